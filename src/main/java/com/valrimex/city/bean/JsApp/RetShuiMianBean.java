package com.valrimex.city.bean.JsApp;

/**
 * One sleep period of the bracelet as uploaded: start and end stamps and the sleep status.
 */
public class RetShuiMianBean {
    private String start;
    private String end;
    private String status;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
