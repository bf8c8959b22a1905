/*
 * Holds the state of a view query after a where step, so that a property comparison can be added.
 * Each comparison copies the stored clauses and appends one equality clause. It then asks the
 * QueryEndBuilder from the provider for a new query end with the same find and index. This object
 * and the earlier query ends stay unchanged.
 */
package com.fenrato.testing.api;

import com.fenrato.testing.DependencyProvider;

import java.util.ArrayList;
import java.util.List;

class QueryContinuedImpl implements QueryContinued {
  private final DependencyProvider mDependencyProvider;
  private final Find mFind;
  private final List<QueryClause> mClauses;
  private final Integer mIndex;
  
  QueryContinuedImpl(DependencyProvider dependencyProvider, Find find, List<QueryClause> clauses,
      Integer index) {
    mDependencyProvider = dependencyProvider;
    mFind = find;
    // Copied so that later changes to the caller's list do not alter this query.
    mClauses = new ArrayList<QueryClause>(clauses);
    mIndex = index;
  }
  
  /**
   * Inner class, so each comparison reaches the outer find, clauses, index and provider.
   */
  private class PartialPropertyQuery implements QueryProperty {
    private final String mPropertyName;
    
    PartialPropertyQuery(String propertyName) {
      mPropertyName = propertyName;
    }
    
    @Override
    public QueryEnd isEqualTo(int value) {
      QueryClause newClause = 
          PropertyIsEqualToClause.createWithPropertyAndValue(mDependencyProvider, mPropertyName, value);
      // A fresh copy on every call: two comparisons made from the same step give two independent
      // queries instead of sharing one growing list.
      List<QueryClause> clauses = new ArrayList<QueryClause>(mClauses);
      clauses.add(newClause);
      return  mDependencyProvider.get(QueryEndBuilder.class).queryEndWithFindAndClauses(mFind, clauses, mIndex);
    }

    @Override
    public QueryEnd isEqualTo(String value) {
      QueryClause newClause = 
          PropertyIsEqualToClause.createWithPropertyAndValue(mDependencyProvider, mPropertyName, value);
      List<QueryClause> clauses = new ArrayList<QueryClause>(mClauses);
      clauses.add(newClause);
      return  mDependencyProvider.get(QueryEndBuilder.class).queryEndWithFindAndClauses(mFind, clauses, mIndex);
    }

    @Override
    public QueryEnd isEqualTo(float value) {
      QueryClause newClause = 
          PropertyIsEqualToClause.createWithPropertyAndValue(mDependencyProvider, mPropertyName, value);
      List<QueryClause> clauses = new ArrayList<QueryClause>(mClauses);
      clauses.add(newClause);
      return  mDependencyProvider.get(QueryEndBuilder.class).queryEndWithFindAndClauses(mFind, clauses, mIndex);
    }
    
  }

  @Override
  public QueryProperty property(String name) {
    return new PartialPropertyQuery(name);
  }

}
