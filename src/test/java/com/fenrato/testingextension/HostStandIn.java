/*
 * Stand-in for the Test Studio host app (package com.fenrato.teststudio), which is not part of
 * this project: it does the host's part for tests and the example. It serves a Messenger as the
 * host's service, readies the extension as Android readies an Instrumentation, starts it, and
 * sends commands over the Messenger that the extension hands back.
 */
package com.fenrato.testingextension;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

public class HostStandIn {
  /**
   * The host's handler thread fills this queue, and receive() drains it on the test thread.
   */
  private final BlockingQueue<Message> mReceived = new LinkedBlockingQueue<Message>();
  private Messenger mExtension;

  /**
   * Serves the host's Messenger, readies and starts the extension on the main thread, and waits
   * for its first message (what = 1), whose replyTo takes the commands.
   */
  public Message connect(Instrumentation test, final Instrumentation extension) throws Exception {
    // Host messages are handled on their own thread, so they arrive while the test thread blocks
    // in receive().
    HandlerThread thread = new HandlerThread("TestStudioHost");
    thread.start();
    Messenger host = new Messenger(new Handler(thread.getLooper()) {
      @Override
      public void handleMessage(Message msg) {
        // The looper recycles msg once handleMessage returns, so a copy goes into the queue.
        Message copy = Message.obtain();
        copy.copyFrom(msg);
        copy.replyTo = msg.replyTo;
        mReceived.add(copy);
      }
    });
    // A bindService to HOST_SERVICE now gets this Messenger's binder.
    shadowOf(RuntimeEnvironment.getApplication())
        .setComponentNameAndServiceForBindService(TestStudioExtension.HOST_SERVICE, host.getBinder());
    // runOnMainSync takes a Runnable, which cannot throw checked exceptions, so any failure is
    // carried out through this array.
    final Exception[] failure = new Exception[1];
    test.runOnMainSync(() -> {
      try {
        // init must come before onCreate, matching the order in which Android readies an
        // Instrumentation.
        init(extension, test.getTargetContext());
        extension.onCreate(null);
      } catch (Exception ex) {
        failure[0] = ex;
      }
    });
    if (failure[0] != null) {
      throw failure[0];
    }
    Message connected = receive();
    mExtension = connected.replyTo;
    return connected;
  }

  private static void init(Instrumentation extension, Context context) throws Exception {
    ActivityThread activityThread = ActivityThread.currentActivityThread();
    // If the ActivityThread has no mProfiler, a new one is set before init is called.
    Field profiler = ActivityThread.class.getDeclaredField("mProfiler");
    profiler.setAccessible(true);
    if (profiler.get(activityThread) == null) {
      java.lang.reflect.Constructor<?> create =
          Class.forName("android.app.ActivityThread$Profiler").getDeclaredConstructor();
      create.setAccessible(true);
      profiler.set(activityThread, create.newInstance());
    }
    // init is looked up by reflection. The watcher and UI automation connection are passed as
    // null.
    Method init = Instrumentation.class.getDeclaredMethod("init", ActivityThread.class,
        Context.class, Context.class, ComponentName.class,
        Class.forName("android.app.IInstrumentationWatcher"),
        Class.forName("android.app.IUiAutomationConnection"));
    init.setAccessible(true);
    init.invoke(extension, activityThread, context, context,
        new ComponentName(context, TestStudioExtension.class), null, null);
  }

  /** Sends a command (params: JSON object text, or null) and returns the extension's reply. */
  public Message send(String command, String params) throws Exception {
    // Commands go out with what 300. "params" is present only when it is not null.
    Message message = Message.obtain(null, 300);
    Bundle data = new Bundle();
    data.putString("command", command);
    if (params != null) {
      data.putString("params", params);
    }
    message.setData(data);
    mExtension.send(message);
    return receive();
  }

  public Message receive() throws InterruptedException {
    // Waits at most 15 seconds; a null poll means nothing arrived in that time.
    Message message = mReceived.poll(15, TimeUnit.SECONDS);
    if (message == null) {
      throw new AssertionError("The extension sent nothing");
    }
    return message;
  }
}
