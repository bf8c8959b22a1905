/*
 * Exercises the library's WebView wrapper and HtmlElement calls against a PageStandIn, whose Page
 * lambda answers each script the library evaluates. Page lambdas compare script text verbatim, so
 * the tests pin down the JavaScript the library builds, how answers are decoded into Java values,
 * and what each call returns when the script throws. The last test registers a custom native
 * wrapper and a custom HTML wrapper and checks that they are used.
 */
package com.fenrato.testing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrato.testing.DependencyProvider;

import org.json.JSONObject;
import org.junit.Test;

public class WebTest extends AppTestCase {
  /**
   * The lookup expression the library builds for elementWithId("name"); page lambdas compare
   * scripts against it character for character.
   */
  private static final String ELEMENT =
      "_tsLib.elementFromChainedClauses([[{\"property\":\"@id\",\"value\":\"name\"}]])";

  /**
   * Kept so tests can read the scripts the page evaluated and its agent injection count.
   */
  private PageStandIn mWebView;

  private WebView launchPage(PageStandIn.Page page) throws Exception {
    // The PageStandIn is the activity's whole content.
    launch(a -> mWebView = new PageStandIn(a, page));
    // Wrapping a match of android.webkit.WebView yields the library's WebView wrapper.
    return (WebView) DependencyProvider.defaultInstance.getSingleton(WrapperUtils.class)
        .wrapControlMatchingQuery(getApplication().find().viewOfType(android.webkit.WebView.class));
  }

  @Test
  public void htmlElementQueriesAndDrivesThePage() throws Exception {
    final boolean[] tapped = new boolean[1];
    WebView webView = launchPage(script -> {
      if (script.equals("_tsLib.elementExists(" + ELEMENT + ")")) return true;
      if (script.equals("_tsLib.tap(" + ELEMENT + ")")) { tapped[0] = true; return null; }
      if (script.equals(ELEMENT + ".innerText")) return "Name";
      if (script.equals(ELEMENT + ".getAttribute(\"type\")")) return "text";
      if (script.equals(ELEMENT + ".maxLength")) return 12;
      if (script.startsWith(ELEMENT + ".value=")) return null;
      // Any other script throws as a page ReferenceError would, so an unexpected script from the
      // library makes its call fail.
      throw new Exception("ReferenceError: " + script);
    });
    HtmlElement element = WebViewFind.createWithWebView(webView).elementWithId("name");
    assertTrue(element.exists());
    element.tap();
    assertTrue(tapped[0]);
    assertEquals("Name", element.getInnerText());
    assertEquals("text", element.getAttribute("type"));
    assertEquals(Integer.valueOf(12), element.getIntegerProperty("maxLength"));
    // The text contains a double quote, so the assertion below checks how it is escaped in the
    // generated script.
    element.as(HtmlInput.class).setText("a\"b");
    // The page evaluates the literal "a\"b", which is a"b.
    assertEquals(ELEMENT + ".value=\"a\\\"b\"", mWebView.scripts.get(mWebView.scripts.size() - 1));
  }

  @Test
  public void scriptErrorsGiveTheDocumentedFallbacks() throws Exception {
    // Every script throws, so each call falls back: exists() gives false, getInnerText() "",
    // getAttribute and getIntegerProperty null. callJavascript throws a JavascriptException
    // carrying the page's message.
    WebView webView = launchPage(script -> {
      throw new Exception("TypeError: element is null");
    });
    HtmlElement element = WebViewFind.createWithWebView(webView).elementWithId("name");
    assertFalse(element.exists());
    assertEquals("", element.getInnerText());
    assertNull(element.getAttribute("type"));
    assertNull(element.getIntegerProperty("maxLength"));
    try {
      webView.callJavascript("broken");
      fail();
    } catch (JavascriptException ex) {
      assertEquals("TypeError: element is null", ex.getMessage());
    }
  }

  @Test
  public void callJavascriptDecodesValuesAndInjectsTheAgentOncePerPage() throws Exception {
    WebView webView = launchPage(script -> {
      switch (script) {
        case "text": return "it's";
        case "number": return 1.5;
        case "object": return new JSONObject("{\"a\":[1]}");
        default: return null;
      }
    });
    // A string comes back as is, a number as its text "1.5", an object as JSON text, and a null
    // answer as null.
    assertEquals("it's", webView.callJavascript("text"));
    assertEquals("1.5", webView.callJavascript("number"));
    assertEquals("{\"a\":[1]}", webView.callJavascript("object"));
    assertNull(webView.callJavascript("undefined"));
    // Four calls but one injection: the agent is injected only while the page lacks it. After
    // navigate() the next call injects it again, giving 2.
    assertEquals(1, mWebView.agentInjections);
    mWebView.navigate();
    webView.callJavascript("text");
    assertEquals(2, mWebView.agentInjections);
    // A quote in the text reaches eval intact.
    webView.callJavascript("'quoted'");
    assertEquals("'quoted'", mWebView.scripts.get(mWebView.scripts.size() - 1));
  }

  /** A custom control of the app, with a wrapper that a library user registers. */
  static class Dial extends android.view.View {
    Dial(android.content.Context context) {
      super(context);
    }
  }

  /**
   * Adds nothing to ViewImpl; the test only checks that wrapping a Dial yields this class.
   */
  static class DialWrapper extends ViewImpl {
    public static DialWrapper createWithQueryEnd(DependencyProvider provider, QueryEnd query) {
      return new DialWrapper(provider, query);
    }

    DialWrapper(DependencyProvider provider, QueryEnd query) {
      super(provider, query);
    }
  }

  public interface HtmlLink extends HtmlElement {
  }

  /**
   * The HTML counterpart of DialWrapper, registered for HtmlLink.
   */
  static class HtmlLinkImpl extends HtmlElementImpl implements HtmlLink {
    public static HtmlLink createWithWebViewAndClauses(WebView webView, java.util.List<java.util.List<HtmlQueryClause>> clauses) {
      return new HtmlLinkImpl(webView, clauses);
    }

    HtmlLinkImpl(WebView webView, java.util.List<java.util.List<HtmlQueryClause>> clauses) {
      super(webView, clauses);
    }
  }

  @Test
  public void customWrappersAreUsedOnceRegistered() throws Exception {
    // Both registrations come before the controls are wrapped.
    ControlWrappers.add(DialWrapper.class, Dial.class);
    HtmlWrapperMap.INSTANCE.put(HtmlLink.class, HtmlLinkImpl.class);
    launch(a -> {
      android.widget.LinearLayout root = new android.widget.LinearLayout(a);
      root.addView(new Dial(a));
      // This page answers null to every script; the test only checks the class of the returned
      // wrapper.
      root.addView(new PageStandIn(a, script -> null));
      return root;
    });
    WrapperUtils wrapperUtils = DependencyProvider.defaultInstance.getSingleton(WrapperUtils.class);
    assertTrue(wrapperUtils.wrapControlMatchingQuery(getApplication().find().viewOfType(Dial.class)) instanceof DialWrapper);
    WebView webView = (WebView) wrapperUtils.wrapControlMatchingQuery(getApplication().find().viewOfType(PageStandIn.class));
    HtmlLink link = WebViewFind.createWithWebView(webView).elementWithTagName("a").as(HtmlLink.class);
    assertTrue(link instanceof HtmlLinkImpl);
    try {
      // Registering HtmlLink a second time throws IllegalArgumentException.
      HtmlWrapperMap.INSTANCE.put(HtmlLink.class, HtmlLinkImpl.class);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
