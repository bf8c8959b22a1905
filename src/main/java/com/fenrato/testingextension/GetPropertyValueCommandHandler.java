/*
 * Handles the get-property-value command. It requires a control query and a non-empty property
 * name, builds the query and reads the property from the matching control's wrapper. If no control
 * matches yet, it waits for one in the background. On success the property value travels as the
 * result's value.
 */
package com.fenrato.testingextension;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.api.ControlNotFoundException;
import com.fenrato.testing.api.IncompleteWrapperException;
import com.fenrato.testing.api.QueryEnd;
import com.fenrato.testing.api.View;
import com.fenrato.testing.api.WrapperUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@HandlesCommand("android.getPropertyValue")
class GetPropertyValueCommandHandler extends CommandHandler {

	GetPropertyValueCommandHandler(DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}

	@Override
	public void executeCommandAsync(String command, JSONObject params, Callback callback) {
		if (null == params) {
			//TODO logging
			callback.reportResult(new Result(false, "Get property value command missing params"));
			return;
		}
		JSONArray query = params.optJSONArray("query");
		if (null == query) {
			//TODO logging
			callback.reportResult(new Result(false, "Get property value command missing target control query"));
			return;
		}
		
		String property = params.optString("property", null);
		// optString with a null fallback returns null when the key is absent, and an empty name is
		// rejected the same way.
		if ((null == property) || (property.length() == 0)) {
			//TODO logging
			callback.reportResult(new Result(false, "Get property value command missing property name"));
			return;
		}
		
		try {
			// If the query names a class that cannot be resolved, the result is a failure that
			// carries the exception message.
			final QueryEnd target = mDependencyProvider.getSingleton(QueryHelper.class).buildQuery(query);
			WrapperUtils wrapperUtils = mDependencyProvider.getSingleton(WrapperUtils.class);
			View targetWrapper = wrapperUtils.wrapControlMatchingQuery(target);
			if (targetWrapper != null) {
				performOperation(targetWrapper, property, callback);	
			} else {
				// The property name travels through the untyped params argument and is cast back
				// to String in performOperation.
				waitForControlThenPerformOperation(target, property, callback);
			}
		} catch (IncompleteWrapperException ex) {
			callback.reportResult(new Result(false, "Wrapper for target control not correctly implemented"));
		} catch (ClassNotFoundException ex) {
			callback.reportResult(new Result(false, ex.getMessage()));
		}
	}

	@Override
	protected void performOperation(View wrapper, Object params, Callback callback) {
		try {
			String property = (String)params;
			// A ControlNotFoundException from the read becomes a failed result with its message.
			Object propertyValue = wrapper.getPropertyValue(property);
			Result result = new Result(true, "success");
			// Result.getMessage later serialises this value under params.value.
			result.setValue(propertyValue);
			callback.reportResult(result);
		} catch (ControlNotFoundException ex) {
			callback.reportResult(new Result(false, ex.getMessage()));
		}
	}

}
