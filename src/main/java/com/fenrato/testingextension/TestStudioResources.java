/*
 * Loads drawables from the com.fenrato.teststudio package's resources and caches each lookup by
 * name in one shared instance.
 */
package com.fenrato.testingextension;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.HashMap;

public class TestStudioResources {
	
	private static final String TAG = "TestStudioResources";
	
	private static TestStudioResources sInstance = null;
	
	private HashMap<String, Drawable> mDrawables = new HashMap<String, Drawable>();
	private Context mContext;
	private Resources mResources;
	
	private TestStudioResources(Context context){
		mContext = context;
	}
	
	/**
	 * Keeps the first Context passed; later callers get the same instance and their context is
	 * ignored.
	 */
	static TestStudioResources getInstance(Context context) {
		if (null == sInstance) {
			sInstance = new TestStudioResources(context);
		}
		return sInstance;
	}
	
	Drawable getDrawable(String name) {
		if (mDrawables.containsKey(name)) {
			return mDrawables.get(name);
		}
		Resources r = getResources();
		// Test Studio not installed
		if (null == r) {
			return null;
		}
		// With no type or package arguments, name must carry its own type, e.g. "drawable/icon";
		// an id of 0 means not found.
		int id = r.getIdentifier("com.fenrato.teststudio:"+ name, null, null);
		if (0 == id) {
			// Caching null skips repeat lookups of missing names; the not-installed case above
			// isn't cached, so it retries.
			mDrawables.put(name, null);
			return null;
		}
		Drawable d = r.getDrawable(id);
		mDrawables.put(name, d);
		return d;
	}
	
	private Resources getResources() {
		// Stays null after a failed lookup, so each call retries.
		if (null == mResources) {
			PackageManager pm = mContext.getPackageManager();
			try {
				mResources = pm.getResourcesForApplication("com.fenrato.teststudio");
			} catch (PackageManager.NameNotFoundException ex) {
				Log.w(TAG, "Test Studio not installed -- can't read resources");
			}
		}
		return mResources;
	}
}
