/*
 * Holds an ordered list of native queries, and each chain gets its own list, copied from any
 * initial queries passed in.
 */
package com.fenrato.testing.api;

import java.util.ArrayList;
import java.util.List;

public class NativeQueryChain {

  public final List<NativeQuery> queries;

  public NativeQueryChain() {
    this(new ArrayList<NativeQuery>());
  }

  NativeQueryChain(List<NativeQuery> initialQueries) {
    queries = new ArrayList<NativeQuery>(initialQueries);
  }

}
