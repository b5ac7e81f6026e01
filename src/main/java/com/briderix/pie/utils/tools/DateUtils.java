/*
 * Date helpers that bridge ThreeTen LocalDateTime and java.util.Date, format epoch milliseconds,
 * and parse or format with SimpleDateFormat patterns. A list de-duplicator sits alongside them.
 * Each SimpleDateFormat is built fresh on every call and uses the device's default time zone.
 */
package com.briderix.pie.utils.tools;

import android.text.TextUtils;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DateUtils {

    public static final DateTimeFormatter YYYY_MM_DD_HH_MM_SS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final DateTimeFormatter formatterYyyyMmDdHhMm = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static DateTimeFormatter getFormatterYyyyMmDdHhMm() {
        return formatterYyyyMmDdHhMm;
    }

    /**
     * The instant of the local date-time in the device's time zone.
     */
    public static Date toJdkDate(LocalDateTime dateTime) {
        return DateTimeUtils.toDate(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String formatYyyyMmDdHhMmSs(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Epoch milliseconds as "yyyyMMddHHmmss", e.g. 20240101123000.
     */
    public static String formatYyyyMmDdHhMmSsCompact(long millis) {
        return formatDate(new Date(millis), "yyyyMMddHHmmss");
    }

    /**
     * Returns null for a null or empty string and for any parse error, which is only logged.
     */
    public static Date parseDate(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        try {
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
        // A null date formats to an empty string rather than throwing.
        return "";
    }

    /**
     * The LinkedHashSet keeps the first occurrence of each string, in its original order. The list
     * passed in is cleared, refilled and returned, so callers see the change in place. Example:
     * [a, b, a, c] becomes [a, b, c].
     */
    public static List<String> removeDuplicates(List<String> sourceList) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(sourceList);
        sourceList.clear();
        sourceList.addAll(set);
        return sourceList;
    }
}
