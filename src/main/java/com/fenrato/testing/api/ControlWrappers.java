package com.fenrato.testing.api;

import java.util.HashMap;

/**
 * This class provides a way for developers to extend Telerik Test Studio's API for Android 
 * with additional control-specific wrapper classes. Such wrapper classes should implement 
 * com.fenrato.testing.api.View.
 * @hide
 */
public class ControlWrappers {
	
	/**
	 * Keyed by exact view class; a later add for the same view class replaces the earlier wrapper.
	 * The map is static and unsynchronized, so registration and lookup share one global table.
	 */
	private static HashMap<Class<? extends android.view.View>,Class<? extends View>> sWrappedToWrapperMap = new HashMap<Class<? extends android.view.View>, Class<? extends View>>();

	static {
		add(ViewImpl.class, android.view.View.class);
		add(ButtonImpl.class, android.widget.Button.class);
		add(EditTextImpl.class, android.widget.EditText.class);
		add(WebViewImpl.class, android.webkit.WebView.class);
	}

	/**
	 * Register a wrapper class for a given view. This tells Test Studio's API how to wrap
	 * controls that may be found in the UI.
	 * 
	 * The wrapper class you specify will be instantiated for each query that evaluates to a control that 
	 * matches wrappedClass (or one of its optionally added superclasses).
	 * 
	 * If the wrapper is for com.company.product.viewclass then wrapperClass and 
	 * wrappedClass should both be com.company.product.viewclass and viewClass respectively.<br/><br/>
	 * 
	 * <strong>Example 1:</strong><br/>
	 * Assume you have a custom control com.company.product.ImageTextButton.
	 * You also have an analogous com.company.testing.api.ImageTextButton:
	 * <pre>
	 *   ControlWrappers.add(com.company.testing.api.ImageTextButton.class, 
	 *                       com.company.product.ImageTextButton.class);
	 * </pre>
	 * 
	 * Now in your tests:
	 * <pre>
	 *   Application.current() // To find a control in the app...
	 *       .findViewById(R.id.image_text_button) // To find it by its ID...
	 *       .as(com.company.testing.api.ImageTextButton.class) // To cast it to your custom class...
	 *       .tap(); // Do something specific to that class.
	 * </pre>
	 * 
	 * <strong>Example 2:</strong><br/>
	 * To register a wrapper for the platform's com.android.webkit.WebView:
	 * <pre>
	 *   ControlWrappers.add(com.company.testing.api.WebView.class,
	 *                       com.android.webkit.WebView.class);
	 * </pre>
	 * 
	 * <strong>Example 3:</strong><br/>
	 * To register a wrapper for any descendant of com.android.webkit.WebView:
	 * <pre>
	 *   // A wrapper for com.android.webkit.WebView
	 *   ControlWrappers.add(com.company.testing.api.GenericWebView.class,
	 *                       com.android.webkit.WebView.class);
	 *   
	 *   // A wrapper for com.company.product.CustomWebView
	 *   ControlWrappers.add(com.company.testing.api.CustomWebView.class, 
	 *                       com.company.product.CustomWebView.class);
	 * </pre>
	 * 
	 * @param wrapperClass Holds global queries and html subquery behavior for the given control.
	 * @param wrappedClass A subclass of android.view.View to be wrapped by wrapperClass.
	 */
	public static void add(Class<? extends View> wrapperClass, Class<? extends android.view.View> wrappedClass) {
		// Both arguments are checked before the put so a failed call leaves the map unchanged.
		if(wrapperClass == null) throw new NullPointerException("wrapperClass may not be null");
		if(wrappedClass == null) throw new NullPointerException("wrappedClass may not be null");
		sWrappedToWrapperMap.put(wrappedClass, wrapperClass);
	}
	
	private ControlWrappers()
	{
	}
	
	/**
	 * Finds the wrapper for the nearest registered class, starting at controlClass and moving up
	 * through superclasses. A subclass registration wins over one for its ancestor.
	 */
	static Class<? extends View> wrapperForControlClass(Class<? extends android.view.View> controlClass)
	{
		Class<?> thisClass = controlClass;
		Class<? extends View> wrapperClass = sWrappedToWrapperMap.get(thisClass);
		// Walk up the class hierarchy until a registered wrapper is found.
		while (wrapperClass == null) {
			thisClass = thisClass.getSuperclass();
			// Stops once the walk leaves the android.view.View hierarchy, so non-view ancestors
			// are never looked up.
			if(!android.view.View.class.isAssignableFrom(thisClass)) {
				break;
			}
			
			@SuppressWarnings("unchecked")
			Class<? extends android.view.View> thisViewClass = (Class<? extends android.view.View>) thisClass;
			wrapperClass = sWrappedToWrapperMap.get(thisViewClass);
		}
		// Reached only when no class from controlClass up to android.view.View is registered,
		// which means the base View itself has no wrapper.
		if(wrapperClass == null) {
			throw new IllegalStateException("android.view.View has no wrapper");
		}
		return wrapperClass;
	}
	
	/**
	 * Empties the global registry; every wrapper must be added again afterwards.
	 */
	static void clear()
	{
		sWrappedToWrapperMap.clear();
	}
}
