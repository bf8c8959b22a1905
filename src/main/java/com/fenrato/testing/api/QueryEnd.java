package com.fenrato.testing.api;

/**
 * Terminal query step; evaluateQuery gives null rather than throwing when nothing matches.
 */
public interface QueryEnd extends Findable {
  /**
   * Determine whether we can find a unique matching view for the full
   * query.
   * 
   * @return true if a match is found; false if none are found
   */
  boolean exists();
  QueryEnd at(int index);
  QueryContinued and();
  QueryContinued where();
  
  /**
   * Evaluates and returns the View that the query represents
   * 
   * @return The View found. If the View was not found, this will be null.
   */
  android.view.View evaluateQuery();
}
