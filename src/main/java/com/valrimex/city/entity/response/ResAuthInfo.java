/*
 * Nested holder for the real-name verification reply. It carries a code string plus items, which
 * hold the card holder's name, number and phone and a list of house strings. Every level has plain
 * getters and setters and no logic, so the values are exactly what was set.
 */
package com.valrimex.city.entity.response;

import java.util.List;

/**
 * 实名认证信息
 */
public class ResAuthInfo {
    /**
     * Kept as text, so callers compare the string rather than a number.
     */
    private String code;
    private ItemsBean items;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    /**
     * Its parts stay null when never set, so callers must check items, then card_info or
     * house_list, before reading deeper.
     */
    public static class ItemsBean {
        private CardInfoBean card_info;
        private List<String> house_list;

        public CardInfoBean getCard_info() {
            return card_info;
        }

        public void setCard_info(CardInfoBean card_info) {
            this.card_info = card_info;
        }

        public List<String> getHouse_list() {
            return house_list;
        }

        public void setHouse_list(List<String> house_list) {
            this.house_list = house_list;
        }

        /**
         * Card holder's name, number and phone, each stored as given with no format check or
         * masking.
         */
        public static class CardInfoBean {
            private String name;
            private String number;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
