package com.fenrato.testing.api;

/**
 * Partial fluent interface for a html query that navigates to a given attribute
 * of an element. The query is constructed as follows:
 * 
 * <pre>
 * {@code
 * 
 * public void testExample() {
 * 	WebView webView = new TestStudioAPI(this).getWebView(R.id.web_view);
 * 
 * 	HtmlQueryStart start = webView.domVisible();
 * 	HtmlQueryPartialAttribute attr = start.elementWithAttribute(&quot;id&quot;);
 * 	HtmlElement result = attr.isEqualTo(&quot;demo&quot;);
 * }
 * } * </pre>
 * 
 * @see TestStudioAPI
 * @see HtmlQueryStart
 * 
 */
public interface HtmlQueryPartialAttribute {

	/**
	 * 
	 * Completes a query chain by applying a given value for the query. The
	 * current query will be matched to any attribute of an element that
	 * satisfies that query. If multiple attributes match the one returned is
	 * undefined.
	 * 
	 * @param value
	 *            the value being searched for
	 * @return the current query for the full query chain
	 */
	public HtmlElement isEqualTo(String value);
}
