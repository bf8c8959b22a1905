package com.fenrato.testing.api;

/**
 * Support for touch input to the application, for tapping, swipes, etc.
 * 
 * 
 * 
 */
public interface HtmlTouchAutomation {
	/**
	 * Execute a tap action on an {@link HtmlElement}. 
	 */
	void tap();
}
