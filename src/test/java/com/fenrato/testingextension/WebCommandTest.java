package com.fenrato.testingextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.fenrato.testing.api.AppTestCase;
import com.fenrato.testing.api.PageStandIn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class WebCommandTest extends AppTestCase {
  private static final String WEB_COMMAND =
      "{\"cmd\":\"web.execute\",\"params\":{\"action\":\"tap\",\"query\":[{\"id\":\"name\"}]}}";
  private static final String EXECUTE =
      "app_telerik_testing_js_agent.executeMessage(" + WEB_COMMAND + ");";

  private final HostStandIn mHost = new HostStandIn();
  private final List<String> mReadyStates = new ArrayList<String>();

  private JSONObject automateWeb(PageStandIn.Page page, String webCommand) throws Exception {
    launch(a -> new PageStandIn(a, page));
    mHost.connect(getInstrumentation(), new TestStudioExtension());
    Message reply = mHost.send("android.automateWeb",
        "{\"query\":[{\"class\":\"android.webkit.WebView\"}]" + webCommand + "}");
    assertEquals(301, reply.what);
    return new JSONObject(reply.getData().getString("result"));
  }

  @Test
  public void automateWebRunsTheCommandOnceThePageIsComplete() throws Exception {
    JSONObject reply = automateWeb(script -> {
      if (script.equals("document.readyState")) {
        // With an empty log the first two calls answer loading and the third answers complete,
        // since the size is then 2.
        mReadyStates.add(mReadyStates.size() < 2 ? "loading" : "complete");
        return mReadyStates.get(mReadyStates.size() - 1);
      }
      if (script.equals("app_telerik_testing_js_agent.elementExists([{\"id\":\"name\"}]);")) {
        return true;
      }
      if (script.equals(EXECUTE)) {
        mReadyStates.add("executed");
        return new JSONObject("{\"result\":{\"code\":100,\"reason\":\"tapped\"}}");
      }
      throw new Exception("unexpected " + script);
    }, ",\"webCommand\":" + WEB_COMMAND);
    assertEquals("{\"result\":{\"code\":100,\"reason\":\"tapped\"}}", reply.toString());
    // Two loading answers before complete show that the extension polls readyState and executes
    // only afterwards.
    assertEquals("[loading, loading, complete, executed]", mReadyStates.toString());
  }

  @Test
  public void automateWebWithoutInnerQueryWaitsForThePage() throws Exception {
    String command = "{\"cmd\":\"web.execute\",\"params\":{\"action\":\"executeScript\"}}";
    automateWeb(script -> {
      if (script.equals("document.readyState")) {
        mReadyStates.add(mReadyStates.size() < 2 ? "loading" : "complete");
        return mReadyStates.get(mReadyStates.size() - 1);
      }
      // Any other script counts as executed, so the exact list also shows that no element-exists
      // call ran without an inner query.
      mReadyStates.add("executed");
      return "done";
    }, ",\"webCommand\":" + command);
    assertEquals("[loading, loading, complete, executed]", mReadyStates.toString());
  }

  @Test
  public void automateWebWaitsWhileTheInnerElementIsMissing() throws Exception {
    final int[] existsCalls = new int[1];
    JSONObject reply = automateWeb(script -> {
      if (script.equals("document.readyState")) {
        // The command still runs, so interactive is enough to end the readyState wait here.
        return "interactive";
      }
      if (script.startsWith("app_telerik_testing_js_agent.elementExists(")) {
        // This answers false on the first two calls and true on the third, hence the count of 3.
        return ++existsCalls[0] >= 3;
      }
      return "42";
    }, ",\"webCommand\":" + WEB_COMMAND);
    assertEquals(3, existsCalls[0]);
    assertEquals(100, reply.getJSONObject("result").getInt("code"));
    // A plain answer comes back as the value.
    assertEquals("42", reply.getJSONObject("params").getString("value"));
  }

  @Test
  public void automateWebReportsMissingWebCommandAndScriptErrors() throws Exception {
    JSONObject reply = automateWeb(script -> {
      throw new Exception("unexpected " + script);
    }, "");
    assertEquals("android.automateWeb webCommand missing from object.",
        reply.getJSONObject("result").getString("reason"));
    // The host stays connected from the first send, so this second command reaches the same
    // extension, and a throwing script yields code 200.
    reply = new JSONObject(mHost.send("android.automateWeb",
        "{\"query\":[{\"class\":\"android.webkit.WebView\"}],\"webCommand\":" + WEB_COMMAND + "}")
        .getData().getString("result"));
    assertEquals(200, reply.getJSONObject("result").getInt("code"));
    assertTrue(reply.getJSONObject("result").getString("reason").startsWith("Error executing script: "));
  }
}
