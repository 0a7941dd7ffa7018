/*
 * Builds one repair record from a JSON object and exposes its fields through getters. The
 * time_format field is not read from JSON: it stays null until a caller sets it after parsing.
 */
package com.valrimex.city.bean;

import org.json.JSONObject;

/**
 * One repair record (my_call_for_repair_app); hid is the record id for its details, time_format
 * is the timeline as the list shows it.
 */
public class RepairRecordInfo {
    private String hid;
    private String name;
    private String phone;
    private String location;
    private String timeline;
    private String format_date;
    private String type;
    private String content;
    /**
     * Left null by setRepairRecordInfo; only setTime_format ever fills it.
     */
    private String time_format;

    /**
     * Returns null for a null object. Otherwise each key is read with optString, so a missing key
     * gives an empty string instead of an exception, and a number or other value type comes back
     * as its text. No parsing or trimming of dates or types happens here.
     */
    public static RepairRecordInfo setRepairRecordInfo(JSONObject object) {
        if (object == null) {
            return null;
        }
        RepairRecordInfo info = new RepairRecordInfo();
        info.hid = object.optString("hid");
        info.name = object.optString("name");
        info.phone = object.optString("phone");
        info.location = object.optString("location");
        info.timeline = object.optString("timeline");
        info.format_date = object.optString("format_date");
        info.type = object.optString("type");
        info.content = object.optString("content");
        return info;
    }

    public String getHid() {
        return hid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLocation() {
        return location;
    }

    public String getTimeline() {
        return timeline;
    }

    public String getFormat_date() {
        return format_date;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setTime_format(String time_format) {
        this.time_format = time_format;
    }
}
