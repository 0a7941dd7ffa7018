/*
 * Holds one parsed reply listing the user's cleaning orders: a code, and under items a list with
 * one ListsBean per order carrying its house, customer and booking details. Nothing in these
 * classes assigns a field, so every value comes from whatever parser builds the objects, and a key
 * the reply lacks leaves its field null.
 */
package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of appliance_wash_list_app: the user's cleaning orders.
 */
public class ResCleanHouseList {
    private String code;
    private ItemsBean items;

    public String getCode() {
        return code;
    }

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * lists is null, not empty, when the reply has no lists entry, so check it before
         * iterating.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String hkid;
            private String hk_name;
            private String num;
            private String address;
            private String phone;
            private String user_name;
            private String user_gender;
            private String formart_about_date;

            public String getHkid() {
                return hkid;
            }

            public String getHk_name() {
                return hk_name;
            }

            public String getNum() {
                return num;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getFormart_about_date() {
                return formart_about_date;
            }
        }
    }
}
