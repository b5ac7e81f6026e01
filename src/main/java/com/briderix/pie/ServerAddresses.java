/*
 * Holds three HTTP base URLs and three MQTT broker endpoints as public static arrays; the array
 * references are final, but their elements can still be reassigned.
 */
package com.briderix.pie;

public final class ServerAddresses {

    public static final String[] httpUrls = new String[] {
            "https://api-one.example",
            "https://api-two.example",
            "https://api-three.example"
    };

    public static final String[] mqttUrls = {
            "tcp://mqtt-one.example:1884",
            "tcp://mqtt-two.example:1885",
            "tcp://mqtt-three.example:1883"
    };

}
