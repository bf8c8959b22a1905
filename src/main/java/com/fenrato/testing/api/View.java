/*
 * Adds parent access and property reading to a query end that also carries touch automation.
 */
package com.fenrato.testing.api;

public interface View extends QueryEnd, TouchAutomation {
  ViewGroup getParent();
  Object getPropertyValue(String property) throws ControlNotFoundException;
}
