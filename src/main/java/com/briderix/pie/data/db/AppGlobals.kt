/*
 * Holds a single compile-time constant, so it can be used in annotation arguments.
 */
package com.briderix.pie.data.db

/**
 * Database settings. NEW_DB_VERSION is the schema version of [AppDatabase]; the generated
 * AppDatabase_Impl is built for version 6.
 */
object AppGlobals {
    const val NEW_DB_VERSION = 6
}
