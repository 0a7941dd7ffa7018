/*
 * Switch reply: a string value plus items that each pair a key with an int value and names;
 * key_des is read from the JSON key key_name_des.
 */
package com.valrimex.city.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResAppSwitch extends ResBase {

    public String value;
    public List<ItemsEntity> items;

    public static class ItemsEntity {

        public String key;
        public int value;
        public String key_name;

        @SerializedName("key_name_des")
        public String key_des;
    }
}
