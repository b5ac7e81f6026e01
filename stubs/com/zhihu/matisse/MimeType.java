// Stand-in for com.zhihu.matisse.MimeType of Matisse (com.zhihu.android:matisse, not served),
// written from the app's callers: the picker is asked for images or for videos.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Holds only wildcard image and video types, unlike Matisse, which has one constant per file
 * format.
 */
public enum MimeType {
    IMAGE("image/*"),
    VIDEO("video/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(VIDEO);
    }
}
