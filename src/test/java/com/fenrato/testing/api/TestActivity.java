package com.fenrato.testing.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app under test's launcher activity; each test gives it its content.
 */
public class TestActivity extends Activity {

  public interface Layout {
    android.view.View create(Activity activity);
  }

  static Layout sLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // sLayout must be set before the activity is created; if it is null this throws
    // NullPointerException.
    setContentView(sLayout.create(this));
  }
}
