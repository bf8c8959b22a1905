package com.fenrato.testing;

import java.lang.reflect.Method;

/**
 * Reflection by class name, so that classes a platform version may lack are named, not linked.
 */
public class ReflectionUtils {

	public Class<?> getClassWithName(String className) throws ClassNotFoundException {
		return Class.forName(className);
	}

	/**
	 * True when the object's class, a superclass or an interface of either has the given name.
	 */
	public boolean instanceOf(Object object, String className) {
		// Walks the superclass chain; hasName adds each class's interfaces. A null object throws
		// NullPointerException.
		for (Class<?> cls = object.getClass(); cls != null; cls = cls.getSuperclass()) {
			if (hasName(cls, className)) {
				return true;
			}
		}
		return false;
	}

	private boolean hasName(Class<?> cls, String className) {
		if (cls.getName().equals(className)) {
			return true;
		}
		// Recurses so that super-interfaces of interfaces are matched too.
		for (Class<?> implemented : cls.getInterfaces()) {
			if (hasName(implemented, className)) {
				return true;
			}
		}
		return false;
	}

	public Method getDeclaredMethod(Class<?> cls, String name, Class<?>... parameterTypes)
			throws NoSuchMethodException {
		return cls.getDeclaredMethod(name, parameterTypes);
	}
}
