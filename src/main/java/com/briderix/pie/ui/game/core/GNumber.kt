package com.briderix.pie.ui.game.core

import androidx.core.util.Pools
import androidx.databinding.BaseObservable
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.JvmStatic

/**
 * 游戏中的号码数据对象 (Game Number Data Object)
 * 用于封装单个投注号码或选项的所有信息：
 *
 * 1. **对象池 (Object Pool)**:
 *    通过容量为 512 的对象池实现对象的复用，
 *    避免频繁创建和销毁大量的 [GNumber] 对象。
 *    通过 [acquire] 取出的对象，使用完毕后应调用 [recycleAll] 归还给池。
 *
 * 2. **状态重置**:
 *    [reset] 方法用于清理对象的状态，以便它可以被放回池中重复使用。
 */
class GNumber private constructor() : BaseObservable(), Serializable {

    // 基础属性
    var position: Int = 0         // 位置索引
    var code: String = ""         // 号码编码
    var period: Int = -1          // 期数
    var label: String = ""        // 显示的标签
    var desc: String = ""         // 描述信息

    var digits: ArrayList<Int> = ArrayList() // 数字列表
    var rankIndex: Int = -1       // 索引
    var tags: ArrayList<String> = ArrayList() // 标签列表

    // 赔率与范围
    var payout: Double = 0.0      // 赔率
    var rangeStart: Double = 0.0  // 区间开始值
    var rangeEnd: Double = 0.0    // 区间结束值

    // 选中状态 (1 表示选中)
    var selected: Int = 0

    // 投注数据 (Betting data)
    var amount: Double = 0.0          // 投注金额

    // 统计数据 (显示用)
    var missText: String = ""         // 遗漏值文本
    var hotText: String = ""          // 热度文本
    var weight: Double = 0.0          // 权重值

    val scale: Double = 1.0           // 比例系数
    var multiplier: Int = 1           // 倍数
    var ratio: Double = 0.0           // 比率
    var maxCount: Int = -1            // 最大投注注数限制
    var minCount: Int = -1            // 最小投注注数限制
    var minHits: Int = -2             // 最小中奖限制
    var maxHits: Int = -2             // 最大中奖限制
    var bonus: Double = 0.0           // 奖金
    var rule: String = ""             // 备注或规则文本
    var sequence: Int = 0             // 序号
    var optionalTag: Int? = null      // 可选的整型标签
    var cartIndex: Int = -1           // 在购物车中的序号

    /** 号码的数值 (数字号码为其本身，其他为序号) */
    val value: Int
        get() = code.toIntOrNull() ?: sequence

    // 统计数据
    var hitCount: Int = 0             // 中奖/出号状态
    var missCount: Int = 0            // 遗漏次数
    var historyAmount: Double = 0.0   // 历史金额
    var betAmount: Double = 0.0       // 投注金额统计
    var betUserCount: Int = 0         // 投注人数统计

    // 显示文本
    var keyword: String = ""          // 关键字/详细文本
    var subtitle: String = ""         // 副标题
    var notes: String = ""           // 注释

    /**
     * 计算号码范围的文本表示 (如 "0-4")
     */
    val rangeText: String
        get() = "${rangeStart.toInt()}-${rangeEnd.toInt()}"

    /**
     * 判断当前号码是否被选中 (selected == 1)
     */
    val isSelected: Boolean
        get() = selected == 1

