package com.valrimex.city.bean;

/**
 * Plain reply of the backend: code (1000 = success) and message.
 */
public class BaseInfo {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
