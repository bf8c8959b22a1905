package com.fenrato.testing.api;

/**
 * Use to continue an HTML selector's clause. Calling methods in this 
 * interface start new clauses for the query.
 */
public interface HtmlQueryContinued {

    /**
     * Start a new html query clause using a DOM attribute of the query's 
     * search match. To complete the clause, call one of the
     * HtmlQueryPartialAttribute methods.
     * If the underlying wrapped DOM element has no such 
     * attribute then it will not be matched.
     * @param attributeName DOM attribute name.
     * @return the partial clause to complete.
     */
    public HtmlQueryPartialAttribute attribute(String attributeName);
    
    /**
     * Start a new html query clause using a property name of the query's 
     * search match. To complete the clause, call any of the
     * HtmlQueryPartialProperty methods.
     * If the underlying wrapped JavaScript element has no such 
     * property then it will not be matched.
     * @param propertyName JavaScript property name.
     * @return the partial clause to complete.
     */
    public HtmlQueryPartialProperty property(String propertyName);
}
