/*
 * Holds the mutable state of one selection. This includes the number range and limit that reset
 * sets, the finished, hidden, confirmed, pending and flagged flags, a type index, and a digit
 * pattern that filterByPattern uses to slice position arrays. Apart from reset and setFinished,
 * which change several fields together, the members are plain accessors. The fields mode, count
 * and filter are public.
 */
package com.briderix.pie.ui.game;

import java.util.Arrays;

/**
 * 保存选号的状态
 */
public class BetState {
    public void setRows(int rows) {
        this.rows = rows;
    }

    private int rows;
    private boolean finished;
    private int[] selected;
    /**
     * Read through getTypeLabel by typeIndex. Only indexes 0 to 8 are valid, and 0, 6 and 8 give
     * empty labels.
     */
    private final String[] labels = new String[]{"", "牛牛", "形态", "和值", "尾数", "跨度", "", "重号", ""};
    public int mode = -1;
    private boolean flagged;
    private int maxNumbers = 22;
    private boolean pending;
    private int page = 0;
    private String[] optionsSource;
    private String[] optionNames = null;
    private int ballType;
    private int rangeStart;
    private int rangeEnd;
    private int limit;
    private boolean enabled = true;
    private boolean hidden;
    private boolean confirmed;
    private String title;
    /**
     * Holds one character per position. Each '1' marks a position that filterByPattern keeps, so
     * the all-zero default marks none.
     */
    private String pattern = "00000000000000000000000000000000000000";

    private int typeIndex = 0;
    private int extra;

    private float ratio = -1.0f;

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public int[] getSelected() {
        return selected;
    }

    public void setSelected(int[] selected) {
        this.selected = selected;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Besides setting the range fields, this resets ratio to -1 and clears finished, hidden,
     * confirmed and optionNames. It leaves enabled, flagged, pending, typeIndex and pattern as
     * they were.
     */
    public void reset(int ballType, int count, int rangeStart, int rangeEnd, int limit) {
        this.ballType = ballType;
        this.count = count;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.limit = limit;
        ratio = -1f;
        setFinished(false);
        setHidden(false);
        setOptionNames(null);
        setConfirmed(false);
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public void setMaxNumbers(int maxNumbers) {
        this.maxNumbers = maxNumbers;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        // Finishing also clears enabled, but setting finished back to false leaves enabled
        // unchanged.
        if (finished) {
            enabled = false;
        }
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public String getTypeLabel() {
        return labels[typeIndex];
    }

    // typeIndex 2: 形态
    public String[] filterByPattern(String[] originals) {
        // Trimming to the pattern length first keeps the later indexes taken from the pattern
        // within that length.
        if (pattern.length() < originals.length) {
            originals = Arrays.copyOfRange(originals, 0, pattern.length());
        }
        if (originals.length == 3 && typeIndex == 2) {
            return originals;
        }
        // With no '1' in the pattern, every type except 2 gets the whole array back.
        int start = pattern.indexOf("1");
        if (start == -1 && typeIndex != 2) {
            return originals;
        }
        int end = pattern.lastIndexOf("1") + 1;
        // For typeIndex 2, a marked span not exactly three wide falls back to the last three
        // elements. A pattern with no '1' also lands here, because end 0 minus start -1 is 1.
        if (end - start != 3 && typeIndex == 2 && originals.length >= 3) {
            return Arrays.copyOfRange(originals, originals.length - 3, originals.length);
        }

        // Example: pattern "01110" with five originals gives start 1 and end 4, so elements 1 to 3
        // are returned.
        return Arrays.copyOfRange(originals, start, end);
    }

    public DigitComboFilter.ComboFilter filter;

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public int getRows() {
        return rows;
    }

    public boolean getFinished() {
        return finished;
    }

    public boolean getPending() {
        return pending;
    }

    public int getExtra() {
        return extra;
    }

    public String[] getOptionNames() {
        return optionNames;
    }

    public boolean getConfirmed() {
        return confirmed;
    }

    public String[] getOptionsSource() {
        return optionsSource;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getMaxNumbers() {
        return maxNumbers;
    }

    public boolean getHidden() {
        return hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getPattern() {
        return pattern;
    }

    public void setOptionsSource(String []optionsSource) {
        this.optionsSource = optionsSource;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setOptionNames(String []optionNames) {
        this.optionNames = optionNames;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
