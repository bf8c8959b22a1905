/*
 * Represents an HTML element inside a WebView as a chain of query clause lists rather than as a
 * live object. Each accessor rebuilds a JavaScript expression from that chain in getReference,
 * runs it through the WebView's callJavascript and converts the returned string. Script failures
 * are logged and turned into false, null or an empty string instead of being thrown. find passes
 * the same chain to WebViewFind as prior queries, and as turns this element into another
 * registered wrapper type by calling that type's static factory with the same WebView and chain.
 */
package com.fenrato.testing.api;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import org.json.JSONArray;

public class HtmlElementImpl implements HtmlElement {

    private static final String TAG = "TestStudioApi";
    private static final boolean LOCAL_LOGD = true;
    
    /**
     * Target of every script call; it stays null after the no-argument constructor.
     */
    WebView mWebView;
    /**
     * Each link is a list of clauses; links keep their order and are serialized in that order.
     */
    HtmlQueryChain mQueryChain = HtmlQueryChain.create();
    /**
     * Clock and sleep source for waitForExistsOrTimeout.
     */
    TimeUtils mTimeUtils = TimeUtils.INSTANCE;
    
    /**
     * An empty clause list is rejected; the constructor copies each link, so later changes to the
     * caller's lists do not reach this element.
     */
    public static HtmlElement createWithWebViewAndClauses(WebView webView,
            List<List<HtmlQueryClause>> clauses) {
        if(null == webView) throw new NullPointerException("webView may not be null");
        if(null == clauses) throw new NullPointerException("clauses may not be null");
        if(clauses.size() == 0) throw new IllegalArgumentException("clauses must contain at least one clause");
        
        return new HtmlElementImpl(webView, clauses);
        
    }

    HtmlElementImpl() {}
    HtmlElementImpl(WebView webView, List<List<HtmlQueryClause>> clauses) {
        mWebView = webView;
        for(List<HtmlQueryClause> link : clauses) {
            mQueryChain.addLink(link);
        }
    }
    
    @Override
    public HtmlQueryContinued and() {
        // TODO Implement Css selector queries
        return null;
    }

    @Override
    public HtmlQueryEndNoContinue at(int index) {
        // TODO Implement Css selector queries
        return null;
    }

    @Override
    public HtmlQueryStart find() {
        return WebViewFind.createWithWebViewAndPriorQueries(mWebView, mQueryChain);
    }

