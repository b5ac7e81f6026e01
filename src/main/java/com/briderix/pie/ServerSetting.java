/*
 * Picks either one address or a built-in list for each name; the setting file is read once, when
 * the class is initialized, and kept in SETTING.
 */
package com.briderix.pie;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Reads the server addresses of a run from the setting file server.properties on the class path
 * (a system property of the same name wins). A name the setting lacks gives the built-in list.
 */
public final class ServerSetting {

    private static final Properties SETTING = load();

    private ServerSetting() {
    }

    public static List<String> urls(String name, String[] builtIn) {
        // An existing system property wins even when it is empty: set to "", it hides the file's
        // value and yields the built-in list.
        String url = System.getProperty(name, SETTING.getProperty(name, ""));
        // Arrays.asList is a fixed-size view of builtIn and the singleton list cannot be changed,
        // so callers cannot add to either.
        return url.isEmpty() ? Arrays.asList(builtIn) : Collections.singletonList(url);
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = ServerSetting.class.getResourceAsStream("/server.properties")) {
            // A missing resource leaves the properties empty, so every name falls back to its
            // built-in list.
            if (in != null) properties.load(in);
        } catch (java.io.IOException ignored) {
            // no readable setting: the built-in lists apply
        }
        return properties;
    }
}
