/*
 * Builds a QueryEnd from a JSON array of links, each naming a view class and optional property
 * equalities and an index. Each link starts afresh from the application's find(), so the method
 * returns the query built from the last link, and an empty array returns null. A class name that
 * cannot be resolved is rethrown with a message that names it.
 */
package com.fenrato.testingextension;

import android.util.Log;
import android.view.View;

import com.fenrato.testing.DependencyProvider;
import com.fenrato.testing.ReflectionUtils;
import com.fenrato.testing.api.Application;
import com.fenrato.testing.api.QueryEnd;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class QueryHelper {

    private static final String TAG = "TestStudioExtension";
    private final static String CLASS_KEY = "class";
    private final static String PROPERTIES_KEY = "properties";
    private final DependencyProvider mDependencyProvider;
    
	private static void logd(String msg) {
		Log.d(TAG , msg);
	}
	
	QueryHelper(DependencyProvider dependencyProvider) {
		mDependencyProvider = dependencyProvider;
	}

	QueryEnd buildQuery(JSONArray query) throws ClassNotFoundException {
		QueryEnd target = null;
		try {
			final int nLinks = query.length();
			for (int i = 0; i < nLinks; ++i) {
				JSONObject link = query.optJSONObject(i);
				if (null == link) {
					throw new RuntimeException("Boo");
				}
				
				// The class name defaults to android.view.View when the link omits it.
				String targetClassName = link.optString(CLASS_KEY, "android.view.View");
				ReflectionUtils reflectionUtils = mDependencyProvider.getSingleton(ReflectionUtils.class);
				Class<?> targetClass = reflectionUtils.getClassWithName(targetClassName);
				logd("targetClass: " + targetClass);
				// A class that is not a View is replaced with View, which widens the search to all
				// views instead of failing.
				if (!View.class.isAssignableFrom(targetClass)) {
					Log.d(TAG, "Cannot search for non-View objects; searching for View instead");
					targetClass = View.class;
				}
				@SuppressWarnings("unchecked")
				Class< ? extends View> checkedTargetClass = (Class< ? extends View>) targetClass;
				target = mDependencyProvider.getSingleton(Application.class).find().viewOfType(checkedTargetClass);
							
				JSONObject props = link.optJSONObject(PROPERTIES_KEY);
				if (props != null) {
					Iterator<String> keys = props.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						// A "class" key inside properties is skipped, since the class comes from
						// the link's own class key.
						if (key.equals(CLASS_KEY)) {
							continue; //we already did this one
						}
						Object value = props.opt(key);
						// Each property adds an equality where-clause. JSON integers match as int
						// and floating values are narrowed to float, e.g. 2.5 becomes 2.5f. Other
						// types, such as longs, booleans or nested objects, are logged and
						// ignored.
						if (value instanceof String) {
							target = target.where().property(key).isEqualTo((String)value);
						} else if (value instanceof Integer) {
							target = target.where().property(key).isEqualTo(((Integer)value).intValue());
						} else if (value instanceof Float || value instanceof Double) {
							target = target.where().property(key).isEqualTo(((Number)value).floatValue());
						} else {
							Log.d(TAG, "Cannot handle property value of type " + value.getClass() + "; ignoring.");
						}
					} //while (keys.hasNext())
				}
				if (link.has("index")) {
					// optInt converts a numeric string to its number and turns any other value
					// into 0.
					target.setIndex(link.optInt("index", 0));
				}
			}
		} catch (ClassNotFoundException e) {
			// An unknown class name ends the build; the caller reports it.
			e.printStackTrace();
			// The new exception embeds the original message and keeps the original as its cause.
			throw new ClassNotFoundException("Class '" + e.getMessage() + "' does not exist", e);
		}
		return target;
	}
}
