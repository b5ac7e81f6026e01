/*
 * Two process-wide mutable flags: active starts false and enabled takes Java's default of false.
 */
package com.briderix.pie;

/**
 * 标志位
 */
public class AppFlags {

    public static boolean active = false;
    public static boolean enabled;

}
