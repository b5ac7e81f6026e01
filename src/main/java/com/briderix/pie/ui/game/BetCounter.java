/*
 * Counts how many bets a set of picks produces under several selection styles: plain combinations,
 * per-value weight lookups, products across groups of picked digits, and two-group rules. Every
 * method is static and keeps no state. The table-based methods require the caller to pass values
 * inside the table's index range.
 */
package com.briderix.pie.ui.game;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * 计算选号注数的工具类
 */
public class BetCounter {
    /**
     * 排列组合算法
     */
    public static int combinationCount(int n, int m) {

        int i;
        int upResult = 1;
        int downResult = 1;
        // Multiplies the m terms from n-m+1 to n, then divides by m!. For n=5 and m=2 this gives
        // 4*5=20 over 2, which is 10. When m=0 both products stay 1, so the result is 1.
        for (i = n - m + 1; i <= n; i++) {
            String valueToMultiplyString = Integer.toString(i);
            BigInteger value =new BigInteger(valueToMultiplyString);
            upResult *= i;
        }

        for(i =1; i <= m; i++) {
            String valueToMultiplyString = Integer.toString(i);
            BigInteger value =new BigInteger(valueToMultiplyString);
            downResult *= i;
        }
        return upResult / downResult;
    }

    /**
     * 按所选和值计算注数总数
     */
    public static int diceSumWeight(ArrayList <Integer> selectedArray) {
        int[] dualSumWays = {1, 2, 2, 4, 5, 6, 8, 10, 11, 13, 14, 14,
                15, 15, 14, 14, 13, 11, 10, 8, 6, 5, 4, 2, 2, 1};

        int sumWays = 0;
        for (int i = 0; i < selectedArray.size(); i++) {
            int digit = selectedArray.get(i);
            // The table is indexed by value minus one, so accepted values are 1 to 26. Selecting 1
            // and 2 adds 1+2 for a total of 3; a value of 0 or 27 throws
            // ArrayIndexOutOfBoundsException.
            int ways = dualSumWays[Integer.valueOf(digit) - 1];
            sumWays += ways;
        }
        return sumWays;
    }

    /**
     * 按所选跨度计算注数总数
     */
    public static int digitWeight(ArrayList <Integer> selectedArray) {
        int[] dualSpanWays = {10, 54, 96, 126, 144, 150, 144, 126, 96, 54};

        int spanWays = 0;
        for (int i = 0; i < selectedArray.size(); i ++) {
            int digit = selectedArray.get(i);
            // Indexed by the value itself, so accepted values are 0 to 9. Selecting 0 and 9 gives
            // 10+54=64.
            spanWays += dualSpanWays[Integer.valueOf(digit)];
        }
        return spanWays;
    }

    /**
     * 计算任取两组号码，各选一个号组合的注数总数
     */
    public static int pairProductSum(String[] originalStrings) {
        if (2 > originalStrings.length) {
            return 0;
        }
        int count = 0;
        // Sums, over every unordered pair of groups, the product of their string lengths, where
        // each character counts as one pick. For {"12","345","6"} this is 2*3+2*1+3*1=11. The
        // triple and quadruple methods below extend the same pattern to three and four groups.
        for (int first = 0; first < originalStrings.length; first++) {
            for (int second = first + 1; second < originalStrings.length; second++) {
                count += originalStrings[first].length() * originalStrings[second].length();
            }
        }
        return count;
    }

    /**
     * 计算任取三组号码，各选一个号组合的注数总数
     */
    public static int tripleProductSum(String[] originalStrings) {
        if (3 > originalStrings.length) {
            return 0;
        }
        int count = 0;
        for (int first = 0; first < originalStrings.length; first++) {
            for (int second = first + 1; second < originalStrings.length; second++) {
                for (int third = second + 1; third < originalStrings.length; third++) {
                    count += originalStrings[first].length() * originalStrings[second].length() * originalStrings[third].length();
                }
            }
        }
        return count;
    }

    /**
     * 计算任取四组号码，各选一个号组合的注数总数
     */
    public static int quadProductSum(String[] originalStrings) {
        if (4 > originalStrings.length) {
            return 0;
        }
        int count = 0;
        for (int first = 0; first < originalStrings.length; first++) {
            for (int second = first + 1; second < originalStrings.length; second++) {
                for (int third = second + 1; third < originalStrings.length; third++) {
                    for (int four = third + 1; four < originalStrings.length; four++) {
                        count += originalStrings[first].length() * originalStrings[second].length() * originalStrings[third].length() * originalStrings[four].length();
                    }
                }
            }
        }
        return count;
    }

    /**
     * 两组号码：x选两个时注数为y的个数，x选一个时为y中取两个的组合数
     */
    public static int pairCount(ArrayList <Integer> x, ArrayList <Integer>y) {
        // Both groups need picks and the two sizes must total at least three. When x has two
        // picks, the count is y's size; when x has one pick, the count is
        // PreciseMath.combination(y.size(), 2). Three or more picks in x returns 0. Example: x=[5]
        // and y=[1,2] total 3, so the second branch applies.
        if (x.size() == 0 || y.size() == 0 || (x.size() + y.size()) < 3) {
            return 0;
        }
        if (x.size() == 2) {
            return y.size();
        } else if (x.size() == 1) {
            return PreciseMath.combination(y.size(), 2);
        }
        return 0;
    }

    /**
     * 两组号码都有选号时，注数为第二组的个数
     */
    public static int nonEmptyCount(ArrayList <Integer> x, ArrayList <Integer> y) {
        // x's size only gates the result; beyond being non-empty it does not change the count.
        if (x.size() == 0 || y.size() == 0) {
            return 0;
        }
        return y.size();
    }

}
