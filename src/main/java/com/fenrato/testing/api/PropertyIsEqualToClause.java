/*
 * One query clause, tested once for each visited view.
 */
package com.fenrato.testing.api;

import com.fenrato.testing.DependencyProvider;

/**
 * Matches views whose property (read through PropertyHelper) equals a value: text by its
 * characters, numbers by value whatever their type, anything else by equals.
 */
public class PropertyIsEqualToClause implements QueryClause {
  private final DependencyProvider mDependencyProvider;
  private final String mProperty;
  private final Object mValue;

  public static PropertyIsEqualToClause createWithPropertyAndValue(
      DependencyProvider dependencyProvider, String property, Object value) {
    return new PropertyIsEqualToClause(dependencyProvider, property, value);
  }

  private PropertyIsEqualToClause(DependencyProvider dependencyProvider, String property,
      Object value) {
    mDependencyProvider = dependencyProvider;
    mProperty = property;
    mValue = value;
  }

  @Override
  public boolean matchesView(ViewCrawler crawler) {
    // The helper is the provider's shared singleton, fetched anew for each view tested.
    Object actual = mDependencyProvider.getSingleton(PropertyHelper.class)
        .getPropertyValue(crawler.getCurrentView(), mProperty, Object.class);
    if (actual == null || mValue == null) {
      // Null equals only null.
      return actual == mValue;
    }
    if (actual instanceof CharSequence && mValue instanceof CharSequence) {
      // A String "OK" matches a Spannable showing OK, though equals across those types is false.
      return actual.toString().equals(mValue.toString());
    }
    if (actual instanceof Number && mValue instanceof Number) {
      // Compared as doubles: Integer 5 and Double 5.0 match, where equals would not; NaN never
      // matches.
      return ((Number) actual).doubleValue() == ((Number) mValue).doubleValue();
    }
    return actual.equals(mValue);
  }
}
