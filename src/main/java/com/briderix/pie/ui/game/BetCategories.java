/*
 * Supplies fixed Chinese label arrays for bet positions and bet kinds, plus six int type
 * constants. Each method builds a new array on every call, so a caller may change the result
 * without affecting later calls. luckyPhrases is the only method that takes an argument, and it
 * picks one phrase by index.
 */
package com.briderix.pie.ui.game;

/**
 * 投注种类的数据类
 */

public class BetCategories {
    /**
     * Values 1 to 5 match the indexes of the non-empty entries in luckyPhrases, so typeTwo selects
     * 好事成双. These fields are not final.
     */
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;
    public static int typeFive = 5;
    public static int typeSix = 6;

    /**
     * 万千百选号
     */
    public static String[] wanQianBaiPositions() {
         // Position labels in these methods run from the highest place downward.
         return new String[]{"万位", "千位", "百位"};
    }

    /**
     * 百十个选号
     */
    public static String[] baiShiGePositions() {
        return new String[]{"百位", "十位", "个位"};
    }

    /**
     * 十个选号
     */
    public static String[] shiGePositions() {
        return new String[]{"十位", "个位"};
    }

    /**
     * 千百十选号
    */
    public static String[] qianBaiShiPositions() {
        return new String[]{"千位", "百位", "十位"};
    }

    /**
     * 和值
     */
    public static String[] sumValueBets() {
        return new String[]{"和值"};
    }

    /**
     *  胆拖
     */
    public static String[] danDragCodes() {
        return new String[]{"胆码", "拖码"};
    }


    /**
     * 跨度
     */
    public static String[] spanBets() {
        return new String[]{"跨度"};
    }

    /**
     * 组三
     */
    public static String[] groupThree() {return new String[]{"组三"};}
    /**
     * 组六
    */
    public static String[] groupSix() {return new String[]{"组六"};}

    /**
     * 通选
     */
    public static String[] anyBets() {return new String[]{"通选"};}

    /**
     * 包胆
     */
    public static String[] baoDanBets() {return new String[]{"包胆"};}

    /**
     * 和值尾数
     */
    public static String[] sumTailBets() {return new String[]{"和值尾数"};}

    /**
     * 特殊号码
     */
    public static String[] specialNumberBets() {return new String[]{"特殊号码"};}

    /**
     * 五个号码选号
     */
    public static String[] allFivePositions() {return new String[]{"万位", "千位", "百位", "十位", "个位"};}

    /**
     * 四个号码选号
    */
    public static String[] qianBaiShiGePositions() {return new String[]{"千位", "百位", "十位", "个位"};}

    /**
     * 前二
     */
    public static String[] frontTwoBets() {return new String[]{"前二"};}

    /**
     * 不定位
     */
    public static String[] undeterminedPosition() {return new String[]{"不定位"};}

    /**
     * 一帆风顺
     * 好事成双
     * 三星报喜
     * 四季发财
     * 梭哈
     */

    public static String[] luckyPhrases(int type) {
        // Index 0 is an empty placeholder so type works as a 1-based index. Type 3 yields
        // {"三星报喜"}, type 0 yields one empty string, and any type below 0 or above 5 throws
        // ArrayIndexOutOfBoundsException.
        String[] phrase = new String[]{"","一帆风顺", "好事成双", "三星报喜", "四季发财", "梭哈"};
        return  new String[]{phrase[type]};
    }

    /**
     * Same labels and order as qianBaiShiGePositions, returned as a separate new array.
     */
    public static String[] qianBaiShiGeNames() {
        return new String[]{"千位","百位","十位","个位"};
    }

    public static String[] groupSelectBets() {
        return new String[]{"组选"};
    }

}
