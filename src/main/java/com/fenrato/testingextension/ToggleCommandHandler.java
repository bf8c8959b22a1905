/*
 * Handles the "android.toggle" command, which sets the checked state of the control a query finds.
 * validateParams rejects requests lacking params, a query array or a toggleValue, reporting a
 * failed Result. extractOperationParams turns toggleValue into a Boolean. performOperation applies
 * that Boolean through the ToggleAutomation singleton and reports either success or the
 * exception's message.
 */
package com.fenrato.testingextension;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.ControlNotFoundException;
import com.fenrato.testing.api.Findable;
import com.fenrato.testing.api.ToggleAutomation;
import com.fenrato.testing.api.UnsupportedControlException;

import org.json.JSONArray;
import org.json.JSONObject;

@HandlesCommand("android.toggle")
public class ToggleCommandHandler extends CommandHandler {

	ToggleCommandHandler(DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}

	@Override
	protected ParameterValidity validateParams(JSONObject params, Callback callback) {
		// The checks run in order and each reports through the callback before returning Invalid,
		// so only the first missing item is reported.
		if (params == null) {
			callback.reportResult(new Result(false, "android.toggle missing params"));
			return ParameterValidity.Invalid;
		}

		JSONArray query = params.optJSONArray("query");
		if (query == null) {
			callback.reportResult(new Result(false, "android.toggle missing query"));
			return ParameterValidity.Invalid;
		}

		// has only tests presence, so a non-boolean toggleValue still passes validation.
		if (!params.has("toggleValue")) {
			callback.reportResult(new Result(false, "android.toggle missing toggle value"));
			return ParameterValidity.Invalid;
		}

		return ParameterValidity.Valid;
	}

	@Override
	protected Object extractOperationParams(JSONObject params) {
		// optBoolean accepts true/false or the strings "true"/"false" in any case; any other
		// value, such as "yes" or 1, becomes false.
		return params.optBoolean("toggleValue", false);
	}

	@Override
	protected void performOperation(Findable target, Object params, Callback callback) {
		ToggleAutomation toggleAutomation = mDependencyProvider.getSingleton(ToggleAutomation.class);
		try {
			// The cast relies on extractOperationParams having produced a Boolean.
			toggleAutomation.setChecked(target, (Boolean)params);
			callback.reportResult(Result.SuccessfulResult());

		} catch (ControlNotFoundException ex) {
			// Both checked exceptions become a failed Result carrying their message, so neither
			// escapes to the caller.
			callback.reportResult(new Result(false, ex.getMessage()));

		} catch (UnsupportedControlException ex) {
			callback.reportResult(new Result(false, ex.getMessage()));

		}
	}
}
