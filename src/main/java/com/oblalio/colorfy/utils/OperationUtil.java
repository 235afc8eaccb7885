/*
 * Wraps a remainder into 0 to divisor-1 for positive divisors: modulo(-7, 3) is 2.
 */
package com.oblalio.colorfy.utils;

public final class OperationUtil {

    public static int modulo(int dividend, int divisor) {
        int mod = dividend % divisor;
        return mod < 0
                ? mod + divisor
                : mod;
    }
}
