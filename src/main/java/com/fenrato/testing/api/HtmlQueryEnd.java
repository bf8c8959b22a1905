package com.fenrato.testing.api;

/**
 * The final part of the fluent interface for html element queries. Most of this
 * functionality is in {@link HtmlQueryEndNoContinue}.
 * 
 * @see TestStudioAPI
 * @see HtmlQueryStart
 * @see HtmlQueryEndNoContinue
 * 
 */
public interface HtmlQueryEnd extends HtmlQueryEndNoContinue {
	/**
	 * Continue building the query by applying more constraints to the current
	 * query. This will match the same list of elements that the current query
	 * construction would.
	 * 
	 * @return this continued query
	 */
	public HtmlQueryContinued and();

	/**
	 * Construct and return an {@link HtmlQueryEndNoContinue} that will match
	 * the same list of elements that the current query construction would,
	 * but will select the element at the given index in that list.
	 * 
	 * @param index
	 *            the index in matching list
	 * @return
	 */
	public HtmlQueryEndNoContinue at(int index);

	/**
	 * Restart the current query construction.
	 * 
	 * @return The query start for this query.
	 */
	public HtmlQueryStart find();
}
