/*
 * Wrapper whose one field, items, holds a ListOneItems and stays null until setItems runs.
 */
package cn.lorleren.app.model.health.entity;

public class ListOneItemsBack {
    private ListOneItems items;

    public ListOneItems getItems() {
        return items;
    }

    public void setItems(ListOneItems items) {
        this.items = items;
    }
}
