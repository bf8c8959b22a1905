/*
 * callJavascript finds the WebView and wraps the script so the page answers with a JSON object
 * holding its value, its error or a missing-agent flag, then unwraps that object. evaluate does
 * one round trip and waits for the answer.
 */
package com.fenrato.testing.api;

import android.webkit.ValueCallback;

import com.fenrato.testing.DependencyProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends scripts to the page on the WebView's UI thread. Each script text is handed to eval inside
 * a single-quoted literal, so a caller writes \" where the script must see a quote. A page that
 * lacks the agent (TestStudioAndroidAgent) gets it before the script runs.
 * @hide
 */
class WebViewImpl extends ViewImpl implements WebView {
	/**
	 * Applies per evaluate call; a call that first installs the agent can wait up to three times
	 * this.
	 */
	private static final long ANSWER_TIMEOUT_MS = 10000;

	public static WebView createWithQueryEnd(DependencyProvider dependencyProvider, QueryEnd query) {
		return new WebViewImpl(dependencyProvider, query);
	}

	WebViewImpl(DependencyProvider dependencyProvider, QueryEnd query) {
		super(dependencyProvider, query);
	}

	@Override
	public String callJavascript(String script) throws JavascriptException {
		android.webkit.WebView webView = (android.webkit.WebView) evaluateQuery();
		if (webView == null) {
			throw new JavascriptException("WebView not found: " + mInternalQuery);
		}
		// Escapes quotes and newlines so the script fits the single-quoted eval literal; every
		// branch of the wrapper yields an object, which evaluate can parse.
		String call = "(function(){if(typeof _tsLib=='undefined')return{noAgent:true};"
				+ "try{return{value:eval('" + script.replace("'", "\\'").replace("\n", "\\n")
				+ "')};}catch(e){return{error:String(e)};}})()";
		JSONObject answer = evaluate(webView, call);
		if (answer.optBoolean("noAgent")) {
			// The trailing ({}) makes the agent script's value an empty object, so evaluate's JSON
			// parse does not fail on it.
			evaluate(webView, TestStudioAndroidAgent.getScript() + ";({})");
			answer = evaluate(webView, call);
		}
		if (answer.has("error")) {
			throw new JavascriptException(answer.optString("error"));
		}
		Object value = answer.opt("value");
		// An undefined result leaves no value key, so opt gives null, the same as for JSON null.
		if (value == null || value == JSONObject.NULL) {
			return null;
		}
		return value.toString();
	}

	private JSONObject evaluate(final android.webkit.WebView webView, final String script)
			throws JavascriptException {
		final String[] answer = new String[1];
		final CountDownLatch answered = new CountDownLatch(1);
		// evaluateJavascript runs on the WebView's thread through the post; the caller must be on
		// another thread, since the posted runnable cannot run while its own thread waits here.
		webView.post(new Runnable() {
			@Override
			public void run() {
				webView.evaluateJavascript(script, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
						answer[0] = value;
						answered.countDown();
					}
				});
			}
		});
		try {
			if (!answered.await(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
				throw new JavascriptException("No answer from the page within " + ANSWER_TIMEOUT_MS + " ms");
			}
		} catch (InterruptedException ex) {
			throw new JavascriptException("Interrupted waiting for the page");
		}
		try {
			// A null answer becomes the text null, which is not an object and so is reported as
			// unreadable.
			return new JSONObject(String.valueOf(answer[0]));
		} catch (JSONException ex) {
			throw new JavascriptException("Unreadable answer from the page: " + answer[0]);
		}
	}
}
