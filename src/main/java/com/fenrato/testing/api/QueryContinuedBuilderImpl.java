/*
 * Creates QueryContinuedImpl instances, passing on its own dependency provider together with the
 * find, the prior clauses and the prior index.
 */
package com.fenrato.testing.api;

import com.fenrato.testing.DependencyProvider;

import java.util.List;

class QueryContinuedBuilderImpl implements QueryContinuedBuilder {
  /**
   * Handed to every query it creates, so later steps can look up their builders.
   */
  private final DependencyProvider mDependencyProvider;
  
  public QueryContinuedBuilderImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public QueryContinued queryContinuedWithFindAndClauses(Find find,
      List<QueryClause> priorClauses, Integer priorIndex) {
    return new QueryContinuedImpl(mDependencyProvider, find, priorClauses, priorIndex);
  }

}
