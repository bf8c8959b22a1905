package com.fenrato.testing.api;

/**
 * Selects an item of a list, spinner or expandable list.
 */
public interface SelectAutomation {
  void setSelection(Findable target, int position)
          throws ControlNotFoundException, UnsupportedControlException;
  /**
   * For expandable lists: a group, then a child within that group.
   */
  void setSelection(Findable target, int groupPosition, int childPosition)
          throws ControlNotFoundException, UnsupportedControlException;
}
