package cn.lorleren.app.model.service.entity;

import java.io.Serializable;

/**
 * A service or package as the detail screen shows it, also handed to the order screen ("info"):
 * price is the list price, realPrice what is paid; content is HTML. order_id, orderNo, createTime
 * and remain_sec (seconds left to pay) are set when it stands for an existing order.
 */
public class ServiceDetailsEntity implements Serializable {

    private int id;
    private int goods_id;
    private String name;
    private double price;
    private double realPrice;
    private String headImag;
    private String term;
    private String content;
    private int order_id;
    private String orderNo;
    private String createTime;
    private long remain_sec;
    private int service;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getHeadImag() {
        return headImag;
    }

    public void setHeadImag(String headImag) {
        this.headImag = headImag;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getRemain_sec() {
        return remain_sec;
    }

    public void setRemain_sec(long remain_sec) {
        this.remain_sec = remain_sec;
    }

    public void setService(int service) {
        this.service = service;
    }
}
