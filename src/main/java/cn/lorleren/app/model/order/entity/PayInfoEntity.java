package cn.lorleren.app.model.order.entity;

import java.io.Serializable;

/**
 * What the pay screen needs ("info" extra): order number, amount, subject and body for the pay
 * request, the shop, the seconds left to pay (remain_sec) and the buy time. type is set only for
 * face-access fees.
 */
public class PayInfoEntity implements Serializable {

    private String order_no;
    private double money;
    private String subject;
    private String body;
    private String goods_name;
    private int shop_id;
    private long remain_sec;
    private long buy_time;
    private String type;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public long getRemain_sec() {
        return remain_sec;
    }

    public void setRemain_sec(long remain_sec) {
        this.remain_sec = remain_sec;
    }

    public long getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(long buy_time) {
        this.buy_time = buy_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
