/*
 * Holds a shopping-cart list response: message, integer code and a list of cart lines. Each
 * DataEntity line combines the shop, the item, one chosen property name and value, two prices, a
 * buy count, account and token fields and a string flag. Only getters and setters exist, so no
 * totals or counts are computed here, and fields never set stay null or 0.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;
import java.util.List;

public class shopCartListBO implements Serializable{

    private String msg;
    private int code;
    /**
     * Null rather than empty when never set, so an empty cart and a missing list look different to
     * callers.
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
     * Inner, non-static class like the one in getGoodsServiceDetailList_Bean, so each line needs
     * an enclosing shopCartListBO and serializing a line also writes that enclosing object.
     */
    public class DataEntity implements Serializable {

        private double originalPrice;
        private String shopName;
        private String propertyValue;
        private String token;
        private int accountId;
        private int itemId;
        private String itemName;
        private String propertyName;
        /**
         * Unit price only; no line or cart total is stored, so any total has to be combined from
         * price and buyCounts outside this class.
         */
        private double price;
        private int shopId;
        private int propertyId;
        private String itemImgUrl;
        /**
         * Quantity for this line; stored as given with no lower or upper bound check.
         */
        private int buyCounts;
        /**
         * Kept as a String, not a boolean; nothing here defines or checks which values it may
         * hold.
         */
        private String flag;

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setPropertyId(int propertyId) {
            this.propertyId = propertyId;
        }

        public void setItemImgUrl(String itemImgUrl) {
            this.itemImgUrl = itemImgUrl;
        }

        public void setBuyCounts(int buyCounts) {
            this.buyCounts = buyCounts;
        }

        public String getFlag() {
            return flag;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public String getToken() {
            return token;
        }

        public int getAccountId() {
            return accountId;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public double getPrice() {
            return price;
        }

        public int getShopId() {
            return shopId;
        }

        public int getPropertyId() {
            return propertyId;
        }

        public String getItemImgUrl() {
            return itemImgUrl;
        }

        public int getBuyCounts() {
            return buyCounts;
        }
    }
}
