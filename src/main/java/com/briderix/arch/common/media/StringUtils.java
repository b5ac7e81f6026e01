/*
 * String helpers: truncation with a suffix, lookup of a string resource through the application
 * context, and decoding of a base64 data-URI image into a Bitmap.
 */
package com.briderix.arch.common.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.briderix.arch.AppGlobals;
import com.briderix.arch.util.TextResource;

public class StringUtils {

    @NonNull
    public static final String truncate(@NonNull String string, int size, String ellipsized) {
        // The suffix is added even when the length equals size: truncate("abc", 3, "…") gives
        // "abc…".
        if (string.length() >= size) {
            return string.substring(0, size) + ellipsized;
        }
        return string;
    }

    public static TextResource.Text getResourceText(@StringRes int stringRes) {
        return TextResource.create(AppGlobals.getAppContext().getString(stringRes));
    }

    public static Bitmap decodeBase64Image(String base64Str) {
        Bitmap bitmap = null;
        try {
            // Only the text after the first comma is decoded, as in
            // "data:image/png;base64,<payload>". Input without a comma, or invalid base64, throws;
            // the exception is caught and null is returned.
            byte[] decode = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
