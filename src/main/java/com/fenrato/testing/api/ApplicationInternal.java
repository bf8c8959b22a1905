/*
 * Adds the setter through which the Application receives its Instrumentation.
 */
package com.fenrato.testing.api;

import android.app.Instrumentation;

/**
 * @hide
 */
public interface ApplicationInternal extends Application {
  void setInstrumentation(Instrumentation instrumentation);
}
