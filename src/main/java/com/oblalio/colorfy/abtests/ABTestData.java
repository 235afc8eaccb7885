/*
 * Stores each A/B test's group, group version and new-user flag in the private "ABTest" shared
 * preferences. Keys are built from the test name with a different prefix for each value, so the
 * three values of one test never collide. Reads return -1 when nothing was stored, which equals
 * NEWUSER_NOTSET for the flag. Writes use commit, so they finish before the call returns.
 */
package com.oblalio.colorfy.abtests;

import android.content.Context;
import android.content.SharedPreferences;

public class ABTestData {
    public final static int NEWUSER_NOTSET = -1;
    public final static int NEWUSER_OLD = 0;
    public final static int NEWUSER_NEW = 1;

    private SharedPreferences prefs;

    ABTestData(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null!");
        }

        prefs = context.getSharedPreferences("ABTest", Context.MODE_PRIVATE);
    }

    private static String hypothesisKey(String testName) {
        return "ABTest_" + testName;
    }

    private static String versionKey(String testName) {
        return "ABTestV_" + testName;
    }

    private static String newUserKey(String testName) {
        return "ABTestNU_" + testName;
    }

    public int getHypothesisVersion(String testName) {
        return prefs.getInt(versionKey(testName), -1);
    }

    public int getNewUser(String testName) {
        return prefs.getInt(newUserKey(testName), -1);
    }

    /**
     * Returns null when nothing was saved or the stored ordinal matches no constant of enumClass.
     * Because groups are stored by ordinal, reordering the constants changes which group a stored
     * value means.
     */
    public <T extends Enum<T>> Enum<T> loadHypothesis(String testName, Class<T> enumClass) {
        int hypothesisNumber = prefs.getInt(hypothesisKey(testName), -1);

        if(hypothesisNumber>=0) {
            for (Enum h : enumClass.getEnumConstants()) {
                if (h.ordinal() == hypothesisNumber) {
                    return h;
                }
            }
        }

        return null;
    }

    /**
     * Writes group and version together, so a reader always sees the version the group was sorted
     * under; hypothesis must be non-null because its ordinal is read.
     */
    public void saveHypothesis(String testName, int version, Enum<?> hypothesis) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(hypothesisKey(testName), hypothesis.ordinal());
        edit.putInt(versionKey(testName), version);
        edit.commit();
    }

    public void setNewUser(String testName, boolean newUser) {
        if(newUser) {
            prefs.edit().putInt(newUserKey(testName), NEWUSER_NEW).commit();
        } else {
           prefs.edit().putInt(newUserKey(testName), NEWUSER_OLD).commit();
        }
	}
}
