/*
 * Query clause that matches an element by its id; it is serialized as a JSON object with property
 * "@id" and the id as its value, and it is compared and hashed by the id alone.
 */
package com.fenrato.testing.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class HtmlIdClause implements HtmlQueryClause {

    private static final String TAG = "TestStudioApi";
    /**
     * Never null, because createWithId rejects null before the private constructor runs.
     */
    String mId;
    
    static HtmlQueryClause createWithId(String id) {
        if(id == null) throw new NullPointerException("id must not be null");
        return new HtmlIdClause(id);
    }
    
    private HtmlIdClause(String id) {
        mId = id; 
    }
    
    @Override
    public HtmlElement findMatch(HtmlCrawler crawler) {
        return null;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("property", "@id");
            json.put("value", mId);
            return json;
        } catch (JSONException e) {
            Log.w(TAG, "Error converting HTML query clause to JSON representation", e);
            // On a JSON failure, the shared {"property":"@null"} placeholder is returned instead.
            return JsonNullQueryClause;
        }
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("{HtmlIdClause id=")
                 .append(mId)
                 .append("}")
                 .toString();
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == null) return false;
        // Exact class comparison; equality then rests on the id string.
        if(obj.getClass() != HtmlIdClause.class) return false;
        
        final HtmlIdClause other = (HtmlIdClause)obj;
        return this.mId.equals(other.mId);
    }
    
    @Override
    public int hashCode() {
        int hc = 17;
        // For the id "a", this gives 17*31 + 97 = 624.
        hc = hc * 31 + mId.hashCode();
        return hc;
    }
}
