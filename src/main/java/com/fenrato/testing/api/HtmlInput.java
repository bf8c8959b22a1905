package com.fenrato.testing.api;

/**
 * Input element wrapper adding its type and value on top of HtmlElement.
 */
public interface HtmlInput extends HtmlElement, HtmlTextAutomation {
    /**
     * Retrieve the type attribute of the HtmlInput. Likely a value such as "password", "email", etc.
     * @return The HtmlInput's type attribute value.
     */
    public String getType();
    /**
     * Retrieve the value property of the HtmlInput.
     * @return The HtmlInput's value property.
     */
    public String getValue();
}
