package com.fenrato.testing.api;

/**
 * The start of the fluent interface for an html query. This is intended to
 * prevent queries that are not valid.
 * 
 * @see TestStudioAPI
 * @see HtmlQueryPartialAttribute
 * @see HtmlQueryPartialProperty
 */
public interface HtmlQueryStart {
	/**
	 * Starts a query with a find by tagname with the given value. Note that
	 * this search is NOT case sensitive (e.g. "TAG" and "tag" are
	 * interchangeable. An example of a usage is below.
	 * 
	 * <pre>
	 * {@code
	 * public void testExample() {
	 * 	HtmlQueryStart start = webView.load();
	 * 	HtmlElement result = start.elementWithTagName(&quot;input&quot;);
	 * }
	 * } </pre>
	 * 
	 * @param value
	 *            desired value of the tag name
	 * @return HtmlElement associated with a given query
	 */
	public HtmlElement elementWithTagName(String value);

	/**
	 * Starts a query with a find by attribute containing the given value. Note
	 * that if a tag is of multiple types of elements then the returned value is
	 * *undefined*. An example of a usage is below.
	 * 
	 * <pre>
	 *{@code
	 * public void testExample() {
	 * 	WebView webView = new TestStudioAPI(this).getWebView(R.id.web_view);
	 * 
	 * 	HtmlQueryStart start = //insert query generation here;
	 * 	HtmlQueryPartialAttribute attr = start.elementWithAttribute(&quot;id&quot;);
	 * 	//continuing other queries here should generally call elementWithId, but it is OK to use this function.
	 * 	HtmlElement result = attr.isEqualTo(&quot;foo&quot;);
	 * }
	 * }* </pre>
	 * 
	 * @param value
	 *            an attribute value that we are searching for
	 * @return
	 */
	public HtmlQueryPartialAttribute elementWithAttribute(String value);

	/**
	 * This is a more convenient version of
	 * {@link #elementWithAttribute(String)} with the id attribute
	 * factored out.
	 * 
	 * <pre>
	 * {@code 
	 * public void testExample() {
	 * 	HtmlElement result = webView.load().elementWithId(&quot;htmlId&quot;);
	 * }
	 * } </pre>
	 * 
	 * @param value
	 *            would be equivalent to start.elementWithAttribute("id")
	 *            .isEqualTo(value)
	 * @return
	 */
	public HtmlElement elementWithId(String value);

	/**
	 * Starts a query with a find by property with the given value. Note that
	 * the Property may currently only be characterized by a string, bool, int,
	 * or double. An example of a usage is below.
	 * 
	 * <pre>
	 *{@code
	 * public void testExample() {
	 * 	WebView webView = new TestStudioAPI(this).getWebView(R.id.web_view);
	 * 
	 * 	HtmlQueryStart start = webView.load();
	 * 	HtmlQueryPartialProperty prop = start.elementWithProperty(&quot;value&quot;);
	 * 	HtmlQueryEnd result = prop.isEqualTo(&quot;demo&quot;);
	 * }
	 * }* </pre>
	 * 
	 * @param value
	 *            property that we're searching for
	 * 
	 * @return partial property to finish the query
	 */
	public HtmlQueryPartialProperty elementWithProperty(String value);
}
