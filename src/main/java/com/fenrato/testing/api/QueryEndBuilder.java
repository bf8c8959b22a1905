/*
 * Factory for the final step of a view query, given its find, clauses and index.
 */
package com.fenrato.testing.api;

import java.util.List;

public interface QueryEndBuilder {
  QueryEnd queryEndWithFindAndClauses(Find find, List<QueryClause> priorClauses,
      Integer priorIndex);
}
