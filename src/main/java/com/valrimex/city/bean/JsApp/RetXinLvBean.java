package com.valrimex.city.bean.JsApp;

/**
 * One heart-rate reading of the bracelet as uploaded.
 */
public class RetXinLvBean {
    private String start;
    private String end;
    private int value;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
