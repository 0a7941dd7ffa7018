/*
 * Holds one goods-detail response as a plain serializable object tree: an envelope with a message,
 * an integer code and one DataEntity record. The record carries the goods' text, media and price
 * fields plus two lists, one of property names and one of SKUs, and each SKU lists its own
 * property values. Every class only stores fields behind getters and setters, with no logic.
 * Whatever fills the tree decides every value, whether a mapper or code calling the setters.
 * Fields left unset keep Java defaults: null for strings and lists, 0 for numbers.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of the whole tree works only because every nested type reachable from here
 * also implements Serializable; one non-serializable field object would make writing the tree
 * fail.
 */
public class getGoodsInfo implements Serializable {

    private String msg;
    /**
     * Status code paired with msg; nothing here interprets it, and it reads 0 when never set.
     */
    private int code;
    /**
     * A single record, unlike the list-shaped data held by the other response classes in this
     * package.
     */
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
     * Static nested, so it can be created without an enclosing instance, as new
     * getGoodsInfo.DataEntity().
     */
    public static class DataEntity implements Serializable{

        private String goodsVideo;
        private String name;
        private String details;
        private int id;
        private String goodsDetailsImg;
        private String minUnit;
        /**
         * Goods-level prices; each GoodsSkuInfoVOSEntity carries its own originalPrice and price,
         * and nothing here links or syncs the two levels.
         */
        private double originalPrice;
        private double price;
        /**
         * Stays null until set rather than empty, so code iterating either list must check for
         * null first.
         */
        private List<GoodsPropertyNameVOSEntity> goodsPropertyNameVOS;
        private List<GoodsSkuInfoVOSEntity> goodsSkuInfoVOS;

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

        public void setGoodsVideo(String goodsVideo) {
            this.goodsVideo = goodsVideo;
        }

        public void setGoodsPropertyNameVOS(List<GoodsPropertyNameVOSEntity> goodsPropertyNameVOS) {
            this.goodsPropertyNameVOS = goodsPropertyNameVOS;
        }

        public void setGoodsSkuInfoVOS(List<GoodsSkuInfoVOSEntity> goodsSkuInfoVOS) {
            this.goodsSkuInfoVOS = goodsSkuInfoVOS;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setGoodsDetailsImg(String goodsDetailsImg) {
            this.goodsDetailsImg = goodsDetailsImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMinUnit(String minUnit) {
            this.minUnit = minUnit;
        }

        public String getGoodsVideo() {
            return goodsVideo;
        }

        public List<GoodsPropertyNameVOSEntity> getGoodsPropertyNameVOS() {
            return goodsPropertyNameVOS;
        }

        public List<GoodsSkuInfoVOSEntity> getGoodsSkuInfoVOS() {
            return goodsSkuInfoVOS;
        }

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public String getGoodsDetailsImg() {
            return goodsDetailsImg;
        }

        public int getId() {
            return id;
        }

        public String getMinUnit() {
            return minUnit;
        }

        /**
         * One property name with an integer sort key and an id; its list keeps whatever order it
         * was filled in, since nothing here sorts by sort.
         */
        public static class GoodsPropertyNameVOSEntity implements Serializable{

            private String propertyName;
            private int sort;
            private int propertyNameId;

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setPropertyNameId(int propertyNameId) {
                this.propertyNameId = propertyNameId;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public int getSort() {
                return sort;
            }

            public int getPropertyNameId() {
                return propertyNameId;
            }
        }

        /**
         * One SKU with its stock and sales counts, its own prices and the property values that
         * describe it; id and skuId are separate fields, never compared or derived from each other
         * here.
         */
        public static class GoodsSkuInfoVOSEntity implements Serializable{
            private List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS;
            private int repertoryNum;
            private int salesNum;
            private int id;
            private int skuId;
            private double originalPrice;
            private double price;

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

            public void setGoodsPropertyValueVOS(List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS) {
                this.goodsPropertyValueVOS = goodsPropertyValueVOS;
            }

            public void setRepertoryNum(int repertoryNum) {
                this.repertoryNum = repertoryNum;
            }

            public void setSalesNum(int salesNum) {
                this.salesNum = salesNum;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public List<GoodsPropertyValueVOSEntity> getGoodsPropertyValueVOS() {
                return goodsPropertyValueVOS;
            }

            public int getRepertoryNum() {
                return repertoryNum;
            }

            public int getSalesNum() {
                return salesNum;
            }

            public int getId() {
                return id;
            }

            public int getSkuId() {
                return skuId;
            }

            /**
             * Static nested inside the SKU class, so it is built without any enclosing SKU or
             * goods instance.
             */
            public static class GoodsPropertyValueVOSEntity implements Serializable {

                private String propertyValue;
                private int propertyValueId;
                private String propertyName;

                /**
                 * Declared explicitly because adding the two-argument constructor removes Java's
                 * implicit no-argument one, which code that creates an empty instance and then
                 * calls setters needs.
                 */
                public GoodsPropertyValueVOSEntity() {
                    super();
                }

                /**
                 * Sets only name and value; propertyValueId stays 0 until setPropertyValueId is
                 * called.
                 */
                public GoodsPropertyValueVOSEntity(String propertyName, String propertyValue) {
                    this.propertyName = propertyName;
                    this.propertyValue = propertyValue;
                }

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
