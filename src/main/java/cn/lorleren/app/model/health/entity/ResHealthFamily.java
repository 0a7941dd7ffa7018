/*
 * Holds an ArrayList of HealthFamily records under item, typed as ArrayList so other List kinds
 * cannot be set.
 */
package cn.lorleren.app.model.health.entity;

import java.util.ArrayList;

public class ResHealthFamily {
    private ArrayList<HealthFamily> item;

    public ArrayList<HealthFamily> getItem() {
        return item;
    }

    public void setItem(ArrayList<HealthFamily> item) {
        this.item = item;
    }
}
