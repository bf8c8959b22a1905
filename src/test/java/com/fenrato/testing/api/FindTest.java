/*
 * Checks how Find queries resolve in a launched app: by class, by property value, by index among
 * matches, across windows, and by id name through a hand-built NativeQueryChain. evaluateQuery
 * returns the matching android view or null, and exists() reports whether there is one.
 */
package com.fenrato.testing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.fenrato.testing.DependencyProvider;

import org.junit.Test;

public class FindTest extends AppTestCase {

  /**
   * Casts to Button, so callers pass only Buttons; a CheckBox is one too.
   */
  private static String text(android.view.View view) {
    return ((Button) view).getText().toString();
  }

  @Test
  public void findsControlsOfTheLaunchedApp() throws Exception {
    launch(AppTestCase::buttonsLayout);
    Find find = getApplication().find();

    // With no clauses, the first Button in the tree, "One", is returned.
    assertEquals("One", text(find.viewOfType(Button.class).evaluateQuery()));
    assertEquals("Two", text(find.viewOfType(Button.class).where().property("text").isEqualTo("Two").evaluateQuery()));
    assertEquals("One", text(find.viewWhereProperty("text").isEqualTo("One").evaluateQuery()));
    QueryEnd second = find.viewOfType(Button.class);
    // The index is zero-based: 1 skips "One" and returns "Two".
    second.setIndex(1);
    assertEquals("Two", text(second.evaluateQuery()));
    assertTrue(find.viewWhereProperty("text").isEqualTo("Two").exists());
    assertFalse(find.viewWhereProperty("text").isEqualTo("Three").exists());
  }

  @Test
  public void indexCountsMatchesInPreOrderAndPastTheLastGivesNothing() throws Exception {
    launch(AppTestCase::buttonsLayout);
    QueryEnd checkable = getApplication().find().viewOfType(Button.class);
    checkable.setIndex(2);
    assertTrue(checkable.evaluateQuery() instanceof CheckBox);
    checkable.setIndex(3);
    assertNull(checkable.evaluateQuery());
  }

  @Test
  public void searchesTheTopmostWindowFirst() throws Exception {
    final Activity[] activity = new Activity[1];
    launch(a -> {
      activity[0] = a;
      return buttonsLayout(a);
    });
    // The dialog's button is created here, so assertSame can compare it by reference.
    final Button dialogButton = new Button(activity[0]);
    // The dialog opens a second window above the activity. Its button is returned although the
    // activity's "One" also matches.
    getInstrumentation().runOnMainSync(() -> {
      android.app.Dialog dialog = new android.app.Dialog(activity[0]);
      dialog.setContentView(dialogButton);
      dialog.show();
    });
    assertSame(dialogButton, getApplication().find().viewOfType(Button.class).evaluateQuery());
  }

  @Test
  public void propertyClauseComparesTextByCharactersAndNumbersByValue() throws Exception {
    launch(a -> {
      SeekBar bar = new SeekBar(a);
      bar.setMax(10);
      bar.setProgress(4);
      LinearLayout root = buttonsLayout(a);
      root.addView(bar);
      return root;
    });
    Find find = getApplication().find();
    // getText() gives a SpannableString-like CharSequence, not a String.
    assertTrue(find.viewOfType(Button.class).where().property("text").isEqualTo("One").exists());
    // getProgress() gives an Integer; a float of the same value matches it.
    assertTrue(find.viewOfType(SeekBar.class).where().property("progress").isEqualTo(4.0f).exists());
    // Progress is 4, so 5 does not match.
    assertFalse(find.viewOfType(SeekBar.class).where().property("progress").isEqualTo(5).exists());
    // A property the view lacks reads as null and matches no value.
    assertFalse(find.viewOfType(SeekBar.class).where().property("noSuchThing").isEqualTo(4).exists());
  }

  @Test
  public void idClauseNeedsANamedId() throws Exception {
    launch(AppTestCase::buttonsLayout);
    Find find = getApplication().find();
    Button noName = (Button) find.viewOfType(Button.class).evaluateQuery();
    // Runs on the UI thread. After this, button One no longer carries button1's id, which the
    // final null check depends on.
    getInstrumentation().runOnMainSync(() -> noName.setId(0x7f7f0001));
    // A chain holding one query with a single IdClause for the id name "button2".
    NativeQueryChain chain = new NativeQueryChain();
    NativeQuery byId = new NativeQuery();
    byId.clauses.add(IdClause.createWithExpectedIdName("button2"));
    chain.queries.add(byId);
    // The Findable reads the chain again on each evaluateQuery, so replacing the clause below
    // changes the result without rebuilding.
    Findable two = DependencyProvider.defaultInstance.get(FindableBuilder.class).findableWithFindAndQueryChain(find, chain);
    assertEquals("Two", text(two.evaluateQuery()));
    byId.clauses.set(0, IdClause.createWithExpectedIdName("button1"));
    // Null, because button One's id was changed above.
    assertNull(two.evaluateQuery());
  }
}
