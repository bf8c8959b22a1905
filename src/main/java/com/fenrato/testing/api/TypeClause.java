package com.fenrato.testing.api;

/**
 * Matches views that are instances of a type, subclasses included.
 */
public class TypeClause implements QueryClause {
  private final Class<? extends android.view.View> mType;

  public static TypeClause createWithType(Class<? extends android.view.View> type) {
    return new TypeClause(type);
  }

  private TypeClause(Class<? extends android.view.View> type) {
    mType = type;
  }

  @Override
  public boolean matchesView(ViewCrawler crawler) {
    // isInstance accepts subclasses, so TextView.class also matches a Button or an EditText.
    return mType.isInstance(crawler.getCurrentView());
  }
}
