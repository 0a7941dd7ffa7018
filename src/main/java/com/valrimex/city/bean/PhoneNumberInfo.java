package com.valrimex.city.bean;

/**
 * A phone number with its label.
 */
public class PhoneNumberInfo {
    private String name;
    private String phone;
}
