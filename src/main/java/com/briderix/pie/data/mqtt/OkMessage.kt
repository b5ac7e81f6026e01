/*
 * Builder collects the id, backTag, topics, QoS and payload, and build puts them on a new
 * MqttMessage subclass: topics, the QoS array and backTag are fixed through the constructor, while
 * id, payload and the message's own QoS go through MqttMessage's setters.
 */
package com.briderix.pie.data.mqtt

import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * One MQTT message together with the topics it goes to (publish uses the first) and their QoS;
 * it is also the user context of the Paho token. id is the message id (see MqttRequest), backTag
 * tells the sender's side which reply it waits for.
 */
class OkMessage private constructor(
    val topics: Array<String>,
    val grantedQos: IntArray,
    val backTag: Int
) : MqttMessage() {

    class Builder {
        private var id = 0
        private var backTag = 0
        private var topics = arrayOf<String>()
        private var qos = intArrayOf()
        private var payload = ByteArray(0)

        fun id(id: Int) = apply { this.id = id }

        fun backTag(backTag: Int) = apply { this.backTag = backTag }

        fun topic(topic: String, qos: Int) = topics(arrayOf(topic), intArrayOf(qos))

        /**
         * Both arrays are kept as given and are not checked to be the same length.
         */
        fun topics(topics: Array<String>, qos: IntArray) = apply {
            this.topics = topics
            this.qos = qos
        }

        fun payload(payload: ByteArray) = apply { this.payload = payload }

        /**
         * An empty qos array leaves the message at MqttMessage's default QoS, and an id never set
         * stays 0.
         */
        fun build() = OkMessage(topics, qos, backTag).also {
            it.id = id
            it.payload = payload
            // A publish goes to topics[0] with the QoS given for it.
            if (qos.isNotEmpty()) it.qos = qos[0]
        }
    }
}
