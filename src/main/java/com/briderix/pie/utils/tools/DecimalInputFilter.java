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
        // Allows up to intPart integer digits and decimalPart fraction digits. The "||"
        // alternative also matches an empty string.
        String regex = "[0-9]{0," + intPart + "}+((\\.[0-9]{0," + decimalPart + "})?)||(\\.)?";
        pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Tests the text as it would read after this edit. The new input is accepted or refused
        // based on that result.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!pattern.matcher(result).matches()) {
            return "";
        } else
            return null;
    }
}
