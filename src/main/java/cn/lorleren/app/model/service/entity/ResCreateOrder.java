/*
 * Holds a single CreateOrderResult in item behind a plain getter and setter.
 */
package cn.lorleren.app.model.service.entity;

public class ResCreateOrder{


    private CreateOrderResult item;

    public CreateOrderResult getItem() {
        return item;
    }

    public void setItem(CreateOrderResult item) {
        this.item = item;
    }

}
