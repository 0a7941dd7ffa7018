/*
 * Carries the fields of one order row through plain getters and setters with no checks, so status,
 * service and remain_sec hold whatever values are set. Because the class is Serializable, a row
 * can be passed as an Intent extra or in a Bundle.
 */
package cn.lorleren.app.model.order.entity;

import java.io.Serializable;

/**
 * One service order: status 0 unpaid, 3 paid, 19 to evaluate, 8/20 done (status_cn is its text);
 * service is the kind of goods (1 package, 2 single service); remain_sec the seconds left to pay.
 */
public class OrderListEntity implements Serializable {

    private int id;
    private int goods_id;
    private String order_no;
    private String order_name;
    private String title;
    private String head_img;
    /**
     * actual_price is a double, so values such as 0.1 + 0.2 carry binary rounding error and should
     * be formatted before they are shown.
     */
    private double actual_price;
    private int number;
    /**
     * status is a bare int and its text is held separately in status_cn; this class does not keep
     * the two consistent.
     */
    private int status;
    private String status_cn;
    /**
     * remain_sec is a count of seconds held as a long; for example, 900 means 15 minutes remain to
     * pay.
     */
    private long remain_sec;
    /**
     * service is 1 for a package and 2 for a single service; any other value is stored unchanged.
     */
    private int service;
    /**
     * create_time is kept as text and is never parsed here.
     */
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public double getActual_price() {
        return actual_price;
    }

    public void setActual_price(double actual_price) {
        this.actual_price = actual_price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_cn() {
        return status_cn;
    }

    public void setStatus_cn(String status_cn) {
        this.status_cn = status_cn;
    }

    public long getRemain_sec() {
        return remain_sec;
    }

    public void setRemain_sec(long remain_sec) {
        this.remain_sec = remain_sec;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
