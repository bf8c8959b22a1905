package com.fenrato.testing.api;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.test.InstrumentationTestCase;

import com.fenrato.testing.DependencyProvider;

/**
 * Base instrumentation test case that gets the application wrapper from the default dependency
 * provider.
 */
public class TestStudioTestCase extends InstrumentationTestCase {
  private static final String TAG = "TestStudioTestCase";
  private static final boolean LOCAL_LOGV = true;
  private ApplicationInternal mApplication;
  
	/**
	 * Launches the application under test through its package's launch intent
	 * and waits for the launched activity to start.
	 * @return The application being tested
	 */
	protected Application launchApplication() {
		// Starts the package's launch activity and blocks until that activity has started.
		Instrumentation inst = getInstrumentation();
		Context targetContext = inst.getTargetContext();
		String pkgName = targetContext.getPackageName();
		
		Intent launchIntent = targetContext.getPackageManager().getLaunchIntentForPackage(
				pkgName);
		inst.startActivitySync(launchIntent);
		
		// Null unless setUp has already run.
		return mApplication;
	}
	
  /**
   * @return The application being tested; null if {@link #setUp()} has not
   *         yet been called
   */
	protected Application getApplication() {
	  return mApplication;
	}

  /** {@inheritDoc} */
  protected void setUp() {
  	setUpApplication();
  }

	private void setUpApplication() {
    // The cast expects the registered Application singleton to be an ApplicationImpl; any other
    // type throws ClassCastException.
    mApplication = 
        (ApplicationImpl)DependencyProvider.defaultInstance.getSingleton(Application.class);
    Instrumentation instrumentation = getInstrumentation();
    mApplication.setInstrumentation(instrumentation);
	}

  /** {@inheritDoc} */
  protected void tearDown() {
  	tearDownApplication();
  }

	private void tearDownApplication() {
	}
}
