/*
 * Shop record: id, title, float latitude and longitude, contacts and contacts_phone.
 */
package com.valrimex.city.entity.response;

public class ShopItem {

    public int id;
    public String title;
    public float latitude;
    public float longitude;
    public String contacts;
    public String contacts_phone;
}
