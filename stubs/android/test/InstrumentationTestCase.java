/*
 * Stand-in for android.test.InstrumentationTestCase from Android's test base library, which Maven
 * serves only as a jar whose methods throw "Stub!". It keeps the two members this project uses:
 * the runner (or a test's setUp) injects the Instrumentation, and test cases read it back.
 */
package android.test;

import android.app.Instrumentation;

import junit.framework.TestCase;

public class InstrumentationTestCase extends TestCase {

    private Instrumentation mInstrumentation;

    public void injectInstrumentation(Instrumentation instrumentation) {
        mInstrumentation = instrumentation;
    }

    public Instrumentation getInstrumentation() {
        return mInstrumentation;
    }
}
