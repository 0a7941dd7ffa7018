/*
 * Holds one list of order items as a mutable ArrayList, and hands back the stored reference rather
 * than a copy.
 */
package cn.lorleren.app.model.order.entity;

import java.util.ArrayList;

public class BackOrderListEntity {


    /**
     * Stays null until setItem is called; an empty list and a null list are different states for
     * callers.
     */
    private ArrayList<OrderListEntity> item;

    public ArrayList<OrderListEntity> getItem() {
        return item;
    }

    public void setItem(ArrayList<OrderListEntity> item) {
        this.item = item;
    }
}
