/*
 * Checks how JSON query chains become view lookups in a launched activity. The helper build asks
 * the provider's singleton QueryBuilder for a Findable and evaluates it, giving the matching view
 * or null, and text reads a match as a Button. Each test launches a layout first, because queries
 * search the running app, and indexOfLayout probes rising indexes with build until the captured
 * layout comes back.
 */
package com.fenrato.testingextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.Button;
import android.widget.LinearLayout;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.AppTestCase;
import com.fenrato.testing.api.Findable;

import org.json.JSONArray;
import org.junit.Test;

public class QueryBuilderTest extends AppTestCase {
  private final DependencyProvider mProvider = DependencyProvider.defaultInstance;

  private android.view.View build(String json) throws Exception {
    Findable query = mProvider.getSingleton(QueryBuilder.class).buildQuery(new JSONArray(json));
    return query.evaluateQuery();
  }

  private static String text(android.view.View view) {
    return ((Button) view).getText().toString();
  }

  @Test
  public void queryHelperFindsAControlByClassAndProperty() throws Exception {
    launch(a -> {
      LinearLayout root = buttonsLayout(a);
      ((LinearLayout) root.getChildAt(1)).getChildAt(0).setAlpha(0.5f);
      return root;
    });
    QueryHelper helper = mProvider.getSingleton(QueryHelper.class);
    android.view.View two = helper.buildQuery(
        new JSONArray("[{\"class\":\"android.widget.Button\",\"properties\":{\"text\":\"Two\"}}]")).evaluateQuery();
    assertEquals("Two", text(two));
    // A decimal value arrives as a Double and is compared as a number.
    assertEquals("Two", text(helper.buildQuery(
        new JSONArray("[{\"class\":\"android.widget.Button\",\"properties\":{\"alpha\":0.5}}]")).evaluateQuery()));
  }

  @Test
  public void queryBuilderChainSearchesInsideThePreviousMatch() throws Exception {
    // A one-slot array lets the launch lambda hand back the nested layout it picked.
    final android.view.View[] layout = new android.view.View[1];
    launch(a -> {
      LinearLayout root = buttonsLayout(a);
      layout[0] = root.getChildAt(1);
      return root;
    });
    int nested = indexOfLayout(layout[0]);
    String chain = "[{\"class\":\"android.widget.LinearLayout\",\"index\":" + nested + "},"
        + "{\"class\":\"android.widget.Button\",\"properties\":{\"id\":\"button%d\"}}]";
    assertEquals("Two", text(build(String.format(chain, 2))));
    assertNull(build(String.format(chain, 1)));
    // The same link alone is searched in the whole app.
    assertEquals("One", text(build("[{\"class\":\"android.widget.Button\",\"properties\":{\"id\":\"button1\"}}]")));
  }

  @Test
  public void queryBuilderRejectsUnknownClassesAndNonObjectLinks() throws Exception {
    // Each bad input must surface as the exception type caught here, with a message naming that
    // input.
    try {
      build("[{\"class\":\"no.Such\"}]");
      fail();
    } catch (ClassNotFoundException ex) {
      assertEquals("Class 'no.Such' does not exist", ex.getMessage());
    }
    try {
      build("[null]");
      fail();
    } catch (org.json.JSONException ex) {
      assertTrue(ex.getMessage().contains("null"));
    }
  }

  /** The index of the given view among the app's LinearLayouts, as the extension counts them. */
  private int indexOfLayout(android.view.View layout) throws Exception {
    int index = 0;
    // Views are compared by identity, so the given view must be one of the LinearLayouts the query
    // reaches; index 0 is tried first.
    while (build("[{\"class\":\"android.widget.LinearLayout\",\"index\":" + index + "}]") != layout) {
      index++;
    }
    return index;
  }
}
