/*
 * A view that can start new queries inside itself through find.
 */
package com.fenrato.testing.api;

public interface ViewGroup extends View {
  QueryStart find();
}
