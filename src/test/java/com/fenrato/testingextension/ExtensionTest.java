/*
 * Runs TestStudioExtension commands end to end. start() launches buttonsLayout and connects the
 * extension through HostStandIn; each test then sends a command name with JSON params and parses
 * the reply. A command reply has what 301 and a JSON "result" string. In these tests, result.code
 * is 100 when the command worked and 200, with a reason, when it failed. Close commands instead
 * reply with what 2, then finish the extension.
 */
package com.fenrato.testingextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenrato.testing.api.AppTestCase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;

public class ExtensionTest extends AppTestCase {
  /**
   * Left without its closing brace, so tests append "}" or further fields.
   */
  private static final String BUTTON_ONE =
      "{\"query\":[{\"class\":\"android.widget.Button\",\"properties\":{\"text\":\"One\"}}]";

  private final HostStandIn mHost = new HostStandIn();
  /**
   * Released by the finish override in start(), so assertClosesOn can wait for the extension to
   * finish.
   */
  private final CountDownLatch mFinished = new CountDownLatch(1);
  /**
   * Slot 0 counts clicks on "One"; slot 1 counts clicks on the button added later.
   */
  private final int[] mClicks = new int[2];
  private LinearLayout mRoot;

  private void start() throws Exception {
    launch(a -> {
      mRoot = buttonsLayout(a);
      mRoot.getChildAt(0).setOnClickListener(v -> mClicks[0]++);
      return mRoot;
    });
    // Counts down before calling super.finish, so the latch opens as soon as finish is entered.
    Message connected = mHost.connect(getInstrumentation(), new TestStudioExtension() {
      @Override
      public void finish(int resultCode, Bundle results) {
        mFinished.countDown();
        super.finish(resultCode, results);
      }
    });
    // The extension's first message has what 1; HostStandIn keeps its replyTo for later commands.
    assertEquals(1, connected.what);
  }

  private JSONObject result(Message reply) throws Exception {
    // Every command reply must have what 301 before its result text is parsed.
    assertEquals(301, reply.what);
    return new JSONObject(reply.getData().getString("result"));
  }

  private JSONObject send(String command, String params) throws Exception {
    return result(mHost.send(command, params));
  }

  private static void assertCode(int code, JSONObject reply) throws Exception {
    // The whole reply is the assertion message, so a wrong code shows the reason too.
    assertEquals(reply.toString(), code, reply.getJSONObject("result").getInt("code"));
  }

  private static void assertFailure(String reason, JSONObject reply) throws Exception {
    assertCode(200, reply);
    assertEquals(reason, reply.getJSONObject("result").getString("reason"));
  }

  @Test
  public void tapRunsTheClickOfTheQueriedButton() throws Exception {
    start();
    // BUTTON_ONE plus "}" is the complete params object.
    assertCode(100, send("android.tap", BUTTON_ONE + "}"));
    idle();
    assertEquals(1, mClicks[0]);
  }

  @Test
  public void tapWaitsForAButtonThatAppearsLater() throws Exception {
    start();
    // One second later, a "Late" button is added on the UI thread. The tap below is sent before
    // that button exists, so it succeeds only if the extension waits for its query to match.
    new Thread(() -> {
      try {
        Thread.sleep(1000);
      } catch (InterruptedException ex) {
        return;
      }
      getInstrumentation().runOnMainSync(() -> {
        Button late = new Button(mRoot.getContext());
        late.setText("Late");
        late.setOnClickListener(v -> mClicks[1]++);
        mRoot.addView(late);
      });
    }).start();
    assertCode(100, send("android.tap",
        "{\"query\":[{\"class\":\"android.widget.Button\",\"properties\":{\"text\":\"Late\"}}]}"));
    idle();
    assertEquals(1, mClicks[1]);
  }

  @Test
  public void setTextByProgramAndBySoftwareKeyboard() throws Exception {
    start();
    String query = "{\"query\":[{\"class\":\"android.widget.EditText\"}],";
    // Type 1 sets the text directly, type 2 types it with the software keyboard, and type 4 is
    // rejected below.
    assertCode(100, send("android.setText", query + "\"text\":\"abc\",\"type\":1}"));
    idle();
    // Child 1 of the root is the nested row, and that row's child 2 is the EditText.
    EditText editText = (EditText) ((LinearLayout) mRoot.getChildAt(1)).getChildAt(2);
    assertEquals("abc", editText.getText().toString());
    assertCode(100, send("android.setText", query + "\"text\":\"xyz\",\"type\":2}"));
    idle();
    assertEquals("xyz", editText.getText().toString());
    assertFailure("Invalid set text type", send("android.setText", query + "\"text\":\"no\",\"type\":4}"));
  }

  @Test
  public void getPropertyValueRepliesWithTheValue() throws Exception {
    start();
    JSONObject reply = send("android.getPropertyValue", BUTTON_ONE + ",\"property\":\"text\"}");
    assertCode(100, reply);
    // The property's value comes back under params.value, next to result.
    assertEquals("One", reply.getJSONObject("params").getString("value"));
    assertFailure("Get property value command missing property name",
        send("android.getPropertyValue", BUTTON_ONE + "}"));
  }

  @Test
  public void toggleChecksTheCheckBoxAndReportsBadParams() throws Exception {
    start();
    String query = "{\"query\":[{\"class\":\"android.widget.CheckBox\"}]";
    assertCode(100, send("android.toggle", query + ",\"toggleValue\":true}"));
    idle();
    assertTrue(((CheckBox) ((LinearLayout) mRoot.getChildAt(1)).getChildAt(1)).isChecked());
    // Each bad input gets its own reason: no toggleValue, an unknown class name, no params at all,
    // or a null entry in the query list.
    assertFailure("android.toggle missing toggle value", send("android.toggle", query + "}"));
    assertFailure("Class 'no.Such' does not exist",
        send("android.toggle", "{\"query\":[{\"class\":\"no.Such\"}],\"toggleValue\":true}"));
    assertFailure("android.toggle missing params", send("android.toggle", null));
    assertFailure("Query list must not contain null",
        send("android.toggle", "{\"query\":[null],\"toggleValue\":true}"));
  }

  @Test
  public void unknownCommandsAndUnreadableParamsFail() throws Exception {
    start();
    // An unknown command and params that are not JSON both give code 200; their reasons are not
    // checked.
    assertCode(200, send("android.noSuchCommand", "{}"));
    assertCode(200, send("android.tap", "not json"));
    assertFailure("Tap command missing target control query", send("android.tap", "{}"));
    assertFailure("Class 'no.Such' does not exist",
        send("android.getPropertyValue", "{\"query\":[{\"class\":\"no.Such\"}],\"property\":\"text\"}"));
  }

  /**
   * The latch must still be closed before the command. The reply has what 2 and code 100, and
   * finish must follow within 5 seconds.
   */
  private void assertClosesOn(String command, String params) throws Exception {
    start();
    assertFalse(mFinished.getCount() == 0);
    Message reply = mHost.send(command, params);
    assertEquals(2, reply.what);
    assertCode(100, new JSONObject(reply.getData().getString("result")));
    assertTrue(mFinished.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void closeRepliesThenFinishes() throws Exception {
    assertClosesOn("android.close", null);
  }

  @Test
  public void endExecutionClosesLikeClose() throws Exception {
    assertClosesOn("coreApi.endExecution", "{}");
  }
}
