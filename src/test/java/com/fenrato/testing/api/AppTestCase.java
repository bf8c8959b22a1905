package com.fenrato.testing.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A TestStudioTestCase as a device would run it: on the test's own thread, with the app's
 * launcher activity showing the test's layout.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public abstract class AppTestCase extends TestStudioTestCase {

  /**
   * Robolectric's instrumentation is injected first, so the base setUp() that follows already has
   * it.
   */
  @Before
  @Override
  public void setUp() {
    injectInstrumentation(ShadowInstrumentation.getInstrumentation());
    super.setUp();
  }

  /**
   * Registers TestActivity as the app's launcher, then launches the app with the given content.
   */
  protected Application launch(TestActivity.Layout layout) throws Exception {
    // TestActivity.onCreate reads this static, so it must be set before the launch. It stays set
    // until the next launch replaces it.
    TestActivity.sLayout = layout;
    Context context = getInstrumentation().getTargetContext();
    ComponentName activity = new ComponentName(context, TestActivity.class);
    ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
    // If-not-present, so launching a second time in one test does not add the activity twice.
    packageManager.addActivityIfNotPresent(activity);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    packageManager.addIntentFilterForActivity(activity, filter);
    return launchApplication();
  }

  /**
   * Buttons "One" (button1) and "Two" (button2), the second with a CheckBox and an EditText
   * inside a nested LinearLayout.
   */
  public static LinearLayout buttonsLayout(Activity activity) {
    // In pre-order the Buttons come as One, Two, then the CheckBox, which extends Button.
    // FindTest's index checks depend on this order.
    LinearLayout root = new LinearLayout(activity);
    Button one = new Button(activity);
    one.setText("One");
    one.setId(android.R.id.button1);
    root.addView(one);
    LinearLayout nested = new LinearLayout(activity);
    Button two = new Button(activity);
    two.setText("Two");
    two.setId(android.R.id.button2);
    nested.addView(two);
    nested.addView(new CheckBox(activity));
    nested.addView(new EditText(activity));
    root.addView(nested);
    return root;
  }

  /** Waits until the UI thread has run what the library posted to it. */
  protected void idle() {
    // In INSTRUMENTATION_TEST mode the test runs off the main looper, so anything posted to the UI
    // thread has not run until this returns.
    getInstrumentation().waitForIdleSync();
  }
}
