package com.briderix.arch.util;

import androidx.annotation.NonNull;

/**
 * A piece of text handed around as a value.
 */
public final class TextResource {

    private TextResource() {
    }

    public static Text create(@NonNull String text) {
        return new Text(text);
    }

    public static final class Text {
        private final String text;

        Text(String text) {
            this.text = text;
        }

        @NonNull
        @Override
        public String toString() {
            return text;
        }
    }
}
