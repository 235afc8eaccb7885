/*
 * Process-wide registry of A/B tests, keyed by each test's runtime class. All tests share one
 * ABTestData built from the context passed to the first init call. init must run before
 * getInstance, which throws otherwise. registerTest then initialises each test class once, and
 * getTest returns it, or null if it was never registered.
 */
package com.oblalio.colorfy.abtests;

import android.content.Context;

import java.util.HashMap;

public class ABTestManager {
    private static ABTestManager instance;

    /**
     * Later calls do nothing, so a context passed after the first call is ignored.
     */
    public static void init(Context context) {
        if(instance==null) {
            synchronized (ABTestManager.class) {
                if(instance==null) {
                    instance = new ABTestManager(context);
                }
            }
        }
    }

    public static ABTestManager getInstance() {
        synchronized (ABTestManager.class) {
            if(instance!=null) {
                return instance;
            }
        }

        throw new IllegalStateException("Call init() first!");
    }

    private final HashMap tests;
    private ABTestData data;

    private ABTestManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null!");
        }

        tests = new HashMap<Class, ABTest>();
        data = new ABTestData(context);
	}

    public ABTest getTest(Class<? extends ABTest> testClass) {
		return (ABTest) tests.get(testClass);
	}

    /**
     * A second test of a class already registered is dropped without init, so the newUser value
     * from the first registration stands; null is ignored.
     */
    public void registerTest(ABTest test, boolean newUser) {
        if (test != null) {
            Class testClass = test.getClass();

            if (tests.get(testClass) == null) {
                tests.put(testClass, test);
                test.init(data, newUser);
            }
        }
    }
}
