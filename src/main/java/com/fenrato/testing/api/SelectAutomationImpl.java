/*
 * Selects an item in list views, spinners and expandable lists found by a query. List views are
 * scrolled toward the position and then polled until a child view for it exists. That child is
 * then clicked on the UI thread, so item-click listeners fire. Spinners are bounds-checked and
 * then have their selection set on the UI thread. For expandable lists, the group is expanded, and
 * the group and child pair is turned into a flat list position. That position is then used to find
 * and click the child. ThreadUtils decides whether work runs directly or through postSync.
 */
package com.fenrato.testing.api;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.SystemUtils;
import com.fenrato.testing.ThreadUtils;

class SelectAutomationImpl implements SelectAutomation {

  private static final String TAG = "TestStudioApi.SelectAutomation";
  /**
   * A compile-time false, so logd never logs; logw always logs.
   */
  private static final boolean LOCAL_LOGD = false;

  private final DependencyProvider mDependencyProvider;

  private static void logd(String message) {
    if(LOCAL_LOGD) {
      Log.d(TAG, message);
    }
  }

  private static void logw(String message) {
    Log.w(TAG, message);
  }

  SelectAutomationImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public void setSelection(Findable target, int position) throws ControlNotFoundException,
      UnsupportedControlException {
    View wrapped = target.evaluateQuery();
    if(wrapped == null) {
      throw new ControlNotFoundException("Target query does not evaluate to a control", target);
    }

    if(!(wrapped instanceof AdapterView<?>)) {
      throw new UnsupportedControlException("Target control does not support setting selection",
          target);
    }

    final AdapterView<?> adapterView = (AdapterView<?>) wrapped;

    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
    if(threadUtils.executingOnUIThread()) {
      // Only a warning: the call goes on, though the list-view path then takes its UI-thread
      // branch.
      logw("setSelection should only be called from a background thread");
    }

    // Private helpers throw without a message or query; this rethrow adds the query so the caller
    // knows which lookup failed.
    try {
      setSelectionInternal(adapterView, position);
    } catch(UnsupportedControlException ex) {
      // Add the query
      throw new UnsupportedControlException("Target control does not support setting selection",
          target);
    }
  }

  private void setSelectionInternal(final AdapterView<?> container, final int position)
      throws UnsupportedControlException {

    // Each known container type has its own path; any other AdapterView ends in the catch in
    // setSelection.
    if(container instanceof AbsListView) {
      setSelectionInListView((AbsListView)container, position);
    } else if(container instanceof AbsSpinner) {
      setSelectionInSpinner((AbsSpinner)container, position);
    } else {
      // Unknown container type: the caller adds the query to the exception
      throw new UnsupportedControlException(null, null);
    }
  }

