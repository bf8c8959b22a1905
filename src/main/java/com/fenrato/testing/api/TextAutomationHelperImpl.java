package com.fenrato.testing.api;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ThreadUtils;

/**
 * Helper class for logic for automating the text input of various text editors.
 */
class TextAutomationHelperImpl implements TextAutomationHelper {
    private static final String TAG = "MobileTestingApi";
    private final DependencyProvider mDependencyProvider;

    /**
     * Constructor for TextAutomationHelperImpl
     */
    TextAutomationHelperImpl(DependencyProvider provider) {
        mDependencyProvider = provider;
    }

    /**
     * Sets the text of the target EditText control via its setText() method.
     *
     * @param query  Query locator for target text box control
     * @param msg    Text to be set to the control
     * @throws com.fenrato.testing.api.ControlNotFoundException
     * @throws UnsupportedControlException
     */
    @Override
    public void setText(Findable query, final CharSequence msg)
            throws ControlNotFoundException, UnsupportedControlException {
        final EditText target = unwrapTarget(query);
        final ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
        // View methods must run on the UI thread. From another thread the call is posted and
        // returns before the text is set, so callers cannot expect the change to be visible right
        // away.
        if (!threadUtils.executingOnUIThread()) {
            // A view with no Handler is not attached to a window. In that case the text is only
            // logged as not set, and no exception reaches the caller.
            Handler handler = target.getHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.setText(msg);
                    }
                });
            } else {
                android.util.Log.w(TAG, "Unable to set text: EditText's Handler is null");
            }
        } else {
            target.setText(msg);
        }
    }

    /**
     * Helper method for unwrapping the EditText target from the input findable query.
     *
     * @throws ControlNotFoundException
     * @throws UnsupportedControlException
     */
    private EditText unwrapTarget(Findable query)
            throws ControlNotFoundException, UnsupportedControlException {
        // This is evaluated on the calling thread, so the lookup happens before any work is posted
        // to the UI thread.
        final android.view.View uncheckedTarget = query.evaluateQuery();
        if (uncheckedTarget == null) {
            throw new ControlNotFoundException("Unable to find control matching " + query.toString(), query);
        }

        // Only EditText and its subclasses are accepted. Other views that display text are
        // rejected with UnsupportedControlException.
        if (!(uncheckedTarget instanceof EditText)) {
            throw new UnsupportedControlException("Target control does not support setText: " + query.toString(), query);
        }
        return (EditText)uncheckedTarget;
    }

    /**
     * Method for automating text typing in EditText controls (EditText, Auto Complete, Masked Edit etc)
     * Utilizes the specialized InputConnection initialization of various EditText controls.
     *
     * @param query Query locator for target text box control
     * @param msg    Text to be typed into the text box
     * @throws com.fenrato.testing.api.ControlNotFoundException
     * @throws UnsupportedControlException
     */
    @Override
    public void softwareTypeText(Findable query, CharSequence msg)
            throws ControlNotFoundException, UnsupportedControlException {
        final EditText target = unwrapTarget(query);

        // Initializing the input connection

        final EditorInfo attrs = new EditorInfo();
        // Builds the connection the way a soft keyboard would; the EditText fills attrs with its
        // input type and IME options. A null result means the view does not accept text input, so
        // the method throws below.
        final InputConnection inputConnection = target.onCreateInputConnection(attrs);
        if (inputConnection != null) {
            final ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
            if (threadUtils.executingOnUIThread()) {
                softwareTypeTextInternal(target, inputConnection, msg);
            } else {
                // TODO: FLAKY CONTROL: Decide what to do if we can't get a handler
                Handler handler = target.getHandler();
                // Unlike setText, a null Handler here skips typing silently, without logging.
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            softwareTypeTextInternal(target, inputConnection, msg);
                        }
                    });
                }
            }
        } else {
            android.util.Log.w(TAG, "Target control is not a text editor");
            throw new UnsupportedControlException("Target control is not a text editor: " + query.toString(), query);
        }
    }

    /**
     * Internal method for typing the <b>msg</b> text, using the initialized <b>inputConnection</b>
     * on the <b>target</b> EditText text box.
     */
    private void softwareTypeTextInternal(EditText target, InputConnection inputConnection, CharSequence msg) {
        // Focus and the soft keyboard are requested first so the editor behaves as it would during
        // real typing. The requests are not awaited before the text is committed.
        target.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) target.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        // select the current text of the target, so that the committed text replaces it
        inputConnection.setSelection(0, target.getText().length());

        // The committed text replaces the selected range. A cursor position of 1 puts the cursor
        // just after the inserted text.
        inputConnection.commitText(msg, 1);
    }

    /**
     * Automation method for hardware typing text.
     *
     * NOTE: THIS FEATURE IS NOT IMPLEMENTED YET!
     *
     * @param target Query locator for target text box control
     * @param msg    Text to be typed into the text box
     * @throws com.fenrato.testing.api.ControlNotFoundException
     */
    @Override
    public void hardwareTypeText(Findable target, CharSequence msg) throws ControlNotFoundException {
        // TODO: implement methods for converting text to hardware key presses
    }
}
