/*
 * Factory that continues a view query with its prior clauses and index.
 */
package com.fenrato.testing.api;

import java.util.List;

public interface QueryContinuedBuilder {
  QueryContinued queryContinuedWithFindAndClauses(Find find, List<QueryClause> priorClauses,
      Integer priorIndex);
}
