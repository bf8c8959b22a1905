package com.fenrato.testing.api;

/**
 * The end of the fluent interface for an html query that may not be continued.
 * This is intended to prevent infinite queries during construction.
 * 
 * @see TestStudioAPI
 * @see HtmlQueryStart
 * @see HtmlQueryEnd
 * 
 */
public interface HtmlQueryEndNoContinue {

	/**
	 * Determine whether we can find a unique matching element for the full
	 * query. This query does not wait for a timeout. It checks whether a
	 * matching element currently exists regardless of other queries in the
	 * chain ("or", "and"/"where", etc.).
	 * 
	 * See {@link TestStudioAPI.Html} for specifics on what the browser thinks
	 * is visible and how to fix issues related to that.
	 * 
	 * @return true if a match is found; false if none are found
	 */
	boolean exists();

	/**
	 * Attempt to find an element with the current query chain and convert it to
	 * type T. If it does not exist, repeat the query until the element is found
	 * or until an application-defined timeout occurs (currently unspecified).
	 * 
	 * Note: This explicit conversion facility was designed to enable
	 * future-proofing within the runtime framework; you should not attempt to
	 * perform one cast and then another.
	 * 
	 * @param type
	 *            The intended type of the element to be found.
	 * 
	 * @return an element representing the element found by the current query
	 *         chain. Null is returned if no elements match or multiple elements
	 *         match (an internal error is logged in this case).
	 */
	<T extends HtmlElement> T as(Class<T> type);

	/**
	 * Performs the current query with a timeout. This method continuously
	 * retries the query until either a matching element is found or the timeout
	 * expires, at which point either true or false is returned. The timeout is
	 * specified in milliseconds. Any negative timeout is treated as infinite.
	 * If a query has already existed, the operation will return
	 * immediately,returning true.
	 * 
	 * @param timeoutMs
	 *            the timeout in milliseconds. Negative represents infinite.
	 * @return true if the element existed prior to the timeout, and false
	 *         otherwise.
	 */
	boolean waitForExistsOrTimeout(int timeoutMs);
}
