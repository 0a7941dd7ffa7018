/*
 * Holds a single int code, which is 0 until set.
 */
package com.valrimex.city.bean;

public class WebMsgResp {
    public int code;
}
