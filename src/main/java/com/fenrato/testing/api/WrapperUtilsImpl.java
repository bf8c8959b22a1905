/*
 * Turns a query's matching native control into a wrapper object. wrapControlMatchingQuery
 * evaluates the query and asks ControlWrappers for the wrapper class that fits the control's
 * runtime class. createWrapperWithQueryEnd then builds that wrapper reflectively through a static
 * factory. The wrapper is given the query rather than the control instance.
 */
package com.fenrato.testing.api;

import android.util.Log;

import com.fenrato.testing.DependencyProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class WrapperUtilsImpl implements WrapperUtils {
	private static final String TAG = "TestStudioAPI"; 
	private final DependencyProvider mDependencyProvider;
	
	public WrapperUtilsImpl(DependencyProvider dependencyProvider) {
		mDependencyProvider = dependencyProvider;
	}
	
	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.WrapperUtils#createWrapperWithQueryEnd(java.lang.Class, com.fenrato.testing.api.QueryEnd)
	 */
	public <T extends QueryEnd> T createWrapperWithQueryEnd(Class<T> wrapperClass, QueryEnd queryEnd) {
		Log.d(TAG, "Creating wrapper object of type " + wrapperClass.getName());
		try {
			// Each wrapper class must declare a public static
			// createWithQueryEnd(DependencyProvider, QueryEnd). getMethod finds only public
			// methods, and invoke with a null receiver calls the method as static.
			Method creationMethod = wrapperClass.getMethod("createWithQueryEnd", DependencyProvider.class, QueryEnd.class);
			// The cast throws ClassCastException if the factory returns an object that is not of
			// the requested type.
			return  wrapperClass.cast(creationMethod.invoke(null, mDependencyProvider, queryEnd));
		} catch (NoSuchMethodException e) {
			// A missing factory, one that throws and one that cannot be accessed all end as the
			// same IncompleteWrapperException, tagged with the wrapper class name and keeping the
			// cause.
			IncompleteWrapperException ex = new IncompleteWrapperException("Required method on wrapper class missing or incorrect", e);
			ex.className = wrapperClass.getName();
			ex.methodName = "createWithFindAndClauses";
			throw ex;
		} catch (InvocationTargetException e) {
			IncompleteWrapperException ex = new IncompleteWrapperException("Required method on wrapper class missing or incorrect", e);
			ex.className = wrapperClass.getName();
			ex.methodName = "createWithFindAndClauses";
			throw ex;
		} catch (IllegalAccessException e) {
			IncompleteWrapperException ex = new IncompleteWrapperException("Required method on wrapper class missing or incorrect", e);
			ex.className = wrapperClass.getName();
			ex.methodName = "createWithFindAndClauses";
			throw ex;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.fenrato.testing.api.WrapperUtils#wrapControlMatchingQuery(com.fenrato.testing.api.QueryEnd)
	 */
	public View wrapControlMatchingQuery(QueryEnd queryEnd) {
		android.view.View nativeControl = queryEnd.evaluateQuery();
		// Returns null rather than throwing when nothing matches, so callers can poll until the
		// control appears.
		if (nativeControl == null) {
			//no matching control exists yet
			return null;
		}
		
		Log.d(TAG, "Creating wrapper for control of class " + nativeControl.getClass().getName());
		Class<? extends View> wrapperClass = ControlWrappers.wrapperForControlClass(nativeControl.getClass());
		return createWrapperWithQueryEnd(wrapperClass, queryEnd);
	}

}
