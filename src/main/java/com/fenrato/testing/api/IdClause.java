package com.fenrato.testing.api;

import android.content.res.Resources;

/**
 * Matches the view whose id has the given resource entry name ("button1" for
 * android.R.id.button1). A view with no id, or an id with no resource name, does not match.
 */
public class IdClause implements QueryClause {
  private final String mExpectedIdName;

  public static IdClause createWithExpectedIdName(String expectedIdName) {
    return new IdClause(expectedIdName);
  }

  private IdClause(String expectedIdName) {
    mExpectedIdName = expectedIdName;
  }

  @Override
  public boolean matchesView(ViewCrawler crawler) {
    android.view.View view = crawler.getCurrentView();
    // Checked first because NO_ID has no resource entry to look up.
    if (view.getId() == android.view.View.NO_ID) {
      return false;
    }
    try {
      // Only the entry name is compared, so android.R.id.button1 and an app's R.id.button1 both
      // match "button1".
      return mExpectedIdName.equals(view.getResources().getResourceEntryName(view.getId()));
    } catch (Resources.NotFoundException ex) {
      return false;
    }
  }
}
