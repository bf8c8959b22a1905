package com.fenrato.testing.api;

/**
 * Interface used to implement different methods for typing text into elements.
 * Used with setText(), softwareTypeText() and hardwareTypeText() for automation of typing text.
 * All methods find the target using query finders (parameter <q>target</q>) and may throw @ControlNotFoundException
 * if the target is not found.
 */
public interface TextAutomationHelper {
    /**
     * Automate typing text using the .setText() Android API
     *
     * @param target Query locator for target text box control
     * @param msg    Text to be typed into the text box
     * @throws com.fenrato.testing.api.ControlNotFoundException
     * @throws UnsupportedControlException
     */
    void setText(Findable target, CharSequence msg) throws ControlNotFoundException, UnsupportedControlException;

    /**
     * Automate typing through the target control's InputConnection.
     *
     * @param target Query locator for target text box control
     * @param msg    Text to be typed into the text box
     * @throws com.fenrato.testing.api.ControlNotFoundException
     * @throws UnsupportedControlException
     */
    void softwareTypeText(Findable target, CharSequence msg) throws ControlNotFoundException, UnsupportedControlException;

    /**
     * Automate typing text using the hardware keyboard.
     *
     * Note: This feature is not yet implemented!
     * @param target Query locator for target text box control
     * @param msg    Text to be typed into the text box
     * @throws com.fenrato.testing.api.ControlNotFoundException
     */
    void hardwareTypeText(Findable target, CharSequence msg) throws ControlNotFoundException;
}
