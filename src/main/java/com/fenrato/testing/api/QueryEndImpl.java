/*
 * Ends a view query: holds the find, a copied clause list and an optional index. It evaluates by
 * passing itself and the View class to the find. where hands the clauses and index back to the
 * find to keep building, and exists only tests whether evaluation produced a view.
 */
package com.fenrato.testing.api;

import com.fenrato.testing.DependencyProvider;

import java.util.ArrayList;
import java.util.List;

class QueryEndImpl implements QueryEnd {
  @SuppressWarnings("unused")
  private final DependencyProvider mDependencyProvider;
  private final Find mFind;
  private final List<QueryClause> mClauses;
  /**
   * Not final, because setIndex can replace it after construction; boxed, so it can hold null.
   */
  private Integer mIndex;
  
  QueryEndImpl(DependencyProvider dependencyProvider, Find find, List<QueryClause> clauses,
      Integer index) {
    mDependencyProvider = dependencyProvider;
    mFind = find;
    mClauses = new ArrayList<QueryClause>(clauses);
    mIndex = index;
  }
  
  /* (non-Javadoc)
 * @see com.fenrato.testing.api.QueryEnd#exists()
 */
  @Override
  public boolean exists() {
    return evaluateQuery() != null;
  }

  /* (non-Javadoc)
 * @see com.fenrato.testing.api.QueryEnd#at(int)
 */
  @Override
  public QueryEnd at(int index) {
    return null;
  }

  /* (non-Javadoc)
 * @see com.fenrato.testing.api.QueryEnd#and()
 */
  @Override
  public QueryContinued and() {
    return null;
  }

  /* (non-Javadoc)
 * @see com.fenrato.testing.api.QueryEnd#where()
 */
  @Override
  public QueryContinued where() {
    return mFind.continueQuery(mClauses, mIndex);
  }

  @Override
  public android.view.View evaluateQuery() {
    return mFind.evaluateQuery(this, android.view.View.class);
  }

  @Override
  public List<QueryClause> getClauses() {
    // Returns a copy, so callers cannot change this query's clauses.
    return new ArrayList<QueryClause>(mClauses);
  }

  @Override
  public Integer getIndex() {
    return mIndex;
  }

  @Override
  public void setIndex(Integer index) {
    mIndex = index;
  }

}
