/*
 * Plain holder for one alarm: hour and minute as bytes, an on/off flag, a title and the repeat
 * text. The setters store values as given, with no range or format checks.
 */
package com.valrimex.city.activity.Bracelet.entity;

/**
 * One alarm clock of the watch. repeat lists the repeating day positions separated by spaces,
 * e.g. "1 3".
 */
public class AlarmClockRecord {
    private byte hour;
    private byte minute;
    private boolean open;
    private String title;
    /**
     * Null until setRepeat is called; nothing here splits or checks the day positions.
     */
    private String repeat;

    public byte getHour() {
        return hour;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public byte getMinute() {
        return minute;
    }

    public void setMinute(byte minute) {
        this.minute = minute;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }
}
