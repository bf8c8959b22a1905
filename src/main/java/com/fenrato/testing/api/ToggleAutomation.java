package com.fenrato.testing.api;

/**
 * Automation contract for switching checkable controls, such as check boxes and switches, on or
 * off.
 */
public interface ToggleAutomation {

  /**
   * Sets the checked state of the provided control. Works on controls implementing the
   * {@link android.widget.Checkable} interface.
   *
   * @param target The control to be checked/unchecked.
   * @param checked The check state to be set.
   *
   * @throws ControlNotFoundException If no control matches the query passed as <code>target</code>.
   * @throws UnsupportedControlException If the target control is not checkable.
   */
  void setChecked(Findable target, boolean checked)
          throws ControlNotFoundException, UnsupportedControlException;

}
