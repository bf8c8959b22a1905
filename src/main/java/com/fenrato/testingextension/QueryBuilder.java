/*
 * Turns a JSON array of query links into a Findable. Each array element becomes a NativeQuery
 * holding a type clause, optional id and property-equality clauses, and an optional index. The
 * links are added to a NativeQueryChain in array order. Class names are resolved through the
 * ReflectionUtils singleton. The finished chain is combined with the application's Find by a
 * FindableBuilder taken from the DependencyProvider.
 */
package com.fenrato.testingextension;

import android.util.Log;
import android.view.View;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ReflectionUtils;
import com.fenrato.testing.api.Application;
import com.fenrato.testing.api.Find;
import com.fenrato.testing.api.Findable;
import com.fenrato.testing.api.FindableBuilder;
import com.fenrato.testing.api.IdClause;
import com.fenrato.testing.api.NativeQuery;
import com.fenrato.testing.api.NativeQueryChain;
import com.fenrato.testing.api.PropertyIsEqualToClause;
import com.fenrato.testing.api.TypeClause;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueryBuilder {
	private static final String TAG = "TestStudioExtension";

	private static void logd(String message) {
		Log.d(TAG, message);
	}

	private static void logd(String message, Throwable throwable) {
		Log.d(TAG, message, throwable);
	}

	private static final String CLASS_KEY = "class";
	private static final String ID_KEY = "id";
	private static final String PROPERTIES_KEY = "properties";

	private final DependencyProvider mDependencyProvider;
	QueryBuilder(DependencyProvider dependencyProvider) {
		mDependencyProvider = dependencyProvider;
	}

	/**
	 * Example: [{"class":"android.widget.Button","properties":{"id":"ok","text":"OK"},"index":1}]
	 * gives one link with a Button type clause, an id clause for "ok", a property clause text ==
	 * "OK", and index 1. An empty array gives an empty chain.
	 */
	Findable buildQuery(JSONArray serializedQuery) throws ClassNotFoundException, JSONException {
        NativeQueryChain queryChain = new NativeQueryChain();
		int linkCount = serializedQuery.length();
		for (int linkIndex = 0; linkIndex < linkCount; linkIndex++) {
			// optJSONObject gives null for any element that is not a JSON object, so strings or
			// numbers in the array are rejected here too, not only JSON null.
			JSONObject link = serializedQuery.optJSONObject(linkIndex);
			if (link == null) {
				// Remote side should only send objects
				throw new JSONException("Query list must not contain null");
			}

			NativeQuery queryLink = new NativeQuery();
			// A link without a class key matches any View.
			String targetClassName = link.optString(CLASS_KEY, "android.view.View");
			ReflectionUtils reflectionUtils = mDependencyProvider.getSingleton(ReflectionUtils.class);
            Class<?> targetClass = null;
            try {
                targetClass = reflectionUtils.getClassWithName(targetClassName);
            } catch (ClassNotFoundException ex) {
                // The message names the missing class, and the original exception is kept as the
                // cause.
                throw new ClassNotFoundException("Class '" + targetClassName + "' does not exist", ex);
            }
            logd("targetClass: " + targetClass);

            // A class that resolves but is not a View is widened to View instead of being
            // rejected, so the link then filters only by its other clauses.
            if (!View.class.isAssignableFrom(targetClass)) {
                logd("Cannot search for non-View objects; searching for View instead");
                targetClass = View.class;
            }

            // The isAssignableFrom check above ensures targetClass is View or a subclass, so this
            // cast holds.
            @SuppressWarnings("unchecked")
            Class<? extends View> checkedTargetClass = (Class<? extends View>)targetClass;
			queryLink.clauses.add(TypeClause.createWithType(checkedTargetClass));

			JSONObject propertyQueries = link.optJSONObject(PROPERTIES_KEY);
			if (propertyQueries != null) {
				Iterator<String> keys = propertyQueries.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					// The type was already taken from the link's own class key, so a class entry
					// inside properties is ignored.
					if (key.equals(CLASS_KEY)) {
						// Already handled above
						continue;
					}

					if (key.equals(ID_KEY)) {
						String expectedId = propertyQueries.optString(key);
						queryLink.clauses.add(
							IdClause.createWithExpectedIdName(expectedId));
					} else {
						// opt keeps the raw JSON value (string, number, boolean or nested object),
						// which is passed unconverted to the property clause.
						Object value = propertyQueries.opt(key);
						queryLink.clauses.add(
							PropertyIsEqualToClause.createWithPropertyAndValue(
								mDependencyProvider, key, value));
					}
				}
			}

			// index is set only when present, so otherwise the NativeQuery default stands; a
			// non-numeric value such as "abc" falls back to 0.
			if (link.has("index")) {
				queryLink.index = link.optInt("index", 0);
			}

			queryChain.queries.add(queryLink);
		}

		// The chain is evaluated relative to the Find returned by the Application singleton.
		Find appFind = mDependencyProvider.getSingleton(Application.class).find();
		return mDependencyProvider.get(FindableBuilder.class).findableWithFindAndQueryChain(appFind, queryChain);
	}
}
