/*
 * Puts text into a found EditText, or into the inner text field of a SearchView. setText replaces
 * the content directly. softwareTypeText and softwarePressKey go through the editor's
 * InputConnection, as an on-screen keyboard would. Each public method first resolves the target
 * with unwrapTarget. The work then runs directly on the UI thread or is handed to it through
 * ThreadUtils.postSync. Lookup failures raise ControlNotFoundException, and views that are not
 * text editors raise UnsupportedControlException.
 */
package com.fenrato.testing.api;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SearchView;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ReflectionUtils;
import com.fenrato.testing.SystemUtils;
import com.fenrato.testing.ThreadUtils;

class TextAutomationImpl implements TextAutomation {
  private static final String TAG = "MobileTestingApi";

  private final DependencyProvider mDependencyProvider;

  TextAutomationImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public void setText(Findable query, final CharSequence text) throws ControlNotFoundException,
                                                                      UnsupportedControlException {
    final EditText target = unwrapTarget(query);

    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
    if(!threadUtils.executingOnUIThread()) {
      Handler handler = target.getHandler();
      // A null handler means the view is not attached to a window; the text is then left
      // unchanged, and only a warning is logged, with no exception.
      if(handler != null) {
        threadUtils.postSync(handler, new Runnable() {
          @Override
          public void run() {
            target.setText(text);
          }
        });
      } else {
        Log.w(TAG, "Unable to set text: EditText's Handler is null");
      }
    } else {
      target.setText(text);
    }
  }

  @Override
  public void hardwareTypeText(Findable target, CharSequence text) throws ControlNotFoundException {
  }

  private EditText unwrapTarget(Findable query ) throws ControlNotFoundException,
                                                               UnsupportedControlException {

    View uncheckedTarget = query.evaluateQuery();
    if(uncheckedTarget == null) {
      throw new ControlNotFoundException("Unable to find control matching " + query.toString(),
          query);
    }

    ReflectionUtils reflectionUtils = mDependencyProvider.getSingleton(ReflectionUtils.class);
    // A SearchView is not an EditText itself, so it is swapped for its inner text field before the
    // type check below.
    if(reflectionUtils.instanceOf(uncheckedTarget, "android.widget.SearchView")) {
      uncheckedTarget = unwrapSearchView((SearchView)uncheckedTarget);
    }

    if(!(uncheckedTarget instanceof EditText)) {
      throw new UnsupportedControlException("Target control does not support setText: " +
          query.toString(), query);
    }

    return (EditText) uncheckedTarget;
  }

  private View unwrapSearchView(SearchView searchView) throws ControlNotFoundException {
    // Expands the search view first, so its inner text field is showing before it is looked up.
    deIconifySearchView(searchView);

    // This assumes that the queried instance PlatformId does not have
    // a different id for the internal EditText.
    View internalTextField = searchView.findViewById(searchView.getResources().
        getIdentifier("android:id/search_src_text", null, null));

    // The query is null here, since this helper has no access to it.
    if(internalTextField == null) {
      throw new ControlNotFoundException("Unable to find internal text editor for search view",
          null);
    }

    return internalTextField;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void deIconifySearchView(final SearchView searchView) {
    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);

    // An already expanded search view is left as is; otherwise the expansion runs on the UI
    // thread, waiting for it when called from elsewhere.
    if(searchView.isIconified()) {
      if(threadUtils.executingOnUIThread()) {
        searchView.setIconified(false);
      } else {
        threadUtils.postSync(searchView.getHandler(), new Runnable() {
          @Override
          public void run() {
            searchView.setIconified(false);
          }
        });
      }
    }
  }

