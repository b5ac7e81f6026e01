/*
 * Dagger map key that keys multibound map entries by class.
 */
package com.briderix.arch.presentation

import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<*>)
