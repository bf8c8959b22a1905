package com.fenrato.testing.api;

/**
 * Clock and sleep, kept in one place so that waits can be reasoned about.
 */
class TimeUtils {
  /**
   * One shared instance, package-private like the class.
   */
  static final TimeUtils INSTANCE = new TimeUtils();

  long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  void sleep(long milliseconds) throws InterruptedException {
    Thread.sleep(milliseconds);
  }
}
