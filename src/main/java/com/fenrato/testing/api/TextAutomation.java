/*
 * Declares text operations on a control: setting, appending and two ways of typing.
 */
package com.fenrato.testing.api;

public interface TextAutomation {
  void setText(CharSequence text) throws ControlNotFoundException;
  void append(CharSequence text);
  void softwareTypeText(CharSequence text) throws ControlNotFoundException;
  void hardwareTypeText(CharSequence text);
}
