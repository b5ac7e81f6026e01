package com.briderix.pie.utils.tools;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DateUtils {

    public static Date parseDate(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on each call, so calls on other threads share no
            // formatter.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatDate(Date date, String format) {
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(date);
        }
        return "";
    }

    /**
     * Removes later duplicates in place and keeps the first-seen order. It returns the same list.
     */
    public static List<String> removeDuplicates(List<String> sourceList) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(sourceList);
        sourceList.clear();
        sourceList.addAll(set);
        return sourceList;
    }
}
