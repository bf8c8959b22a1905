package com.fenrato.testing.api;

/**
 * Turns a NativeQueryChain into a Findable.
 */
public interface FindableBuilder {
  /**
   * The Findable's evaluation goes through find's window roots and main-thread access.
   */
  Findable findableWithFindAndQueryChain(Find find, NativeQueryChain queryChain);
}
