/*
 * Holds fourteen integer slots in reusable instances drawn from a shared synchronized pool of up
 * to 1024. acquire hands out a pooled or new instance and records it as live. Instances are not
 * returned one at a time; releaseAll returns all of them together, after resetting their slots to
 * -1. Callers fill slots through setSlots and the single setters and read them with getSlot.
 */
package com.briderix.pie.ui.game.payout

import androidx.core.util.Pools
import java.util.Collections

class PooledBet private constructor() {
    companion object {
        private val pool: Pools.SimplePool<PooledBet> by lazy { Pools.SynchronizedPool<PooledBet>(1024) }
        /**
         * Each acquired instance stays in this list until the next releaseAll.
         */
        private val liveInstances: MutableList<PooledBet> = Collections.synchronizedList(ArrayList<PooledBet>())

        @JvmStatic
        fun acquire(): PooledBet {
            val instance = pool.acquire() ?: PooledBet()
            liveInstances.add(instance)
            return instance
        }

        @JvmStatic
        fun releaseAll() {
            // Holding the list's own lock keeps acquire from adding while the list is iterated.
            // Releasing an instance that is already pooled throws IllegalStateException, and a
            // full pool drops the instance, so errors are swallowed and the loop goes on.
            synchronized(liveInstances) {
                for (instance in liveInstances) {
                    try {
                        pool.release(instance.recycle())
                    } catch (ignored: Exception) {
                    }
                }
                liveInstances.clear()
            }
        }
    }

    /**
     * Every slot starts at -1, the same value recycle restores, so fresh and reused instances read
     * alike.
     */
    private var slot1 = -1
    private var slot2 = -1
    private var slot3 = -1
    private var slot4 = -1
    private var slot5 = -1
    private var slot6 = -1
    private var slot7 = -1
    private var slot8 = -1
    private var slot9 = -1
    private var slot10 = -1
    private var slot11 = -1
    private var slot12 = -1
    private var slot13 = -1
    private var slot14 = -1

    fun setSlot11(value: Int) {
        slot11 = value
    }

    fun setSlot12(value: Int) {
        slot12 = value
    }

    fun setSlot13(value: Int) {
        slot13 = value
    }

    fun setSlot14(value: Int) {
        slot14 = value
    }

    /** Resets every slot to -1 before the instance goes back to the pool. */
    private fun recycle(): PooledBet {
        slot1 = -1
        slot2 = -1
        slot3 = -1
        slot4 = -1
        slot5 = -1
        slot6 = -1
        slot7 = -1
        slot8 = -1
        slot9 = -1
        slot10 = -1
        slot11 = -1
        slot12 = -1
        slot13 = -1
        slot14 = -1
        return this
    }

    /** Slots are numbered from 1 to 14; any other number reads as 1. */
    fun getSlot(slot: Int): Int {
        return when (slot) {
            1 -> slot1
            2 -> slot2
            3 -> slot3
            4 -> slot4
            5 -> slot5
            6 -> slot6
            7 -> slot7
            8 -> slot8
            9 -> slot9
            10 -> slot10
            11 -> slot11
            12 -> slot12
            13 -> slot13
            14 -> slot14
            else -> 1
        }
    }

    fun setSlots(
        slot0: Int,
        slot1: Int,
        slot2: Int,
        slot3: Int,
        slot4: Int,
        slot5: Int,
        slot6: Int,
        slot7: Int,
        slot8: Int,
        slot9: Int
    ) {
        // Passes -1 so field slot11 ends up unset.
        setSlots(slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, -1)
    }

    /**
     * Parameters are shifted by one: slot0 fills field slot1, up to slot9 filling slot10, and the
     * last argument fills slot11. Slots 12 to 14 keep their values, so only the single setters
     * change them.
     */
    fun setSlots(
        slot0: Int,
        slot1: Int,
        slot2: Int,
        slot3: Int,
        slot4: Int,
        slot5: Int,
        slot6: Int,
        slot7: Int,
        slot8: Int,
        slot9: Int,
        slot11: Int
    ) {
        this.slot1 = slot0
        this.slot2 = slot1
        this.slot3 = slot2
        this.slot4 = slot3
        this.slot5 = slot4
        this.slot6 = slot5
        this.slot7 = slot6
        this.slot8 = slot7
        this.slot9 = slot8
        this.slot10 = slot9
        this.slot11 = slot11
    }
}
