package com.fenrato.testing.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supports matching, converting and packing of query clauses into 
 * a Javascript representation.
 */
interface HtmlQueryClause {
    
    /**
     * Evaluates this query clause against the given 'crawler'. 
     * @param crawler Supports traversal over HtmlElements of a WebView.
     * @return The matching element, or null if no element can be found to match clause.
     */
    public HtmlElement findMatch(HtmlCrawler crawler);
    
    /**
     * Converts this query clause to its JSON representation.
     * @return JSON object, or, 
     * {"property":"@null"} if conversion to JSON failed.
     */
    public JSONObject toJson();
    
    /**
     * The shared fallback returned by toJson when serialization fails. It is mutable and shared by
     * every caller, and it is null if its parse failed.
     */
    public static JSONObject JsonNullQueryClause = Initializer.NullClause;
    public static class Initializer {
        static JSONObject NullClause;
        static {
            try {
                // A parse failure is only logged, which leaves NullClause null.
                NullClause = new JSONObject("{\"property\":\"@null\"}");
            } catch (JSONException ex) {
                Log.d("TestStudioApi", "Error initializing HtmlQueryClause", ex);
            }
        }
    }
}
