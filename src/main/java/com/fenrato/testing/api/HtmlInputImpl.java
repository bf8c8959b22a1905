package com.fenrato.testing.api;

import java.util.List;

/**
 * Extends HtmlElementImpl to light up text-specific API.
 */
class HtmlInputImpl extends HtmlElementImpl implements HtmlInput {
    // NOTE: This is public for use by component wrapper mapping.
    public static HtmlInput createWithWebViewAndClauses(WebView webView, List<List<HtmlQueryClause>> clauses) {
        // Public and static because HtmlElementImpl.as finds and calls it by reflection with these
        // exact parameter types.
        return new HtmlInputImpl(webView, clauses);
    }
    
    HtmlInputImpl(WebView webView, List<List<HtmlQueryClause>> clauses) {
        super(webView, clauses);
    }

    @Override
    public String getType() {
        return getStringProperty("type");
    }

    @Override
    public String getValue() {
        return getStringProperty("value");
    }
    
    @Override
    public void setText(String text) {       
        // Sets the value property directly; no key or input events are fired.
        setStringProperty("value", text);
    }

    @Override
    public void typeText(String text) {
        // Implement this.
    }
}
