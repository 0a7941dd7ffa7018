/*
 * Flat schedule record of integer ids and times for order, detail, user, shop and server. It also
 * holds text forms of the arrange time, a description and a server name.
 */
package com.valrimex.city.entity.response;

public class ServiceScheduleItem {

    public int id;
    public int create_type;
    public int order_id;
    public int order_detail_id;
    public int user_id;
    public int create_time;
    public int create_user;
    public int arrange_time;
    public String arrange_time_format;
    public int is_end;
    public int shop_id;
    public int server_uid;
    public String des;
    public String arrange_time_h;
    public String server_name;

    public int server_user_type;
}
