package com.fenrato.testing.api;

/**
 * Thrown when a query finds no control; the message names the query.
 */
public class ControlNotFoundException extends Exception {
  /**
   * A fixed serial version keeps the serialized form stable.
   */
  private static final long serialVersionUID = 1L;

  public ControlNotFoundException(String message, Findable query) {
    super(message);
  }
}
