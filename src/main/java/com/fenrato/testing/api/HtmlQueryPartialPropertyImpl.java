/*
 * Turns a property name and a compared value into a new query clause, appended to the prior clause
 * chain taken from a WebViewFind. The result is the element for the next step of the fluent query.
 * Instances must come from the factory, since only it sets the chain and the web view.
 */
package com.fenrato.testing.api;

/**
 * Implementation of {@link HtmlQueryPartialProperty}
 * 
 * @see HtmlQueryPartialProperty
 */
class HtmlQueryPartialPropertyImpl implements HtmlQueryPartialProperty {
	private final String mPropertyName;
	private HtmlQueryChain mParentClauses;
	private WebView mWebView;

	/**
	 * Takes the prior clause chain and the web view from the given find; the private constructor
	 * alone leaves both fields null.
	 */
	static HtmlQueryPartialPropertyImpl createWithFindAndProperty(
			WebViewFind find, String propertyName) {
		HtmlQueryPartialPropertyImpl query = new HtmlQueryPartialPropertyImpl(
				propertyName);
		query.mParentClauses = find.mPriorQueries;
		query.mWebView = find.mWebView;
		return query;
	}

	private HtmlQueryPartialPropertyImpl(String propertyName) {
		mPropertyName = propertyName;
	}

	@Override
	public HtmlQueryEnd isEqualToIgnoreCase(String value) {
		HtmlQueryClause clause = HtmlPropertyClause.create(mPropertyName,
				value, HtmlPropertyClause.Comparison.EqualsIgnoreCase);
		return HtmlQueryUtils.createElementWithClauseChainAndNewLinkClause(
				mWebView, mParentClauses, clause);
	}

	@Override
	public HtmlQueryEnd isEqualTo(String value) {
		return queryForEqualToValue(value);
	}

	/**
	 * Shared by the String, int, boolean and double overloads; primitives are boxed into Object,
	 * so one Equals clause serves all four.
	 */
	private HtmlQueryEnd queryForEqualToValue(Object value) {
		HtmlQueryClause clause = HtmlPropertyClause.create(mPropertyName,
				value, HtmlPropertyClause.Comparison.Equals);
		return HtmlQueryUtils.createElementWithClauseChainAndNewLinkClause(
				mWebView, mParentClauses, clause);
	}

	@Override
	public HtmlQueryEnd isEqualTo(int value) {
		return queryForEqualToValue(value);
	}

	@Override
	public HtmlQueryEnd isEqualTo(boolean value) {
		return queryForEqualToValue(value);
	}

	@Override
	public HtmlQueryEnd isEqualTo(double value) {
		return queryForEqualToValue(value);
	}
}
