package com.fenrato.testing.api;

import android.util.Log;

import com.fenrato.testing.DependencyProvider;

import java.util.List;

/**
 * Represents an matching element in the UI
 *
 * (all communication is handled in QueryEnd).
 *
 */
class ViewImpl implements View {
	
	private static final String TAG = "TestStudioAPI";
	/**
	 * Compile-time constant, so the Log.d call in logd is kept for every message this class logs.
	 */
	private static final boolean LOG_D = true;

	private static void logd(String msg) {
		if (LOG_D) Log.d(TAG, msg);
	}
	
	protected QueryEnd mInternalQuery;
	protected final DependencyProvider mDependencyProvider;
	
	/**
	 * Found reflectively by WrapperUtilsImpl.createWrapperWithQueryEnd; the name and the
	 * (DependencyProvider, QueryEnd) signature must stay as they are.
	 */
	public static View createWithQueryEnd(DependencyProvider dependencyProvider, QueryEnd queryEnd) {
		return new ViewImpl(dependencyProvider, queryEnd);
	}
	
	/**
	 * Package-local constructor
	 * @param queryEnd
	 */
	ViewImpl(DependencyProvider dependencyProvider, QueryEnd queryEnd) {
		mDependencyProvider = dependencyProvider;
		mInternalQuery = queryEnd;
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#getParent()
	 */
	public ViewGroup getParent() {
		return null;
	}



	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#tap()
	 */
	public void tap() throws ControlNotFoundException {
		logd("ViewImpl.tap()");
		// The helper is fetched per call rather than cached, so whatever the provider holds at tap
		// time is used.
		TouchAutomationHelper touchHelper = mDependencyProvider.getSingleton(TouchAutomationHelper.class);
		touchHelper.tap(mInternalQuery);
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#tapAndHold()
	 */
	public void tapAndHold() throws ControlNotFoundException {
		
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#tapLocation(int, int)
	 */
	public void tapLocation(int left, int top) throws ControlNotFoundException {
		
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#getIndex()
	 */
	public Integer getIndex() {
		return mInternalQuery.getIndex();
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#setIndex(java.lang.Integer)
	 */
	public void setIndex(Integer index) {
		mInternalQuery.setIndex(index);		
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#evaluateQuery()
	 */
	public android.view.View evaluateQuery() {
		return mInternalQuery.evaluateQuery();
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#at(int)
	 */
	public View at(int n) {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#and()
	 */
	public QueryContinued and() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#where()
	 */
	public QueryContinued where() {
		return mInternalQuery.where();
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#exists()
	 */
	public boolean exists() {
		// Re-evaluates the query on each call, so the answer reflects the UI at that moment rather
		// than when this wrapper was built.
		android.view.View nativeControl = mInternalQuery.evaluateQuery();
		return nativeControl != null;
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#getClauses()
	 */
	public List<QueryClause> getClauses() {
		return mInternalQuery.getClauses();
	}

	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.View#getPropertyValue(java.lang.String)
	 */
	public Object getPropertyValue(String property) throws ControlNotFoundException {
		// Each lookup goes through the query again; the helper receives the query, not a resolved
		// native view.
		return mDependencyProvider.getSingleton(PropertyHelper.class).getPropertyValue(mInternalQuery, property);
	}

}
