package com.fenrato.testing.api;

/**
 * Thrown when the control a query finds does not support the operation.
 */
public class UnsupportedControlException extends Exception {
  /**
   * A fixed serial version keeps the serialized form stable.
   */
  private static final long serialVersionUID = 1L;

  public UnsupportedControlException(String message, Findable query) {
    super(message);
  }
}
