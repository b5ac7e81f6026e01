/*
 * Consumer for WlImportTips that first subscribes MQTT for the tips' userId and then stores that
 * same id in globe.wlUserId.
 */
package com.briderix.pie.ui.auth

import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.wchat.WlImportTips
import com.briderix.pie.data.mqtt.MqttService
import io.reactivex.functions.Consumer

internal object OnClickWlImportConsumer : Consumer<WlImportTips> {
    override fun accept(tips: WlImportTips) {
        MqttService.subscribeSingleChart(tips.userId)
        globe.wlUserId = tips.userId
    }
}
