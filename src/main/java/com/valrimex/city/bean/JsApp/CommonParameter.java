package com.valrimex.city.bean.JsApp;

/**
 * Parameter of the page's simple calls: url (type 20), pageNo (type 23), name (type 24).
 */
public class CommonParameter {
    public String url;
    public String pageNo;
    public String name;
}
