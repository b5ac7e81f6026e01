package com.briderix.pie.utils.tools;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    Pattern pattern;

    /**
     * 按照规定好的正则表达式匹配
     */
    public DecimalInputFilter(int intPart, int decimalPart) {
        // Allows up to intPart-1 integer digits and decimalPart-1 fraction digits. The "||"
        // alternative also matches an empty string.
        String regex = "[0-9]{0," + (intPart - 1) + "}+((\\.[0-9]{0," + (decimalPart - 1) + "})?)||(\\.)?";
        pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Tests dest, the text before this edit. The new input is accepted or refused based on
        // what was already there.
        if (!pattern.matcher(dest).matches()) {
            return "";
        } else
            return null;
    }
}
