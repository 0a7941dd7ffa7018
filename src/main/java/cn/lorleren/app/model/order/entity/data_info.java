/*
 * Holds an order's number, id, status codes, shop and price totals, each set by its own setter.
 * The class provides setters but no getters.
 */
package cn.lorleren.app.model.order.entity;

/**
 * The order-level fields of one goods order, handed from an order row to the list of its goods.
 */
public class data_info {

    private String orderNo;
    private int orderId;
    /**
     * orderStatus and payStatus are separate codes, so the order's state and its payment state are
     * stored independently.
     */
    private int orderStatus;
    private int payStatus;
    private int shopId;
    private String shopName;
    private String createTime;
    /**
     * The three totals are independent doubles; for example, an original total of 100.00 with a
     * 20.00 discount can be stored alongside any total price, because no relation between them is
     * enforced.
     */
    private double totalPrice;
    private double totalDiscountPrice;
    private double totalOriginalPrice;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public void setTotalOriginalPrice(double totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }
}
