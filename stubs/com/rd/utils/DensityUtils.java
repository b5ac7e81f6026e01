// Stand-in for com.rd.utils.DensityUtils of PageIndicatorView (com.romandanylyk:pageindicatorview,
// not served). Only the member the app calls: dp to pixels with the system display density.
package com.rd.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
