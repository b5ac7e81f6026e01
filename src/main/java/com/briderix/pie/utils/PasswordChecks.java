/*
 * Static password checks. Each character-class test calls String.matches with ".*" on both sides,
 * so it is true when at least one character of that class appears anywhere.
 */
package com.briderix.pie.utils;

public class PasswordChecks {
    public static boolean hasDigit(String password) {
        return password.matches(".*\\d+.*");
    }

    public static boolean hasUpperCase(String password) {
        return password.matches(".*[A-Z]+.*");
    }

    public static boolean hasLowerCase(String password) {
        return password.matches(".*[a-z]+.*");
    }

    public static boolean hasSpecialChar(String password) {
        return password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*");
    }

    // 某个字符出现次数达到maxLength时，再检查是否有连续5个相同字符
    public static boolean hasRepeatedRun(String password, int maxLength) {
        // Counts are indexed by char value, so the array covers every possible char.
        int[] letterCount = new int[Character.MAX_VALUE + 1];
        // The highest number of times any single char value occurs in the password.
        int maxNumOfSingleCharacter = 0;
        for (int i=0;i<password.length();i++){
            letterCount[password.charAt(i)]++;
            if(letterCount[password.charAt(i)]>maxNumOfSingleCharacter) {
                maxNumOfSingleCharacter = letterCount[password.charAt(i)];
            }
        }
        // The scan for five equal characters in a row runs only once some character occurs at
        // least maxLength times; otherwise the result is false at once.
        if (maxNumOfSingleCharacter >= maxLength) {
            for (int i = 0; i <= password.length() - maxLength; i++) {
                if (password.charAt(i) == password.charAt(i + 1) && password.charAt(i + 1) == password.charAt(i + 2) && password.charAt(i + 2) == password.charAt(i + 3)&&
                        password.charAt(i + 3) == password.charAt(i + 4)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }
}
