/*
 * Has the same six fields as ResAdsConfig.AdsEntity, but without the base envelope or valid().
 */
package com.valrimex.city.entity.response;

public class ResShopBannerAd {
    public String title;
    public String img;
    public String link_types;
    public String description;
    public String location_name;
    public String link;
}
