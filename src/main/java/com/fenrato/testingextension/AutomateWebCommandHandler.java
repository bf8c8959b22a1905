/*
 * Handles the automate-web command. It locates a native web view by a query and waits until the
 * page has loaded and, when one is given, until a target HTML element exists. It then runs a web
 * command message through a page-side agent script and reports the outcome. executeCommandAsync
 * validates the params, builds the query and moves off the UI thread before any waiting.
 * webExecuteScript wraps the control or falls back to the base class's polling, and
 * performOperation does the page wait and the script call.
 */
package com.fenrato.testingextension;

import android.util.Log;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ThreadUtils;
import com.fenrato.testing.api.IncompleteWrapperException;
import com.fenrato.testing.api.JavascriptException;
import com.fenrato.testing.api.QueryEnd;
import com.fenrato.testing.api.View;
import com.fenrato.testing.api.WebView;
import com.fenrato.testing.api.WrapperUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@HandlesCommand("android.automateWeb")
class AutomateWebCommandHandler extends CommandHandler {
	private static final String TAG = "TestStudioExtension";
	/**
	 * While this is false, both logd overloads do nothing.
	 */
	private static final boolean LOCAL_LOGD = false;
	
	private static void logd(String msg) {
		if (LOCAL_LOGD) Log.d(TAG, msg);
	}
	
	private static void logd(String msg, Throwable e) {
		if (LOCAL_LOGD) Log.d(TAG, msg, e);
	}
	
	/**
	 * Carries the built script and the optional HTML element query to performOperation through its
	 * untyped params argument.
	 */
	private static class Params {
		String script;
		JSONArray webQuery;
		
		Params(String script, JSONArray webQuery) {
			this.script = script;
			this.webQuery = webQuery;
		}
	}

	AutomateWebCommandHandler(DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}

	@Override
	void executeCommandAsync(String command, JSONObject params, Callback callback) {
		if (null == params) {
			//TODO logging
			callback.reportResult(new Result(false, "web.executeScript missing params"));
			return;
		}
		// Query for the native browser control, as a JSON array of links that QueryHelper
		// understands.
		JSONArray wrapperQuery = params.optJSONArray("query");
		
		if (null == wrapperQuery) {
			//TODO logging
			callback.reportResult(new Result(false, "web.executeScript missing query for native browser control"));
			return;
		}
		JSONObject webMessage = params.optJSONObject("webCommand");
		if (null == webMessage) {
			//TODO logging
			callback.reportResult(new Result(false, "android.automateWeb webCommand missing from object."));
			return;
		}
		// The element query is optional: if the web command has no params or no query,
		// performOperation waits only for the page state.
		JSONObject webParams = webMessage.optJSONObject("params");
		JSONArray webQuery = null;
		if (webParams != null) {
			webQuery = webParams.optJSONArray("query");
		}
		
		// The whole web command object is serialised as JSON into the call's argument, so the page
		// receives it as an object literal, e.g. {"a":1} gives executeMessage({"a":1}).
		final String script = String.format("app_telerik_testing_js_agent.executeMessage(%s);", webMessage.toString());
		logd("web.executeScript executing script '" + script + "'");

		final Params operationParams = new Params(script, webQuery);
		
		final QueryEnd target;
		try {
			target = mDependencyProvider.getSingleton(QueryHelper.class).buildQuery(wrapperQuery);
		} catch (ClassNotFoundException ex) {
			callback.reportResult(new Result(false, ex.getMessage()));
			return;
		}
		
		ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
		// The wait in performOperation sleeps in a loop, so a call on the UI thread is posted to a
		// background thread; otherwise the work runs on the caller's thread.
		if (threadUtils.executingOnUIThread()) {
			threadUtils.postToBackgroundThread(new Runnable() {

				public void run() {
					webExecuteScript(target, operationParams, callback);
				}});
		} else {
			webExecuteScript(target, operationParams, callback);
		}
	}
	
	private void webExecuteScript(QueryEnd target, Params params, Callback callback) {
		WrapperUtils wrapperUtils = mDependencyProvider.getSingleton(WrapperUtils.class);
		try {
			View targetWrapper = wrapperUtils.wrapControlMatchingQuery(target);
			if (targetWrapper != null) {
				performOperation(targetWrapper, params, callback);	
			} else {
				// No control matches yet, so the base class polls for one on a background task for
				// about three seconds before reporting a timeout.
				waitForControlThenPerformOperation(target, params, callback);
			}
		} catch (IncompleteWrapperException ex) {
			callback.reportResult(new Result(false, "Wrapper for target control not correctly implemented"));
		}
	}

	@Override
	protected void performOperation(View nativeControlWrapper, Object params, Callback callback) {
		// Any wrapper that is not a WebView fails the command, e.g. when the query matched a plain
		// button.
		if (!(nativeControlWrapper instanceof WebView)) {
			callback.reportResult(new Result(false, "Query did not find web browser control"));
			return;
		}
		Params operationParams = (Params)params;
		String script = operationParams.script;
		JSONArray webQuery = operationParams.webQuery;
		
		WebView webView = (WebView)nativeControlWrapper;
		try {
			String readyState = null;
			boolean waitingForTargetControl;
			
			// Without an element query there is nothing to wait for beyond the page state.
			waitingForTargetControl = (webQuery != null);
			
			// Polls every 100 ms, with no time limit, until document.readyState is complete or
			// interactive and, when an element query was given, the agent reports that the element
			// exists. The element check runs only once the page state qualifies.
			do {
				try {
					Thread.sleep(100);
					readyState = webView.callJavascript("document.readyState");
					if (("complete".equals(readyState) || "interactive".equals(readyState)) &&
							(webQuery != null)) {
						// The reply goes through Boolean.parseBoolean, so any answer other than
						// "true" (ignoring case), including null, keeps the loop waiting.
						waitingForTargetControl = !Boolean.parseBoolean(webView.callJavascript("app_telerik_testing_js_agent.elementExists(" + webQuery.toString() + ");"));
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} while ((!("complete".equals(readyState)) && !("interactive".equals(readyState))) || waitingForTargetControl);
			
			String jsValue = webView.callJavascript(script);
			
			//TODO: discover whether the javascript value is a JSON object containing our result object or a normal return value from a user script

			//at the moment, assume that the javascript value should be returned directly in the result
			Result result = new Result(true, "success");
			// A JSON object reply becomes a JSONResult that is sent as-is, and a non-JSON reply
			// becomes the value of a plain success result. A null reply gives success with no
			// value. A JSON reply with no "result" key makes createWithJSONResult throw
			// IllegalArgumentException, which is not caught here.
			if (jsValue != null) {
				try {
					JSONObject jsonValue = new JSONObject(jsValue);
					result = Result.createWithJSONResult(jsonValue);
				} catch (JSONException ex) {
					//not a JSON result; return the raw value instead
					result.setValue(jsValue);
				}
			}
			callback.reportResult(result);
		} catch (JavascriptException ex) {
			logd("Error executing javascript", ex);
			// A script error becomes a failed result that carries the exception message.
			callback.reportResult(new Result(false, "Error executing script: " + ex.getMessage()));
		}
	}

}
