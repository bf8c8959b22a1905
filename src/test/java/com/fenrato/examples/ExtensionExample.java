/*
 * Sends the host's commands to a TestStudioExtension through HostStandIn and prints each reply.
 * The app shows a Button, an EditText and a CheckBox for the commands to act on.
 */
package com.fenrato.examples;

import android.os.Message;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenrato.testing.api.AppTestCase;
import com.fenrato.testingextension.HostStandIn;
import com.fenrato.testingextension.TestStudioExtension;

import org.junit.Test;

/**
 * Example: the extension serving a host. HostStandIn does the host's part (its service, readying
 * and starting the extension); the app is launched first, as the host launches it.
 * Run: mvn -B test -Dtest=ExtensionExample
 */
public class ExtensionExample extends AppTestCase {

  @Test
  public void serveTheHostsCommands() throws Exception {
    launch(activity -> {
      LinearLayout root = new LinearLayout(activity);
      Button ok = new Button(activity);
      ok.setText("OK");
      root.addView(ok);
      root.addView(new EditText(activity));
      root.addView(new CheckBox(activity));
      return root;
    });
    HostStandIn host = new HostStandIn();
    System.out.println("connected: what=" + host.connect(getInstrumentation(), new TestStudioExtension()).what);

    // Query for a Button whose text property is OK, used by the tap command.
    String ok = "\"query\":[{\"class\":\"android.widget.Button\",\"properties\":{\"text\":\"OK\"}}]";
    // Each pair is a command name and its params JSON text; close sends no params, so the
    // extension parses none.
    String[][] commands = {
        { "android.tap", "{" + ok + "}" },
        { "android.setText", "{\"query\":[{\"class\":\"android.widget.EditText\"}],\"text\":\"hello\",\"type\":2}" },
        { "android.getPropertyValue", "{\"query\":[{\"class\":\"android.widget.EditText\"}],\"property\":\"text\"}" },
        { "android.toggle", "{\"query\":[{\"class\":\"android.widget.CheckBox\"}],\"toggleValue\":true}" },
        { "android.close", null },
    };
    for (String[] command : commands) {
      Message reply = host.send(command[0], command[1]);
      // idle runs between commands, after the reply is taken and before it is printed.
      idle();
      System.out.println(command[0] + " -> what=" + reply.what + " " + reply.getData().getString("result"));
    }
  }
}
