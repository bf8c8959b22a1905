/*
 * Evaluates a chain link by link on the main thread: each link's match becomes the scope of the
 * next, and the chain's answer is the last match. Index reads and writes go to the last link.
 */
package com.fenrato.testing.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The first link of a chain is searched from the application's windows, each further link among
 * the descendants of the previous link's match.
 */
class FindableBuilderImpl implements FindableBuilder {

  @Override
  public Findable findableWithFindAndQueryChain(Find find, NativeQueryChain queryChain) {
    return new ChainFindable(find, queryChain);
  }

  private static class ChainFindable implements Findable {
    private final Find mFind;
    private final List<NativeQuery> mLinks;

    ChainFindable(Find find, NativeQueryChain queryChain) {
      mFind = find;
      // Copies the list of links, not the links, so setIndex still changes the chain's own last
      // NativeQuery.
      mLinks = new ArrayList<NativeQuery>(queryChain.queries);
    }

    @Override
    public android.view.View evaluateQuery() {
      return mFind.onMainThread(new Find.Search() {
        @Override
        public android.view.View run() {
          android.view.View match = null;
          for (NativeQuery link : mLinks) {
            // match is null only before the first link, since a failed link returns at once; later
            // links search the trees under the previous match's direct children, never that match
            // itself.
            List<android.view.View> roots = (match == null) ? Find.rootViews() : children(match);
            match = Find.match(roots, link.clauses, link.index);
            if (match == null) {
              return null;
            }
          }
          return match;
        }
      });
    }

    private List<android.view.View> children(android.view.View parent) {
      List<android.view.View> children = new ArrayList<android.view.View>();
      if (parent instanceof android.view.ViewGroup) {
        android.view.ViewGroup group = (android.view.ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
          children.add(group.getChildAt(i));
        }
      }
      return children;
    }

    private NativeQuery lastLink() {
      // An empty chain throws here, as get(-1) is out of range; evaluateQuery on it returns null.
      return mLinks.get(mLinks.size() - 1);
    }

    @Override
    public List<QueryClause> getClauses() {
      return new ArrayList<QueryClause>(lastLink().clauses);
    }

    @Override
    public Integer getIndex() {
      return lastLink().index;
    }

    @Override
    public void setIndex(Integer index) {
      lastLink().index = index;
    }
  }
}
