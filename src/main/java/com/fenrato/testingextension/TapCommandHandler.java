/*
 * Handles the android.tap command by checking that params carry a query array and turning it into
 * a query with QueryHelper. It taps the wrapper WrapperUtils returns, or, when none matches yet,
 * logs and passes the query to waitForControlThenPerformOperation. performOperation reports
 * success, or the ControlNotFoundException message, through the callback.
 */
package com.fenrato.testingextension;

import android.util.Log;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.ControlNotFoundException;
import com.fenrato.testing.api.IncompleteWrapperException;
import com.fenrato.testing.api.QueryEnd;
import com.fenrato.testing.api.View;
import com.fenrato.testing.api.WrapperUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@HandlesCommand(value = "android.tap")
class TapCommandHandler extends CommandHandler {

	private static final String TAG = "TestStudioExtension";
	/**
	 * Compile-time switch for logd; while it is true, every debug message reaches logcat under
	 * TAG.
	 */
	private static final boolean LOG_D = true;
	
	TapCommandHandler(DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}	

	@Override
	public void executeCommandAsync(String commandName, JSONObject params, final Callback callback) {
		if (params == null) {
			callback.reportResult(new CommandHandler.Result(false, "Tap command missing params"));
			return;
		}
		
		JSONArray query = params.optJSONArray("query");
		if (query == null) {
			callback.reportResult(new CommandHandler.Result(false, "Tap command missing target control query"));
			return;
		}
		
		try {
			QueryEnd target = mDependencyProvider.getSingleton(QueryHelper.class).buildQuery(query);
			WrapperUtils wrapperUtils = mDependencyProvider.getSingleton(WrapperUtils.class);
		
			// store the view so we don't have to look for it twice
			final View targetWrapper = wrapperUtils.wrapControlMatchingQuery(target);
			if (targetWrapper != null) {
				// Tapping needs no arguments, so the state object is null on both the immediate
				// and the waiting path.
				performOperation(targetWrapper, null, callback);
			} else {
				logd("Could not find control on first try. Waiting for control to appear.");
				waitForControlThenPerformOperation(target, null, callback);
			}			
		} catch (IncompleteWrapperException ex) {
			callback.reportResult(new CommandHandler.Result(false, "Wrapper for target control not correctly implemented"));
		} catch (ClassNotFoundException ex) {
			callback.reportResult(new CommandHandler.Result(false, ex.getMessage()));
		}
	}
	
	@Override
	protected void performOperation(View wrapper, Object state, Callback callback) {
		try {
			wrapper.tap();
			callback.reportResult(CommandHandler.Result.successfulResult);
		} catch (ControlNotFoundException ex) {
			callback.reportResult(new CommandHandler.Result(false, ex.getMessage()));
		}
	}

	private static void logd(String message) {
		if (LOG_D) Log.d(TAG, message);
	}
}
