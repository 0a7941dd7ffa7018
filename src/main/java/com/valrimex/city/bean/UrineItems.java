package com.valrimex.city.bean;

/**
 * One row of the urine test table: item name, result and unit.
 */
public class UrineItems {
    private String name;
    private String result;
    private String unit;
}
