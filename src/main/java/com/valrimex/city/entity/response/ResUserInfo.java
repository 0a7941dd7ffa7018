/*
 * User info reply: the base envelope wrapping items, which holds one user_info record. The record
 * has an id, name, id card number, photo, phone, coin text, an int is_authing and a next
 * arrangement time string.
 */
package com.valrimex.city.entity.response;

public class ResUserInfo extends ResBase {

    public ItemsBean items;

    public static class ItemsBean {

        public UserInfoBean user_info;

        /**
         * idcard_id is a long and lorleren_coin is text, not a number.
         */
        public static class UserInfoBean {

            public int id;
            public String name;
            public long idcard_id;
            public String photo_url;
            public String phone;
            public String lorleren_coin;
            public int is_authing;
            public String next_arrange_time;
        }
    }
}