  @Override
  public void softwareTypeText(Findable query, final CharSequence text)
      throws ControlNotFoundException, UnsupportedControlException {

    EditText target = null;
    try {
      target = unwrapTarget(query);
    } catch (UnsupportedControlException e) {
      throw new UnsupportedControlException("Target control does not support typeText: " +
          query.toString(), query);
    }

    final EditText editText = target;

    final EditorInfo attrs = new EditorInfo();
    // A fresh EditorInfo is handed to the editor to fill in; a null connection means the view
    // takes no text input, which is reported as unsupported below.
    final InputConnection inputConnection = editText.onCreateInputConnection(attrs);
    if(inputConnection != null) {
      ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
      if(threadUtils.executingOnUIThread()) {
        softwareTypeTextInternal(editText, inputConnection, text);
      }
      else {
        threadUtils.postSync(editText.getHandler(), new Runnable() {
          @Override
          public void run() {
            softwareTypeTextInternal(editText, inputConnection, text);
          }
        });
      }
    } else {
      Log.w(TAG, "Target control is not a text editor");
      throw new UnsupportedControlException("Target control does not support typeText: " +
          query.toString(), query);
    }
  }

  private void softwareTypeTextInternal(EditText target, InputConnection inputConnection,
                                        CharSequence text) {
    target.requestFocus();
    InputMethodManager imm = (InputMethodManager)target.getContext().
            getSystemService(Context.INPUT_METHOD_SERVICE);
    // Asks the soft keyboard to show, without forcing it.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    // Selects all current text so commitText replaces it: with "abc" in the field, typing "xy"
    // leaves "xy" with the cursor after it, since a cursor position of 1 means just past the
    // inserted text.
    inputConnection.setSelection(0,target.getText().length());
    inputConnection.commitText(text, 1);
  }

  @Override
  public void softwarePressKey(Findable target, final int keyCode)
      throws ControlNotFoundException, UnsupportedControlException {
    EditText editText = null;
    try {
      editText = unwrapTarget(target);
    } catch (UnsupportedControlException e) {
      throw new UnsupportedControlException("Target control does not support keypresses: " +
          target.toString(), target);
    }

    EditorInfo attrs = new EditorInfo();
    final InputConnection inputConnection = editText.onCreateInputConnection(attrs);
    if(inputConnection == null) {
      throw new UnsupportedControlException("Target control does not support keypresses: " +
          target.toString(), target);
    }

    // Computed on the calling thread and captured, so the posted runnable uses the same id.
    final int deviceId = getVirtualKeyboardDeviceId();

    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
    if(threadUtils.executingOnUIThread()) {
      softwarePressKeyInternal(keyCode, inputConnection, deviceId);
    } else {
      threadUtils.postSync(editText.getHandler(), new Runnable() {
        @Override
        public void run() {
          softwarePressKeyInternal(keyCode, inputConnection, deviceId);
        }
      });
    }

  }

  private void softwarePressKeyInternal(int keyCode, InputConnection inputConnection,
                                        int deviceId) {
    long eventTime = SystemClock.uptimeMillis();

    int flags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE;
    if(keyCode == KeyEvent.KEYCODE_ENTER) {
      // FLAG_EDITOR_ACTION is a separate bit from the other two flags, so adding it has the same
      // effect as OR; with it set, Enter is sent as an editor action.
      flags += KeyEvent.FLAG_EDITOR_ACTION;
    }

    // The arguments run: down time, event time, action, key code, repeat 0, meta state 0, device
    // id, scan code 0, flags. The up event keeps the same down time with a later event time, so
    // the pair reads as one press.
    KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode,
        0, 0, deviceId, 0, flags);

    KeyEvent upEvent = new KeyEvent(eventTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP,
        keyCode, 0, 0, deviceId, 0, flags);

    inputConnection.sendKeyEvent(downEvent);
    inputConnection.sendKeyEvent(upEvent);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private int getVirtualKeyboardDeviceId() {
    SystemUtils systemUtils = mDependencyProvider.getSingleton(SystemUtils.class);

    // Below API 11 the virtual keyboard constant cannot be used, so device id 0 is sent instead.
    if(systemUtils.getAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
      return KeyCharacterMap.VIRTUAL_KEYBOARD;
    } else {
      return 0;
    }
  }
}
