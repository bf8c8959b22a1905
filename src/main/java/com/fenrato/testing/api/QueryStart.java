/*
 * First step of a view query, by view class or by property.
 */
package com.fenrato.testing.api;

public interface QueryStart {
  QueryEnd viewOfType(Class<? extends android.view.View> viewClass);
  QueryProperty viewWhereProperty(String property);
}
