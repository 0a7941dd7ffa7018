/*
 * Holds the parsed list of the user's houses in the current community, each an ItemsBean with the
 * resident's name, gender and phone, two address forms, the full number and the community id. It
 * extends ResBase, so it also carries whatever ResBase declares, and every field here has a getter
 * and a setter.
 */
package com.valrimex.city.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of account_1st_house_app: the houses of the user in the current community.
 */
public class ResponseHouseList extends ResBase {

    /**
     * items is null until it is set or parsed, so check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One house: who lives there and where (fullno ends with the "#"-separated house number).
     * Passed between screens in an Intent.
     */
    public static class ItemsBean implements Serializable {
        /**
         * Every field is a String, which is Serializable, so the whole item can travel in an
         * Intent extra; a field of a non-serializable type added here would make that fail at run
         * time.
         */
        private String name;
        private String gender;
        private String phone;
        private String address;
        private String fullno;
        private String formart_address;
        private String community_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFullno() {
            return fullno;
        }

        public void setFullno(String fullno) {
            this.fullno = fullno;
        }

        public String getFormart_address() {
            return formart_address;
        }

        public void setFormart_address(String formart_address) {
            this.formart_address = formart_address;
        }

        public String getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(String community_id) {
            this.community_id = community_id;
        }
    }
}
