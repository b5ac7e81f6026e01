/*
 * Throws an IllegalArgumentException without a message whenever the given condition is false.
 */
package com.briderix.arch.util;

public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
