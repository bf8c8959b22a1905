/*
 * Simulates a tap on the view a query resolves to by dispatching a touch-down and a touch-up event
 * at the view's centre. tap evaluates the query and throws if it yields no view, then makes sure
 * tapControl runs on the main thread. If the caller is already on the main thread, tapControl runs
 * inline. Otherwise tap posts it to the main looper and blocks on a zero-permit semaphore until
 * the posted work signals that both events were dispatched.
 */
package com.fenrato.testing.api;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.fenrato.testing.DependencyProvider;

import java.util.concurrent.Semaphore;

class TouchAutomationImpl implements TouchAutomationHelper {
	private static final boolean LOCAL_LOGD = true;
	private static final String TAG = "TestStudioAPI";

	/**
	 * Each message is prefixed with the calling thread's id, so lines from the test thread and
	 * from the UI thread can be told apart.
	 */
	private static void logd(String message) {
		if (LOCAL_LOGD) {
			Log.d(TAG, Thread.currentThread().getId() + ": " + message);
		}
	}

	private final DependencyProvider mDependencyProvider;
	TouchAutomationImpl(DependencyProvider dependencyProvider) {
		mDependencyProvider = dependencyProvider;
	}

	@Override
	public void tap(QueryEnd query) throws ControlNotFoundException {
		final View nativeControl = query.evaluateQuery();
		// A null result from the query becomes ControlNotFoundException, which carries the query
		// for the caller's error report.
		if (nativeControl == null) {
			logd("Query did not evaluate to a control");
			throw new ControlNotFoundException("Unable to tap control -- could not be found", query);
		}

		// The main looper's handler reaches the UI thread whatever the view's context is.
		Handler uiHandler = new Handler(Looper.getMainLooper());
		logd("View's context: " + nativeControl.getContext());

		// Only the main thread has the main looper, so any other thread must hand the tap over
		// rather than touch the view directly.
		if (Looper.getMainLooper() != Looper.myLooper()) {
			logd("Tapping control from background thread");

			// The semaphore starts with no permits, so acquire blocks until the posted runnable
			// releases one after both events were sent; tap then returns only once the tap is
			// done.
			final Semaphore lock = new Semaphore(0);
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					logd("Running tap on UI thread");
					tapControl(nativeControl);
					logd("Sent tap to control. Signaling lock object");
					lock.release();
					logd("Signaled lock object");
				}
			});

			try {
				logd("Waiting for tap to complete");
				lock.acquire();
				logd("Tap completed");

			} catch (InterruptedException e) {
				// The interrupt flag is restored and tap returns without waiting further; the
				// posted tap may still run afterwards.
				logd("Interrupted waiting for tap to complete");
				Thread.currentThread().interrupt();

			}
		} else {
			logd("Was already on UI thread. Tapping");
			// On the UI thread, posting and then blocking would stall the very looper that must
			// run the runnable, so the tap runs inline.
			tapControl(nativeControl);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	private void tapControl(View control) {
		logd("Native control: " + control);

		// The events go to the control itself, so they carry its own coordinates. Integer
		// division happens before the float conversion, so a 101-pixel-wide view taps at 50.
		float tapX = control.getWidth() / 2;
		float tapY = control.getHeight() / 2;

		// Both events share downTime as the gesture start, while the up event reads the clock
		// again so its event time comes at or after the down.
		long downTime = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, tapX, tapY, 0);
		// setSource is only available from API 12 (HONEYCOMB_MR1), hence this check and the
		// @TargetApi on the method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		}
		control.dispatchTouchEvent(down);
		// The event is handed back to MotionEvent's pool right after dispatch and is not touched
		// again.
		down.recycle();

		logd("Sent down event to control");

		MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tapX, tapY, 0);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		}
		control.dispatchTouchEvent(up);
		up.recycle();

		logd("Sent up event to control");
	}
}
