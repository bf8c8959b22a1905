/*
 * Taps the view that the given query evaluates to.
 */
package com.fenrato.testing.api;

public interface TouchAutomationHelper {
  void tap(QueryEnd query) throws ControlNotFoundException;
}
