/*
 * Plain holder for one heart-rate record: two int identifiers aid and id, an int format_value, an
 * int is_normal flag and two formatted time strings. Unlike the bean classes it does not implement
 * Serializable, and ListTwoItems holds one instance of it.
 */
package cn.lorleren.app.model.health.entity;

public class Heart_rate_data {
    private int aid;
    private String format_end_time;
    private int format_value;
    private int id;
    /**
     * Kept as an int rather than a boolean, so the meaning of each number is left to the code that
     * reads it.
     */
    private int is_normal;
    private String format_main_end_time;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }

    public void setFormat_end_time(String format_end_time) {
        this.format_end_time = format_end_time;
    }

    public String getFormat_end_time() {
        return format_end_time;
    }

    public void setFormat_value(int format_value) {
        this.format_value = format_value;
    }

    public int getFormat_value() {
        return format_value;
    }

    public void setIs_normal(int is_normal) {
        this.is_normal = is_normal;
    }

    public int getIs_normal() {
        return is_normal;
    }

    public void setFormat_main_end_time(String format_main_end_time) {
        this.format_main_end_time = format_main_end_time;
    }

    public String getFormat_main_end_time() {
        return format_main_end_time;
    }
}
