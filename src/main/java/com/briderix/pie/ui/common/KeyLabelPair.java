/*
 * Holds an immutable pairing of an Integer code with a display label; the code may be null because
 * it is boxed.
 */
package com.briderix.pie.ui.common;

public class KeyLabelPair {
    private Integer code;
    private String label;


    public KeyLabelPair(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    public Integer getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