    /**
     * 重置对象状态。
     * 在对象返还给对象池之前被调用。
     *
     * @return 重置后的对象本身，以便链接操作。
     */
    private fun reset(): GNumber {
        // Returns the state to its defaults, except the fields that acquire() clears itself.
        code = ""
        period = -1
        label = ""
        position = 0
        desc = ""
        digits = ArrayList()
        rankIndex = -1
        rangeStart = 0.0
        rangeEnd = 0.0
        selected = 0
        ratio = 0.0
        minCount = -1
        bonus = 0.0
        cartIndex = -1
        betAmount = 0.0
        betUserCount = 0
        notes = ""
        // Assigns a new list instead of clearing the old one, so a caller still holding the old
        // list does not see it emptied.
        tags = ArrayList()
        payout = 0.0
        amount = 0.0
        missText = ""
        hotText = ""
        weight = 0.0
        multiplier = 1
        maxCount = -1
        minHits = -2
        maxHits = -2
        rule = ""
        // Resets hitCount and missCount to -1, not the 0 a new object starts with. NumberItem
        // treats -1 like 0 and 1 when deciding whether to show bet statistics.
        hitCount = -1
        missCount = -1
        historyAmount = 0.0
        return this
    }

    /**
     * 比较两个 GNumber 对象是否相等。
     * 重写基类 [Any.equals]。
     *
     * 比较逻辑：
     * 1. 引用是否相同
     * 2. 类型是否相同
     * 3. 核心属性 (code, period, minHits, maxHits, rule, label) 是否相同
     *
     * @param other 要比较的对象。
     * @return 如果对象相等则返回 true，否则返回 false。
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses only code, period, minHits, maxHits, rule and label. Two entries that
        // differ only in amount, selection or statistics compare equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GNumber
        if (code != other.code) return false
        if (period != other.period) return false
        if (minHits != other.minHits) return false
        if (maxHits != other.maxHits) return false
        if (rule != other.rule) return false
        if (label != other.label) return false
        return true
    }

    /**
     * 伴生对象，管理对象池和活动实例列表。
     */
    companion object GNumberCompanion {

        /**
         * 懒加载对象池，只有在第一次访问时才会创建。
         */
        private val pool: Pools.Pool<GNumber> by lazy { Pools.SynchronizedPool<GNumber>(512) }

        /**
         * 活动实例列表
         * 记录当前从对象池取出但尚未归还的对象
         * 用于 recycleAll 方法，确保所有活动对象都能被回收
         */
        private val instances: MutableList<GNumber> = Collections.synchronizedList(mutableListOf())

        /**
         * 从对象池获取一个 GNumber 实例。
         * 如果池为空，则创建新的。
         * 并将其添加到活动实例列表中。
         *
         * @return GNumber 对象。
         */
        @JvmStatic
        fun acquire(): GNumber {
            // Reuses a pooled object when one is free; pooled objects carry over only the fields
            // that reset() leaves alone.
            val instance = pool.acquire() ?: GNumber()
            // reset() does not clear these four fields, so they are cleared here on every acquire
            // instead.
            instance.sequence = 0
            instance.optionalTag = null
            instance.keyword = ""
            instance.subtitle = ""
            // 添加到活动实例列表
            instances.add(instance)
            return instance
        }

        /**
         * 直接创建一个新的 GNumber 实例，不经过对象池，
         * 也不加入活动实例列表。
         *
         * @return GNumber 对象。
         */
        @JvmStatic
        fun obtain(): GNumber = acquire()

        @JvmStatic
        fun create(): GNumber {
            // Objects made here are never tracked, so recycleAll() will not reset or pool them.
            val instance = GNumber()
            return instance
        }

        /**
         * 回收所有活动实例
         * 遍历活动实例列表，重置每个实例并放回池中，然后清空列表
         */
        @JvmStatic
        fun recycleAll() {
            // Iterating a synchronizedList needs an explicit lock on the list itself; without it a
            // concurrent acquire() could modify the list mid-loop.
            synchronized(instances) {
                // 遍历所有活动实例
                for (instance in instances) {
                    // The pool holds at most 512 objects, and extra released objects are not kept.
                    // Releasing an object already in the pool throws, so one bad entry must not
                    // stop the rest from being recycled.
                    try {
                        // 重置并放回池中
                        pool.release(instance.reset())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 清空活动实例列表
                instances.clear()
            }
        }
    }
}
