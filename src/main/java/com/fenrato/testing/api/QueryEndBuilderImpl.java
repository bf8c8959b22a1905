/*
 * Creates QueryEndImpl instances with the dependency provider it was built with and the given
 * find, prior clauses and index.
 */
package com.fenrato.testing.api;

import com.fenrato.testing.DependencyProvider;

import java.util.List;

class QueryEndBuilderImpl implements QueryEndBuilder {
  private final DependencyProvider mDependencyProvider;
  
  public QueryEndBuilderImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public QueryEnd queryEndWithFindAndClauses(Find find, List<QueryClause> priorClauses,
      Integer priorIndex) {
    // QueryEndImpl copies the clause list it receives.
    return new QueryEndImpl(mDependencyProvider, find, priorClauses, priorIndex);
  }

}
