package com.fenrato.testing;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * Thread helpers for code that must touch views on the UI thread and wait elsewhere.
 */
public class ThreadUtils {

	public boolean executingOnUIThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public void sleep(long milliseconds) throws InterruptedException {
		Thread.sleep(milliseconds);
	}

	public <Params, Progress, Result> void executeAsyncTask(AsyncTask<Params, Progress, Result> task,
			Params... params) {
		// THREAD_POOL_EXECUTOR lets tasks run in parallel instead of one after another.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}

	public void postToBackgroundThread(Runnable runnable) {
		// A new thread on every call; nothing pools or joins them.
		new Thread(runnable, "TestStudioBackground").start();
	}

	/**
	 * Runs the runnable on the handler's thread and returns once it has run; on that thread
	 * already, it runs in place.
	 */
	public void postSync(Handler handler, final Runnable runnable) {
		// Posting to its own queue and waiting here would never return.
		if (handler.getLooper() == Looper.myLooper()) {
			runnable.run();
			return;
		}
		final CountDownLatch done = new CountDownLatch(1);
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} finally {
					done.countDown();
				}
			}
		});
		boolean interrupted = false;
		// Keeps waiting through interrupts so this never returns before the runnable has run; the
		// flag is restored below.
		while (done.getCount() > 0) {
			try {
				done.await();
			} catch (InterruptedException ex) {
				interrupted = true;
			}
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}
}
