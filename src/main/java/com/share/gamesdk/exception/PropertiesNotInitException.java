/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package com.share.gamesdk.exception;

/** PropertiesReader was used before PropertiesReader.init(Context) ran. */
public class PropertiesNotInitException extends Exception {

    public PropertiesNotInitException(String message) {
        super(message);
    }
}
