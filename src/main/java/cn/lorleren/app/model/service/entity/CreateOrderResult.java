/*
 * Plain serializable record of a created order: its id, buy time, actual price, order number and
 * remaining seconds. Each field is kept as given through a getter and setter pair, with no checks
 * or derived values.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;

public class CreateOrderResult implements Serializable {
    private int id;
    private long buy_time;
    private double actual_price;
    private String order_no;
    /**
     * Stored as received; nothing here counts it down or relates it to buy_time.
     */
    private long remain_sec;

    public CreateOrderResult() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setBuy_time(long buy_time) {
        this.buy_time = buy_time;
    }

    public long getBuy_time() {
        return buy_time;
    }

    public void setActual_price(double actual_price) {
        this.actual_price = actual_price;
    }

    public double getActual_price() {
        return actual_price;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public long getRemain_sec() {
        return remain_sec;
    }

    public void setRemain_sec(long remain_sec) {
        this.remain_sec = remain_sec;
    }

}
