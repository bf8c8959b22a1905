/*
 * Stand-in for a page's JavaScript engine. Robolectric's WebView runs no script (evaluateJavascript
 * only records it), so this WebView answers evaluateJavascript itself: it takes the text that
 * WebViewImpl hands to eval, decodes its JS string literal, records it, and answers with what the
 * test's Page gives for it. A page holds the agent once the agent's script has been evaluated in
 * it, until navigate() starts a new page.
 */
package com.fenrato.testing.api;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PageStandIn extends android.webkit.WebView {

  /** Answers a script: a String, Number, Boolean, JSONObject or null; throws as the page would. */
  public interface Page {
    Object answer(String script) throws Exception;
  }

  /**
   * The list is copy-on-write and the fields volatile, so the test thread can read what
   * evaluateJavascript recorded.
   */
  public final List<String> scripts = new CopyOnWriteArrayList<String>();
  public volatile int agentInjections;
  private volatile boolean mHasAgent;
  private final Page mPage;

  public PageStandIn(Context context, Page page) {
    super(context);
    mPage = page;
  }

  public void navigate() {
    mHasAgent = false;
  }

  @Override
  public void evaluateJavascript(String script, ValueCallback<String> callback) {
    // The callback is called before this method returns.
    callback.onReceiveValue(answer(script));
  }

  private String answer(String script) {
    // Any script that begins with the agent script counts as an injection and marks the page as
    // having the agent.
    if (script.startsWith(TestStudioAndroidAgent.getScript())) {
      agentInjections++;
      mHasAgent = true;
      return "{}";
    }
    if (!mHasAgent) {
      // After navigate() this reply is what precedes a second injection, as WebTest counts.
      return "{\"noAgent\":true}";
    }
    // This relies on the eval(' ... ')};}catch shape of the wrapper. If "eval('" is absent,
    // indexOf gives -1 and start becomes 5.
    int start = script.indexOf("eval('") + "eval('".length();
    String text = decodeLiteral(script.substring(start, script.lastIndexOf("')};}catch")));
    scripts.add(text);
    try {
      try {
        // org.json drops a key put with null, so a null answer yields "{}".
        return new JSONObject().put("value", mPage.answer(text)).toString();
      } catch (Exception ex) {
        // valueOf turns a null message into the text "null".
        return new JSONObject().put("error", String.valueOf(ex.getMessage())).toString();
      }
    } catch (JSONException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /** The text of a JS string literal's body: a backslash takes the next character as is, \n a newline. */
  private static String decodeLiteral(String body) {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < body.length(); i++) {
      char c = body.charAt(i);
      if (c == '\\') {
        // A trailing lone backslash reads past the end and throws. For example, it\'s decodes to
        // it's.
        c = body.charAt(++i);
        text.append(c == 'n' ? '\n' : c);
      } else {
        text.append(c);
      }
    }
    return text.toString();
  }
}
