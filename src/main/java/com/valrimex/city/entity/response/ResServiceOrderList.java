/*
 * Order list reply: the base envelope plus order items. Each item has ids, names, a shop, a start
 * time, a status code with its display text, and total and actual prices as doubles.
 */
package com.valrimex.city.entity.response;

import java.util.List;

public class ResServiceOrderList extends ResBase {

    public List<ItemsEntity> items;

    public static class ItemsEntity {

        public double actual_price;
        public String des;
        public String head_img;
        public int order_id;
        public String order_name;
        public String order_nu;
        public String shop_name;
        public String start_time;
        public int status;
        public String status_name;
        public String status_name_corlors;
        public String term_type;
        public double total_price;
    }
}
