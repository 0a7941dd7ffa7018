/*
 * Plain holder for one bracelet's Bluetooth name and address. Its setters store whatever they are
 * given without any check.
 */
package com.valrimex.city.bean;

/**
 * A bracelet by its Bluetooth name and address.
 */
public class Device {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
