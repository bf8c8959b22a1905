package com.fenrato.testing;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Hands out the library's services. An interface resolves to the class named
 * &lt;Interface&gt;Impl in its package, a class to itself; the class is built with its
 * (DependencyProvider) constructor where it has one, else with its no-argument constructor.
 */
public class DependencyProvider {

	public static final DependencyProvider defaultInstance = new DependencyProvider();

	/**
	 * Keyed by the requested type, not the class built, so an interface and its Impl class are
	 * separate entries.
	 */
	private final HashMap<Class<?>, Object> mSingletons = new HashMap<Class<?>, Object>();

	/**
	 * One instance per type, made on first use.
	 */
	public synchronized <T> T getSingleton(Class<T> type) {
		Object instance = mSingletons.get(type);
		if (instance == null) {
			// The lock is still held here, so a constructor that takes this provider can call
			// getSingleton for other types on the same thread.
			instance = get(type);
			mSingletons.put(type, instance);
		}
		return type.cast(instance);
	}

	/**
	 * Hands in an existing instance, which getSingleton then returns for that type.
	 */
	public synchronized <T> void setSingleton(Class<T> type, T instance) {
		mSingletons.put(type, instance);
	}

	/**
	 * A new instance on each call.
	 */
	public <T> T get(Class<T> type) {
		try {
			Class<?> implementation = type;
			if (type.isInterface()) {
				implementation = Class.forName(type.getName() + "Impl", true, type.getClassLoader());
			}
			Constructor<?> constructor;
			Object[] arguments;
			try {
				// The (DependencyProvider) constructor wins; the no-argument one is tried only
				// when it is absent.
				constructor = implementation.getDeclaredConstructor(DependencyProvider.class);
				arguments = new Object[] { this };
			} catch (NoSuchMethodException ex) {
				constructor = implementation.getDeclaredConstructor();
				arguments = new Object[0];
			}
			// Needed for package-private classes and constructors such as ApplicationImpl's.
			constructor.setAccessible(true);
			return type.cast(constructor.newInstance(arguments));
		} catch (ClassNotFoundException ex) {
			throw new IllegalArgumentException("No implementation of " + type.getName(), ex);
		} catch (NoSuchMethodException ex) {
			throw new IllegalArgumentException("No usable constructor for " + type.getName(), ex);
		} catch (InstantiationException ex) {
			throw new IllegalArgumentException("Cannot create " + type.getName(), ex);
		} catch (IllegalAccessException ex) {
			throw new IllegalArgumentException("Cannot create " + type.getName(), ex);
		} catch (InvocationTargetException ex) {
			// The constructor's own exception becomes the cause, not the reflective wrapper.
			throw new IllegalArgumentException("Cannot create " + type.getName(), ex.getCause());
		}
	}
}
