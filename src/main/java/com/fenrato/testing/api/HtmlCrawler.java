package com.fenrato.testing.api;

/**
 * Allows traversals over {@link HtmlElement}s in a WebView.
 * Note that calls to {@link HtmlElement} accessors can 
 * take several seconds to complete for large DOM trees.
 */
interface HtmlCrawler {

    /**
     * Retrieve the root element of the crawling graph.
     * @return the root HtmlElement.
     */
    public HtmlElement getRootElement();
    
    /**
     * Retrieve the {@link HtmlElement} currently being crawled.
     * @return currently active HtmlElement.
     */
    public HtmlElement getCurrentElement();
    
    /**
     * Navigate to the parent of the current element.
     * @return this, to facilitate chained calls.
     */
    public HtmlCrawler up();

    /**
     * Navigate to the next sibling of the current element.
     * @return the next sibling HtmlElement.
     */
    public HtmlElement next();
}
