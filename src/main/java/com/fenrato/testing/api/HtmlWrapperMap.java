package com.fenrato.testing.api;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * A map between an {@link HtmlElement} interface and the corresponding wrapper class. This is the
 * same as {@link ControlWrappers} (after all converting from interface to class) except for 
 * usage of {@link HtmlElement}'s instead of {@link View}'s.
 * 
 * 
 */
public final class HtmlWrapperMap {
	/**
	 * There is only one instance.
	 */
	public static final HtmlWrapperMap INSTANCE = new HtmlWrapperMap();

	/**
	 * Concurrent map so lookups and registrations from different threads need no extra locking.
	 */
	private ConcurrentHashMap<Class<? extends HtmlElement>, Class<? extends HtmlElement>> mMap;
	
	static{
		INSTANCE.put(HtmlElement.class, HtmlElementImpl.class);
		INSTANCE.put(HtmlInput.class, HtmlInputImpl.class);
	}

	HtmlWrapperMap() {
		mMap = new ConcurrentHashMap<Class<? extends HtmlElement>, Class<? extends HtmlElement>>();
	}

	/**
	 * Add a mapping from wrapperInterface to wrapperImplementation. A particular interface may map
	 * to only one implementation. 
	 * @param wrapperInterface The interface that should be associated with the implmenetation
	 * @param wrapperImplementation The implementation wrapped
	 * @throws IllegalArgumentException if the wrapper interface already exists in the map
	 */
	public <I extends HtmlElement, T extends I> void put(
			Class<I> wrapperInterface, Class<T> wrapperImplementation) {
		// Check then put is not atomic, so two threads registering the same interface at once may
		// both pass this check.
		if (mMap.containsKey(wrapperInterface)) {
			throw new IllegalArgumentException(
					"Wrapper map already contains mapping for "
							+ wrapperInterface.getName());
		}

		mMap.put(wrapperInterface, wrapperImplementation);
	}

	/**
	 * Get the implementation for the given wrapper interface. 
	 * @param wrapperInterface the given wrapper interface
	 * @return null if no implementation exists.
	 */
	
	@SuppressWarnings("unchecked")
	<I extends HtmlElement, T extends I> Class<T> get(
			Class<I> wrapperInterface) {
		// Returns null for an unregistered interface; the unchecked cast holds because put only
		// accepts implementations of the key interface.
		Class<?> wrapperImplementation = mMap.get(wrapperInterface);
		return (Class<T>)wrapperImplementation;
	}
}
