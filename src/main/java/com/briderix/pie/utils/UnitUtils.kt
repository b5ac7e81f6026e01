/*
 * Holds two marker annotations that exist only in source code.
 */
package com.briderix.pie.utils

object UnitUtils {
    @Retention(AnnotationRetention.SOURCE)
    annotation class Time

    @Retention(AnnotationRetention.SOURCE)
    annotation class Memory
}
