/*
 * Decimal arithmetic, rounding and formatting helpers for double and float values, plus small
 * integer counting helpers. The arithmetic and rounding methods pass each input through
 * toBigDecimal, which parses the value's string form, then do the step in BigDecimal and hand back
 * a double or a plain string. This way 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004. Most
 * helpers cut extra digits toward zero with ROUND_DOWN. Many public names are thin aliases that
 * chain to a numbered variant, for example divide → divide5 → divide4.
 */
package com.briderix.arch.common;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import static com.briderix.arch.util.Preconditions.checkArgument;

public final class AmountFormatter {
    /**
     * Index i holds 10 to the power i, for i from 0 to 18; 10^18 is the largest power of ten that
     * fits in a long.
     */
    public static final long[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
            100000000, 1000000000, 10000000000L, 100000000000L, 1000000000000L, 10000000000000L,
            100000000000000L, 1000000000000000L, 10000000000000000L, 100000000000000000L,
            1000000000000000000L};

    @NonNull
    public static double roundDouble(double number, int decimals, int roundingMode) {
        BigDecimal result = toBigDecimal(number);
        // The caller picks the rounding mode. With ROUND_HALF_UP, 2.675 becomes 2.68, because
        // Double.toString yields exactly "2.675"; with ROUND_DOWN it becomes 2.67.
        result = result.setScale(decimals, roundingMode);
        return result.doubleValue();
    }

    @NonNull
    public static double roundToFourPlaces(double number) {
        // ROUND_DOWN cuts toward zero for both signs: 1.23456 gives 1.2345 and -1.23456 gives
        // -1.2345.
        return roundDouble(number, 4, BigDecimal.ROUND_DOWN);
    }

    @NonNull
    public static String formatFloat(float number, int decimals, int roundingMode) {
        BigDecimal result = toBigDecimal(number);
        result = result.setScale(decimals, roundingMode);
        // toPlainString never uses exponent notation and keeps trailing zeros up to the scale, so
        // 1e-7 with 8 decimals gives "0.00000010".
        return result.toPlainString();
    }

    @NonNull
    public static String formatDouble(double number, int decimals, int roundingMode) {
        BigDecimal result = toBigDecimal(number);
        result = result.setScale(decimals, roundingMode);
        return result.toPlainString();
    }

    @NonNull
    public static Double roundToTwoPlaces(double number) {
        BigDecimal result = toBigDecimal(number);
        // Negative values are also cut toward zero: -1.239 gives -1.23, not -1.24.
        result = result.setScale(2, BigDecimal.ROUND_DOWN);
        return result.doubleValue();
    }

    @NonNull
    public static String formatFloatToTwoPlaces(float number) {
        return formatFloat(number, 2, BigDecimal.ROUND_DOWN);
    }

    @NonNull
    public static String formatDoubleToTwoPlaces(double number) {
        return formatDouble(number, 2, BigDecimal.ROUND_DOWN);
    }

