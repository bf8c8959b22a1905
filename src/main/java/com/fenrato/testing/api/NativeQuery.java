package com.fenrato.testing.api;

import java.util.ArrayList;
import java.util.List;

/**
 * One link of a NativeQueryChain: the clauses a view must match, and which match to take (null
 * takes the first).
 */
public class NativeQuery {

  public final List<QueryClause> clauses = new ArrayList<QueryClause>();
  /**
   * Counts from 0 among matches: 1 takes the second.
   */
  public Integer index;

}
