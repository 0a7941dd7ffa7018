/*
 * Holds the parsed reply of a goods list such as hot goods or a search. Code and msg give the
 * status, and DataEntity gives the page number and that page's goods. Each ListEntity is one goods
 * card with its shop name, picture and two prices. There are only fields with getters and setters;
 * nothing is checked or derived.
 */
package cn.lorleren.app.model.service.entity;

import java.util.List;

/**
 * Reply of the goods list (hot goods, search): code (1000 = success), msg and one page of goods.
 */
public class goodsServiceBO {

    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * pageNum is the page this reply holds.
     */
    public static class DataEntity {

        private int pageNum;
        /**
         * This holds one page only, so showing more pages means appending each reply's list in
         * order of pageNum.
         */
        private List<ListEntity> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private int id;
            private String name;
            /**
             * The picture address comes under a different key than MealServiceList's appImg.
             */
            private String goodsAppImg;
            private double price;
            /**
             * This is the price before discount, shown next to price; for example, price 59.0 and
             * originalPrice 99.0 show a saving of 40.0. Nothing here keeps it at or above price.
             */
            private double originalPrice;
            /**
             * Each goods carries its own shop name, so one list can mix goods from several shops.
             */
            private String shopName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGoodsAppImg() {
                return goodsAppImg;
            }

            public void setGoodsAppImg(String goodsAppImg) {
                this.goodsAppImg = goodsAppImg;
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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
