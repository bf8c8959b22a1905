package com.fenrato.testing.api;

import android.util.Log;
import android.view.ViewParent;

class ViewCrawlerImpl implements ViewCrawler {
  private static final String TAG="TestStudioApi";
  private static final boolean LOCAL_LOGD = true;
  
  /**
   * The crawler starts at the root and never moves above it through next.
   */
  static ViewCrawler createWithRoot(android.view.View rootView)
  {
    return new ViewCrawlerImpl(rootView);
  }
  
  private final android.view.View mRootView;
  android.view.View mCurrentView;
  
  private ViewCrawlerImpl(android.view.View rootView)
  {
    mRootView = rootView;
    mCurrentView = rootView;
  }
  
  @Override
  public android.view.View getCurrentView() { return mCurrentView; }

  @Override
  public android.view.View getRoot() { return mRootView; }
  
  @Override
  public ViewCrawler up() {
    ViewParent parent = mCurrentView.getParent();
    
    ViewCrawler newCrawler = null;
    if (parent instanceof android.view.View) {
      newCrawler = new ViewCrawlerImpl((android.view.View)parent);
    }
    return newCrawler;
  }

  @Override
  public android.view.View next() {
    // Pre-order traversal below the root:
    //   1. If the current view has children, move to its first child
    //   2. Otherwise move to the next sibling of the current view or of the
    //      nearest ancestor that has one, stopping at the root
    android.view.View currentView = mCurrentView;
    // Check depth
    if (currentView instanceof android.view.ViewGroup) {
      android.view.ViewGroup currentViewGroup = (android.view.ViewGroup)currentView;
      if (currentViewGroup.getChildCount() > 0) {
        mCurrentView = currentViewGroup.getChildAt(0);
        return mCurrentView;
      }
    }
    // Check breadth
    android.view.View ancestor = currentView;
    ViewParent ancestorParent = mCurrentView.getParent();
    // Walks up until the root is reached, so siblings of the root are never visited.
    while (mRootView != ancestor) {
      if (!(ancestorParent instanceof android.view.ViewGroup)) {
        // If parent's not a view group, then something is not in our framework
        Log.d(TAG, "Parent of current view was not a ViewGroup");
        return null;
      }
      android.view.ViewGroup ancestorParentViewGroup = (android.view.ViewGroup)ancestorParent;
      // Find the ancestor's index among its parent's children
      int ancestorIndex = 0;
      // Linear search by identity; when the ancestor is not found the index ends equal to the
      // child count.
      for (; ancestorIndex < ancestorParentViewGroup.getChildCount(); ancestorIndex++) {
        if (ancestorParentViewGroup.getChildAt(ancestorIndex) == ancestor) {
          break;
        }
      }
      // If we have none in our framework, then something is wrong with the framework
      if (ancestorIndex >= ancestorParentViewGroup.getChildCount()) {
        Log.e(TAG, "Current view is not a child of its parent?");
        return null;
      }
      // Example: at index 2 of 3 children there is no next sibling, so the walk climbs one level.
      if (ancestorIndex + 1 < ancestorParentViewGroup.getChildCount()) {
        mCurrentView = ancestorParentViewGroup.getChildAt(ancestorIndex + 1);
        return mCurrentView;
      }
      ancestor = ancestorParentViewGroup;
      ancestorParent = ancestor.getParent();
    }
    return null;
  }

}
