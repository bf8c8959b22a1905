/*
 * Wraps a native control found by a query in an API wrapper object chosen by its type.
 */
package com.fenrato.testing.api;

public interface WrapperUtils {
	public View wrapControlMatchingQuery(QueryEnd query);
	public <T extends QueryEnd> T createWrapperWithQueryEnd(Class<T> wrapperClass, QueryEnd query);
}
