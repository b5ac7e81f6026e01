/*
 * Hands out DaggerAppComponent's factory; @JvmStatic lets Java call it without going through the
 * object's INSTANCE field.
 */
package com.briderix.pie.di

/**
 * Entry point to the component; MyApp builds a new one on start and on every refreshHttp().
 */
object ComponentProvider {

    @JvmStatic
    fun componentFactory(): AppComponent.ComponentFactory = DaggerAppComponent.factory()
}
