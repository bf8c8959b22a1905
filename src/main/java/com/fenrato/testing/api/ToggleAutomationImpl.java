/*
 * Sets the checked state of any found view that implements Checkable. The call runs directly on
 * the UI thread, or is posted to the view's handler from other threads.
 */
package com.fenrato.testing.api;

import android.os.Handler;
import android.view.View;
import android.widget.Checkable;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ThreadUtils;

class ToggleAutomationImpl implements ToggleAutomation {

  private final DependencyProvider mDependencyProvider;

  ToggleAutomationImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public void setChecked(Findable target, final boolean checked)
          throws ControlNotFoundException, UnsupportedControlException {
    final View targetView = target.evaluateQuery();
    if(targetView == null) {
      throw new ControlNotFoundException("Query does not resolve to any control", target);
    }
    if(!(targetView instanceof Checkable)) {
      throw new UnsupportedControlException("Target control does not support toggle", target);
    }
    final Checkable checkable = (Checkable)targetView;

    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
    if(threadUtils.executingOnUIThread()) {
      checkable.setChecked(checked);
    } else {
      Handler handler = targetView.getHandler();
      if(handler != null) {
        // Unlike postSync, post returns at once, so the state may not have changed yet when
        // setChecked returns; with a null handler nothing is posted and no error is raised.
        handler.post(new Runnable() {
          @Override
          public void run() {
            checkable.setChecked(checked);
          }
        });
      }
    }
  }

}
