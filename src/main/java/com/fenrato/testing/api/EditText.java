/*
 * Marker type combining View with the text automation operations.
 */
package com.fenrato.testing.api;

public interface EditText extends View, TextAutomation {
}
