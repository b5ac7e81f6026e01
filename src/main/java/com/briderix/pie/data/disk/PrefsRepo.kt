/*
 * Saves the app-wide globe to SharedPreferences as Moshi JSON under the key GLOBE and restores it
 * on load. On first run loadGlobe writes the current in-memory globe instead, so the key exists
 * after either branch.
 */
package com.briderix.pie.data.disk

import android.content.SharedPreferences
import androidx.core.content.edit
import com.briderix.arch.data.StoreUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.Globe
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 本地数据仓库
 * 负责加载或持久化globe数据
 *
 */
@Singleton
class PrefsRepo @Inject constructor(
    private val moshi: Moshi,
    private val sharedPreferences: SharedPreferences

) {

    /**
     * commit = true writes synchronously, so the JSON is stored before the same string is
     * returned.
     */
    fun saveGlobe(): String {
        val json = StoreUtils.toJson(AppGlobals.globe, Globe::class.java, moshi)
            sharedPreferences.edit(commit = true) {
            this.putString("GLOBE", json)
        }
        return json
    }

    fun loadGlobe() {
        if (sharedPreferences.contains("GLOBE")) {
            // The "{}" default is not reached, because contains was checked first.
            val string = sharedPreferences.getString("GLOBE", "{}")!!
            val globe = StoreUtils.fromJson(string, Globe::class.java, moshi)
            AppGlobals.globe.setValue(globe, false)
        } else{
            saveGlobe()
        }
    }

}
