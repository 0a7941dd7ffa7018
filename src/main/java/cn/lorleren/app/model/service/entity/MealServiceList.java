/*
 * Holds the parsed reply of the shop's package and single-service lists. The outer object carries
 * the status, DataEntity wraps the list, and each ListEntity is one service card with its id,
 * name, picture and two prices. There are only getters and setters; nothing is checked or computed
 * here.
 */
package cn.lorleren.app.model.service.entity;

import java.util.List;

/**
 * Reply of the shop's package and single-service lists: code (1000 = success), msg and a page of
 * services in data.
 */
public class MealServiceList {

    /**
     * Check this before reading data; any value other than 1000 is not a success.
     */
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

    public static class DataEntity {

        /**
         * Stays null unless it is set or filled by parsing, so callers should check it before
         * iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * price is what the user pays, originalPrice the price shown struck through.
         */
        public static class ListEntity {

            private int id;
            private String name;
            private String appImg;
            /**
             * This is held as a double, and for example 0.1 + 0.2 gives 0.30000000000000004, so
             * round the value when summing or showing it.
             */
            private double price;
            /**
             * Nothing here keeps this at or above price.
             */
            private double originalPrice;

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

            public String getAppImg() {
                return appImg;
            }

            public void setAppImg(String appImg) {
                this.appImg = appImg;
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
        }
    }
}
