package com.fenrato.testing.api;

/**
 * HTML Text-specific support for UI automation.  After locating a particular
 * HTML element, this allows for setting or typing its text.
 */
public interface HtmlTextAutomation {
	/**
	 * Set the text of an {@link HtmlElement}. Whatever text was present in the element before this is
	 * overwritten with the text parameter passed into this function.
	 * @param text
	 */
	public void setText(String text);

	/**
	 * Virtually types text into the surface of an {@link HtmlElement}.
	 * This is effectively pressing keyboard keys and inputting text as if an actual user were typing the value into the element.
	 * @param text
	 */
	public void typeText(String text);
}
