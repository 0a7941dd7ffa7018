/*
 * Holds banner data in one self-nesting type. data_banner points to another BannerInfo, whose
 * items list holds the individual BannerInfo entries. Each entry carries ids, a timeline, a title,
 * a description and a data string.
 */
package com.valrimex.city.bean;

import java.util.List;

public class BannerInfo {
    public BannerInfo data_banner;

    public List<BannerInfo> items;
    /**
     * advertiser_id and ad_id are ints and stay 0 when never set.
     */
    public int advertiser_id;
    public String timeline;
    public int ad_id;
    public String description;
    public String title;
    /**
     * Unlike the other fields, data has no getter or setter and is reached only through the field
     * itself.
     */
    public String data;

    public BannerInfo getData_banner() {
        return data_banner;
    }

    public void setData_banner(BannerInfo data_banner) {
        this.data_banner = data_banner;
    }

    public List<BannerInfo> getItems() {
        return items;
    }

    public void setItems(List<BannerInfo> items) {
        this.items = items;
    }

    public String getTimeline() {
        return timeline;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public int getAdvertiser_id() {
        return advertiser_id;
    }

    public void setAdvertiser_id(int advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public String toString() {
        // Prints the nested data_banner and each items entry through their own toString, so the
        // output grows with the nesting; the numeric ids appear in quotes like the strings.
        return "BannerInfo{" +
                "data_banner=" + data_banner +
                ", items=" + items +
                ", advertiser_id='" + advertiser_id + '\'' +
                ", timeline='" + timeline + '\'' +
                ", ad_id='" + ad_id + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
