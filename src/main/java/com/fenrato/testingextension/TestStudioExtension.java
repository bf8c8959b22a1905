/*
 * onCreate registers this Instrumentation with the shared DependencyProvider, gives it to the
 * Application, registers the command handlers and calls start, which runs onStart on a new thread.
 * There a looper serves the host's commands one at a time: handleCommand parses the params, looks
 * up the handler and sends its result back through send, as it also does when parsing or lookup
 * fails.
 */
package com.fenrato.testingextension;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.Application;
import com.fenrato.testing.api.ApplicationInternal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The extension's start: runs as the Instrumentation of the app under test, binds to the Test
 * Studio host's service and answers the commands that the host sends over a Messenger.
 */
public class TestStudioExtension extends Instrumentation {

	private static final String TAG = "TestStudioExtension";

	/** The host's service that the extension binds to. */
	static final ComponentName HOST_SERVICE =
			new ComponentName("com.fenrato.teststudio", "com.fenrato.teststudio.ExtensionService");

	/** Sent to the host once connected, with replyTo set to the extension's command Messenger. */
	static final int MSG_CONNECTED = 1;
	/** A command from the host: data "command" names it, "params" holds its JSON object text. */
	static final int MSG_COMMAND = 300;

	private Messenger mHost;

	@Override
	public void onCreate(Bundle arguments) {
		DependencyProvider dependencyProvider = DependencyProvider.defaultInstance;
		// getSingleton(Instrumentation.class) now returns this; the Application, built as
		// ApplicationImpl and reached through ApplicationInternal, then runs its searches on the
		// main thread through this Instrumentation.
		dependencyProvider.setSingleton(Instrumentation.class, this);
		((ApplicationInternal) dependencyProvider.getSingleton(Application.class)).setInstrumentation(this);

		CommandHandlers.add(new TapCommandHandler(dependencyProvider));
		CommandHandlers.add(new SetTextCommandHandler(dependencyProvider));
		CommandHandlers.add(new GetPropertyValueCommandHandler(dependencyProvider));
		CommandHandlers.add(new ToggleCommandHandler(dependencyProvider));
		CommandHandlers.add(new AutomateWebCommandHandler(dependencyProvider));
		CommandHandlers.add(new CloseCommandHandler(dependencyProvider));
		CommandHandlers.add(new EndExecutionCommandHandler(dependencyProvider));

		// Instrumentation.start runs onStart on a new thread, so onCreate returns without waiting.
		start();
	}

	@Override
	public void onStart() {
		// The new thread has no looper until it is prepared; the command handler is bound to it,
		// so commands run here and not on the main thread.
		Looper.prepare();
		final Messenger commands = new Messenger(new Handler(Looper.myLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_COMMAND) {
					handleCommand(msg.getData());
				}
			}
		});

		// BIND_AUTO_CREATE starts the host's service if it is not running.
		Intent intent = new Intent().setComponent(HOST_SERVICE);
		getContext().bindService(intent, new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mHost = new Messenger(service);
				Message connected = Message.obtain(null, MSG_CONNECTED);
				// replyTo gives the host the Messenger through which it sends commands.
				connected.replyTo = commands;
				send(connected);
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// Cleared on disconnect and set again if the service reconnects.
				mHost = null;
			}
		}, Context.BIND_AUTO_CREATE);

		// Blocks for the life of the thread, dispatching commands.
		Looper.loop();
	}

	private void handleCommand(Bundle data) {
		String command = data.getString("command");
		String paramsText = data.getString("params");
		// Stays null when the message carries no params text.
		JSONObject params = null;
		try {
			if (paramsText != null) {
				params = new JSONObject(paramsText);
			}
		} catch (JSONException ex) {
			// Malformed params are reported to the host as a failed Result, not thrown.
			send(new CommandHandler.Result(false, "Params of " + command + " are not a JSON object").getMessage());
			return;
		}

		CommandHandler handler = CommandHandlers.handlerForCommand(command);
		if (handler == null) {
			send(new CommandHandler.Result(false, "Unknown command " + command).getMessage());
			return;
		}
		handler.executeCommandAsync(command, params, new CommandHandler.Callback() {
			@Override
			public void reportResult(CommandHandler.Result result) {
				send(result.getMessage());
			}
		});
		// Runs right after executeCommandAsync returns, which may be before the callback has
		// reported.
		handler.postExecuteCommand(command, params);
	}

	private void send(Message message) {
		try {
			mHost.send(message);
		} catch (RemoteException ex) {
			// A failed send is only logged, so the command loop keeps running.
			Log.w(TAG, "Unable to reach the host", ex);
		}
	}
}
