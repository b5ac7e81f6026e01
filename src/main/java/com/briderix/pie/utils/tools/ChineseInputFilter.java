package com.briderix.pie.utils.tools;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//只允许输入中文
public class ChineseInputFilter implements InputFilter  {
    private Pattern createPattern() {
        // Covers the CJK Unified Ideographs range U+4E00 to U+9FA5.
        String regEx = "[\\u4e00-\\u9fa5]+";
        return Pattern.compile(regEx);
    }

    /**
     * dest - the spanned text that will be changed
     * dstart - the start of the range in dest where the replacement will occur
     * dend - the end of the range in dest where the replacement will occur
     * start - the index of the first character that will copied over from source
     * end - the index after the last character that will be copied over from source
     * source - the CharSequence that will be replace the given range in dest
     */
    private Pattern rawPattern = createPattern();

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Checks each char on its own. One char outside the range rejects the whole insert.
        for (int i = start; i < end; i++) {
            Matcher m = rawPattern.matcher(String.valueOf(source.charAt(i)));
            // 出现非中文字符时，拒绝本次输入
            if (!m.matches()) {
                return "";
            }
        }
        // Returning null keeps the source unchanged.
        return null;
    }
}
