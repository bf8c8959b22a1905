/*
 * Drives the controls of a launched layout through the library's wrappers and automation
 * singletons, then checks the effect on the real Android widgets. Each test launches a layout with
 * launch(), builds a query with ofType(), and either wraps the query or passes it to an automation
 * taken from the default DependencyProvider. When the action runs on the UI thread, idle() comes
 * before widget state is read. Listeners write into one-element arrays, so lambdas can record
 * clicks and positions for the assertions.
 */
package com.fenrato.testing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleExpandableListAdapter;
import android.widget.Spinner;

import com.fenrato.testing.DependencyProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ControlsTest extends AppTestCase {
  /**
   * The default provider; every test fetches its WrapperUtils and automation singletons from it.
   */
  private final DependencyProvider mProvider = DependencyProvider.defaultInstance;

  /**
   * Matching is by class, so subclasses count too: a CheckBox matches Button.class, as
   * wrapperFollowsTheControlsClass checks.
   */
  private QueryEnd ofType(Class<? extends android.view.View> type) {
    return getApplication().find().viewOfType(type);
  }

  /**
   * WrapperUtils picks the wrapper type that fits the matched control's class. The result is the
   * library's View, not android.view.View, so tests cast it to the library's Button or EditText.
   */
  private View wrap(QueryEnd query) {
    return mProvider.getSingleton(WrapperUtils.class).wrapControlMatchingQuery(query);
  }

  @Test
  public void tapRunsTheClickListenerOnce() throws Exception {
    // A one-element array lets the click lambda change the count, because captured locals must be
    // effectively final.
    final int[] clicks = new int[1];
    launch(a -> {
      LinearLayout root = buttonsLayout(a);
      // Child 0 of buttonsLayout is the "One" button.
      root.getChildAt(0).setOnClickListener(v -> clicks[0]++);
      return root;
    });
    View one = wrap(ofType(Button.class));
    assertTrue(one instanceof com.fenrato.testing.api.Button);
    one.tap();
    // The click runs on the UI thread, so idle() lets it run before the count is read.
    idle();
    assertEquals(1, clicks[0]);
    // getText() gives a CharSequence, so it is compared through toString().
    assertEquals("One", one.getPropertyValue("text").toString());
  }

  @Test
  public void tapReachesTheChildUnderTheCenterOfAThemedLayoutBelowTheTop() throws Exception {
    final int[] clicks = new int[1];
    launch(a -> {
      LinearLayout root = buttonsLayout(a);
      // Vertical orientation stacks the themed layout under the other rows instead of beside them.
      root.setOrientation(LinearLayout.VERTICAL);
      RelativeLayout themed = new RelativeLayout(new ContextThemeWrapper(a, android.R.style.Theme));
      Button inside = new Button(a);
      inside.setOnClickListener(v -> clicks[0]++);
      themed.addView(inside, new RelativeLayout.LayoutParams(200, 100));
      root.addView(themed, new LinearLayout.LayoutParams(200, 100));
      return root;
    });
    // The query matches the RelativeLayout, not the button; the click reaching the button shows
    // the tap landed at the layout's on-screen center.
    wrap(ofType(RelativeLayout.class)).tap();
    idle();
    assertEquals(1, clicks[0]);
  }

  @Test
  public void editTextWrapperSetsAndTypesText() throws Exception {
    launch(AppTestCase::buttonsLayout);
    // One query serves both the wrapper and the helper, so both act on the single EditText from
    // buttonsLayout.
    QueryEnd query = ofType(android.widget.EditText.class);
    EditText editText = (EditText) wrap(query);
    editText.setText("abc");
    idle();
    assertEquals("abc", editText.getPropertyValue("text").toString());
    // The expected "xyz", not "abcxyz", shows that software typing replaces the earlier text.
    editText.softwareTypeText("xyz");
    idle();
    assertEquals("xyz", editText.getPropertyValue("text").toString());

    // The same two operations again, this time through TextAutomationHelper, which takes the query
    // directly.
    TextAutomationHelper helper = mProvider.getSingleton(TextAutomationHelper.class);
    helper.setText(query, "set");
    idle();
    assertEquals("set", editText.getPropertyValue("text").toString());
    helper.softwareTypeText(query, "typed");
    idle();
    assertEquals("typed", editText.getPropertyValue("text").toString());
  }

  @Test
  public void wrapperFollowsTheControlsClass() throws Exception {
    launch(AppTestCase::buttonsLayout);
    // A CheckBox is a Button; a LinearLayout has only the View wrapper.
    assertTrue(wrap(ofType(CheckBox.class)) instanceof com.fenrato.testing.api.Button);
    // Whichever LinearLayout matches first gets only the plain View wrapper.
    View layout = wrap(ofType(LinearLayout.class));
    assertFalse(layout instanceof com.fenrato.testing.api.Button);
    assertTrue(layout.exists());
    try {
      // An empty property name is rejected with IllegalArgumentException; fail() runs only if
      // nothing is thrown.
      wrap(ofType(Button.class)).getPropertyValue("");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void toggleChecksACheckBox() throws Exception {
    launch(AppTestCase::buttonsLayout);
    // Checks the CheckBox in the nested row; evaluateQuery then returns the android CheckBox, so
    // its state is read directly.
    mProvider.getSingleton(ToggleAutomation.class).setChecked(ofType(CheckBox.class), true);
    idle();
    assertTrue(((CheckBox) ofType(CheckBox.class).evaluateQuery()).isChecked());
  }

  @Test
  public void setValueDrivesSeekBarRatingBarAndNumberPicker() throws Exception {
    launch(a -> {
      LinearLayout root = new LinearLayout(a);
      root.setOrientation(LinearLayout.VERTICAL);
      SeekBar seekBar = new SeekBar(a);
      seekBar.setMax(10);
      root.addView(seekBar);
      RatingBar ratingBar = new RatingBar(a);
      ratingBar.setStepSize(0.5f);
      root.addView(ratingBar);
      // Robolectric draws no frames, so the selector wheel's scroll never ends; the classic
      // theme's picker steps without one.
      NumberPicker picker = new NumberPicker(new ContextThemeWrapper(a, android.R.style.Theme));
      picker.setMinValue(0);
      picker.setMaxValue(10);
      picker.setValue(3);
      root.addView(picker);
      return root;
    });
    NumberValueAutomation automation = mProvider.getSingleton(NumberValueAutomation.class);
    automation.setValue(ofType(SeekBar.class), 2.7);
    // No idle() comes between setValue and the reads, so the assertions need the value applied by
    // the time setValue returns.
    assertEquals(2, ((SeekBar) ofType(SeekBar.class).evaluateQuery()).getProgress());
    automation.setValue(ofType(RatingBar.class), 3.5);
    assertEquals(3.5f, ((RatingBar) ofType(RatingBar.class).evaluateQuery()).getRating(), 0f);
    NumberPicker picker = (NumberPicker) ofType(NumberPicker.class).evaluateQuery();
    automation.setValue(ofType(NumberPicker.class), 7);
    assertEquals(7, picker.getValue());
    automation.setValue(ofType(NumberPicker.class), 42);
    // 42 is above setMaxValue(10), and the picker ends at 10.
    assertEquals(10, picker.getValue());
  }

  @Test
  public void setSelectionReachesListSpinnerAndExpandableList() throws Exception {
    // Slot 0 is the ListView position; slots 1 and 2 are the group and child of the expandable
    // list. -1 means nothing was clicked.
    final int[] clicked = { -1, -1, -1 };
    launch(a -> listsLayout(a, clicked));
    SelectAutomation automation = mProvider.getSingleton(SelectAutomation.class);
    // ExpandableListView is a ListView subclass, so the count clause keeps only the list of four
    // items "a" to "d". Position 2 ("c") must reach its item click listener.
    automation.setSelection(ofType(ListView.class).where().property("count").isEqualTo(4), 2);
    assertEquals(2, clicked[0]);
    automation.setSelection(ofType(Spinner.class), 1);
    // The Spinner has no listener, so its selected position is checked instead.
    assertEquals(1, ((Spinner) ofType(Spinner.class).evaluateQuery()).getSelectedItemPosition());
    // Group 1, child 0 ("child1") must reach the child click listener with those two numbers.
    automation.setSelection(ofType(ExpandableListView.class), 1, 0);
    assertEquals(1, clicked[1]);
    assertEquals(0, clicked[2]);
  }

  @Test
  public void setSelectionOnTheUiThreadReachesAnItemOutOfView() throws Exception {
    final int[] clicked = { -1 };
    launch(a -> {
      ListView list = new ListView(a);
      String[] items = new String[50];
      java.util.Arrays.fill(items, "item");
      list.setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_list_item_1, items));
      list.setOnItemClickListener((parent, view, position, id) -> clicked[0] = position);
      return list;
    });
    // runOnMainSync blocks its caller until the runnable finishes on the main thread. Calling it
    // from a separate thread leaves the test thread free to give up after the join timeout.
    Thread caller = new Thread(() -> getInstrumentation().runOnMainSync(() -> {
      try {
        mProvider.getSingleton(SelectAutomation.class).setSelection(ofType(ListView.class), 40);
      } catch (Exception ex) {
        // Runnable cannot throw checked exceptions, so they are rethrown as an AssertionError.
        throw new AssertionError(ex);
      }
    }));
    caller.start();
    // Waits at most 10000 ms. A thread still alive afterwards means the UI-thread call never
    // returned, and the message below reports that instead of the test hanging.
    caller.join(10000);
    assertFalse("setSelection still waits on the UI thread", caller.isAlive());
    assertEquals(40, clicked[0]);
  }

  /**
   * A vertical root with a 200 px list of four items, a Spinner of three items, and a 200 px
   * expandable list of two groups with one child each. Item clicks on the list and child clicks on
   * the expandable list go into the given array.
   */
  static LinearLayout listsLayout(Activity a, final int[] clicked) {
    LinearLayout root = new LinearLayout(a);
    root.setOrientation(LinearLayout.VERTICAL);
    ListView list = new ListView(a);
    list.setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_list_item_1,
        new String[] { "a", "b", "c", "d" }));
    list.setOnItemClickListener((parent, view, position, id) -> clicked[0] = position);
    root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
    Spinner spinner = new Spinner(a);
    spinner.setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_spinner_item,
        new String[] { "x", "y", "z" }));
    root.addView(spinner);
    List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
    List<List<Map<String, String>>> children = new ArrayList<List<Map<String, String>>>();
    // Builds "group0" with child "child0" and "group1" with child "child1", each keyed by "name"
    // and bound to text1.
    for (int group = 0; group < 2; group++) {
      groups.add(Collections.singletonMap("name", "group" + group));
      List<Map<String, String>> groupChildren = new ArrayList<Map<String, String>>();
      groupChildren.add(Collections.singletonMap("name", "child" + group));
      children.add(groupChildren);
    }
    ExpandableListView expandable = new ExpandableListView(a);
    expandable.setAdapter(new SimpleExpandableListAdapter(a,
        groups, android.R.layout.simple_expandable_list_item_1, new String[] { "name" }, new int[] { android.R.id.text1 },
        children, android.R.layout.simple_list_item_1, new String[] { "name" }, new int[] { android.R.id.text1 }));
    expandable.setOnChildClickListener((parent, view, group, child, id) -> {
      clicked[1] = group;
      clicked[2] = child;
      // Returning true marks the child click as handled.
      return true;
    });
    root.addView(expandable, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
    return root;
  }

  @Test
  public void automationsRejectMissingAndUnsupportedControls() throws Exception {
    launch(AppTestCase::buttonsLayout);
    // No Button has the text "Three", and viewWhereProperty does not restrict the class.
    QueryEnd missing = getApplication().find().viewWhereProperty("text").isEqualTo("Three");
    QueryEnd button = ofType(Button.class);
    try {
      mProvider.getSingleton(ToggleAutomation.class).setChecked(missing, true);
      fail();
    } catch (ControlNotFoundException expected) {
    }
    try {
      mProvider.getSingleton(NumberValueAutomation.class).setValue(button, 1);
      fail();
    } catch (UnsupportedControlException expected) {
    }
    try {
      mProvider.getSingleton(SelectAutomation.class).setSelection(button, 1);
      fail();
    } catch (UnsupportedControlException expected) {
    }
    try {
      mProvider.getSingleton(TextAutomationHelper.class).setText(button, "x");
      fail();
    } catch (UnsupportedControlException expected) {
    }
    try {
      mProvider.getSingleton(TouchAutomationHelper.class).tap(missing);
      fail();
    } catch (ControlNotFoundException expected) {
    }
  }
}
