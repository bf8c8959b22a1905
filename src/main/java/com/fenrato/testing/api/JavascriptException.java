package com.fenrato.testing.api;

/**
 * Thrown when a script sent to a WebView fails or gives no answer.
 */
public class JavascriptException extends Exception {
  private static final long serialVersionUID = 1L;

  /**
   * The message holds the script's error text or the reason no answer came.
   */
  public JavascriptException(String message) {
    super(message);
  }
}
