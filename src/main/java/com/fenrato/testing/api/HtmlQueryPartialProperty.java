package com.fenrato.testing.api;

/**
 * Partial fluent interface for a html query that navigates to a given property
 * of an element. The query is constructed as follows:
 * 
 * <pre>
 * {@code
 * 
 * public void testExample() {
 * 	WebView webView = new TestStudioAPI(this).getWebView(R.id.web_view);
 * 
 * 	HtmlQueryStart start = webView.load();
 * 	HtmlQueryPartialProperty prop = start.elementWithProperty(&quot;value&quot;);
 * 	HtmlQueryEnd result = prop.isEqualTo(&quot;demo&quot;);
 * }
 * } * </pre>
 * 
 * @see TestStudioAPI
 * @see HtmlQueryStart
 * 
 */
public interface HtmlQueryPartialProperty {

	/**
	 * Completes a query chain by applying a String value for the query. The
	 * current query will match to a property of an element only if it satisfies
	 * that query. If multiple properties match the one returned is undefined.
	 * 
	 * @param valueDesired
	 *            the value that we're searching for
	 * @return continuation of a query chain for this property
	 */
	public HtmlQueryEnd isEqualTo(String valueDesired);

	/**
	 * Completes a query chain by applying a String value for the query. The
	 * current query will match to a property of an element only if the String
	 * value of that property matches the given query, when both are compared
	 * ignoring case. If multiple properties match the one returned is undefined.
	 * 
	 * @param valueDesired
	 *            the value that we're searching for
	 * @return continuation of a query chain for this property
	 */
	public HtmlQueryEnd isEqualToIgnoreCase(String valueDesired);

	/**
	 * Completes a query chain by applying a int value for the query. The
	 * current query will match to a property of an element only if it satisfies
	 * that query. If multiple properties match the one returned is undefined.
	 * 
	 * @param valueDesired
	 *            the value that we're searching for
	 * @return continuation of a query chain for this property
	 */
	public HtmlQueryEnd isEqualTo(int valueDesired);

	/**
	 * Completes a query chain by applying a boolean value for the query. The
	 * current query will match to a property of an element only if its value
	 * satisfies that query. If multiple properties match the one returned is
	 * undefined.
	 * 
	 * @param valueDesired
	 *            the value that we're searching for
	 * @return continuation of a query chain for this property
	 */
	public HtmlQueryEnd isEqualTo(boolean valueDesired);


	/**
	 * Completes a query chain by applying a double value for the query. The
	 * current query will match to a property of an element only if it satisfies
	 * that query. If multiple properties match the one returned is undefined.
	 * 
	 * @param valueDesired
	 *            the value that we're searching for
	 * @return continuation of a query chain for this property
	 */
	public HtmlQueryEnd isEqualTo(double valueDesired);
}
