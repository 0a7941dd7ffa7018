/*
 * Holds one page of goods orders as a four-level tree of plain Serializable value holders. The top
 * bean wraps a message, an int code and a DataEntity; DataEntity carries paging counters and a
 * list of ListEntity orders; each order lists GoodsOrderDetailVOSEntity line items; each item
 * lists GoodsPropertyValueVOSEntity name/value pairs. Every setter stores its argument unchanged
 * and every getter returns the stored field, so nothing here validates, copies or derives a value.
 * All nested types are static, so any level can be built on its own with new and then attached
 * through its parent's setter. Each toString prints its children through their own toString or
 * their list's toString, so printing the top bean prints the whole tree.
 */
package cn.lorleren.app.model.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * read back with InvalidClassException. The same holds for each nested type.
 */
public class getGoodsOrderList_Bean implements Serializable {

        /**
         * Null until setMsg runs; toString then prints msg='null', which looks the same as the
         * text "null".
         */
        private String msg;
        /**
         * Defaults to 0 when never set, so getCode alone cannot tell an unfilled bean from one
         * whose code was set to 0.
         */
        private int code;
        /**
         * Null until setData runs, so callers must check getData for null before reaching getList
         * or the paging counters, or they get a NullPointerException.
         */
        private DataEntity data;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Stores the reference, not a copy, so later changes made through the passed DataEntity
         * show up in this bean and in its toString.
         */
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
         * String concatenation calls data.toString() when data is non-null and writes null
         * otherwise, so the text nests the page, every order, every line item and every property
         * value.
         */
        @Override
        public String toString() {
            return "getGoodsOrderList_Bean{" +
                    "msg='" + msg + '\'' +
                    ", code=" + code +
                    ", data=" + data +
                    '}';
        }

        /**
         * Static nested, so it needs no enclosing instance and is created with new
         * getGoodsOrderList_Bean.DataEntity(). Nothing here computes pages from total and
         * pageSize, or startRow and endRow from pageNum. These counters therefore agree with each
         * other only if whoever sets them makes them agree.
         */
        public static class DataEntity implements Serializable {

            private int startRow;
            private boolean hasNextPage;
            private int prePage;
            private int nextPage;
            private int endRow;
            private int pageSize;
            private int pageNum;
            private int navigatePages;
            private int navigateFirstPage;
            private int total;
            private int pages;
            private int size;
            /**
             * The boolean accessors prefix the whole field name, giving setIsLastPage and
             * isIsLastPage. Under JavaBeans naming both map to a property called isLastPage, which
             * matches this field's name. Likewise isHasNextPage maps to hasNextPage.
             */
            private boolean isLastPage;
            private boolean hasPreviousPage;
            private int navigateLastPage;
            private boolean isFirstPage;
            /**
             * Typed List<?>, so callers get elements as Object and must cast them; nothing checks
             * the element type. List is only an interface, so Java serialization succeeds only if
             * the runtime list object and every element in it are Serializable.
             */
            private List<?> navigatepageNums;
            /**
             * Null until setList runs, and an empty list is kept as given, so code that iterates
             * getList must handle both cases.
             */
            private List<ListEntity> list;

