/*
 * Declares the Room database with four tables: filter, top, badge and trend configuration,
 * versioned by AppGlobals.NEW_DB_VERSION. Room generates a concrete subclass at build time that
 * implements every abstract accessor below. Callers take a DAO from a built instance and run their
 * queries through it.
 */
package com.briderix.pie.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.briderix.domain.dao.ShareEnvelopeDao
import com.briderix.domain.enties.BadgeConfig
import com.briderix.domain.enties.BadgeConfigDao
import com.briderix.domain.enties.FilterConfig
import com.briderix.domain.enties.FilterConfigDao
import com.briderix.domain.enties.TopConfig
import com.briderix.domain.enties.TopConfigDao
import com.briderix.pie.mchat.dao.Cmd3004Dao
import com.briderix.pie.mchat.dao.DeletedWlGroupMessageInfoDao
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.dao.GroupInfoDao
import com.briderix.pie.mchat.dao.GroupTimeInfoDao
import com.briderix.pie.mchat.dao.GroupUserListInfoDao
import com.briderix.pie.mchat.dao.UnsavedMessageDao
import com.briderix.pie.mchat.dao.WlFriendDao
import com.briderix.pie.mchat.dao.WlMsgDao

/**
 * Room checks this version against the one stored on the device, so changing it needs a migration
 * or a destructive fallback on the builder, or opening fails.
 */
@Database(
    entities = [FilterConfig::class, TopConfig::class, BadgeConfig::class, TrendConfig::class],
    version = AppGlobals.NEW_DB_VERSION)
@TypeConverters
abstract class AppDatabase : RoomDatabase() {

    abstract fun badgeConfigDao(): BadgeConfigDao

    abstract fun cmd3004Dao(): Cmd3004Dao

    abstract fun deletedWlGroupMessageDao(): DeletedWlGroupMessageInfoDao

    abstract fun filterConfigDao(): FilterConfigDao

    abstract fun friendDao(): FriendDao

    abstract fun groupInfoDao(): GroupInfoDao

    abstract fun groupTimeInfoDao(): GroupTimeInfoDao

    abstract fun groupUserListInfoDao(): GroupUserListInfoDao

    abstract fun shareEnvelopeDao(): ShareEnvelopeDao

    abstract fun topConfigDao(): TopConfigDao

    /**
     * Backs the TrendConfig table, whose rows are read back by playId.
     */
    abstract fun trendConfigDao(): TrendConfigDao

    abstract fun unsavedMessageDao(): UnsavedMessageDao

    abstract fun wlFriendDao(): WlFriendDao

    abstract fun wlMsgDao(): WlMsgDao
}
