package com.valrimex.city.bean;

/**
 * One door of the arc menu on the open-door screen: its ring and door icons and its name.
 */
public class ArcDragMenuBean {
    private int imges_outer_race;
    private int imges_door;
    private String name;

    public int getImges_outer_race() {
        return imges_outer_race;
    }

    public void setImges_outer_race(int imges_outer_race) {
        this.imges_outer_race = imges_outer_race;
    }

    public int getImges_door() {
        return imges_door;
    }

    public void setImges_door(int imges_door) {
        this.imges_door = imges_door;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