            public void setNavigatepageNums(List<?> navigatepageNums) {
                this.navigatepageNums = navigatepageNums;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Keeps the caller's list object, so a later add or remove on that list changes this
             * page too.
             */
            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setNavigatePages(int navigatePages) {
                this.navigatePages = navigatePages;
            }

            public void setNavigateFirstPage(int navigateFirstPage) {
                this.navigateFirstPage = navigateFirstPage;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            public void setNavigateLastPage(int navigateLastPage) {
                this.navigateLastPage = navigateLastPage;
            }

            public void setIsFirstPage(boolean isFirstPage) {
                this.isFirstPage = isFirstPage;
            }

            public List<?> getNavigatepageNums() {
                return navigatepageNums;
            }

            public int getStartRow() {
                return startRow;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public int getPrePage() {
                return prePage;
            }

            public int getNextPage() {
                return nextPage;
            }

            public int getEndRow() {
                return endRow;
            }

            public int getPageSize() {
                return pageSize;
            }

            /**
             * Returns the stored list itself, so a caller that modifies it changes the bean's
             * state.
             */
            public List<ListEntity> getList() {
                return list;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getNavigatePages() {
                return navigatePages;
            }

            public int getNavigateFirstPage() {
                return navigateFirstPage;
            }

            public int getTotal() {
                return total;
            }

            public int getPages() {
                return pages;
            }

            public int getSize() {
                return size;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            public int getNavigateLastPage() {
                return navigateLastPage;
            }

            public boolean isIsFirstPage() {
                return isFirstPage;
            }

            /**
             * Prints both lists through the list's own toString, with every ListEntity expanding
             * in full, so the output grows with the number of orders, items and properties.
             */
            @Override
            public String toString() {
                return "DataEntity{" +
                        "navigatepageNums=" + navigatepageNums +
                        ", startRow=" + startRow +
                        ", hasNextPage=" + hasNextPage +
                        ", prePage=" + prePage +
                        ", nextPage=" + nextPage +
                        ", endRow=" + endRow +
                        ", pageSize=" + pageSize +
                        ", list=" + list +
                        ", pageNum=" + pageNum +
                        ", navigatePages=" + navigatePages +
                        ", navigateFirstPage=" + navigateFirstPage +
                        ", total=" + total +
                        ", pages=" + pages +
                        ", size=" + size +
                        ", isLastPage=" + isLastPage +
                        ", hasPreviousPage=" + hasPreviousPage +
                        ", navigateLastPage=" + navigateLastPage +
                        ", isFirstPage=" + isFirstPage +
                        '}';
            }

            /**
             * One order on the page. Static nested, so it is built with new
             * getGoodsOrderList_Bean.DataEntity.ListEntity() and attached through
             * DataEntity.setList.
             */
            public static class ListEntity implements Serializable {

                private String orderNo;
                /**
                 * Kept as the raw string that was set; nothing here parses it or checks its
                 * format.
                 */
                private String createTime;
                private int orderId;
                /**
                 * Amounts are doubles, so decimal values are held only approximately: 0.1 plus 0.2
                 * gives 0.30000000000000004. Sums or == comparisons of these fields can show such
                 * residue. No arithmetic links totalPrice, totalDiscountPrice and
                 * totalOriginalPrice here; each keeps whatever was set.
                 */
                private double totalPrice;
                private String shopName;
                private int shopId;
                /**
                 * payStatus and orderStatus are bare ints with no range check, and they read 0
                 * when never set.
                 */
                private int payStatus;
                private int orderStatus;
                /**
                 * Line items of this order; it may be null and is stored and returned by
                 * reference, like the page list.
                 */
                private List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS;
                private double totalDiscountPrice;//优惠金额
                private double totalOriginalPrice;//总价

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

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

                public void setGoodsOrderDetailVOS(List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS) {
                    this.goodsOrderDetailVOS = goodsOrderDetailVOS;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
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

                public List<GoodsOrderDetailVOSEntity> getGoodsOrderDetailVOS() {
                    return goodsOrderDetailVOS;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getOrderId() {
                    return orderId;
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
                 * Puts String fields inside single quotes and prints goodsOrderDetailVOS through
                 * its list toString, so each order's text shows its line items and their property
                 * values inline.
                 */
                @Override
                public String toString() {
                    return "ListEntity{" +
                            "orderNo='" + orderNo + '\'' +
                            ", goodsOrderDetailVOS=" + goodsOrderDetailVOS +
                            ", createTime='" + createTime + '\'' +
                            ", orderId=" + orderId +
                            ", totalPrice=" + totalPrice +
                            ", shopName='" + shopName + '\'' +
                            ", totalDiscountPrice=" + totalDiscountPrice +
                            ", shopId=" + shopId +
                            ", payStatus=" + payStatus +
                            ", orderStatus=" + orderStatus +
                            ", totalOriginalPrice=" + totalOriginalPrice +
                            '}';
                }

                /**
                 * One line item of an order. It keeps its own orderId, shopId and shopName, and
                 * setting them neither reads nor updates the enclosing ListEntity, so the two
                 * copies can differ.
                 */
                public static class GoodsOrderDetailVOSEntity implements Serializable {

                    private double originalPrice;
                    private int orderId;
                    /**
                     * price, originalPrice and discountPrice are per-item doubles with the same
                     * rounding behaviour as the order totals. Nothing here relates them to one
                     * another or multiplies them by buyCounts.
                     */
                    private double price;
                    private double discountPrice;
                    private String goodsAppImg;
                    private int orderDetailId;
                    private int skuId;
                    private int buyCounts;
                    /**
                     * isEvaluate and commentLevel are plain ints with no range check, and they
                     * read 0 when unset.
                     */
                    private int isEvaluate;
                    private int shopId;
                    private String shopName;
                    private String name;
                    private int commentLevel;
                    private List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS;

                    public int getCommentLevel() {
                        return commentLevel;
                    }

                    public void setCommentLevel(int commentLevel) {
                        this.commentLevel = commentLevel;
                    }

                    public int getShopId() {
                        return shopId;
                    }

                    public void setShopId(int shopId) {
                        this.shopId = shopId;
                    }

                    public String getShopName() {
                        return shopName;
                    }

                    public void setShopName(String shopName) {
                        this.shopName = shopName;
                    }

                    public void setGoodsPropertyValueVOS(List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS) {
                        this.goodsPropertyValueVOS = goodsPropertyValueVOS;
                    }

                    public void setOrderId(int orderId) {
                        this.orderId = orderId;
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

                    public String getName() {
                        return name;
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

                    @Override
                    public String toString() {
                        return "GoodsOrderDetailVOSEntity{" +
                                "goodsPropertyValueVOS=" + goodsPropertyValueVOS +
                                ", originalPrice=" + originalPrice +
                                ", orderId=" + orderId +
                                ", price=" + price +
                                ", discountPrice=" + discountPrice +
                                ", goodsAppImg='" + goodsAppImg + '\'' +
                                ", orderDetailId=" + orderDetailId +
                                ", skuId=" + skuId +
                                ", buyCounts=" + buyCounts +
                                ", isEvaluate=" + isEvaluate +
                                ", shopId=" + shopId +
                                ", shopName='" + shopName + '\'' +
                                ", name='" + name + '\'' +
                                ", commentLevel=" + commentLevel +
                                '}';
                    }

                    /**
                     * Innermost level: one property name, its value text and the value's int id,
                     * with no further list below it.
                     */
                    public static class GoodsPropertyValueVOSEntity implements Serializable {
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

                        @Override
                        public String toString() {
                            return "GoodsPropertyValueVOSEntity{" +
                                    "propertyName='" + propertyName + '\'' +
                                    ", propertyValueId=" + propertyValueId +
                                    ", propertyValue='" + propertyValue + '\'' +
                                    '}';
                        }
                    }
                }
            }
        }
    }
