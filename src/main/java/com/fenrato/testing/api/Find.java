/*
 * Starts queries and evaluates them. viewOfType and viewWhereProperty seed a clause list and pass
 * it, with this Find, to a builder the DependencyProvider makes anew. evaluateQuery runs match
 * over rootViews on the main thread. match and rootViews are static and also serve
 * FindableBuilderImpl's chains, so they must hold no per-Find state.
 */
package com.fenrato.testing.api;

import android.app.Instrumentation;
import android.os.Looper;
import android.util.Log;

import com.fenrato.testing.DependencyProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches the application's windows, topmost first, each in pre-order. Views are read on the
 * main thread; from another thread the search runs there through the Instrumentation.
 */
public class Find implements QueryStart {
  private static final String TAG = "TestStudioApi";

  private final DependencyProvider mDependencyProvider;
  private final Instrumentation mInstrumentation;

  Find(DependencyProvider dependencyProvider, Instrumentation instrumentation) {
    mDependencyProvider = dependencyProvider;
    mInstrumentation = instrumentation;
  }

  @Override
  public QueryEnd viewOfType(Class<? extends android.view.View> viewClass) {
    List<QueryClause> clauses = new ArrayList<QueryClause>();
    clauses.add(TypeClause.createWithType(viewClass));
    // get, not getSingleton: each query gets its own builder.
    return mDependencyProvider.get(QueryEndBuilder.class).queryEndWithFindAndClauses(this, clauses, null);
  }

  @Override
  public QueryProperty viewWhereProperty(String property) {
    return continueQuery(new ArrayList<QueryClause>(), null).property(property);
  }

  public QueryContinued continueQuery(List<QueryClause> clauses, Integer index) {
    return mDependencyProvider.get(QueryContinuedBuilder.class)
        .queryContinuedWithFindAndClauses(this, clauses, index);
  }

  public <T extends android.view.View> T evaluateQuery(final Findable query, Class<T> viewClass) {
    return viewClass.cast(onMainThread(new Search() {
      @Override
      public android.view.View run() {
        return match(rootViews(), query.getClauses(), query.getIndex());
      }
    }));
  }

  interface Search {
    android.view.View run();
  }

  android.view.View onMainThread(final Search search) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      return search.run();
    }
    final android.view.View[] result = new android.view.View[1];
    // Blocks until the runnable has run, so result[0] is set when read; this needs the
    // Instrumentation to have been set.
    mInstrumentation.runOnMainSync(new Runnable() {
      @Override
      public void run() {
        result[0] = search.run();
      }
    });
    return result[0];
  }

  /**
   * The match at index (null: the first) among the views of the given trees, in pre-order.
   */
  static android.view.View match(List<android.view.View> roots, List<QueryClause> clauses,
      Integer index) {
    // remaining counts full matches still to skip; the && leaves it untouched on a failed match.
    // With index 1 and matches A then B: at A, 1 is not 0 and remaining drops to 0; at B, 0 is 0,
    // so B is returned.
    int remaining = (index == null) ? 0 : index;
    for (android.view.View root : roots) {
      // A new crawler per root; the clauses test each view through it, starting at the root.
      ViewCrawler crawler = ViewCrawlerImpl.createWithRoot(root);
      for (android.view.View view = root; view != null; view = crawler.next()) {
        if (matchesAll(clauses, crawler) && remaining-- == 0) {
          return view;
        }
      }
    }
    // Null when fewer than index+1 views match, including when there are no roots.
    return null;
  }

  private static boolean matchesAll(List<QueryClause> clauses, ViewCrawler crawler) {
    for (QueryClause clause : clauses) {
      if (!clause.matchesView(crawler)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The root views of the application's windows, topmost first.
   */
  static List<android.view.View> rootViews() {
    List<android.view.View> roots = new ArrayList<android.view.View>();
    try {
      // The window registry is a platform-internal class, reached by name and reflection; any
      // failure is logged and the roots read so far are returned.
      Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
      Object global = globalClass.getMethod("getInstance").invoke(null);
      String[] names = (String[]) globalClass.getMethod("getViewRootNames").invoke(global);
      Method getRootView = globalClass.getMethod("getRootView", String.class);
      for (String name : names) {
        android.view.View root = (android.view.View) getRootView.invoke(global, name);
        if (root != null) {
          roots.add(root);
        }
      }
    } catch (Exception ex) {
      Log.w(TAG, "Unable to read the application's windows", ex);
    }
    // Reverses the registry's order, so the last name it lists is searched first.
    Collections.reverse(roots);
    return roots;
  }
}
