package com.valrimex.city.bean;

/**
 * One row of the health report table: item name, result value, whether it is out of range, and its
 * unit. The table reads the columns "name", "age" and "unit" by field name.
 */
public class TestItems {
    private String name;
    private int age;
    private boolean abnormal;
    private String unit;

    public TestItems(String name, int age, boolean abnormal, String unit) {
        this.name = name;
        this.age = age;
        this.abnormal = abnormal;
        this.unit = unit;
    }
}
