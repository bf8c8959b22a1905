package com.fenrato.testing.api;

/**
 * Represents an HTML element of a WebView.<br/>
 * <strong>Note:</strong> HTML IDs must be prefixed with '#', and HTML classes must be prefixed with '.'. 
 * In other words, &lt;label id="foo"&gt; should be selected with .findByTag("label").where().patten("id", "#foo").
 */
public interface HtmlElement extends HtmlQueryEnd, HtmlTouchAutomation {
    /**
     * Returns the element's internal Javascript reference.
     * When using HtmlElement.as(), you can use this 
     * reference to give new wrapper types access to the 
     * internal wrapped element.
     * @return a Javascript variable name referring to this element.
     */
    public String getReference();
    
    /**
     * Get the complete text content of this element and its
     * children.
     * @return complete text content.
     */
    public String getInnerText();
    
    /**
     * Retrieve the Document Object Model (DOM) attribute of an HtmlElement, by name.
     * For example, the "foo" from &lt;div bar="foo" /&gt; would be retrieved
     * by <code>getAttribute("bar");</code> for the div.
     * 
     * @param attributeName DOM attribute name.
     * @return The value of the attribute with name attributeName, or null if no attribute exists with that name.
     */
    public String getAttribute(String attributeName);
    
    /**
     * Retrieve the named property as a string from the HtmlElement.
     * @param propertyName Name of the property.
     * @return Value of named property attached to the HtmlElement, or null if it could not be retrieved.
     */
    public String getStringProperty(String propertyName);
    
    /**
     * Set the named property on the HtmlElement to the given value.
     * For example, set "value" of an HTML <code>&lt;input&gt;</code> 
     * by <code>setStringProperty("value", "Lorem ipsum");</code> 
     * 
     * @param property Name of the property attached to the HtmlElement.
     * @param value New value for property, or the string "null" if value is null.
     */
    public void setStringProperty(String property, String value);

    /**
     * Retrieve the named property as a boolean from the HtmlElement.
     * If no such property can be found, or the property is not 
     * a boolean, <code>null</code> is returned.
     * @param propertyName Name of the property.
     * @return Value of the named property attached to the HtmlElement.
     */
    public Boolean getBooleanProperty(String propertyName);
    
    /**
     * Retrieve the named property as an integer from the HtmlElement.
     * If no such property can be found, or the property is not 
     * an integer, <code>null</code> is returned.
     * @param propertyName Name of the property.
     * @return Value of the named property attached to the HtmlElement.
     */
    public Integer getIntegerProperty(String propertyName);
    
    /**
     * Retrieve the named property as a double value from the HtmlElement.
     * If no such property can be found, or the property is not a 
     * double value, <code>null</code> is returned.
     * @param propertyName Name of the property.
     * @return Value of the named property attached to the HtmlElement.
     */
    public Double getDoubleProperty(String propertyName);
}
