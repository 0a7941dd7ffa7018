/*
 * Holds two formatted strings for one sleep record, format_end_time and format_keep_time, stored
 * exactly as given with no parsing. ListTwoItems holds one.
 */
package cn.lorleren.app.model.health.entity;

public class Sleep_data {
    private String format_end_time;
    private String format_keep_time;

    public void setFormat_end_time(String format_end_time) {
        this.format_end_time = format_end_time;
    }

    public String getFormat_end_time() {
        return format_end_time;
    }

    public void setFormat_keep_time(String format_keep_time) {
        this.format_keep_time = format_keep_time;
    }

    public String getFormat_keep_time() {
        return format_keep_time;
    }
}
