/*
 * Reads and writes app settings in the default MMKV store. The settings are a lasting device id,
 * bet flags keyed by the current game id, cart switches keyed by the bare game id, a hot/miss
 * number and an ignored version string. When nothing is stored, each getter returns its default.
 * Only the device id methods use the lazy mmkv field, and the other methods call defaultMMKV
 * directly.
 */
package com.briderix.pie.data

import com.briderix.arch.common.DeviceInfo
import com.briderix.pie.MyApp
import com.briderix.pie.ui.game.core.GameModel
import com.tencent.mmkv.MMKV

object MMKVManager {

    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Reads the stored id. If it is empty, the method builds a new one from DeviceInfo, falls back
     * to a random id when that throws, and saves it. Any id that contains '-' is then replaced
     * with a fresh DeviceInfo id and written back.
     */
    fun getDeviceId(): String {
            // 1. 获取当前的 device_id
            var deviceId: String = mmkv.decodeString("MMKV_DEVICE_ID", "")

            // 2. 如果为空，则重新生成
            if (deviceId.isEmpty()) {
                deviceId = try {
                    DeviceInfo.deviceId(MyApp.instance)
                } catch (e: Exception) {
                    DeviceInfo.randomId()
                }
                // 第一次生成，直接保存
                migrateDeviceId(deviceId)
            }

            // 3. 如果 MMKV 中保存的旧值包含 '-'，重新生成并覆盖
            if (deviceId.contains("-")) {
                deviceId = DeviceInfo.deviceId(MyApp.instance)
                mmkv.encode("MMKV_DEVICE_ID", deviceId)
            }

            return deviceId
    }

    // 迁移 device_id：如果 MMKV 里没有，则保存
    fun migrateDeviceId(deviceId: String) {
        val existingDeviceId: String = mmkv.decodeString("MMKV_DEVICE_ID", "")
        if (existingDeviceId.isEmpty() && deviceId.isNotEmpty()) {
            mmkv.encode("MMKV_DEVICE_ID", deviceId)
        }
    }

    // 获取结果
    fun getBetResult(): Boolean {
        // The key is the prefix followed by the game id, so game 5 reads "MMKV_BET_RESULT5".
        return MMKV.defaultMMKV()
            .decodeBool("MMKV_BET_RESULT" + GameModel.GameConfigHolder.currentGameId(), false)
    }

    // 设置结果
    fun setBetResult(show: Boolean): Boolean {
        return MMKV.defaultMMKV()
            .encode("MMKV_BET_RESULT" + GameModel.GameConfigHolder.currentGameId(), show)
    }

    fun getBetM(): Boolean {
        return MMKV.defaultMMKV()
            .decodeBool("MMKV_BET_MI" + GameModel.GameConfigHolder.currentGameId(), false)
    }

    fun setBetM(show: Boolean): Boolean {
        return MMKV.defaultMMKV()
            .encode("MMKV_BET_MI" + GameModel.GameConfigHolder.currentGameId(), show)
    }

    fun getCartSwitch(gameId: Int): Boolean {
        // If no value is stored, game 851 defaults to true and every other game to false.
        return if (gameId != 851) {
            MMKV.defaultMMKV().decodeBool(gameId.toString(), false)
        } else {
            MMKV.defaultMMKV().decodeBool(gameId.toString(), true)
        }
    }

    fun getCartSwitchA(gameId: Int): Boolean {
        return when (gameId) {
            // This defaults the other way round: games 751–753 get false and all others get true.
            // A stored value wins in both getters because they share the same key.
            751, 752, 753 -> MMKV.defaultMMKV().decodeBool(gameId.toString(), false)
            else -> MMKV.defaultMMKV().decodeBool(gameId.toString(), true)
        }
    }


    /**
     * Writes the key that both getCartSwitch and getCartSwitchA read.
     */
    fun setCartSwitch(gameId: Int, newValue: Boolean) = MMKV.defaultMMKV().encode(gameId.toString(), newValue)

    /**
     * Returns 1 when nothing is stored.
     */
    fun getHotMiss(): Int = MMKV.defaultMMKV().decodeInt("MMKV_HOT_MISS", 1)

    fun setHotMiss(hot: Int) {
        MMKV.defaultMMKV().encode("MMKV_HOT_MISS", hot)
    }

    fun getVersionIgnore(): String = MMKV.defaultMMKV().decodeString("MMKV_VERSION_IGNORE", "")

    fun setVersionIgnore(version: String) {
        MMKV.defaultMMKV().encode("MMKV_VERSION_IGNORE", version)
    }

}
