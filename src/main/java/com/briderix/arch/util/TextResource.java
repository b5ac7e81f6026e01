/*
 * Keeps a raw text plus key-value pairs set on it. format() substitutes {key} placeholders with
 * those values, while toString() returns the raw text untouched, so "Hi {n}" stays "Hi {n}" there.
 */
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

    /**
     * The text, with {key} placeholders that {@link #with} / {@link #put} fill and {@link #format}
     * puts in.
     */
    public static final class Text {
        private final String text;
        /**
         * Substitution follows first-insertion order; putting a key again replaces its value
         * without moving the key.
         */
        private final java.util.LinkedHashMap<String, String> values = new java.util.LinkedHashMap<>();

        Text(String text) {
            this.text = text;
        }

        @NonNull
        public Text with(@NonNull String key, @NonNull Object value) {
            // The value is converted to a string at once, so later changes to the object do not
            // reach format().
            values.put(key, String.valueOf(value));
            return this;
        }

        @NonNull
        public Text put(@NonNull String key, @NonNull Object value) {
            return with(key, value);
        }

        @NonNull
        public String format() {
            String result = text;
            for (java.util.Map.Entry<String, String> entry : values.entrySet()) {
                // Replacement is sequential: text "{a}" with a = "{b}" and then b = "x" formats to
                // "x".
                result = result.replace("{" + entry.getKey() + "}", entry.getValue());
            }
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return text;
        }
    }
}
