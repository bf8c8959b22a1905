/*
 * Taps a button, reads a label and sets an EditText's text through the library's wrappers,
 * printing each result.
 */
package com.fenrato.examples;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.AppTestCase;
import com.fenrato.testing.api.QueryEnd;
import com.fenrato.testing.api.WrapperUtils;

import org.junit.Test;

/**
 * Example: a test written on TestStudioTestCase (through AppTestCase, which runs it in Robolectric
 * and gives the launched app its layout). Run: mvn -B test -Dtest=LibraryExample
 */
public class LibraryExample extends AppTestCase {

  @Test
  public void tapAButtonAndSetText() throws Exception {
    launch(activity -> {
      LinearLayout root = new LinearLayout(activity);
      final TextView label = new TextView(activity);
      Button greet = new Button(activity);
      greet.setText("Greet");
      greet.setOnClickListener(v -> label.setText("Hello!"));
      root.addView(greet);
      root.addView(label);
      root.addView(new EditText(activity));
      return root;
    });
    // The wrapper helper is the default provider's singleton, shared with the rest of the library.
    WrapperUtils wrappers = DependencyProvider.defaultInstance.getSingleton(WrapperUtils.class);

    // Finds the view whose text property equals Greet, wraps it and taps it; its listener then
    // sets the label.
    wrappers.wrapControlMatchingQuery(getApplication().find().viewWhereProperty("text").isEqualTo("Greet")).tap();
    idle();
    // viewOfType matches subclasses too: in pre-order the LinearLayout is no TextView, the Button
    // is match 0 and the label match 1.
    QueryEnd label = getApplication().find().viewOfType(TextView.class);
    label.setIndex(1); // the Button "Greet" is the first TextView
    System.out.println("Label after tapping Greet: " + wrappers.wrapControlMatchingQuery(label).getPropertyValue("text"));

    // The full name separates the library's EditText wrapper from the imported
    // android.widget.EditText.
    com.fenrato.testing.api.EditText field = (com.fenrato.testing.api.EditText)
        wrappers.wrapControlMatchingQuery(getApplication().find().viewOfType(EditText.class));
    field.setText("set by the library");
    idle();
    System.out.println("EditText after setText: " + field.getPropertyValue("text"));
  }
}
