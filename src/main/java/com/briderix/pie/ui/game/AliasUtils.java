/*
 * Static helpers for a betting game screen. They turn the player's chosen number lists into a bet
 * string chosen by an integer bet type, and count combinations through products, binomials and
 * lookup-table sums. They also label five-card bull hands and three-digit draws, and supply screen
 * width, a persisted device id, and Java-serialization copy, save and load. The formatting and
 * counting methods touch no shared state apart from sorting the lists and arrays passed to them.
 * getDeviceId2 caches its result in the static deviceId field and in a private SharedPreferences
 * file, so only a call that finds deviceId null does the lookup. saveObjectToFile and
 * loadSettingsFromFile are instance methods that pair up through the same app-private file name.
 */
package com.briderix.pie.ui.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.briderix.arch.common.AmountFormatter;
import com.briderix.pie.R;
import com.briderix.pie.base.GlobeHolder;
import com.briderix.pie.data.Settingcache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.UUID;

public class AliasUtils {
    // 生肖名称
    public final static String[] zodiacNames = new String[]{"鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪"};

    private static final double[] doubleBuffer = new double[2];
    /**
     * Cache for getDeviceId2, guarded by that method's class-level lock. Once set, it holds the id
     * with hyphens removed.
     */
    protected static String deviceId;

    /**
     * Twelve profile-header drawables in a fixed order: index 0 is the default header, then five
     * male and six female variants.
     */
    public static int[] headIcons = {
            R.drawable.profile_header_default,
            R.drawable.profile_header_male1,
            R.drawable.profile_header_male2,
            R.drawable.profile_header_male3,
            R.drawable.profile_header_male4,
            R.drawable.profile_header_male5,
            R.drawable.profile_header_female1,
            R.drawable.profile_header_female2,
            R.drawable.profile_header_female3,
            R.drawable.profile_header_female4,
            R.drawable.profile_header_female5,
            R.drawable.profile_header_female6,
    };
        private static int sequence = 0;
        private static int counter = 0;

        public static int getCounter() {

            return counter;
        }

        /**
         * Builds the text of one bet. Each of the five lists is sorted ascending in place, then
         * run together without separators into str1 to str5. betType then picks which of those to
         * join with single spaces. All five lists must be non-null even when the type uses fewer,
         * because each one is sorted first.
         */
        public static String formatBet(int betType, ArrayList<Integer> betNumber_temp, ArrayList<Integer> betNumber_temp1, ArrayList<Integer> betNumber_temp2, ArrayList<Integer> betNumber_temp3, ArrayList<Integer> betNumber_temp4) {
            // Orders ascending by the sign of o1 - o2. The raw Comparator is cast to
            // Comparator<Integer> for each sort.
            Comparator cmp = new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {


                    return compareIntegers((Integer) o1, (Integer) o2);
                }

                public int compareIntegers(Integer o1, Integer o2) {

                    return (o1 - o2);
                }
            };

            Collections.sort(betNumber_temp, (Comparator<Integer>) cmp);

            Collections.sort(betNumber_temp1, (Comparator<Integer>) cmp);

            Collections.sort(betNumber_temp2, (Comparator<Integer>) cmp);

            Collections.sort(betNumber_temp3, (Comparator<Integer>) cmp);

            Collections.sort(betNumber_temp4, (Comparator<Integer>) cmp);
            // Each strN is the matching sorted list with its numbers written back to back, e.g.
            // [1,5,9] gives "159". An empty list gives "".
            String str1 = "";
            String str2 = "";
            String str3 = "";
            String str4 = "";
            String str5 = "";

