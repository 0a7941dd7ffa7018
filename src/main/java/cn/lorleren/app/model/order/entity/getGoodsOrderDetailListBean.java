/*
 * Holds a response whose data is a list of orders. Each order carries its shop, status codes,
 * totals and goods lines, and each line carries its property name/value pairs. Unlike the
 * statement bean, the nested classes here are inner classes, not static ones. So every DataEntity,
 * goods line and property object is bound to an instance of its enclosing class and can only be
 * created through that instance. The classes only store and return values; nothing is derived or
 * checked.
 */
package cn.lorleren.app.model.order.entity;

import java.io.Serializable;
import java.util.List;

public class getGoodsOrderDetailListBean implements Serializable {

    private String msg;
    private int code;
    /**
     * One entry per order; null until setData is called.
     */
    private List<DataEntity> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * As an inner class, each instance holds a hidden reference to its outer
     * getGoodsOrderDetailListBean. Java serialization of an instance also writes that outer
     * object.
     */
    public class DataEntity  implements Serializable {

        /**
         * orderNo is a String and orderId an int; the class keeps both and relates neither to the
         * other.
         */
        private String orderNo;
        private int payType;
        private String createTime;
        private int orderId;
        /**
         * orderStatus, payStatus and payType are int codes whose meanings are not defined in this
         * class.
         */
        private int orderStatus;
        private String shopName;
        private int shopId;
        private int payStatus;
        private List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS;

        /**
         * The totals are declared after their accessors; Java allows this, and each starts at 0.0
         * until set.
         */
        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Stored as given, not summed from the goods lines, so it can differ from their prices
         * times buyCounts.
         */
        private double totalPrice;

        public double getTotalDiscountPrice() {
            return totalDiscountPrice;
        }

        public void setTotalDiscountPrice(double totalDiscountPrice) {
            this.totalDiscountPrice = totalDiscountPrice;
        }

        private double totalDiscountPrice;

        public double getTotalOriginalPrice() {
            return totalOriginalPrice;
        }

        public void setTotalOriginalPrice(double totalOriginalPrice) {
            this.totalOriginalPrice = totalOriginalPrice;
        }

        private double totalOriginalPrice;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        public void setGoodsOrderDetailVOS(List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS) {
            this.goodsOrderDetailVOS = goodsOrderDetailVOS;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPayType() {
            return payType;
        }

        public List<GoodsOrderDetailVOSEntity> getGoodsOrderDetailVOS() {
            return goodsOrderDetailVOS;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public int getShopId() {
            return shopId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        /**
         * Inner class of DataEntity, so creating one needs a DataEntity instance. Unlike its
         * counterpart in the statement bean, it has no shopId or shopName; the shop is held on the
         * enclosing order.
         */
        public class GoodsOrderDetailVOSEntity  implements Serializable {

            private int isEvaluate;
            private String name;
            private int skuId;
            /**
             * Quantity bought; not multiplied into any total here.
             */
            private int buyCounts;
            private String goodsAppImg;
            private int orderDetailId;
            private int orderId;
            private List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS;

            /**
             * commentLevel and isEvaluate are int codes; no range is enforced.
             */
            private int commentLevel;

            public int getCommentLevel() {
                return commentLevel;
            }

            public void setCommentLevel(int commentLevel) {
                this.commentLevel = commentLevel;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            /**
             * The three per-line prices are independent doubles; none is computed from another.
             */
            private double originalPrice;

            private double price;

            private double discountPrice;

            public void setGoodsPropertyValueVOS(List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS) {
                this.goodsPropertyValueVOS = goodsPropertyValueVOS;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGoodsAppImg(String goodsAppImg) {
                this.goodsAppImg = goodsAppImg;
            }

            public void setOrderDetailId(int orderDetailId) {
                this.orderDetailId = orderDetailId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setBuyCounts(int buyCounts) {
                this.buyCounts = buyCounts;
            }

            public void setIsEvaluate(int isEvaluate) {
                this.isEvaluate = isEvaluate;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<GoodsPropertyValueVOSEntity> getGoodsPropertyValueVOS() {
                return goodsPropertyValueVOS;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getName() {
                return name;
            }

            public String getGoodsAppImg() {
                return goodsAppImg;
            }

            public int getOrderDetailId() {
                return orderDetailId;
            }

            public int getSkuId() {
                return skuId;
            }

            public int getBuyCounts() {
                return buyCounts;
            }

            public int getIsEvaluate() {
                return isEvaluate;
            }

            /**
             * Inner class of the goods line, so each property object carries a hidden reference to
             * the line that created it.
             */
            public class GoodsPropertyValueVOSEntity  implements Serializable {

                private String propertyValue;
                private String propertyName;
                private int propertyValueId;

                public void setPropertyValue(String propertyValue) {
                    this.propertyValue = propertyValue;
                }

                public void setPropertyName(String propertyName) {
                    this.propertyName = propertyName;
                }

                public void setPropertyValueId(int propertyValueId) {
                    this.propertyValueId = propertyValueId;
                }

                public String getPropertyValue() {
                    return propertyValue;
                }

                public String getPropertyName() {
                    return propertyName;
                }

                /**
                 * Defaults to 0 when never set, which looks the same as a stored id of 0.
                 */
                public int getPropertyValueId() {
                    return propertyValueId;
                }
            }
        }
    }
}
