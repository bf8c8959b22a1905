package com.fenrato.testing.api;

/**
 * Tests the crawler's current view; a crawler is cheaper to create than a full view list.
 */
public interface QueryClause {
  // Assumption: we will pass a crawler because that is less intensive to create than a
  // full list
  boolean matchesView(ViewCrawler crawler);
}
