package com.fenrato.testing.api;

/**
 * Walks a view tree in pre-order from its root.
 */
public interface ViewCrawler {
  android.view.View getCurrentView();
  android.view.View getRoot();
  ViewCrawler up();
  /**
   * Find.match treats a null return as the end of the tree.
   */
  android.view.View next();
}
