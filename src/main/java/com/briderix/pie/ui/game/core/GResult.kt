/*
 * Holds one game issue's draw data as fields mapped from JSON by Moshi, and recycles instances
 * through an object pool that keeps at most 128 idle objects. Callers get instances from obtain or
 * acquire, which take a pooled object or build a new one and also record it in a shared list.
 * releaseAll later walks that list, resets each object's fields and hands it back to the pool,
 * then empties the list. Instances are not returned one at a time, so every object acquired since
 * the last releaseAll stays out of the pool until the next releaseAll.
 */
package com.briderix.pie.ui.game.core

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pools
import com.briderix.pie.data.bean.update.AdditionalInfo
import com.squareup.moshi.Json
import java.util.ArrayList
import java.util.Collections

/**
 * Suppresses the lint check for a missing CREATOR field; the private constructor means instances
 * come only from the companion.
 */
@SuppressLint("ParcelCreator")
class GResult private constructor() : Parcelable {

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    companion object Pool {
        /**
         * Created on first use; release returns false once 128 idle instances are stored, and
         * extra instances are then left for the garbage collector.
         */
        private val poolLazy = lazy { Pools.SynchronizedPool<GResult>(128) }

        private fun getPoolInstance(): Pools.SimplePool<GResult> {
            return poolLazy.value
        }

        /**
         * Tracks each instance handed out since the last releaseAll, separately from the idle
         * objects held by the pool.
         */
        private val pool: MutableList<GResult> = Collections.synchronizedList(ArrayList<GResult>())

        /**
         * Same as acquire, so it uses the same pooling and tracking.
         */
        @JvmStatic
        fun obtain(): GResult = acquire()

        @JvmStatic
        fun acquire(): GResult {
            // Falls back to the private constructor when the pool is empty, for example on the
            // first call or when more objects are out than were released.
            val instance = getPoolInstance().acquire() ?: GResult()

            pool.add(instance)
            return instance
        }

        // 重置并归还所有取出的实例
        @JvmStatic
        fun releaseAll() {
            // Iterating a synchronizedList needs this manual lock; it also keeps acquire from
            // adding to the list while the loop runs.
            synchronized(pool) {
                pool.forEach {
                    try {
                        // Fields are cleared before release. SimplePool.release throws
                        // IllegalStateException if the same instance is already in the pool, and
                        // the catch logs that and lets the loop go on.
                        getPoolInstance().release(it.recycle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Cleared after the loop so the next releaseAll sees only instances acquired after
                // this one.
                pool.clear()
            }
        }
    }

    /**
     * Returns the same instance after resetting so releaseAll can pass it straight to the pool's
     * release.
     */
    private fun recycle(): GResult {
        this.resetFields()

        return this
    }

    // 期号 id
    @Json(name = "issueIndex")
    var issueIndex = -1

    //游戏id
    @Json(name = "gameId")
    var gameId = ""

    // 期号
    @Json(name = "issue")
    var issue = ""

    // 所有数字，逗号分隔
    @Json(name = "numbers")
    var numbers = ""

    // 简单期号，方便显示，比如 150
    @Json(name = "simpleIssueNo")
    var simpleIssueNo = ""

    // 创建时间
    @Json(name = "createTime")
    var createTime = -1L

    // 状态 0-未开奖 1-封盘 2-已开奖
    @Json(name = "status")
    var status = -1

    @Json(name = "sealTime")
    var sealTime = -1L

    // 上期所有数字，逗号分隔
    @Json(name = "parentOpenNumber")
    var parentOpenNumber = ""

    // 封盘时间，猜大小、数字 为开奖时间
    @Json(name = "blockTime")
    var blockTime = -1L

    // 结束时间（开奖时间），猜大小、数字 为结算时间
    @Json(name = "endTime")
    var endTime = -1L

    // 当前期的结束时间（开奖时间）
    @Json(name = "currentIssueEndTime")
    var currentIssueEndTime = -1L

    // 距离开盘的剩余时间，实时更新
    @Json(name = "leftTime")
    var leftTime = -1L

    /** When the result arrived, kept so a newer push is told from a late one. */
    @Transient
    var resultLingerTime = 0L

    @Json(name = "testNumber")
    var testNumber = -1

    // 自主开奖类游戏时间间隔
    @Json(name = "time")
    var time = -1

    @Json(name = "additionalInfo")
    var additionalInfo: AdditionalInfo? = null


    // 分分彩需用，用于统计，（高频？）
    @Json(name = "extra1")
    var extra1 = ""

    // 多期投注格式（高频基于时间的需要）
    @Json(name = "extra2")
    var extra2 = ""

    // 高频模拟计算结束时间
    @Json(name = "extra3")
    var extra3 = ""

    private fun resetFields(): GResult {
        issueIndex = -1
        gameId = ""
        numbers = ""
        createTime = -1L
        simpleIssueNo = ""
        status = -1
        endTime = -1

        leftTime = -1

        testNumber = -2

        time = -2

        extra1 = ""
        extra2 = ""
        extra3 = ""

        return this
    }
}
