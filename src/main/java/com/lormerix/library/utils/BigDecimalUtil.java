/*
 * Static int and double arithmetic that passes each sum, difference or product through BigDecimal;
 * int results must fit in an int.
 */
package com.lormerix.library.utils;

import java.math.BigDecimal;

/**
 * Exact arithmetic (no binary floating point rounding in sums and products).
 */
public final class BigDecimalUtil {

    private BigDecimalUtil() {
    }

    public static int add(int a, int b) {
        // intValueExact throws ArithmeticException on overflow, so add(Integer.MAX_VALUE, 1) fails
        // instead of wrapping; sub and mul do the same.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).intValueExact();
    }

    public static double add(double a, double b) {
        // valueOf goes through Double.toString, so add(0.1, 0.2) returns 0.3, not
        // 0.30000000000000004.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static int sub(int a, int b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).intValueExact();
    }

    public static int mul(int a, int b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).intValueExact();
    }

    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
