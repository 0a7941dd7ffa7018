/*
 * Holds one statement and the goods orders it covers, as a tree of Serializable value holders. The
 * top object wraps a message, an int code and a DataEntity with statement amounts and a list of
 * GoodsOrderVOSEntity orders; each order lists GoodsOrderDetailVOSEntity line items, and each item
 * lists GoodsPropertyValueVOSEntity name/value pairs. Every setter stores its argument unchanged
 * and every getter returns the stored field. Every nested type is a non-static inner class, so
 * each instance is tied to an instance of the class that encloses it. No class here overrides
 * toString, so printing any of them shows Object's class-name@hash form rather than field values.
 */
package cn.lorleren.app.model.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape, and any field
 * change breaks reading back older serialized forms. When never set, code reads 0 and msg and data
 * read null.
 */
public class getGoodsStatementNO implements Serializable {

        private String msg;
        private int code;
        private DataEntity data;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public int getCode() {
            return code;
        }

        public DataEntity getData() {
            return data;
        }

        /**
         * Non-static inner class: it can only be created from an existing statement object, as
         * statement.new DataEntity(), and every instance keeps a hidden reference to that object.
         * Java serialization of a DataEntity therefore also writes the enclosing
         * getGoodsStatementNO. Each deeper level likewise pulls in every level above it.
         */
        public class DataEntity implements Serializable {

            private String statementNo;
            private String statementCreateTime;
            private int statementId;
            /**
             * Stored and returned by reference, so changes to this list by any holder show up
             * everywhere; it is null if never set.
             */
            private List<GoodsOrderVOSEntity> goodsOrderVOS;
            /**
             * Statement amounts are doubles stored as set. Nothing here sums them from the orders
             * in goodsOrderVOS, so they match those orders only if the producer made them match.
             * Doubles hold decimals approximately: 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double statementOriginalPrice;
            private double statementDiscountPrice;
            private double statementPrice;
            /**
             * payType exists both here and on each GoodsOrderVOSEntity as independent fields;
             * setting one leaves the other unchanged.
             */
            private int payType;

            public double getStatementOriginalPrice() {
                return statementOriginalPrice;
            }

            public void setStatementOriginalPrice(double statementOriginalPrice) {
                this.statementOriginalPrice = statementOriginalPrice;
            }

            public double getStatementDiscountPrice() {
                return statementDiscountPrice;
            }

            public void setStatementDiscountPrice(double statementDiscountPrice) {
                this.statementDiscountPrice = statementDiscountPrice;
            }

            public double getStatementPrice() {
                return statementPrice;
            }

            public void setStatementPrice(double statementPrice) {
                this.statementPrice = statementPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setGoodsOrderVOS(List<GoodsOrderVOSEntity> goodsOrderVOS) {
                this.goodsOrderVOS = goodsOrderVOS;
            }

            public void setStatementNo(String statementNo) {
                this.statementNo = statementNo;
            }

            public void setStatementCreateTime(String statementCreateTime) {
                this.statementCreateTime = statementCreateTime;
            }

            public void setStatementId(int statementId) {
                this.statementId = statementId;
            }

            public List<GoodsOrderVOSEntity> getGoodsOrderVOS() {
                return goodsOrderVOS;
            }

            public String getStatementNo() {
                return statementNo;
            }

            public String getStatementCreateTime() {
                return statementCreateTime;
            }

            public int getStatementId() {
                return statementId;
            }

            /**
             * Inner class of DataEntity, created as dataEntity.new GoodsOrderVOSEntity(). It stays
             * bound to that DataEntity even if its reference is later placed in another
             * DataEntity's list.
             */
            public class GoodsOrderVOSEntity implements Serializable {

                private String orderNo;
                private String createTime;
                private int orderId;
                private int orderStatus;
                private String shopName;
                private int shopId;
                /**
                 * payStatus, orderStatus and payType are bare ints with no range check, and they
                 * read 0 when never set.
                 */
                private int payStatus;
                private int payType;
                private List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS;
                private double totalOriginalPrice;//总价
                private double totalDiscountPrice;//优惠金额
                private double totalPrice;//单的总实付

                public double getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public double getTotalDiscountPrice() {
                    return totalDiscountPrice;
                }

                public void setTotalDiscountPrice(double totalDiscountPrice) {
                    this.totalDiscountPrice = totalDiscountPrice;
                }

                public double getTotalOriginalPrice() {
                    return totalOriginalPrice;
                }

                public void setTotalOriginalPrice(double totalOriginalPrice) {
                    this.totalOriginalPrice = totalOriginalPrice;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setPayType(int payType) {
                    this.payType = payType;
                }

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
                 * Line item of one order, created through an order instance as order.new
                 * GoodsOrderDetailVOSEntity(). Unlike the line item of the order-list bean, it
                 * carries no shopId or shopName, so shop data here lives only on the enclosing
                 * GoodsOrderVOSEntity.
                 */
                public class GoodsOrderDetailVOSEntity implements Serializable {

                    private int orderId;
                    /**
                     * price is held next to originalPrice and discountPrice with no arithmetic
                     * between them, and nothing multiplies any of them by buyCounts.
                     */
                    private double price;
                    private String goodsAppImg;
                    private int orderDetailId;
                    private int skuId;
                    private int buyCounts;
                    /**
                     * isEvaluate and commentLevel are plain ints with no range check, and they
                     * read 0 when unset.
                     */
                    private int isEvaluate;
                    private String name;//商品名称
                    private int commentLevel;
                    private double originalPrice;//商品原价
                    private double discountPrice;//优惠金额
                    private List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS;

                    public int getCommentLevel() {
                        return commentLevel;
                    }

                    public void setCommentLevel(int commentLevel) {
                        this.commentLevel = commentLevel;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public double getOriginalPrice() {
                        return originalPrice;
                    }

                    public void setOriginalPrice(double originalPrice) {
                        this.originalPrice = originalPrice;
                    }

                    public double getDiscountPrice() {
                        return discountPrice;
                    }

                    public void setDiscountPrice(double discountPrice) {
                        this.discountPrice = discountPrice;
                    }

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
                     * Innermost level: one property name, its value text and the value's int id,
                     * created through a line item as item.new GoodsPropertyValueVOSEntity().
                     * Serializing one also writes its line item, order, DataEntity and statement.
                     */
                    public class GoodsPropertyValueVOSEntity implements Serializable {

                        private String propertyName;
                        private int propertyValueId;
                        private String propertyValue;

                        public void setPropertyName(String propertyName) {
                            this.propertyName = propertyName;
                        }

                        public void setPropertyValueId(int propertyValueId) {
                            this.propertyValueId = propertyValueId;
                        }

                        public void setPropertyValue(String propertyValue) {
                            this.propertyValue = propertyValue;
                        }

                        public String getPropertyName() {
                            return propertyName;
                        }

                        public int getPropertyValueId() {
                            return propertyValueId;
                        }

                        public String getPropertyValue() {
                            return propertyValue;
                        }
                    }
                }
            }
        }

}
