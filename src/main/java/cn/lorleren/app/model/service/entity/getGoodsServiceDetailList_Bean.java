/*
 * Holds a response whose data is a list of flat goods records, each carrying price, stock, sales,
 * SKU id, text, media and type fields as plain values. Like the other beans here it only stores
 * values, so any field left unset by whoever fills it stays null or 0.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;
import java.util.List;

public class getGoodsServiceDetailList_Bean implements Serializable {

    private String msg;
    private int code;
    /**
     * A list rather than a single record; null, not empty, when never set.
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
     * An inner, non-static class, so every instance is tied to an enclosing
     * getGoodsServiceDetailList_Bean and creating one in code needs outer.new DataEntity(). Java
     * serialization of a DataEntity also writes that enclosing object, which works because the
     * outer class is Serializable too.
     */
    public class DataEntity implements Serializable {

        /**
         * Stock and sales are plain ints with no bounds checks, so negative or zero values are
         * stored exactly as given.
         */
        private int repertoryNum;
        private double originalPrice;
        private double price;
        private String name;
        private int salesNum;
        private String details;
        private String goodsDetailsImg;
        /**
         * Property information kept as one String rather than the structured name and value lists
         * used in getGoodsInfo; nothing here parses it.
         */
        private String goodsProperties;
        private String minUnit;
        private int skuId;
        private String goodsType;
        private String goodsVideo;

        public void setGoodsVideo(String goodsVideo) {
            this.goodsVideo = goodsVideo;
        }

        public void setRepertoryNum(int repertoryNum) {
            this.repertoryNum = repertoryNum;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSalesNum(int salesNum) {
            this.salesNum = salesNum;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setGoodsDetailsImg(String goodsDetailsImg) {
            this.goodsDetailsImg = goodsDetailsImg;
        }

        public void setGoodsProperties(String goodsProperties) {
            this.goodsProperties = goodsProperties;
        }

        public void setMinUnit(String minUnit) {
            this.minUnit = minUnit;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsVideo() {
            return goodsVideo;
        }

        public int getRepertoryNum() {
            return repertoryNum;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public int getSalesNum() {
            return salesNum;
        }

        public String getDetails() {
            return details;
        }

        public String getGoodsDetailsImg() {
            return goodsDetailsImg;
        }

        public String getGoodsProperties() {
            return goodsProperties;
        }

        public String getMinUnit() {
            return minUnit;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getGoodsType() {
            return goodsType;
        }
    }
}
