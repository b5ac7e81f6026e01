/*
 * Holds a text with an optional start time; toString swaps every "$" in the text for the whole
 * minutes elapsed since that time, so the result changes as time passes.
 */
package com.briderix.pie.utils.tools.views.marquee;

import android.text.TextUtils;

import java.util.Date;

public class TimedText {
    private Date startTime;
    private String text;

    @Override
    public String toString() {
        return formatText();
    }

    private String formatText() {
        if (hasText() && startTime != null && text.contains("$")) {
            String minutes = String.valueOf(minutesSince(startTime));
            return text.replace("$", minutes);
        }
        return text;
    }

    public int minutesSince(Date startTime) {
        // Integer division truncates, so 150 seconds elapsed gives 2.
        return (int) ((now().getTime() - startTime.getTime()) / (60 * 1000));
    }

    public Date now() {
        return new Date(System.currentTimeMillis());
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(text);
    }
}
