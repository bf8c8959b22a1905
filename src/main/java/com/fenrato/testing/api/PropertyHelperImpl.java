/*
 * Reads a named property off an Android view by calling its public no-argument getter through
 * reflection. The query-based overloads first evaluate the query to a view, throwing
 * ControlNotFoundException when there is none, then delegate to the view-based overload. Bad
 * arguments throw. A missing getter, an inaccessible getter, a getter that throws or a value of
 * the wrong type is logged as a warning and returns null, so null means either a null property or
 * a failure.
 */
package com.fenrato.testing.api;

import android.util.Log;

import com.fenrato.testing.DependencyProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PropertyHelperImpl implements PropertyHelper {
  private static final String TAG= "TestStudioAPI";
  /**
   * Hard-wired to true, so logd always writes to the debug log.
   */
  private static final boolean LOCAL_LOGD = true;
  private static void logd(String msg) {
    if (LOCAL_LOGD) {
      Log.d(TAG, msg);
    }
  }
  
  @SuppressWarnings("unused")
  PropertyHelperImpl(DependencyProvider dependencyProvider) {
    
  }
  
  /* (non-Javadoc)
 * @see com.fenrato.testing.api.PropertyHelper#getPropertyValue(com.fenrato.testing.api.QueryEnd, java.lang.String)
 */
  @Override
  public Object getPropertyValue(QueryEnd query, String property) throws ControlNotFoundException {
    // Object.class accepts any non-null value, so the type check never rejects a value on this
    // path.
    return getPropertyValue(query, property, Object.class);
  }
  
  /* (non-Javadoc)
 * @see com.fenrato.testing.api.PropertyHelper#getPropertyValue(com.fenrato.testing.api.QueryEnd, java.lang.String, java.lang.Class)
 */
  @Override
  public <TValue> TValue getPropertyValue(QueryEnd query, String property, Class<TValue> valueClass)
      throws ControlNotFoundException {
    if (query == null) {
      throw new NullPointerException("query may not be null");
    }
    
    // Arguments are checked before the query is evaluated, so a bad property name fails without
    // searching for a view.
    checkArguments(property, valueClass);
    
    android.view.View targetView = query.evaluateQuery();
    
    if (targetView == null) {
      throw new ControlNotFoundException("Unable to get property from nonexistent control", query);
    }
    
    return getPropertyValue(targetView, property, valueClass);
  }
  
  /**
   * A null name or class throws NullPointerException and an empty name throws
   * IllegalArgumentException, which also guarantees that charAt(0) below has a character to read.
   */
  private void checkArguments(String property, Class<?> valueClass) {
    if (property == null) {
      throw new NullPointerException("propertyName may not be null");
    } else if (property.length() == 0) {
      throw new IllegalArgumentException("propertyName may not be empty");
    }
    
    if (valueClass == null) {
      throw new NullPointerException("valueClass may not be null");
    }
  }
  
  /* (non-Javadoc)
 * @see com.fenrato.testing.api.PropertyHelper#getPropertyValue(android.view.View, java.lang.String, java.lang.Class)
 */
  @Override
  public <TValue> TValue getPropertyValue(android.view.View target, String property, Class<TValue> valueClass) {
    if (target == null) {
      throw new NullPointerException("target may not be null");
    }
    
    checkArguments(property, valueClass);
    
    // Only the first character changes case: "text" becomes "getText", while "isEnabled" becomes
    // "getIsEnabled".
    char firstChar = property.charAt(0);
    char upperFirstChar = Character.toUpperCase(firstChar);
    String getterName = "get" + upperFirstChar +
        property.substring(1);
    
    Object value;
    try {
      Class<? extends android.view.View> targetClass = target.getClass();
      // getMethod finds only public methods, inherited ones included, and here only the one with
      // no parameters.
      Method getter = targetClass.getMethod(getterName);
      value = getter.invoke(target);
      
      if (value == null) {
        return null;
      }
      
      // Checked against the value's runtime class; primitive results arrive boxed, so asking for
      // int.class instead of Integer.class returns null here.
      if (!valueClass.isAssignableFrom(value.getClass())) {
        Log.w(TAG, "Property's actual value not assignable to expected value's class");
        return null;
      }
    } catch (NoSuchMethodException e) {
      Log.w(TAG, target.getClass().getName() + " does not have a " + getterName + " method." );
      return null;
    } catch (IllegalAccessException e) {
      Log.w(TAG, getterName + " method on " + target.getClass().getName() + " is not accessible." );
      return null;
    } catch (InvocationTargetException e) {
      // getCause() is the exception thrown by the getter itself, not the reflection wrapper.
      Log.w(TAG, target.getClass().getName() + "." + getterName + "() threw exception:",
          e.getCause());
      return null;
    }

    // This unchecked cast holds only because of the isAssignableFrom check above.
    @SuppressWarnings("unchecked")
    TValue actualValue = (TValue)value;
    return actualValue;
  }
}
