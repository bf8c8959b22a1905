/*
 * Wraps a query for a button: creation hands the provider and query to ViewImpl, and evaluation
 * casts the query's result to the platform Button type.
 */
package com.fenrato.testing.api;

import com.fenrato.testing.DependencyProvider;

/**
 * Extends ViewImpl with behavior specific to Button controls.
 * @hide
 */
class ButtonImpl extends ViewImpl implements Button {

	public static Button createWithQueryEnd(DependencyProvider dependencyProvider, QueryEnd query) {
        return new ButtonImpl(dependencyProvider, query);
    }
	
	ButtonImpl(DependencyProvider dependencyProvider, QueryEnd query) {
		super(dependencyProvider, query);
	}

	@Override
	public android.widget.Button evaluateQuery() {
		return (android.widget.Button)mInternalQuery.evaluateQuery();
	}
}