  /**
   * Scrolls the position into view if needed, then waits for a child view bound to it and clicks
   * that child on the UI thread. It polls every 100 ms with no timeout, so an out-of-range
   * position blocks until the calling thread is interrupted. On the UI thread, which cannot wait
   * for a scroll, it jumps to the position and lays the list out at once.
   */
  private void setSelectionInListView(final AbsListView container, final int position) {
    if(position < container.getFirstVisiblePosition() ||
        position > container.getLastVisiblePosition()) {
      container.smoothScrollToPosition(position);
    }


    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
    if(threadUtils.executingOnUIThread() && findTargetItem(container, position) == null) {
      container.setSelection(position);
      // Measures with EXACTLY at the list's current width and height, then lays it out in its
      // current bounds, so children for the new position are bound without resizing the list and
      // the search below can find them in the same call.
      container.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.EXACTLY));
      container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
    }
    View potentialTarget = null;
    while((potentialTarget = findTargetItem(container, position)) == null) {
      try {
        threadUtils.sleep(100);
      } catch (InterruptedException ex) {
        // Restores the interrupt flag so the caller can still see it, and returns without clicking
        // anything.
        Thread.currentThread().interrupt();
        return;
      }
    }

    final View targetItem = potentialTarget;

    // The item id is read on the calling thread before posting, so the click receives the id for
    // the position at that moment.
    final long itemId = container.getItemIdAtPosition(position);
    threadUtils.postSync(container.getHandler(), new Runnable() {
      @Override
      public void run() {
        container.performItemClick(targetItem, position, itemId);
      }
    });

  }

  private void setSelectionInSpinner(final AbsSpinner container, final int position) {
    int count = container.getCount();

    // Valid positions run from 0 to count - 1: for 3 items, 0 to 2 pass and 3 throws.
    // IndexOutOfBoundsException is unchecked, so it passes through the declared throws clause.
    if ((position >= 0) && (position < count)) {
      ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
      threadUtils.postSync(container.getHandler(), new Runnable() {
        @Override
        public void run() {
          container.setSelection(position);
        }
      });
    } else {
      throw new IndexOutOfBoundsException(String.format("%d  out of bounds for Spinner with %d items",
          position, count));
    }
  }

  /**
   * Scans only the attached child views, mapping each back to its adapter position; returns null
   * when the position is not currently laid out, which the polling loop uses as "not ready yet".
   */
  private View findTargetItem(AdapterView<?> container, int targetPosition) {
    View targetChild = null;
    int childCount = container.getChildCount();
    for(int childIndex = 0; childIndex < childCount; ++childIndex) {
      View child = container.getChildAt(childIndex);
      int position = container.getPositionForView(child);
      if(position == targetPosition) {
        targetChild = child;
        break;
      }
    }

    return targetChild;
  }

  @Override
  public void setSelection(Findable target, int groupPosition, int childPosition)
      throws ControlNotFoundException, UnsupportedControlException {
    final View targetView = target.evaluateQuery();

    if(targetView == null) {
       throw new ControlNotFoundException(
            "Control not found for query: " + target.toString(), target);
    }

    if (!(targetView instanceof ExpandableListView)) {
      throw new UnsupportedControlException(
          "Control does not support setting group and row: " + target.toString(), target);
    }

    final ExpandableListView expandoList = (ExpandableListView) targetView;
    ExpandableListAdapter expandoAdapter = expandoList.getExpandableListAdapter();
    if(expandoAdapter == null) {
      throw new UnsupportedControlException("Control has no content: " + target.toString(), target);
    }

    // Both indexes are checked against the adapter before any UI work, so out-of-range input fails
    // on the calling thread with IndexOutOfBoundsException.
    if(groupPosition < 0 || groupPosition >= expandoAdapter.getGroupCount()) {
      throw new IndexOutOfBoundsException(String.format("Group position %d out of bounds",
          groupPosition));
    }

    if(childPosition < 0 || childPosition >= expandoAdapter.getChildrenCount(groupPosition)) {
      throw new IndexOutOfBoundsException(String.format("Child position %d out of bounds " +
          "for group %d", childPosition, groupPosition));
    }

    ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
    // Runs directly when already on the UI thread; otherwise it waits for the UI thread through
    // postSync.
    if(threadUtils.executingOnUIThread()) {
      setExpandableListSelection(expandoList, groupPosition, childPosition);
    } else {
      threadUtils.postSync(expandoList.getHandler(), new Runnable() {
        @Override
        public void run() {
          setExpandableListSelection(expandoList, groupPosition, childPosition);
        }
      });
    }
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private void setExpandableListSelection(ExpandableListView expandoList, int groupPosition,
      int childPosition) {
    SystemUtils systemUtils = mDependencyProvider.getSingleton(SystemUtils.class);

    if(!expandoList.isGroupExpanded(groupPosition)) {
      logd("Expanding group " + groupPosition);
      // The two-argument expandGroup with animation only exists from API 14, so older devices use
      // the plain call; the runtime check keeps the TargetApi annotation honest.
      if(systemUtils.getAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        expandoList.expandGroup(groupPosition, true);
      } else {
        expandoList.expandGroup(groupPosition);
      }
    }

    logd(String.format("Setting selected child to %d, %d", groupPosition, childPosition));

    // The click needs the flat list position, not the group and child pair.
    int mangledPosition = findExpandoListItemPosition(expandoList, groupPosition, childPosition);

    logd("mangledPosition: " + mangledPosition);


    ExpandableListAdapter adapter = expandoList.getExpandableListAdapter();
    long itemId = adapter.getChildId(groupPosition, childPosition);

    logd("itemId: " + itemId);

    View itemView = findTargetItem(expandoList, mangledPosition);

    logd("itemView: " + itemView);

    // itemView is whatever findTargetItem found at the flat position, so it is null if that row is
    // not attached.
    expandoList.performItemClick(itemView, mangledPosition, itemId);
  }

  private int findExpandoListItemPosition(ExpandableListView expando, int groupPosition,
      int childPosition) {

    // ExpandableListView maintains an internal list for it's contents.
    // This position must be calculated manually.

    int currentPosition = expando.getHeaderViewsCount();

    ExpandableListAdapter expandoAdapter = expando.getExpandableListAdapter();

    // For each group preceeding `groupPosition`, increment the
    // position by 1. If the group is expanded, also increment the
    // position by the number of children it contains.
    for(int currentGroup = 0; currentGroup < groupPosition; ++ currentGroup) {
      ++currentPosition;
      if(expando.isGroupExpanded(currentGroup)) {
        currentPosition += expandoAdapter.getChildrenCount(currentGroup);
      }
    }

    // Now increment the position for the group itself
    ++currentPosition;
    // And then add the childPosition
    currentPosition += childPosition;

    // Example: 1 header, group 0 expanded with 3 children, group 1 collapsed, target group 2 child
    // 1. Start at 1. Group 0 adds 1+3 to give 5, group 1 adds 1 to give 6, group 2 itself gives 7,
    // and child 1 gives 8.
    return currentPosition;
  }
}
