package com.valrimex.city.bean;

import org.json.JSONObject;

/**
 * One entry of the visitor call log (videocall_log_app): starttime is a unix time in seconds.
 */
public class VisitorInfo {
    private String starttime;

    public static VisitorInfo setVisitorInfo(JSONObject object) {
        if (object == null) {
            return null;
        }
        VisitorInfo info = new VisitorInfo();
        info.starttime = object.optString("starttime");
        return info;
    }

    public String getStarttime() {
        return starttime;
    }
}
