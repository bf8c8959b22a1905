/*
 * Supplies the property step that follows a continued view query.
 */
package com.fenrato.testing.api;

public interface QueryContinued {
  QueryProperty property(String name);
}
