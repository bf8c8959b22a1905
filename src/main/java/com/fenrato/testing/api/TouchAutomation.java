/*
 * Declares touch operations on a control: tap, tap and hold, and tap at a location.
 */
package com.fenrato.testing.api;

public interface TouchAutomation {
  void tap() throws ControlNotFoundException;
  void tapAndHold() throws ControlNotFoundException;
  void tapLocation(int left, int top) throws ControlNotFoundException;
}
