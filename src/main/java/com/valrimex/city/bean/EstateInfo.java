/*
 * Describes residential communities in one self-nesting, Serializable type. data wraps another
 * EstateInfo whose communities list holds one entry per community. Each entry carries an id, name,
 * province, city, area, detailed address, property id and name, and a building count. All fields
 * are private and reached through getters and setters.
 */
package com.valrimex.city.bean;

import java.io.Serializable;
import java.util.List;

public class EstateInfo implements Serializable {
    /**
     * To reach the per-community entries, read getData and then getCommunities on the result.
     */
    private EstateInfo data;
    /**
     * For the object to serialize, communities must hold a serializable List implementation.
     */
    private List<EstateInfo> communities;
    /**
     * Ids are kept as strings here, unlike the int ids in the building and house types.
     */
    private String community_id;
    private String community_name;
    private String community_province;
    private String community_city;
    private String community_area;
    private String community_address_detail;
    private String property_id;
    private String property_name;
    /**
     * The only numeric field; it stays 0 when never set.
     */
    private int community_building_count;

    public int getCommunity_building_count() {
        return community_building_count;
    }

    public void setCommunity_building_count(int community_building_count) {
        this.community_building_count = community_building_count;
    }

    public EstateInfo getData() {
        return data;
    }

    public void setData(EstateInfo data) {
        this.data = data;
    }

    public List<EstateInfo> getCommunities() {
        return communities;
    }

    public void setCommunities(List<EstateInfo> communities) {
        this.communities = communities;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getCommunity_province() {
        return community_province;
    }

    public void setCommunity_province(String community_province) {
        this.community_province = community_province;
    }

    public String getCommunity_city() {
        return community_city;
    }

    public void setCommunity_city(String community_city) {
        this.community_city = community_city;
    }

    public String getCommunity_area() {
        return community_area;
    }

    public void setCommunity_area(String community_area) {
        this.community_area = community_area;
    }

    public String getCommunity_address_detail() {
        return community_address_detail;
    }

    public void setCommunity_address_detail(String community_address_detail) {
        this.community_address_detail = community_address_detail;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }


    @Override
    public String toString() {
        // Recurses into data and every communities entry, so printing a wrapper prints the whole
        // list.
        return "EstateInfo{" +
                "data=" + data +
                ", communities=" + communities +
                ", community_id='" + community_id + '\'' +
                ", community_name='" + community_name + '\'' +
                ", community_province='" + community_province + '\'' +
                ", community_city='" + community_city + '\'' +
                ", community_area='" + community_area + '\'' +
                ", community_address_detail='" + community_address_detail + '\'' +
                ", property_id='" + property_id + '\'' +
                ", property_name='" + property_name + '\'' +
                ", community_building_count=" + community_building_count +
                '}';
    }
}
