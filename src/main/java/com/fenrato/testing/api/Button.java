/*
 * Marker type for button controls, adding nothing to View.
 */
package com.fenrato.testing.api;

public interface Button extends View {
}
