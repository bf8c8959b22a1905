package com.fenrato.testingextension;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ThreadUtils;
import com.fenrato.testing.api.Findable;
import com.fenrato.testing.api.IncompleteWrapperException;
import com.fenrato.testing.api.QueryEnd;
import com.fenrato.testing.api.View;
import com.fenrato.testing.api.WrapperUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @hide
 * 
 * This is the global port of call for commands from the Test Studio mobile host.
 * 
 * CommandHandler implementations represent the glue logic used to respond to 
 * RPC commands received from the host. For each command implemented in the API,
 * one or more CommandHandler implementations must exist. These represent the 
 * implementation of the function for the particular platform.
 *
 */
public abstract class CommandHandler {

	private static final String TAG = "TestStudioExtension";
	private static final boolean LOCAL_LOGD = true;
	private static void logd(String msg) {
		if (LOCAL_LOGD) Log.d(TAG , msg);
	}

	static class Result {
		public boolean isSuccess;
		public String reason;
		
		public Result(boolean isSuccess, String reason) {
			this.isSuccess = isSuccess;
			this.reason = reason;
		}
		
		private boolean mHasValue;
		private Object mValue;
		
		public void setValue(Object value) {
			mHasValue = true;
			mValue = value;
		}
		
		Message getMessage() {
			Message m = Message.obtain();
			// Code 301 marks a normal result; CloseResult swaps it for 2.
			m.what = 301; //result message code
			Bundle d = new Bundle();
			try {
				JSONObject result = new JSONObject();
				if (isSuccess) {
					// On the wire, 100 means success and 200 failure; createWithJSONResult reads
					// them back the same way.
					result.put("code", 100);
				} else {
					result.put("code", 200); //figure out how to indicate error conditions
				}
				result.put("reason", reason);
				
				JSONObject hostResult = new JSONObject();
				hostResult.put("result", result);
				// The params block appears only after setValue, even when the value is null.
				if (mHasValue) {
					JSONObject params = new JSONObject();
					params.put("value", mValue);
					hostResult.put("params", params);
				}
				d.putString("result", hostResult.toString());
			} catch (JSONException e) {
				//somewhat surprising; something in the value can't be serialized as JSON?
				//let's just go the easy route and read this as a string
				if (isSuccess) {
					if (mHasValue) {
						// Fallback text is built by hand; a value containing quotes or backslashes
						// is inserted without escaping.
						d.putString("result", "{\"result\":{\"code\":100,\"reason\":\"success\"},\"params\":{\"value\":\"" + mValue.toString() + "\"}}");
					} else {
						d.putString("result", "{\"result\":{\"code\":100,\"reason\":\"success\"}}");
					}
				} else {
					d.putString("result", "{\"result\":{\"code\":200,\"reason\":\"failure\"}}");
				}
			}
			m.setData(d);
			return m;
		}
		
		/**
		 * Shared mutable instance: calling setValue on it changes every later use.
		 */
		static Result successfulResult = new Result(true, "success");

		static Result SuccessfulResult() {
			return new Result(true, "success");
		}
		
		private static class JSONResult extends Result {
			private final JSONObject mJson;
			
			JSONResult(boolean isSuccess, String reason, JSONObject json) {
				super(isSuccess, reason);
				mJson = json;
			}

			@Override
			Message getMessage() {
				Message m = Message.obtain();
				m.what = 301; //result message code
				Bundle d = new Bundle();
				logd("JSONResult encoding... " + mJson.toString());
				// Sends the script's JSON verbatim, ignoring isSuccess and reason, so the script
				// decides the wire shape.
				d.putString("result", mJson.toString());
				m.setData(d);
				return m;
			}
		}
		
		static Result createWithJSONResult(JSONObject json) {
			JSONObject result = json.optJSONObject("result");
			if (null == result) {
				//malformed
				throw new IllegalArgumentException("Encoded result must have 'result' key");
			}
			// A missing code counts as failure (200); a missing reason follows the code, e.g. code
			// 100 gives "success".
			int code = result.optInt("code", 200);
			String reason = result.optString("reason", null);
			if (null == reason) {
				reason = (code == 100 ? "success" : "failure");
			}
			return new JSONResult(code == 100, reason, json);
		}
	}

