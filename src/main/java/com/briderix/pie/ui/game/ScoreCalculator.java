/*
 * Static helpers that score a list of picked options as basePoint times a count. The count is
 * either the list size or a binomial combination from PreciseMath, and each method caps it at a
 * fixed maximum.
 */
package com.briderix.pie.ui.game;

import java.util.ArrayList;

public class ScoreCalculator {

    /**
     * Pays one basePoint per pick up to three; for example, 5 picks with basePoint 2.0 give 3.0 *
     * 2.0 = 6.0.
     */
    public static double scoreCappedAt3(ArrayList<Integer> list, double basePoint) {
        if (list.size() < 4) {
            return (list.size() * basePoint);
        } else {
            return (3.0 * basePoint);
        }

    }

    /**
     * One pick scores 0 and two picks score one basePoint, because below three the count is size
     * minus one. Three or more picks score three basePoints, and an empty list scores 0.0.
     */
    public static double scoreMinusOne(ArrayList<Integer> list, double basePoint) {
        if (list.size() > 0) {
            if (list.size() < 3) {
                return (list.size() - 1.0) * basePoint;
            } else if (list.size() >= 3){
                return (3.0 * basePoint);
            } else {
                return (3.0 * basePoint);
            }
        } else {
            return 0.0;
        }
    }

    public static double scoreCappedAt4(ArrayList<Integer> list, double basePoint) {
        if (list.size() < 5) {
            return (list.size() * basePoint);
        } else {
            return (4.0 * basePoint);
        }
    }

    public static double scoreCappedAt6(ArrayList<Integer> list, double basePoint) {
        // Counts pairs of picks: 4 picks give C(4,2) = 6, which pays 6 basePoints, while 5 picks
        // give 10 and are capped at 6.
        int comb = PreciseMath.combination(list.size(), 2);
        if (comb <= 6) {
            return (comb * basePoint);
        } else {
            return (6.0 * basePoint);
        }
    }

    public static double scoreCappedAt5(ArrayList<Integer> list, double basePoint) {
        if (list.size() < 5) {
            return (list.size() * basePoint);
        } else {
            return (5.0 * basePoint);
        }
    }

    public static double scoreCappedAt10(ArrayList<Integer> list, double basePoint) {
        // Uses the same pair count, but pays per pair only up to 6 pairs. From 5 picks on (10 or
        // more pairs), the result jumps to 10 basePoints.
        int comb = PreciseMath.combination(list.size(), 2);
        if (comb <= 6) {
            return (comb * basePoint);
        } else {
            return (10.0 * basePoint);
        }
    }

    public static double scoreTriplesCappedAt10(ArrayList<Integer> list, double basePoint) {
        // Counts triples: 5 picks give C(5,3) = 10, which pays 10 basePoints, while 6 picks give
        // 20 and are capped at 10.
        int comb = PreciseMath.combination(list.size(), 3);
        if (comb <= 10) {
            return (comb * basePoint);
        }
        else {
            return (10.0 * basePoint);
        }
    }

    /** Bets that the picked options make: each picked option is one bet. */
    public static int multiplier(ArrayList<Integer> list) {
        return list.size();
    }

    public static int countPairGroups(ArrayList<Integer> list) {
        int groups = 0;
        // Options 1 and 2 count as one group and options 3 and 4 as another, so the result is 0, 1
        // or 2 whatever else the list holds.
        if (list.contains(1) || list.contains(2)) {
            groups++;
        }
        if (list.contains(3) || list.contains(4)) {
            groups++;
        }
        return groups;
    }

    public static double scoreWithLimit(ArrayList<Integer> list, double basePoint, int maxLimit, int combination) {
        int numbers = list.size();

        // Clamps the pick count to maxLimit before choosing; for example, 7 picks with maxLimit 5
        // and combination 2 give basePoint * C(5,2) = 10 * basePoint.
        int maxPoints = numbers >= maxLimit? maxLimit:numbers;

        return basePoint * PreciseMath.combination(maxPoints, combination);
    }
}
