package com.fenrato.testing.api;

/**
 * Wrapper for android.webkit.WebView; its HTML elements are reached through
 * {@link WebViewFind#createWithWebView(WebView)}.
 */
public interface WebView extends View {
  /**
   * Evaluates the script in the page and waits for its value.
   *
   * @return null for null or undefined, a string's text, else the value as JSON text
   * @throws JavascriptException if the script throws or no answer comes in time
   */
  String callJavascript(String script) throws JavascriptException;
}
