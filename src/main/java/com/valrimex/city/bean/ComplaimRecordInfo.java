/*
 * Holds one complaint record built from a JSON object by the static factory. The fields have
 * getters only, so a record does not change after it is built.
 */
package com.valrimex.city.bean;

import org.json.JSONObject;

/**
 * One complaint record (my_something_happened_app); hid is the record id for its details.
 */
public class ComplaimRecordInfo {
    private String hid;
    private String name;
    private String phone;
    private String location;
    private String timeline;
    private String content;

    /**
     * Returns null for a null object. Otherwise each field is read with optString, which gives an
     * empty string for a missing key, so a partial object still makes a record with no null
     * fields.
     */
    public static ComplaimRecordInfo setRepairRecordInfo(JSONObject object) {
        if (object == null) {
            return null;
        }
        ComplaimRecordInfo info = new ComplaimRecordInfo();
        // hid is kept as text as given, for use as the record's id.
        info.hid = object.optString("hid");
        info.name = object.optString("name");
        info.phone = object.optString("phone");
        info.location = object.optString("location");
        info.timeline = object.optString("timeline");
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

    public String getContent() {
        return content;
    }
}
