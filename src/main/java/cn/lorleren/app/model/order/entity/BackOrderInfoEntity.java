/*
 * Holds a single order list item and hands the same reference back to callers.
 */
package cn.lorleren.app.model.order.entity;

public class BackOrderInfoEntity {

    private OrderListEntity item;

    public OrderListEntity getItem() {
        return item;
    }

    public void setItem(OrderListEntity item) {
        this.item = item;
    }
}