    @NonNull
    public static String formatDoubleToPlaces(double number, int decimals) {
        return formatDouble(number, decimals, BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal toBigDecimal(double number) {
        // Going through Double.toString keeps the shortest decimal form, so 0.1 becomes exactly
        // 0.1. The BigDecimal(double) constructor would instead carry the full binary expansion
        // 0.1000000000000000055….
        return new BigDecimal(Double.toString(number));
    }

    public static BigDecimal toBigDecimal(float number) {
        // Float.toString is used so that 0.1f becomes 0.1. Widening the float to double first
        // would give 0.10000000149011612.
        return new BigDecimal(Float.toString(number));
    }

    public static int permutations(int n, int k) {
        int result = 1;
        // Multiplies the k falling factors n·(n-1)·…·(n-k+1): permutations(5, 2) = 5·4 = 20. When
        // k is 0 the loop does not run and the result is 1.
        for (int k1 = 0; k1 < k; ++k1) {
            result *= n-k1;
        }
        return result;
    }

    public static int combinations(int n, int k) {
        // Divides by k! (permutations(k, k)): combinations(5, 2) = 20 / 2 = 10.
        return permutations(n, k) / permutations(k, k);
    }

    @Deprecated
    public static int combinations2(int n, int k) {
        return combinations(n, k);
    }

    public static double add3(double number1, double number2) {
        BigDecimal b1 = toBigDecimal(number1);
        BigDecimal b2 = toBigDecimal(number2);
        BigDecimal result = b1.add(b2);
        return result.doubleValue();
    }

    @Deprecated
    public static double add2(double number1, double number2) {
        return add3(number1, number2);
    }

    public static double subtract3(double number1, double number2) {
        BigDecimal b1 = toBigDecimal(number1);
        BigDecimal b2 = toBigDecimal(number2);
        BigDecimal result = b1.subtract(b2);
        return result.doubleValue();
    }

    @Deprecated
    public static double subtract2(double number1, double number2) {
        return subtract3(number1, number2);
    }

    public static double multiply(double... numbers) {
        // The product starts at 1, so calling it with no arguments returns 1.0.
        BigDecimal result = new BigDecimal("1");
        for(double number : numbers) {
            BigDecimal b = toBigDecimal(number);
            result = result.multiply(b);
        }
        return result.doubleValue();
    }

    @Deprecated
    public static double multiply2(double... numbers) {
        return multiply(numbers);
    }

    public static double divide3(double dividend, double divisor) {
        return divide4(dividend, divisor, 2, BigDecimal.ROUND_DOWN);
    }

    public static double divide5(double dividend, double divisor, int scale) {
        return divide4(dividend, divisor, scale, BigDecimal.ROUND_DOWN);
    }

    public static double divide4(double dividend, double divisor, int scale, int roundingMode) {
        // scale must be positive; checkArgument enforces this, so a scale of 0 is refused rather
        // than producing whole-number division.
        checkArgument(scale > 0);
        BigDecimal b1 = toBigDecimal(dividend);
        BigDecimal b2 = toBigDecimal(divisor);
        // The quotient is cut to scale decimals with the given mode: divide3(7, 3) gives 2.33 and
        // divide3(-7, 3) gives -2.33.
        BigDecimal result = b1.divide(b2, scale, roundingMode);
        return result.doubleValue();
    }

    @Deprecated
    public static double divideToFifteenPlaces(double dividend, double divisor) {
        return divide5(dividend, divisor, 15);
    }

    @Deprecated
    public static double roundToFourPlaces2(double number) {
        return roundToFourPlaces(number);
    }

    public static double add(double number1, double number2) {
        return add3(number1, number2);
    }

    public static double subtract(double number1, double number2) {
        return subtract3(number1, number2);
    }

    /**
     * Keeps ten decimals and truncates; a zero divisor throws ArithmeticException.
     */
    public static double divide(double dividend, double divisor) {
        return divide5(dividend, divisor, 10);
    }

    /** Rounds half up to two decimals. */
    public static double round(double number) {
        return roundDouble(number, 2, BigDecimal.ROUND_HALF_UP);
    }

    /** An amount kept to two decimals, the rest cut off. */
    public static double roundAmount(double number) {
        return roundToTwoPlaces(number);
    }

    /** An amount as sent to the server: two decimals, the rest cut off. */
    public static double reserveDouble(double number) {
        return roundToTwoPlaces(number);
    }

    /** An amount for display with two decimals, the rest cut off: 12.5 gives "12.50". */
    @NonNull
    public static String format(double number) {
        return formatDoubleToTwoPlaces(number);
    }

    @NonNull
    public static String format(double number, int decimals) {
        return formatDoubleToPlaces(number, decimals);
    }

    /** A money amount with two decimals and thousands separators: 12345.6 gives "12,345.60". */
    @NonNull
    public static String formatMoney(double number) {
        // The value is truncated to two decimals before formatting, so DecimalFormat's own
        // half-even rounding never applies: 1.999 gives "1.99". The separators follow the default
        // locale.
        return new java.text.DecimalFormat("#,##0.00").format(toBigDecimal(number).setScale(2, BigDecimal.ROUND_DOWN));
    }

    /** The shortest plain form of the value: 12.50 gives "12.5". */
    @NonNull
    public static String prettyDouble(double number) {
        return MathUtils.prettyDouble(number);
    }

    /** At most two decimals, trailing zeros dropped: 0.125 gives "0.12", 3.0 gives "3". */
    @NonNull
    public static String formatDecimal(double number) {
        return MathUtils.prettyDouble(roundToTwoPlaces(number));
    }
}
