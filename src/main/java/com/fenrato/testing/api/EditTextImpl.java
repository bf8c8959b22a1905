/*
 * Wraps a query that resolves to an edit text control and writes text into it. Each operation
 * first evaluates the query through unwrapTarget, which throws ControlNotFoundException when
 * nothing matches. The change then runs on the UI thread, directly when already there and
 * otherwise by posting to the control's Handler. Software typing gets an InputConnection from the
 * control, focuses it, asks for the soft keyboard, selects the whole current text and commits the
 * new text over it.
 */
package com.fenrato.testing.api;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ThreadUtils;

/**
 * Adds EditText's public nterface.
 * 
 * @hide
 */
class EditTextImpl extends ViewImpl implements EditText {
	
	private static final String TAG = "TestStudioAPI";

	public static EditText createWithQueryEnd(DependencyProvider dependencyProvider, QueryEnd query) {
        return new EditTextImpl(dependencyProvider, query);
    }
	
	EditTextImpl(DependencyProvider dependencyProvider, QueryEnd query) {
		super(dependencyProvider, query);
	}

	@Override
	public void setText(final CharSequence text) throws ControlNotFoundException {
		// Resolved before the thread check, so a missing control throws on the caller's thread
		// rather than inside a posted task.
		final android.widget.EditText target = unwrapTarget();
		
		ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
		if(!threadUtils.executingOnUIThread()) {
			// Execute this operation on the correct thread.
			Handler handler = target.getHandler();
			// A control not attached to a window has no Handler; the text is then not set, and
			// only a warning is logged.
			if(handler != null) {
				handler.post(new Runnable () {
					@Override public void run() {
						target.setText(text);
					}
				});
			}
			else {
				Log.w(TAG,"Unable to set text: EditText's Handler is null");
			}
		}
		else {
			target.setText(text);
		}
	}
	
	/**
	 * Evaluates the query afresh on every call and casts the result, so a match of another view
	 * type raises ClassCastException.
	 */
	private android.widget.EditText unwrapTarget() throws ControlNotFoundException
	{
		android.widget.EditText target = (android.widget.EditText)evaluateQuery();
		if(target == null) {
			throw new ControlNotFoundException("Unable to find control matching " + mInternalQuery.toString(), mInternalQuery);
		}
		return target;
	}
	
	@Override
	public void append(final CharSequence text) {
		// TODO: Implement this.
	}
	
	@Override
	public void softwareTypeText(CharSequence text) throws ControlNotFoundException {
		android.widget.EditText target = unwrapTarget();

		EditorInfo attrs = new EditorInfo();
		// The control fills a fresh EditorInfo; a null connection means it takes no text input,
		// and this is reported as ControlNotFoundException.
		InputConnection inputConnection = target.onCreateInputConnection(attrs);
		
		// Only proceed if we have an input connection.
		if(inputConnection != null) {
			ThreadUtils threadUtils = mDependencyProvider.getSingleton(ThreadUtils.class);
			if(threadUtils.executingOnUIThread()) {
				softwareTypeTextInternal(target, inputConnection, text);
			}
			else {
				Handler handler = target.getHandler();
				if(handler != null) {
					handler.post(new Runnable() {
						@Override public void run() {
							softwareTypeTextInternal(target, inputConnection, text);
						}
					});
				}
			}
		}
		else {
			Log.w(TAG, "Target control is not a text editor");
			throw new ControlNotFoundException("Target control is not a text editor: " + mInternalQuery.toString(), mInternalQuery );
		}
	}
	
	private void softwareTypeTextInternal(android.widget.EditText target, InputConnection inputConnection, CharSequence text) {
		target.requestFocus();
		
		InputMethodManager imm = (InputMethodManager)target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

		// Select all before typing.
		inputConnection.setSelection(0, target.getText().length());
		
		// Committing over the full selection replaces the old text, and cursor position 1 leaves
		// the cursor after the inserted text.
		inputConnection.commitText(text, 1);
	}
	
	@Override
	public void hardwareTypeText(CharSequence text) {
		// TODO: Implement this.
	}
}
