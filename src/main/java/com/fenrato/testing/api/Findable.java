package com.fenrato.testing.api;

import java.util.List;

/**
 * Anything that can be evaluated to a view in the application under test.
 */
public interface Findable {
  /**
   * @return The View found, or null if none matches.
   */
  android.view.View evaluateQuery();
  List<QueryClause> getClauses();
  Integer getIndex();
  /**
   * Changes which match evaluateQuery returns; null takes the first.
   */
  void setIndex(Integer index);
}