	interface Callback {
		public void reportResult(Result result);
	}
	
	protected final DependencyProvider mDependencyProvider;
	
	CommandHandler(DependencyProvider dependencyProvider) {
		mDependencyProvider = dependencyProvider;
	}
	
	enum ParameterValidity { Valid, Invalid }

	/**
	 * The default flow: validate the params, find the target from their "query", then perform the
	 * operation on it.
	 */
	void executeCommandAsync(String command, JSONObject params, Callback callback) {
		if (validateParams(params, callback) != ParameterValidity.Valid) {
			return;
		}
		Findable target;
		try {
			target = mDependencyProvider.getSingleton(QueryBuilder.class).buildQuery(params.getJSONArray("query"));
		} catch (ClassNotFoundException ex) {
			callback.reportResult(new Result(false, ex.getMessage()));
			return;
		} catch (JSONException ex) {
			callback.reportResult(new Result(false, ex.getMessage()));
			return;
		}
		performOperation(target, extractOperationParams(params), callback);
	}

	/**
	 * Reports the failure itself when the params are invalid.
	 */
	protected ParameterValidity validateParams(JSONObject params, Callback callback) {
		return ParameterValidity.Valid;
	}

	protected Object extractOperationParams(JSONObject params) {
		return null;
	}

	protected void performOperation(Findable target, Object params, Callback callback) {

	}
	
	void postExecuteCommand(String command, JSONObject params) {
		
	}
	
	abstract static class BackgroundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Override this method to perform a computation on a background thread.
         * 
         * @param params The parameters of the task.
         * 
         * @return A result, defined by the subclass of this task.
         */
        @Override
		public abstract Void doInBackground(Void... params);
	}
	
	/** TODO: read this off the DependencyProvider */
	private final static long sWaitForControlTimeoutMs = 3000;

	protected void waitForControlThenPerformOperation(final QueryEnd target, final Object params, final Callback callback) {
		/**
		 * Poll for the target control on a background task until it appears
		 * or the timeout elapses.
		 */ 
		
		ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
		// Polls the query every 100 ms; elapsed is checked with <=, so about 31 attempts happen
		// before the 3000 ms limit ends the wait.
		threadUtils.executeAsyncTask(new BackgroundTask() {

			@Override
			public Void doInBackground(Void... taskParams) {
				WrapperUtils wrapperUtils = CommandHandler.this.mDependencyProvider.getSingleton(WrapperUtils.class);
				final long interval = 100;
				long elapsed = 0;
				View targetWrapper = wrapperUtils.wrapControlMatchingQuery(target);
				while ((targetWrapper == null) && (elapsed <= sWaitForControlTimeoutMs)) {
					logd("Control does not exist yet");
					try {
						// If interrupted, elapsed does not advance, so repeated interrupts can
						// stretch the wait past the limit.
						threadUtils.sleep(interval);
						elapsed += interval;
						targetWrapper = wrapperUtils.wrapControlMatchingQuery(target);
					} catch (InterruptedException e) {
						logd("Interrupted while waiting for control to appear");
					} catch (IncompleteWrapperException ex) {
						callback.reportResult(new Result(false, "Wrapper for target control not correctly implemented"));
						return null;
					}
				}
				
				if (targetWrapper == null) {
					logd("Timed out waiting for control to appear");
					callback.reportResult(new Result(false, "Timed out waiting for control to exist"));
				} else {
					// Runs on the background task thread, not the caller's thread.
					performOperation(targetWrapper, params, callback);
				}
				
				return null;
			}}, (Void[])null);

	}

	/**
	 * Subclasses that wait for a control must override this; the default reports nothing, so the
	 * callback would never fire.
	 */
	protected void performOperation(View nativeControlWrapper, Object params, Callback callback) {
		
	}
}
