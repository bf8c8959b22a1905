package com.fenrato.testing.api;

/**
 * Sets the value of a SeekBar, RatingBar or NumberPicker.
 */
public interface NumberValueAutomation {
  /**
   * A double, so a RatingBar's fractional rating fits.
   */
  void setValue(Findable target, double value)
          throws ControlNotFoundException, UnsupportedControlException;
}
