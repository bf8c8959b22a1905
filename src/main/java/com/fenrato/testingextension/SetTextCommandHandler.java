/*
 * Handles the android.setText command by checking the JSON params (query, text and an optional
 * type) and resolving the target control through QueryHelper and WrapperUtils. If a control
 * matches, it acts on it at once; if none matches yet, it hands off to
 * waitForControlThenPerformOperation. performOperation checks that the wrapper supports
 * TextAutomation, and setText picks programmatic, software-keyboard or hardware-keyboard entry.
 * Every outcome goes back through the callback, not a return value.
 */
package com.fenrato.testingextension;

import android.util.Log;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.ControlNotFoundException;
import com.fenrato.testing.api.IncompleteWrapperException;
import com.fenrato.testing.api.QueryEnd;
import com.fenrato.testing.api.TextAutomation;
import com.fenrato.testing.api.View;
import com.fenrato.testing.api.WrapperUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@HandlesCommand(value="android.setText")
public class SetTextCommandHandler extends CommandHandler {
	
	private static final String TAG = "TestStudioExtension";
	
	/**
	 * Wire values for the optional "type" param; executeCommandAsync accepts only the range 1 to
	 * 3, so these must stay consecutive, with programmatic lowest and hardware highest.
	 */
	private static final int TYPE_PROGRAMMATIC = 1;
	private static final int TYPE_SOFTWAREKEYBOARD = 2;
	private static final int TYPE_HARDWAREKEYBOARD = 3;
	
	/**
	 * Bundles the checked type and text into the single Object argument that performOperation
	 * receives, on both the immediate and the waiting path.
	 */
	private static class SetTextParams {
		public int setTextType;
		public String text;
		
		SetTextParams(int setTextType, String text) {
			this.setTextType = setTextType;
			this.text = text;
		}
	}
	
	SetTextCommandHandler (DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}

	@Override
	void executeCommandAsync(String commandName, JSONObject params, Callback callback) {
		if (params == null) {
			callback.reportResult(new CommandHandler.Result(false, "Set text command missing params"));
			return;
		}
		
		JSONArray query = params.optJSONArray("query");
		if (query == null) {
			callback.reportResult(new CommandHandler.Result(false, "Set text command missing target control query"));
			return;
		}
		
		// Only a missing key is rejected; an empty string passes and is applied as-is.
		String text = params.optString("text", null);
		if (text == null) {
			callback.reportResult(new CommandHandler.Result(false, "Set text command missing text argument"));
			return;
		}
		
		// A missing type defaults to programmatic entry; a type of 0 or 4 fails this check before
		// any control lookup.
		int setTextType = params.optInt("type", TYPE_PROGRAMMATIC);
		if (setTextType < TYPE_PROGRAMMATIC || setTextType > TYPE_HARDWAREKEYBOARD) {
			callback.reportResult(new CommandHandler.Result(false, "Invalid set text type"));
			return;
		}
		
		try {
			QueryEnd targetQuery = mDependencyProvider.getSingleton(QueryHelper.class).buildQuery(query);
			final View targetWrapper = mDependencyProvider.getSingleton(WrapperUtils.class).wrapControlMatchingQuery(targetQuery);
			if (targetWrapper != null) {
				performOperation(targetWrapper, new SetTextParams(setTextType, text), callback);
			} else {
				waitForControlThenPerformOperation(targetQuery, new SetTextParams(setTextType, text), callback);
			}
		} catch (IncompleteWrapperException ex) {
			callback.reportResult(new CommandHandler.Result(false, 
					"Wrapper for target control not correctly implemented"));
		} catch (ClassNotFoundException ex) {
			callback.reportResult(new CommandHandler.Result(false, ex.getMessage()));
		}
	}

	@Override
	protected void performOperation(View wrapper, Object params, Callback callback) {
		// The cast assumes params is the SetTextParams built in executeCommandAsync; any other
		// type would throw ClassCastException.
		SetTextParams textParams = (SetTextParams)params;
		// A wrapper without TextAutomation is reported as unsupported instead of being cast.
		if (wrapper instanceof TextAutomation) {
			TextAutomation textWrapper = (TextAutomation) wrapper;
			try {
				setText(textWrapper, textParams);
				callback.reportResult(CommandHandler.Result.successfulResult);
			} catch (ControlNotFoundException ex) {
				callback.reportResult(new CommandHandler.Result(false, ex.getMessage()));
			}
		} else {
			callback.reportResult(new CommandHandler.Result(false, "Target control does not support setText"));
		}
	}

	private void setText(TextAutomation textWrapper, SetTextParams params) throws ControlNotFoundException {
		switch ( params.setTextType) {
			case TYPE_PROGRAMMATIC:
				textWrapper.setText(params.text);
				break;
			case TYPE_SOFTWAREKEYBOARD:
				textWrapper.softwareTypeText(params.text);
				break;
			case TYPE_HARDWAREKEYBOARD:
				textWrapper.hardwareTypeText(params.text);
				break;
			// Values that passed the range check never reach here; this branch only logs, so
			// performOperation would still report success.
			default:
				Log.w(TAG, "Invalid set text type " + params.setTextType);
				break;
		}
	}
}
