package com.fenrato.testing.api;

/**
 * Thrown when a wrapper class lacks the factory method that wrapping needs.
 */
public class IncompleteWrapperException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  /**
   * Public fields left null by the constructor; the thrower sets them.
   */
  public String className;
  public String methodName;

  public IncompleteWrapperException(String message, Throwable cause) {
    super(message, cause);
  }
}
