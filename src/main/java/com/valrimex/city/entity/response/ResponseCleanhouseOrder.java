package com.valrimex.city.entity.response;

/**
 * Reply of the appliance cleaning order.
 */
public class ResponseCleanhouseOrder {
    private String code;

    public String getCode() {
        return code;
    }
}
