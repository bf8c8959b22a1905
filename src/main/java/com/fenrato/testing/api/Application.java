package com.fenrato.testing.api;

/**
 * The application under test.
 */
public interface Application {
  /**
   * Starts a query over the application's windows.
   */
  Find find();
}
