/*
 * Keeps only the entries of a string array that split into count fixed-width numeric fields, each
 * within [start, end] and, when uniqueness is requested, all distinct. createFilter captures these
 * settings in a ComboFilter whose flite call runs filterNumbers. filterNumbers strips line breaks,
 * drops entries of the wrong length and asks isValidCombination about the rest.
 */
package com.briderix.pie.ui.game;

import java.util.ArrayList;

/**
 * Filter used for filter digit combinations.
 *
 */
public class DigitComboFilter {
    public interface ComboFilter {
        ArrayList <String> flite(String []input);
    }

    public static ComboFilter createFilter(final int count, final int singleLength, final int start, final int end, final boolean unique) {
        return new ComboFilter() {
            @Override
            public ArrayList<String> flite(String []input) {
                return filterNumbers(count, singleLength, start, end, unique, input);
            }
        };
    }

    private static ArrayList<String> filterNumbers(int count, int singleLength, int start, int end, boolean uniqueness, String []input) {
        ArrayList <String> valueList = new ArrayList <String>();

        // 设置临时变量
        ArrayList <String> digitList = new ArrayList <String>();

        // One scratch list is shared by every entry; isValidCombination clears it at the start of
        // each call.
        for (int i = 0; i < input.length; i++) {
            String valueToFilter = input[i].replaceAll("\n", "");
            // Requiring the length count*singleLength keeps the field loops from running past the
            // end. For count 3 and singleLength 2, only six-character entries are checked.
            if (valueToFilter.length() != (count * singleLength)) {
                continue;
            }

            boolean isSuccessful = isValidCombination(valueToFilter, singleLength, start, end, uniqueness, digitList);

            if (isSuccessful) {
                valueList.add(valueToFilter);
            } else {
                continue;
            }
        }

        return valueList;
    }

    /**
     * @param valueToFilter The string value to be filtered.
     * @param uniqueness    true: if need no duplication; false: if the duplication is ok.
     * @return true for successful; false otherwise.
     */
    private static boolean isValidCombination(String valueToFilter, int singleLength, int start, int end, boolean uniqueness, ArrayList <String> digitsList) {
        digitsList.clear();

        ArrayList <String> uniquenessList = new ArrayList <String>();

        // Split the value into parts of singleLength characters
        int index = 0;
        while (index < valueToFilter.length()) {
            digitsList.add(valueToFilter.substring(index, index + singleLength));
            index += singleLength;
        }

        int validDigitCount = 0;
        for (int i = 0; i < valueToFilter.length(); i = i + singleLength) {
            String singleDigits = valueToFilter.substring(i, i + singleLength);

            // A non-numeric field makes the whole entry invalid.
            int digitsValue;
            try {
                digitsValue = Integer.parseInt(singleDigits);
            } catch (NumberFormatException e) {
                return false;
            }
            // An out-of-range field cancels the increment below, and a repeat subtracts once more.
            // The final count therefore equals the number of fields only when every field passes.
            if ((end < digitsValue) || (digitsValue < start)) {
                validDigitCount--;
            }
            validDigitCount++;

            if (uniqueness) {// no duplication
                int indexInUniquenessList = uniquenessList.indexOf(singleDigits);

                if (indexInUniquenessList == -1) {
                    uniquenessList.add(singleDigits);
                } else {
                    validDigitCount--;
                }
            }
        }

        // Example with singleLength 2, range 1 to 11 and uniqueness on: "0105" counts 2 of 2 and
        // passes, "0101" counts 1 and fails, and "0112" counts 1 because 12 is out of range.
        if (digitsList.size() == validDigitCount) {
            return true;
        } else {
            return false;
        }
    }
}
