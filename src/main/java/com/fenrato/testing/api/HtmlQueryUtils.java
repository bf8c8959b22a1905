/*
 * Builds the element for a query step from a fresh chain derived from the given one, with a new
 * link holding the clause, rather than adding to the given chain.
 */
package com.fenrato.testing.api;

class HtmlQueryUtils {
	private HtmlQueryUtils() {

	}

	static HtmlElement createElementWithClauseChainAndNewLinkClause(
			WebView webView, HtmlQueryChain chain, HtmlQueryClause newClause) {
		HtmlQueryChain newChain = HtmlQueryChain.createFromChain(chain);
		newChain.addNewLinkWithClause(newClause);
		return HtmlElementImpl.createWithWebViewAndClauses(webView, newChain);
	}

}