    @Override
    public String getReference() {
        // Builds a JSON array of arrays that mirrors the chain; one id clause gives
        // [[{"property":"@id","value":"x"}]].
        JSONArray jsonClauses = new JSONArray();
        for(List<HtmlQueryClause> link : mQueryChain) {
            JSONArray linkClauses = new JSONArray();
            for(HtmlQueryClause clause : link) {
                linkClauses.put(clause.toJson());
            }
            jsonClauses.put(linkClauses);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("_tsLib.elementFromChainedClauses(")
        .append(jsonClauses.toString().replace("\"", "\\\""))
        .append(")");
        return sb.toString();
    }

    @Override
    public boolean exists() {
        String ref = getReference();
        String exists;
        try {
            exists = mWebView.callJavascript("_tsLib.elementExists(" + ref + ")");
        }
        catch(JavascriptException ex) {
            return false;
        }

        // Only a result of "true", in any case, counts; a null result or a script error gives
        // false.
        return Boolean.parseBoolean(exists);
    }

    @Override
    public boolean waitForExistsOrTimeout(int milliseconds) {
        // Polls every 100 ms until the deadline, so for 250 ms the checks run near 0, 100, 200 and
        // 300 ms. Even with 0 ms there is one sleep and a second check before it returns false.
        long timeout = mTimeUtils.currentTimeMillis() + milliseconds;
        
        if(exists()) return true;
        Log.d("HtmlElementImpl", "Waiting for element to exist");
        do {
            try {
                mTimeUtils.sleep(100);
            }
            catch(InterruptedException ex) {
                // Consider this a wake up.
            }

            if(exists()) return true;
            
        } while(mTimeUtils.currentTimeMillis() < timeout);
    
        return false;
    }

    @Override
    public void tap() {
    	String ref = getReference();
    	try {
			mWebView.callJavascript("_tsLib.tap(" + ref + ")");
		} catch (JavascriptException ex) {
			// Tap failures are only logged, and the caller gets no signal.
			Log.w(TAG, "Error tapping browser-side element: ", ex);
		}
    }

    @Override
    public String getInnerText() {
        String ref = getReference();
        try {
            return mWebView.callJavascript(ref + ".innerText");
        } catch (JavascriptException ex) {
        	Log.w(TAG, "Error getting element text", ex);
            // A failed read yields an empty string, whereas getAttribute yields null.
            return "";
        }
    }

    @Override
    public String getAttribute(String attributeName) {
        String ref = getReference();
        try {
            return mWebView.callJavascript(ref + ".getAttribute(\"" + attributeName + "\")");
        }
        catch(JavascriptException ex) {
            Log.w(TAG, "Error getting attribute '" + attributeName + "'", ex);
            return null;
        }
    }

    @Override
    public String getStringProperty(String propertyName) {
        return getPropertyValue(propertyName);
    }

    @Override
    public void setStringProperty(String property, String value) {
        // Only the property name is required; a null value is written as the JavaScript literal
        // null.
        if(null == property) throw new NullPointerException("property argument may not be null");

        String escapedValue;
        if(null == value) {
            escapedValue = "null";
        }
        else {
            // The value is escaped, quoted, then escaped again: a"b becomes "a\"b" and then
            // \"a\\\"b\".
            escapedValue = escapeQuotes(value);
            escapedValue = "\"" + escapedValue + "\"";
            escapedValue = escapeQuotes(escapedValue);
        }

        String ref = getReference();
        try {
            mWebView.callJavascript(ref + "." + property + "=" + escapedValue);
        }
        catch(JavascriptException ex) {
            Log.w(TAG, "Error setting property", ex);
        }
    }
    
    private String escapeQuotes(String text) {
        // Backslashes are doubled before quotes are escaped; in the other order, the backslashes
        // added for quotes would be doubled as well.
        return text.replaceAll("\\\\", "\\\\\\\\").replaceAll("\\\"", "\\\\\\\"");
    }

    @Override
    public Boolean getBooleanProperty(String propertyName) {
        // Fetch as string, but return boolean where appropriate.
        String value = getPropertyValue(propertyName);
        // Matched in any case; any other text, or null from a failed read, gives null.
        if("true".equalsIgnoreCase(value)) {
            return Boolean.TRUE;
        } else if ("false".equalsIgnoreCase(value)) {
            return Boolean.FALSE;
        }
        
        return null;
    }

    @Override
    public Integer getIntegerProperty(String propertyName) {
        try {
            String value = getPropertyValue(propertyName);
            // Integer.parseInt rejects both null and non-integers such as "1.5" with
            // NumberFormatException, so both give null.
            return Integer.parseInt(value);
        }
        catch(NumberFormatException ex) {
            // This will be thrown for null string return values.
            Log.w(TAG, "WebView did not return valid integer", ex);
            return null;
        }
    }
    
    @Override
    public Double getDoubleProperty(String propertyName) {
        try {
            String value = getPropertyValue(propertyName);
            // Checked first because Double.parseDouble throws NullPointerException, not
            // NumberFormatException, for null.
            if(null == value) return null;
            
            return Double.parseDouble(value);
        }
        catch(NumberFormatException ex) {
            Log.w(TAG, "WebView did not return valid double", ex);
            return null;
        }
    }
    
    private String getPropertyValue(String propertyName) {
        try {
            // Reads the property as the expression reference.name; a script failure is logged and
            // gives null, which the typed getters also map to null.
            return mWebView.callJavascript(getReference() + "." + propertyName);
        }
        catch(JavascriptException ex) {
            Log.w(TAG, "Error getting property '" + propertyName + "'", ex);
            return null;
        }
    }
    
    @Override
    public <T extends HtmlElement> T as(Class<T> wrapperClass) {
        if(wrapperClass == null) throw new NullPointerException("wrapperClass may not be null");

        // HtmlWrapperMap maps the interface type to its implementation class, and unregistered
        // types are rejected.
        Class<? extends T> implClass = HtmlWrapperMap.INSTANCE.get(wrapperClass);
        if(implClass == null) {
            throw new IllegalArgumentException("wrapperClass " + wrapperClass.getName() + " not in HtmlWrapperMap");
        }
        
        Class<?> myClass = getClass();
        // No new object is made when this one already is, or extends, the implementation class.
        if(implClass.isAssignableFrom(myClass)) {
            // Return this if myClass is already an implClass instance.
            return (T)this;
        }
        
        // Include the existing query chain verbatim in a new wrapper object.
        try {
            return createWrapperForImplementation(wrapperClass, implClass);
        } catch (NoSuchMethodException ex) {
            throw new IllegalArgumentException(implClass.getName() + " does not implement " +
                    "createWithWebViewAndClauses(WebView, List<List<HtmlQueryClause>>)", ex);
        } catch (InvocationTargetException ex) {
            // A failing factory's own exception is passed on as the cause.
            Log.d(TAG, implClass.getName() + ".createWithWebViewAndClauses() threw exception", ex);
            throw new IllegalStateException(implClass.getName() + ".createWithWebViewAndClauses() threw exception", ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new IllegalArgumentException(implClass.getName() + " does not have accessible " +
                    "createWithWebViewAndClauses(WebView, List<List<HtmlQueryClause>>)", ex);
        }
    }

    private <T extends HtmlElement> T createWrapperForImplementation(Class<T> wrapperClass, 
            Class<? extends T> implClass) throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException {
        // Wrap using the implementation's static factory method.
        Method createMethod = implClass.getDeclaredMethod("createWithWebViewAndClauses", WebView.class, List.class);
        if(!Modifier.isStatic(createMethod.getModifiers())) {
            throw new IllegalArgumentException(implClass.getName() + ".createWithWebViewAndClauses() must be declared static");
        }

        // The receiver is null because the method is static, and the chain itself is passed as the
        // List argument, since HtmlQueryChain is a List of links.
        Object uncheckedWrapper = createMethod.invoke(null, mWebView, mQueryChain);
        if(!wrapperClass.isInstance(uncheckedWrapper)) {
            throw new ClassCastException(implClass.getName() + ".createWithWebViewAndClauses() " +
                    "must return instance of " + wrapperClass.getName());
        }

        @SuppressWarnings("unchecked") T wrapper = (T)(uncheckedWrapper);
        return wrapper;
    }
}
