/*
 * Loads SDK settings from the app asset "sdk.properties" through a process-wide instance that init
 * must create before getInstance is called. Each getter re-opens and re-parses the asset on every
 * call and returns the value of one key, or null if that key is absent.
 */
package gamesdk.core;

import android.content.Context;

import com.share.gamesdk.exception.PropertiesNotInitException;

import java.io.InputStream;
import java.util.Properties;

public final class PropertiesReader {

    private Context context;

    /**
     * Holds the instance made by the latest init call; each call to init replaces it.
     */
    private static PropertiesReader instance;

    public static void init(Context context) {
        instance = new PropertiesReader(context);
    }

    public PropertiesReader(Context context) {
        this.context = context;
    }

    /**
     * Fails with a RuntimeException that wraps PropertiesNotInitException when init has not yet
     * been called.
     */
    public static PropertiesReader getInstance() {
        if (instance != null) {
            return instance;
        }
        try {
            throw new PropertiesNotInitException("PropertiesReader not init");
        } catch (PropertiesNotInitException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any failure to open or parse the asset is printed and yields an empty or partly filled
     * Properties, never an exception.
     */
    public Properties loadProperties() {
        Properties properties = new Properties();
        InputStream assetsInputStream = null;
        try {
            assetsInputStream = context.getAssets().open("sdk.properties");
            if (assetsInputStream != null) {
                properties.load(assetsInputStream);
            }
            return properties;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing runs after both the success and failure paths, so the stream never outlives
            // this call.
            if (assetsInputStream != null) {
                try {
                    assetsInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return properties;
    }

    public String getDecryptKey() {
        return loadProperties().getProperty("API_DECRYPT_KEY");
    }

    public String getVerfPublicKey() {
        return loadProperties().getProperty("API_VERF_PUBLIC_KEY");
    }

    public String getHtmlVerfPublicKey() {
        return loadProperties().getProperty("HTML_VERF_PUBLIC_KEY");
    }
}
