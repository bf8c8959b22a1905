/*
 * Sets a numeric value on a found view: a rating bar, a seek bar or a NumberPicker. Rating bars
 * take the value as a float. Seek bars and pickers take it cut toward zero to an int. A
 * NumberPicker is stepped one unit at a time through its non-public stepping method, which runs on
 * the view's UI thread through ThreadUtils.postSync. After each step, the calling thread polls
 * until the picker shows the new value. Failures from reflection are turned into
 * UnsupportedControlException without the query attached.
 */
package com.fenrato.testing.api;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.NumberPicker;
import android.widget.RatingBar;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ReflectionUtils;
import com.fenrato.testing.ThreadUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class NumberValueAutomationImpl implements NumberValueAutomation {

  private DependencyProvider mDependencyProvider;

  @SuppressWarnings("unused")
  private static void logd(String message) {
    Log.d("TestStudioApi", message);
  }

  private static void logd(String message, Throwable ex) {
    Log.d("TestStudioApi", message, ex);
  }

  NumberValueAutomationImpl(DependencyProvider dependencyProvider) {
    mDependencyProvider = dependencyProvider;
  }

  @Override
  public void setValue(Findable query, double value) throws ControlNotFoundException,
      UnsupportedControlException {
    View targetView = query.evaluateQuery();
    if(targetView == null) {
      throw new ControlNotFoundException("Target control not found: " + query, query);
    }

    final ReflectionUtils reflectionUtils = mDependencyProvider.getSingleton(ReflectionUtils.class);
 
    // RatingBar is tested before AbsSeekBar because RatingBar extends AbsSeekBar, so the order
    // decides whether the rating path is reached at all.
    if (targetView instanceof RatingBar) {
      final RatingBar ratingBar = (RatingBar) targetView;
      ratingBar.setRating((float) value);
    } else if (targetView instanceof AbsSeekBar) {
      final AbsSeekBar seekBar = (AbsSeekBar)targetView;
      seekBar.setProgress(truncate(value));
    } else if(reflectionUtils.instanceOf(targetView, "android.widget.NumberPicker")) {
      final NumberPicker numberPicker = (NumberPicker)targetView;
      setNumberPickerValue(numberPicker, truncate(value));
    } else {
      throw new UnsupportedControlException("Target control does not support android.setValue: " + query, query);
    }
  }

  /**
   * Cuts toward zero rather than rounding down: 2.7 becomes 2 and -2.7 becomes -2, where floor
   * alone would give -3.
   */
  private int truncate(double value) {
    if(value < 0.0) {
      return (int) Math.ceil(value);
    } else {
      return (int) Math.floor(value);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void setNumberPickerValue(NumberPicker picker, int value) throws UnsupportedControlException {
    // Clamps the target to the picker's range before stepping, so a picker with max 10 asked for
    // 15 steps only up to 10.
    int currentValue = picker.getValue();
    if(value > picker.getMaxValue()) {
      value = picker.getMaxValue();
    }
    else if(value < picker.getMinValue()) {
      value = picker.getMinValue();
    }

    ReflectionUtils reflectionUtils =
      mDependencyProvider.getSingleton(ReflectionUtils.class);
    ThreadUtils threadUtils =
      mDependencyProvider.getSingleton(ThreadUtils.class);


    try {
      Method changeValueByOneMethod;

      // Looks the stepping method up by name, trying "changeValueByOne" first and then
      // "changeCurrentByOne" when the first is absent; if neither exists, the outer catch reports
      // the picker as unsupported.
      try {
        changeValueByOneMethod = reflectionUtils.getDeclaredMethod(NumberPicker.class,
          "changeValueByOne", boolean.class);
      }
      catch (NoSuchMethodException ex) {
        changeValueByOneMethod = reflectionUtils.getDeclaredMethod(NumberPicker.class,
          "changeCurrentByOne", boolean.class);
      }

      // The looked-up method is declared on NumberPicker and is not public, so it has to be made
      // accessible before invoke.
      changeValueByOneMethod.setAccessible(true);


      // Steps one unit per call, passing the value expected before the step: from 3 to 5 this
      // makes two calls, with 3 and then 4; when the value already matches, nothing runs.
      if(currentValue < value) {
        for ( ; currentValue < value; ++currentValue) {
          incrementNumberPickerValue(picker, changeValueByOneMethod, currentValue, threadUtils);
        }
      }
      else if(currentValue > value) {
        for ( ; currentValue > value; --currentValue) {
          decrementNumberPickerValue(picker, changeValueByOneMethod, currentValue, threadUtils);
        }
      }
    } catch(NoSuchMethodException ex) {
      logd("No changeValueByOne or changeCurrentByOne method found", ex);
      throw new UnsupportedControlException("NumberPicker cannot be stepped on this platform", null);
    } catch(InvocationTargetException ex) {
      logd("Error adjusting NumberPicker value", ex);
      // The cause is the exception thrown by the picker's own stepping method, so it goes into the
      // message.
      throw new UnsupportedControlException("Error adjusting NumberPicker value: " + ex.getCause(), null);
    } catch(IllegalAccessException ex) {
      logd("Error adjusting NumberPicker value", ex);
      throw new UnsupportedControlException("Error adjusting NumberPicker value", null);
    }
  }

  /**
   * Fires one downward step, then polls every 50 ms with no limit until the picker's value drops
   * below the value passed in; an interrupt during the sleep does not end the wait.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void decrementNumberPickerValue(final NumberPicker picker, final Method changeValueByOneMethod,
          int currentValue, ThreadUtils threadUtils) throws IllegalAccessException,
                                                            InvocationTargetException {
    changeNumberPickerValueByOne(picker, changeValueByOneMethod, threadUtils, false);
    --currentValue;

    while(picker.getValue() > currentValue) {
      try {
        threadUtils.sleep(50);
      }
      catch (InterruptedException ex) {
        // continue
      }
    }
  }

  /**
   * Mirror of the decrement: one upward step, then a 50 ms poll until the picker's value exceeds
   * the value passed in.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void incrementNumberPickerValue(final NumberPicker picker, final Method changeValueByOneMethod,
          int currentValue, ThreadUtils threadUtils) throws IllegalAccessException,
                                                            InvocationTargetException {
    changeNumberPickerValueByOne(picker, changeValueByOneMethod, threadUtils, true);
    ++currentValue;

    while(picker.getValue() < currentValue) {
      try {
        threadUtils.sleep(50);
      }
      catch (InterruptedException ex) {
        // continue
      }
    }
  }

  /**
   * Invokes the stepping method on the picker's handler thread, with up true for increment and
   * false for decrement.
   */
  private void changeNumberPickerValueByOne(final NumberPicker picker, final Method changeValueByOneMethod,
          ThreadUtils threadUtils, final boolean up) throws IllegalAccessException,
                                                            InvocationTargetException {
    // The Runnable cannot throw checked exceptions, so any failure is stored in these one-slot
    // arrays and rethrown on the calling thread.
    final IllegalAccessException innerIllegalAccessException[] = new IllegalAccessException[1];
    final InvocationTargetException innerInvocationTargetException[] = new InvocationTargetException[1];

    threadUtils.postSync(picker.getHandler(), new Runnable() {
      @Override
      public void run() {
        try {
          changeValueByOneMethod.invoke(picker, up);
        } catch (IllegalAccessException ex) {
          innerIllegalAccessException[0] = ex;
        } catch (InvocationTargetException ex) {
          innerInvocationTargetException[0] = ex;
        }
      }
    });

    // Reading the slots right after postSync relies on postSync returning only once the runnable
    // has run.
    if(innerIllegalAccessException[0] != null) {
      throw innerIllegalAccessException[0];
    }

    if(innerInvocationTargetException[0] != null) {
      throw innerInvocationTargetException[0];
    }

  }

}
