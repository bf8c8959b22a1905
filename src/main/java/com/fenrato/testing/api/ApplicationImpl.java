/*
 * The Application that DependencyProvider builds for the Application interface; each find() starts
 * a Find with this provider and the Instrumentation set so far.
 */
package com.fenrato.testing.api;

import android.app.Instrumentation;

import com.fenrato.testing.DependencyProvider;

/**
 * @hide
 */
class ApplicationImpl implements ApplicationInternal {
  private final DependencyProvider mDependencyProvider;
  /**
   * Null until setInstrumentation runs.
   */
  private Instrumentation mInstrumentation;

  ApplicationImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public void setInstrumentation(Instrumentation instrumentation) {
    mInstrumentation = instrumentation;
  }

  @Override
  public Find find() {
    return new Find(mDependencyProvider, mInstrumentation);
  }
}
