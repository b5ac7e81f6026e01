/*
 * Mutable holder for one item's title texts, label, timestamp, size and offset, set and read
 * through plain accessors with no checks.
 */
package com.briderix.pie.ui.game.append.cart;

public class AppendItem {
    /**
     * Boxed Long, so it stays null until set and getTimestamp can return null; unboxing that
     * result into a long would throw NullPointerException.
     */
    private Long timestamp;
    private String title;
    private String subtitle;
    /**
     * Size and offset fields default to 0.0, and nothing here fixes their unit or requires width
     * and height to be positive.
     */
    private double width;
    private double height;
    private double offsetX;
    private double offsetY;
    private String label;

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }
}
