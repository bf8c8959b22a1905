/*
 * Starts HTML element queries against one web view and carries forward any earlier query links, so
 * each element query built here extends that chain.
 */
package com.fenrato.testing.api;

import java.util.List;

public class WebViewFind implements HtmlQueryStart {
	WebView mWebView;
	/**
	 * Starts empty and is filled only by createWithWebViewAndPriorQueries.
	 */
	HtmlQueryChain mPriorQueries = HtmlQueryChain.create();
	
	public static WebViewFind createWithWebView(WebView webView) {
		if (null == webView) {
			throw new NullPointerException("webView parameter may not be null");
		}
		return new WebViewFind(webView);
	}
	
	/**
	 * Copies each link of the given chain into the new finder's own chain instead of sharing the
	 * chain object; a null chain leaves it empty.
	 */
	static WebViewFind createWithWebViewAndPriorQueries(WebView webView, HtmlQueryChain queryChain) {
		WebViewFind webViewFind = createWithWebView(webView);
		if (queryChain != null) {
			for (List<HtmlQueryClause> link : queryChain) {
				webViewFind.mPriorQueries.addLink(link);
			}
		}
		return webViewFind;
	}
	
	private WebViewFind(WebView webView) {
		mWebView = webView;
	}

	public HtmlElement elementWithTagName(String tagName) {
		if (tagName == null) {
			throw new NullPointerException("tagName may not be null");
		}
		// A tag-name search becomes a case-insensitive equality test on the element's tagName
		// property. The cast assumes that this property query yields an HtmlElement.
		return (HtmlElement) elementWithProperty("tagName").isEqualToIgnoreCase(tagName);
	}

	public HtmlQueryPartialAttribute elementWithAttribute(String attributeName) {
		return null;
	}

	public HtmlElement elementWithId(String id) {
		HtmlQueryClause clause = HtmlIdClause.createWithId(id);
		// The id clause becomes a new link appended after the prior queries.
		return HtmlQueryUtils.createElementWithClauseChainAndNewLinkClause(mWebView, mPriorQueries, clause);
	}

	public HtmlQueryPartialProperty elementWithProperty(String propertyName) {
		return HtmlQueryPartialPropertyImpl.createWithFindAndProperty(this, propertyName);
	}

}
