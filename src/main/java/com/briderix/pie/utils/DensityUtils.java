/*
 * Turns a dp size into whole pixels for code that sizes views by hand.
 */
package com.briderix.pie.utils;

import android.content.Context;

/**
 * Converts dp to pixels with the density of the context's display, as the floating chat
 * buttons size themselves.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