            String str_temp = "";
            String str_all = "";
            // Bet types that return reStr, the first list separated by spaces. contains boxes
            // betType and compares it with equals.
            ArrayList<Integer> wugong = (ArrayList<Integer>) new ArrayList<Integer>();
            wugong.add(47);
            wugong.add(48);
            wugong.add(51);
            wugong.add(52);
            wugong.add(53);
            wugong.add(55);
            wugong.add(56);
            wugong.add(57);
            wugong.add(59);
            wugong.add(47);
            wugong.add(60);
            wugong.add(63);
            wugong.add(64);
            wugong.add(66);
            wugong.add(67);
            wugong.add(69);
            wugong.add(70);
            wugong.add(71);
            wugong.add(72);
            wugong.add(75);
            wugong.add(76);
            wugong.add(78);
            wugong.add(79);
            wugong.add(81);
            wugong.add(82);
            wugong.add(83);
            wugong.add(84);
            wugong.add(87);
            wugong.add(88);
            wugong.add(90);
            wugong.add(91);
            wugong.add(93);
            wugong.add(94);
            wugong.add(95);
            wugong.add(96);
            wugong.add(105);
            wugong.add(106);
            wugong.add(107);
            wugong.add(108);
            wugong.add(109);
            wugong.add(110);
            wugong.add(111);
            wugong.add(112);
            wugong.add(113);
            wugong.add(114);
            wugong.add(115);
            wugong.add(118);
            wugong.add(119);
            wugong.add(121);
            wugong.add(124);
            wugong.add(125);
            wugong.add(127);
            wugong.add(130);
            wugong.add(133);
            wugong.add(135);
            wugong.add(141);
            String reStr = "";
            for(int i =0;i<betNumber_temp.size();i++){

                str1 += String.valueOf(betNumber_temp.get(i));
            }
            for(int i =0;i<betNumber_temp1.size();i++){

                str2 += String.valueOf(betNumber_temp1.get(i));
            }
            for(int i =0;i<betNumber_temp2.size();i++){

                str3 += String.valueOf(betNumber_temp2.get(i));
            }
            for(int i =0;i<betNumber_temp3.size();i++){

                str4 += String.valueOf(betNumber_temp3.get(i));
            }
            for(int i =0;i<betNumber_temp4.size();i++){

                str5 += String.valueOf(betNumber_temp4.get(i));
            }
            // reStr puts one space between elements and none at the end: [2,7,9] gives "2 7 9",
            // and a single element gives just "2".
            for(int i =0;i<betNumber_temp.size();i++){
                if(betNumber_temp.size()==1){
                    reStr+=String.valueOf(betNumber_temp.get(i));
                }else if(i==betNumber_temp.size()-1){
                    reStr+=String.valueOf(betNumber_temp.get(i));
                }else {
                    reStr+=String.valueOf(betNumber_temp.get(i)) + " ";
                }
            }
            // str_temp and str_all both repeat the first list's concatenation, so the 134/136
            // branch returns it twice, e.g. "159 159".
            for(int i =0;i<betNumber_temp.size();i++){

                str_temp += String.valueOf(betNumber_temp.get(i));
            }
            if(betNumber_temp!=null) {
                for (int i = 0; i < betNumber_temp.size(); i++) {

                    str_all += String.valueOf(betNumber_temp.get(i));
                }
                }


            // Branches are tested in order and the first match wins. These six types return all
            // five positions, e.g. "1 23 4 5 67". An empty list still contributes its separating
            // space.
            if (14 == betType || 116 == betType || 122 == betType ||131 == betType || 99 == betType || 138 == betType) {
                return str1 + " " + str2 + " " + str3 + " " + str4 + " " + str5;
            }
            else if (45 == betType || 103 == betType) {
                return str1 + " " + str2;
            }
            else if (wugong.contains(betType)) {
                return reStr;
            }
            else if (49 == betType || 101 == betType) {
                return str1 + " " + str2;
            }
            else if (61 == betType || 104 == betType ||  85 == betType ||  65 == betType || 73 == betType ||77 == betType|| 102 == betType) {
                return str1 + " " + str2 + " " + str3;
            }
            else if (89 == betType) {
                return str1 + " " + str2+ " " + str3;
            }
            else if (134 == betType || 136 == betType) {
                return str_all+" "+str_temp;
            }
            else if (97 == betType ) {
                return str1 + " " + str2+ " " + str3+ " " + str4;
            }
            else if (166 == betType || 167 == betType || 168 == betType) {
                // 以逗号分隔
                String reStr1 = "";
                // Joins with commas and no spaces, e.g. [1,2,3] gives "1,2,3". An empty list gives
                // "".
                for(int i=0;i<betNumber_temp.size() ;i++){
                    if(i==0){
                        reStr1 = ""+betNumber_temp.get(i);
                    }
                    else{
                        reStr1 = reStr1 + "," +betNumber_temp.get(i);
                    }
                }
                return reStr1;
            }
            else if (177 == betType || 178 == betType || 179 == betType || 180 == betType || 181 == betType) {
                return reStr;
            }
            else if (171 == betType ) {
                return reStr;
            }
            else if (172 == betType || 173 == betType || 174 == betType || 175 == betType || 176 == betType) {
                return str1 + " " + str2;
            }
            else if (183 == betType || 185 == betType) {
                return reStr;
            }
            else if (184 == betType || 186 == betType) {
                return str1 + " " + str2;
            }

