package com.valrimex.city.activity.Bracelet.watch;

/**
 * Lakala watch models. toString() is the prefix of the device's Bluetooth name.
 */
public enum WatchType {
    LAKALA_B1("B1"),
    LAKALA_B2("B2"),
    LAKALA_B3("B3");

    private final String namePrefix;

    WatchType(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public String toString() {
        return namePrefix;
    }
}
