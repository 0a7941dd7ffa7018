/*
 * Holds one package-private name string behind a getter and setter.
 */
package com.valrimex.city.entity.response.health;

public class ResponseHealthData {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
