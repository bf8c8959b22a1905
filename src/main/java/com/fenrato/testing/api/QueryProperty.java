package com.fenrato.testing.api;

// TODO: Could eliminate this and have QueryContinued rather than QueryProperty
// return a QueryEnd generically with a get/setPredicate
public interface QueryProperty {
  /**
   * Overloads set the type of the value that is compared.
   */
  QueryEnd isEqualTo(int value);
  QueryEnd isEqualTo(String value);
  QueryEnd isEqualTo(float value);
}
