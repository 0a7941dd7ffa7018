/*
 * Holds one paged response of statements: a message, a numeric code and a DataEntity with page
 * counters and the statements for that page. Each statement groups its goods by shop, and each
 * goods line carries its property name/value pairs, so data flows response → page → statement →
 * shop → goods line → property. Every class in the tree is static and Serializable, so nested
 * objects can be built on their own and the whole graph written with Java serialization. Nothing
 * is computed or checked: setters store, getters return the stored references, and unset fields
 * stay null, 0 or false.
 */
package cn.lorleren.app.model.order.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsStatementListBean implements Serializable {

    /**
     * Text returned alongside code; null until setMsg is called.
     */
    private String msg;
    private DataEntity data;
    /**
     * Numeric status of the response, 0 until set; this class gives no value a meaning.
     */
    private int code;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Paging metadata plus the page's rows. It is static, so it can be created without a
     * GoodsStatementListBean instance.
     */
    public static class DataEntity  implements Serializable{

        /**
         * The counters are stored exactly as given. Nothing checks, for example, that pageNum lies
         * between 1 and pages, or that size equals list.size().
         */
        private int total;
        private int pageNum;
        private int pageSize;
        private int size;
        private int startRow;
        private int endRow;
        private int pages;
        private int prePage;
        private int nextPage;
        /**
         * These four flags are stored, not worked out from pageNum and pages, so they can disagree
         * with the counters if they are set that way.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasPreviousPage;
        private boolean hasNextPage;
        private int navigatePages;
        private int navigateFirstPage;
        private int navigateLastPage;
        /**
         * The wildcard type means callers can only read the elements as Object and cannot add
         * typed values.
         */
        private List<?> navigatepageNums;
        /**
         * Rows of the current page; null until setList is called, and may legitimately be empty.
         */
        private List<ListEntity> list;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * The setter keeps the full field name after "set", giving setIsFirstPage rather than
         * setFirstPage.
         */
        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setNavigatepageNums(List<?> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getEndRow() {
            return endRow;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getNextPage() {
            return nextPage;
        }

        /**
         * Under JavaBeans naming, the doubled prefix makes the bean property isFirstPage, the same
         * as the field name.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public List<?> getNavigatepageNums() {
            return navigatepageNums;
        }

        /**
         * Returns the stored list itself, so changes made through it are visible to every holder
         * of this DataEntity.
         */
        public List<ListEntity> getList() {
            return list;
        }

        /**
         * One statement: its number, creation time, status codes, three price figures and its
         * goods grouped by shop.
         */
        public static class ListEntity  implements Serializable {

            private String statementNo;
            /**
             * The prices are doubles, so they are binary floating-point values. This class never
             * derives one price from another.
             */
            private double statementPrice;
            /**
             * payType, statementStatus and payStatus are plain int codes whose meanings are not
             * defined here.
             */
            private int payType;
            /**
             * Kept as a String and never parsed, so its format is whatever was stored.
             */
            private String statementCreateTime;
            private int statementStatus;
            private int payStatus;
            /**
             * Goods grouped per shop; null until set.
             */
            private List<ShopVosEntity> shopVos;
            private double statementOriginalPrice;
            private double statementDiscountPrice;

            /**
             * The three price accessors sit apart from the other accessors but behave like them: a
             * plain read and write of one field.
             */
            public double getStatementPrice() {
                return statementPrice;
            }

            public void setStatementPrice(double statementPrice) {
                this.statementPrice = statementPrice;
            }

            public double getStatementDiscountPrice() {
                return statementDiscountPrice;
            }

            public void setStatementDiscountPrice(double statementDiscountPrice) {
                this.statementDiscountPrice = statementDiscountPrice;
            }

            public double getStatementOriginalPrice() {
                return statementOriginalPrice;
            }

            public void setStatementOriginalPrice(double statementOriginalPrice) {
                this.statementOriginalPrice = statementOriginalPrice;
            }

            /**
             * No format or non-null check; an empty or null statement number is stored as given.
             */
            public void setStatementNo(String statementNo) {
                this.statementNo = statementNo;
            }


            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setStatementCreateTime(String statementCreateTime) {
                this.statementCreateTime = statementCreateTime;
            }

            public void setStatementStatus(int statementStatus) {
                this.statementStatus = statementStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public void setShopVos(List<ShopVosEntity> shopVos) {
                this.shopVos = shopVos;
            }

            public String getStatementNo() {
                return statementNo;
            }

            public int getPayType() {
                return payType;
            }

            public String getStatementCreateTime() {
                return statementCreateTime;
            }

            public int getStatementStatus() {
                return statementStatus;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public List<ShopVosEntity> getShopVos() {
                return shopVos;
            }



            /**
             * One shop inside a statement, with its id, name and the goods lines bought there.
             */
            public static class ShopVosEntity implements Serializable {

                private int shopId;
                private String shopName;
                /**
                 * Goods lines for this shop; the lines keep their own shopId and shopName copies.
                 */
                private List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS;

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setGoodsOrderDetailVOS(List<GoodsOrderDetailVOSEntity> goodsOrderDetailVOS) {
                    this.goodsOrderDetailVOS = goodsOrderDetailVOS;
                }

                public int getShopId() {
                    return shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public List<GoodsOrderDetailVOSEntity> getGoodsOrderDetailVOS() {
                    return goodsOrderDetailVOS;
                }

                /**
                 * One purchased goods line. Being static, it has no link to the ShopVosEntity
                 * holding it, so its shopId and shopName are set separately and nothing syncs them
                 * with the parent.
                 */
                public static class GoodsOrderDetailVOSEntity implements Serializable {

                    private int isEvaluate;
                    private String name;
                    private int skuId;
                    /**
                     * Quantity bought. No line total is computed from it and the prices below.
                     */
                    private int buyCounts;
                    private double originalPrice;
                    private String goodsAppImg;
                    private int orderDetailId;
                    /**
                     * price, originalPrice and discountPrice are stored side by side with no
                     * relation enforced between them.
                     */
                    private double price;
                    private double discountPrice;
                    private int orderId;
                    /**
                     * isEvaluate and commentLevel are int codes; no range is checked.
                     */
                    private int commentLevel;
                    /**
                     * Selected property name/value pairs for this goods line; null until set.
                     */
                    private List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS;
                    private int shopId;

                    public String getShopName() {
                        return shopName;
                    }

                    public void setShopName(String shopName) {
                        this.shopName = shopName;
                    }

                    /**
                     * Declared after its accessors, which Java allows; it still starts as null.
                     */
                    private String shopName;

                    public int getShopId() {
                        return shopId;
                    }

                    public void setShopId(int shopId) {
                        this.shopId = shopId;
                    }

                    public double getDiscountPrice() {
                        return discountPrice;
                    }

                    public void setDiscountPrice(double discountPrice) {
                        this.discountPrice = discountPrice;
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

                    /**
                     * Accepts any int; no flag-like range such as 0 or 1 is enforced.
                     */
                    public void setIsEvaluate(int isEvaluate) {
                        this.isEvaluate = isEvaluate;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public void setBuyCounts(int buyCounts) {
                        this.buyCounts = buyCounts;
                    }


                    public void setGoodsAppImg(String goodsAppImg) {
                        this.goodsAppImg = goodsAppImg;
                    }

                    public void setOrderDetailId(int orderDetailId) {
                        this.orderDetailId = orderDetailId;
                    }


                    public void setOrderId(int orderId) {
                        this.orderId = orderId;
                    }

                    public void setCommentLevel(int commentLevel) {
                        this.commentLevel = commentLevel;
                    }

                    /**
                     * Stores the list reference passed in, so later changes by the caller show
                     * through this object.
                     */
                    public void setGoodsPropertyValueVOS(List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS) {
                        this.goodsPropertyValueVOS = goodsPropertyValueVOS;
                    }

                    public int getIsEvaluate() {
                        return isEvaluate;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public int getBuyCounts() {
                        return buyCounts;
                    }


                    public String getGoodsAppImg() {
                        return goodsAppImg;
                    }

                    public int getOrderDetailId() {
                        return orderDetailId;
                    }


                    public int getOrderId() {
                        return orderId;
                    }

                    public int getCommentLevel() {
                        return commentLevel;
                    }

                    public List<GoodsPropertyValueVOSEntity> getGoodsPropertyValueVOS() {
                        return goodsPropertyValueVOS;
                    }

                    /**
                     * One property of a goods line: a name, the chosen value and the value's
                     * numeric id.
                     */
                    public static class GoodsPropertyValueVOSEntity implements Serializable {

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
                         * 0 means only that the id was never set or was set to 0; this class makes
                         * no other distinction.
                         */
                        public int getPropertyValueId() {
                            return propertyValueId;
                        }
                    }
                }
            }
        }
    }
}
