/*
 * Query clause that matches an element's named property against a value, with an exact or a
 * case-insensitive comparison. It is compared and hashed on all three fields and serialized by
 * toJson into property, value and comparison entries.
 */
package com.fenrato.testing.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class HtmlPropertyClause implements HtmlQueryClause {
    private String mProperty;
    private Object mValue;
    private Comparison mComparison;
    
    enum Comparison {
        /**
         * toString gives the names written into the JSON "comparison" field.
         */
        Equals { @Override public String toString() {
                return "equals"; }
        },
        EqualsIgnoreCase { @Override public String toString() {
                return "equalsIgnoreCase"; }
        }
    }
    
    /**
     * Property and comparison must be non-null; a null value is allowed, and equals, hashCode and
     * toJson each handle it.
     */
    static HtmlQueryClause create(String property, Object value, Comparison comparison) {
        if(property == null) throw new NullPointerException("property may not be null");
        if(comparison == null) throw new NullPointerException("comparison may not be null");
        return new HtmlPropertyClause(property, value, comparison);
    }
    
    private HtmlPropertyClause(String property, Object value, Comparison comparison) {
        mProperty = property;
        mValue = value;
        mComparison = comparison;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == null) return false;
        if(obj.getClass() != HtmlPropertyClause.class) return false;
        
        final HtmlPropertyClause other = (HtmlPropertyClause)obj;
        boolean equal = mProperty.equals(other.mProperty);
        equal = equal && (mValue == null ? other.mValue == null : mValue.equals(other.mValue));
        equal = equal && mComparison == other.mComparison;
        
        return equal;
    }
    
    @Override
    public int hashCode() {
        int hc = 17;
        hc = 31 * hc + mProperty.hashCode();
        // A null value hashes as 0, matching equals, which treats two null values as equal.
        hc = 31 * hc + (mValue == null ? 0 : mValue.hashCode());
        hc = 31 * hc + mComparison.hashCode();
        return hc;
    }

    @Override
    public HtmlElement findMatch(HtmlCrawler crawler) {
        return null;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("property", mProperty);
            // With org.json, putting a null value removes the key, so a null value leaves no
            // "value" entry.
            json.put("value", mValue);
            json.put("comparison", mComparison.toString());
            return json;
        } catch (JSONException ex) {
            Log.w("TestStudioApi", "Error converting clause to JSON", ex);
            return JsonNullQueryClause;
        }
    }
}