            // Fallback: any other type in 142–169 uses the spaced first list. Every remaining type
            // yields null, so callers must handle null.
            return isInSpecialRange(betType) ? reStr : null;
        }

        /**
         * Product of the three list sizes, times 3. Any empty list gives 0. E.g. sizes 2, 3 and 4
         * give 2*3*4*3 = 72.
         */
        public static int countCombinations(ArrayList<Integer> betNumber_temp, ArrayList<Integer> betNumber_temp1, ArrayList<Integer> betNumber_temp2) {
            return betNumber_temp.size() * betNumber_temp1.size() * betNumber_temp2.size()*3;
        }

        /**
         * Computes n*(n-1)*...*(n-r+1) divided by r!, all in long. Example: binomial(5,2) = 20/2 =
         * 10. r = 0 gives 1.
         */
        public static int binomial(int n, int r){
            long ret = 1;
            long ret2 = 1;
            for (int i = n - r + 1; i <= n; ++i) {
                String number = Integer.toString(i);
                BigInteger bigInt = new BigInteger(number);
                ret = ret * i;
            }
            for (int j = 1; j <= r; ++j) {
                String number = Integer.toString(j);
                BigInteger bigInteger = new BigInteger(number);
                ret2 = ret2 * j;
            }
            // The division is exact because a product of r consecutive integers is divisible by
            // r!. The long quotient is then cast to int.
            return (int) (ret / ret2);
        }

        /**
         * Adds one weight per chosen number, using the number itself as the index, 0–27. The table
         * is symmetric, peaking at indexes 13 and 14 (both 75). E.g. [0,13,27] gives 1 + 75 + 1 =
         * 77. A number outside 0–27 throws ArrayIndexOutOfBoundsException.
         */
        public static int sumWeightsSymmetric(ArrayList<Integer> betNumber) {

            int arr[] = {1, 3, 6, 10, 15 ,21 , 28, 36,45, 55, 63, 69, 73, 75, 75, 73, 69, 63, 55, 45, 36, 28, 21, 15, 10 ,6, 3, 1};
            int sum=0;

            for (int i = 0; i < betNumber.size(); i++) {
                int index = betNumber.get(i);
                sum+=arr[index];
            }


            return sum;
        }

    /**
     * Like sumWeightsSymmetric but 1-based: number n reads arr[n-1], so valid numbers are 1–26.
     * E.g. [1,13,26] gives 1 + 15 + 1 = 17.
     */
    public static int sumDiceFrequency(ArrayList<Integer> betNumber) {
        int arr[]={1,2,2,4,5,6,8,10,11,13,14,14,15,15,14,14,13,11,10,8,6,5,4,2,2,1};
        int sum=0;
        for (int i = 0; i < betNumber.size(); i++) {
            int index = betNumber.get(i);
            sum+=arr[index-1];
        }
        return sum;
    }


    /**
     * Digit 0–9 indexes the table directly. E.g. [0,5] gives 10 + 150 = 160. The ten weights add
     * up to 1000, so choosing every digit gives 1000.
     */
    public static int sumDigitWeights(ArrayList<Integer> betNumber) {

            int frequency[] = {10, 54, 96, 126, 144, 150, 144, 126, 96, 54};
            int sum=0;
            for (int i = 0; i < betNumber.size(); i++) {
                int index = betNumber.get(i);
                sum+=frequency[index];
            }
            return sum;
        }
        
        public static int sizeOf(ArrayList<Integer> betNumber) {
            return betNumber.size();
        }

        /**
         * Uses only each string's length. It sums, over every unordered pair, the product of the
         * two lengths. E.g. {"12","345","6"} gives 2*3 + 2*1 + 3*1 = 11. Fewer than two strings
         * gives 0.
         */
        public static int sumPairProducts(String[] param) {
            if (2 > param.length) return 0;
            int sum = 0;
            for (int i = 0; i < param.length; ++i)
                for (int j = i + 1; j < param.length; ++j)
                    sum += param[i].length() * param[j].length();
            return sum;
        }

        /**
         * Same as sumPairProducts over every unordered triple. E.g. lengths 2, 3, 1 and 2 give 6 +
         * 12 + 4 + 6 = 28. Fewer than three strings gives 0.
         */
        public static int sumTripleProducts(String[] param) {
            if (3 > param.length) return 0;
            int sum = 0;
            for (int i = 0; i < param.length; ++i)
                for (int j = i + 1; j < param.length; ++j)
                    for (int k = j + 1; k < param.length; ++k)
                        sum += param[i].length() * param[j].length() * param[k].length();
            return sum;
        }

        /**
         * Same over every set of four, so lengths 1, 2, 3 and 4 give 24. Fewer than four strings
         * gives 0.
         */
        public static int sumQuadrupleProducts(String[] param) {
            if (4 > param.length) return 0;
            int sum = 0;
            for (int i = 0; i < param.length; ++i)
                for (int j = i + 1; j < param.length; ++j)
                    for (int k = j + 1; k < param.length; ++k)
                        for (int l = k + 1; l < param.length; ++l)
                            sum += param[i].length() * param[j].length() * param[k].length() * param[l].length();
            return sum;
    }
    /**
     * Starts from combinations2(n0, r0) * combinations2(n1, r1), then subtracts overlapCount times
     * a combinations2 factor taken from one list, with one element and one pick removed.
     */
    public static int countOverlapAdjusted(ArrayList<Integer> betNumber_temp0, ArrayList<Integer> betNumber_temp1, int r1, int r0) {
        // Returns 0 when either list has fewer elements than its pick count.
        if (betNumber_temp0.size() < r0) return 0;
        if (betNumber_temp1.size() < r1) return 0;
        int n0 = betNumber_temp0.size();
        int n1 = betNumber_temp1.size();
        int baseCount = AmountFormatter.combinations2(n0, r0) * AmountFormatter.combinations2(n1, r1);
        int overlapCount = 0;
        // overlapCount is the number of (i, j) index pairs whose elements pass the equality test,
        // so a value repeated in one list is counted once per copy.
        for (int i = 0; i < n0; ++i)
            for (int j = 0; j < n1; ++j)
                if (betNumber_temp0.get(i) == betNumber_temp1.get(j))
                    ++overlapCount;
        // When r0 > r1 the factor comes from the first list. Otherwise, including r0 == r1, it
        // comes from the second list.
        int overlapFactor = r0 > r1
                ? AmountFormatter.combinations2(n0 - 1, r0 - 1)
                : AmountFormatter.combinations2(n1 - 1, r1 - 1);
        return baseCount - overlapFactor * overlapCount;
    }
    /**
     * Labels a five-card hand given as strings. If any three of the first five cards sum to a
     * multiple of 10, the label is 牛 plus the total of all entries mod 10, with 0 giving 牛牛.
     * Otherwise it is the highest card followed by 大. E.g. {"3","7","10","4","5"}: 3+7+10 = 20 and
     * the total is 29, so the result is 牛九. Fewer than five entries gives "".
     */
    public static String bullResult(String[] param) {
        if (param.length < 5) return "";
        String message = "";
        boolean hasBull = false;
        int bullSum = 0;
        // i, j and k walk all 10 index triples of the first five cards. bullSum does not depend on
        // the triple, so later matches set the same value again.
        for (int i = 0; i < 3; ++i)
            for (int j = i + 1; j < 4; ++j)
                for (int k = j + 1; k < 5; ++k) {
                    int value =
                            parseCardValue(param[i])
                                    + parseCardValue(param[j])
                                    + parseCardValue(param[k]);
                    if (0 == value % 10) {
                        hasBull = true;
                        bullSum = digitSumMod10(param);
                    }
                }
        if (!hasBull) {
            int maxValue = 0;
            for (int n = 0; n < 5; ++n) {
                int i = parseCardValue(param[n]);
                if (i > maxValue) maxValue = i;
            }
            // 十 and j both parse to 10 and give 十大. A maximum outside 1–11 matches no case and
            // leaves message as "".
            switch (maxValue) {
                case 1:
                    message = "一大";
                    break;
                case 2:
                    message = "二大";
                    break;
                case 3:
                    message = "三大";
                    break;
                case 4:
                    message = "四大";
                    break;
                case 5:
                    message = "五大";
                    break;
                case 6:
                    message = "六大";
                    break;
                case 7:
                    message = "七大";
                    break;
                case 8:
                    message = "八大";
                    break;
                case 9:
                    message = "九大";
                    break;
                case 10:
                    message = "十大";
                    break;
                case 11:
                    message = "J大";
                    break;
            }
        } else {
            // For non-negative card values, bullSum is 0–9, and each value has its own label.
            switch (bullSum) {
                case 0:
                    message = "牛牛";
                    break;
                case 1:
                    message = "牛一";
                    break;
                case 2:
                    message = "牛二";
                    break;
                case 3:
                    message = "牛三";
                    break;
                case 4:
                    message = "牛四";
                    break;
                case 5:
                    message = "牛五";
                    break;
                case 6:
                    message = "牛六";
                    break;
                case 7:
                    message = "牛七";
                    break;
                case 8:
                    message = "牛八";
                    break;
                case 9:
                    message = "牛九";
                    break;
            }
        }
        return message;
    }

    /**
     * Total of every entry's card value, mod 10. E.g. 3+7+10+4+5 = 29 gives 9.
     */
    private static int digitSumMod10(String[] param) {
        int sum = 0;
        for (int i = 0; i < param.length; ++i)
            sum += parseCardValue(param[i]);
        return sum % 10;
    }

    /**
     * 十 and j count as 10. The check is case-sensitive, so "J" goes to Integer.valueOf and throws
     * NumberFormatException, as does any other non-decimal text.
     */
    private static int parseCardValue(String s) {
        return s.equals("十")|| s.equals("j") ? 10 : Integer.valueOf(s);
    }




    /**
     * Inclusive range 142–169, shared with isSpecialOdd and isInSpecialRange. E.g. 142 and 168
     * pass, and 170 fails.
     */
    public static boolean isEvenInRange(int x) {
        return 142<=x&&x<=169&& x%2==0;
    }
    /**
     * Odd values in 142–169 except 147, 149, 153, 157 and 161. E.g. 143 passes and 147 fails.
     */
    public static boolean isSpecialOdd(int x) {
        return 142<=x&&x<=169&& x%2!=0
                && x!=147 && x!=149 && x!=153 && x!=157 && x!=161
                && x!=156;
    }
    /**
     * formatBet's fallback uses this range to return the spaced first list instead of null.
     */
    public static boolean isInSpecialRange(int x) {
        return 142<=x&&x<=169;
    }


    public static int getDigitLimit() {

        return 9;
    }

        /**
         * Sorts the caller's array in place by numeric value, so equal values end up next to each
         * other. Comparing neighbours 0–1 and 1–2 then finds any pair: all equal gives 豹子, exactly
         * two equal gives 组三, all different gives 组六. A length other than 3 returns the length as
         * text, e.g. "4".
         */
        @Deprecated
        public static String classifyThreeDice(String[] param) {
            if (param.length != 3)
                return ""+param.length;
            Arrays.sort(param, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return compareStrings(o1, o2);
                }

                public int compareStrings(String o1, String o2) {
                    return Integer.valueOf(o1) - Integer.valueOf(o2);
                }
            });
            if (param[0].equals(param[1]) && param[1].equals(param[2]))
                return "豹子";
            return param[0].equals(param[1]) || param[1].equals(param[2])
                    ? "组三" : "组六";
        }




        /**
         * Sums decimal strings. E.g. {"3","5","9"} gives "17", and an empty array gives "0".
         */
        public static String sumAsString(String[] param) {
            int sum = 0;
            for (int i = 0; i < param.length; ++i)
                sum += Integer.valueOf(param[i]);
            return String.valueOf(sum);
        }

        /**
         * Max minus min of the decimal values. E.g. {"3","9","5"} gives "6". param[0] seeds both,
         * so an empty array throws ArrayIndexOutOfBoundsException.
         */
        public static String rangeString(String[] param) {
            int max = Integer.valueOf(param[0]), min = max;
            for (int i = 0; i < param.length; ++i) {
                int i1 = Integer.valueOf(param[i]);
                if(i1 < min)
                    min = i1;
                if(i1 > max)
                    max = i1;
            }
            return String.valueOf(max - min);
        }

        /**
         * Sum mod 10 as text. E.g. {"3","5","9"} gives 17 % 10, which is "7".
         */
        public static String sumModTenString(String[] param) {
            int sum = 0;
            for (int i = 0; i < param.length; ++i)
                sum += Integer.valueOf(param[i]);
            return String.valueOf(sum % 10);
        }


    /**
     * 屏幕宽度（像素）
     */
    public static int screenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics for the default display of this context's WindowManager.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * The push alias of this device, the one MyApp.addAlias registers: the globe's device id.
     */
    public static String getAlias(Context context) {
        // Reads the id from GlobeHolder's globe. It does not go through getDeviceId2 or its cache.
        return GlobeHolder.getGlobe().getDeviceId();
    }

    /**
     * Get device id
     */
    public static synchronized String getDeviceId2(Context context) {
        // Only a call that finds the cache empty reads prefs or computes an id. The synchronized
        // lock stops concurrent first calls from both computing and writing.
        if (deviceId == null) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("gank_device_id.xml", Context.MODE_PRIVATE);
            String id = sharedPreferences.getString("gank_device_id", null);

            if (id != null) {
                // Use the ids previously computed and stored in the prefs file
                deviceId = id;

            } else {

                final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                // Use the Android ID unless it's broken, in which case fallback on deviceId,
                // unless it's not available, then fallback on a random number which we store
                // to a prefs file
                if (!"9774d56d682e549c".equals(androidId)) {
                    // nameUUIDFromBytes gives a name-based UUID, so the same ANDROID_ID yields the
                    // same id on every computation.
                    deviceId = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                } else {
                    final String telephonyId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                    // A null telephony id falls back to a random UUID. That id stays stable across
                    // runs only because it is written to prefs below.
                    deviceId = telephonyId != null ? UUID.nameUUIDFromBytes(telephonyId.getBytes(StandardCharsets.UTF_8)).toString() : UUID.randomUUID().toString();
                }

                // Keeps an empty string from being stored as the id.
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                }

                // Write the value out to the prefs file
                sharedPreferences.edit().putString("gank_device_id", deviceId).commit();
            }


        }
        // Hyphens are removed on every return. Prefs keep the form that was written, while callers
        // get a UUID's 36 characters as 32 hex characters.
        deviceId = deviceId.replaceAll("-", "");
        return deviceId;
    }

    /**
     * 序列化之后深拷贝
     */
    public static <T extends Serializable> T deepCopy(T src) {
        // Round-trips src through an in-memory object stream, so every object reachable from src
        // must be Serializable. On any failure the stack trace is printed and null is returned. A
        // null src also comes back as null.
        T dest = null;
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bout);
            oos.writeObject(src);
            // Closing the object stream before toByteArray flushes its buffered block data into
            // bout.
            oos.close();
            ByteArrayInputStream bin = new ByteArrayInputStream(bout.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bin);
            dest = (T) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dest;
    }

    /**
     * 将对象序列化写入应用私有文件
     */
        public void saveObjectToFile(Context context, String fileName, Object object) {
            // Writes object to an app-private file through openFileOutput; MODE_PRIVATE replaces
            // any existing content. Failures are only printed, and the method returns normally
            // either way.
            FileOutputStream fos = null;
            ObjectOutputStream os = null;
            try {
                fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                os = new ObjectOutputStream(fos);
                os.writeObject(object);
                // flush is needed here because the finally block closes fos before os, and the
                // bytes still buffered in os would otherwise not reach the file.
                os.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        /**
         * 从文件加载 Settingcache 对象，失败时返回 null
         *
         * @param context
         * @param fileName
         * @return
         */
        public Settingcache loadSettingsFromFile(Context context, String fileName) {
            FileInputStream fis = null;
            ObjectInputStream is = null;
            try {
                fis = context.openFileInput(fileName);
                is = new ObjectInputStream(fis);
                // A missing file, a read error or an object of another type all land in the catch
                // and give null. The finally block closes both streams after either return.
                return (Settingcache) is.readObject();
            } catch (Exception e) {
        return  null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

 }
