package com.fenrato.testing.api;

/**
 * Reads view properties by reflection through a derived getter. Failures to read give null, while
 * a missing view raises ControlNotFoundException.
 */
interface PropertyHelper {
  /**
	 * Gets the property value at the requested property path for the view matching the given query.  
	 * This will attempt to read a property off of the View by using reflection.  It does not
	 * use the reflection information from TestStudio or any information built at design time.  This
	 * means that if a property does not have a backing field and a getter/public accessor it it, it
	 * cannot be accessed with this method.
	 * 
	 * @param query the query that selects the view to have the property read on
	 * @param property the path to the property (accessed through reflection, so case sensitive)
	 * @return the value of the property on the view found, or null if it fails.
	 * @throws ControlNotFoundException if no control found for the given query
	 */
	public Object getPropertyValue(QueryEnd query, String property) throws ControlNotFoundException;
	
	/**
	 * Gets the property value at the requested property path for the view matching the given query.  
	 * This will attempt to read a property off of the View by using reflection.  It does not
	 * use the reflection information from TestStudio or any information built at design time.  This
	 * means that if a property does not have a backing field and a getter/public accessor it it, it
	 * cannot be accessed with this method.
	 * 
	 * @param query the query that selects the view to have the property read on
	 * @param property the path to the property (accessed through reflection, so case sensitive)
   * @param valueClass type of value property expected to be
	 * @return the value of the property on the view found, or null if it fails.
	 * @throws ControlNotFoundException if no control found for the given query
	 */
	public <TValue> TValue getPropertyValue(QueryEnd query, String property, Class<TValue> valueClass) throws ControlNotFoundException;
	
		/**
	 * Gets the property value at the requested property path for the given view.  
	 * This will attempt to read a property off of the View by using reflection.  It does not
	 * use the reflection information from TestStudio or any information built at design time.  This
	 * means that if a property does not have a backing field and a getter/public accessor it it, it
	 * cannot be accessed with this method.
	 * 
	 * @param target the view to have the property read on
	 * @param property the path to the property (accessed through reflection, so case sensitive)
   * @param valueClass type of value property expected to be
	 * @return the value of the property on the view found, or null if it fails.
	 */
	public <TValue> TValue getPropertyValue(android.view.View target, String property, Class<TValue> valueClass);
}
