/*
 * A pooled, mutable cell of a road chart. It holds the grid row and column, text, detail, kind and
 * order, plus pixel coordinates derived from the grid. Instances come only from acquire, which
 * reuses a pooled cell or creates one. They go back through release or releaseAll, which reset
 * every field first, so a reacquired cell reads as unset.
 */
package com.briderix.pie.ui.game.chart.road.item

import androidx.core.util.Pools

class RoadCell private constructor() {

    companion object RoadCellPool {

        /**
         * Keeps at most 720 idle cells; a release into a full pool is dropped.
         */
        private var pool: Pools.SynchronizedPool<RoadCell> = Pools.SynchronizedPool<RoadCell>(720)

        fun resetPool() {
            pool = Pools.SynchronizedPool<RoadCell>(720)
        }

        fun acquire(): RoadCell {
            return pool.acquire() ?: RoadCell()
        }

        fun release(obj: RoadCell) {
            // Pools.SynchronizedPool throws IllegalStateException when a cell already in the pool
            // is released again; that exception is swallowed here.
            try {
                pool.release(obj.reset())
            }catch (e: Exception){

            }
        }

        fun releaseAll(list: ArrayList<RoadCell>) {
            synchronized(pool) {
                try {
                    for (cellItem in list) {
                        try {
                            pool.release(cellItem.reset())
                        }catch (e: Exception){

                        }
                    }
                    // The list is cleared after the loop, so the same cells cannot be released a
                    // second time through it.
                    list.clear()
                }catch (e:Exception){

                }
            }
        }
    }

    /**
     * 路单项层级
     */
    var row: Int = -1
    /**
     * 路单项列数
     */
    var column: Int = -1
    /**
     * 路单项文本
     */
    var text: String = ""
    /**
     * 路单项其他文本
     */
    var detail: String = ""
    /**
     * 路单项标记
     */
    var kind: Int = -1000
    /**
     * x坐标
     */
    var x: Float = -1f
    /**
     * y坐标
     */
    var y: Float = -1f

    var order: Int = -1

    /**
     * 根据绘制面板格子大小和当前点位的行列确定x,y坐标
     */
    fun computePosition(scaledCellSize: Int) {
        // With scaledCellSize 40, column 2 and row 3 give x = 80 + 20 = 100 and y = 160 - 20 =
        // 140, the centre of that cell; an odd size such as 41 uses 41 / 2 = 20.
        x = (column * scaledCellSize + scaledCellSize / 2).toFloat()
        y = ((row + 1) * scaledCellSize - scaledCellSize / 2).toFloat()
    }

    /**
     * 恢复默认值
     */
    fun reset(): RoadCell {
        row = -1
        column = -1
        text = ""
        detail = ""
        kind = -1000
        x = -1f
        y = -1f
        order = -1
        return this
    }

    /**
     * 复制数据
     */
    fun copyFrom(that: RoadCell) {
        row = that.row
        column = that.column
        text = that.text
        detail = that.detail
        kind = that.kind
        x = that.x
        y = that.y
        order = that.order
    }

    /**
     * 项是否未被设置
     */
    fun isUnset() : Boolean {
        // Only kind, row and column are checked; text, detail, coordinates and order are ignored.
        return kind == -1000 && row < 0 && column < 0
    }

    // 对方标记为-101时匹配任意标记
    fun matchesKind(that: RoadCell) : Boolean {
        // The rule is not symmetric: a.matchesKind(b) is true whenever b has kind -101, but
        // b.matchesKind(a) needs equal kinds unless a is also -101.
        return that.kind == -101 || kind == that.kind
    }
}
