/*
 * Handles the close command. It reports a success result whose message code marks the connection
 * as closed, and postExecuteCommand then finishes the instrumentation.
 */
package com.fenrato.testingextension;

import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Message;

import com.fenrato.testing.DependencyProvider;

import org.json.JSONObject;

@HandlesCommand("android.close")
class CloseCommandHandler extends CommandHandler {
	
	private static class CloseResult extends Result {
		CloseResult() {
			super(true, "success");
		}

		@Override
		Message getMessage() {
			Message m = super.getMessage();
			// Replaces the code 301 that Result.getMessage sets and keeps its result bundle.
			m.what = 2; //connection closed code
			return m;
		}
	}

	CloseCommandHandler(DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}

	@Override
	public void executeCommandAsync(String command, JSONObject params,  Callback callback) {
		callback.reportResult(new CloseResult());
	}
	
	@Override
	public void postExecuteCommand(String command, JSONObject params) {
		//shut down the instrumentation
		Instrumentation instrumentation = mDependencyProvider.getSingleton(Instrumentation.class);
        // Ends the instrumentation with result code 0 and an empty results bundle.
        instrumentation.finish(0, new Bundle());
		
	}

}
