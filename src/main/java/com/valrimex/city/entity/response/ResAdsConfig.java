/*
 * Ads configuration reply: the base envelope plus a map from string keys to ad entries. The static
 * strings name ad slots, such as the home, service and shop banners.
 */
package com.valrimex.city.entity.response;

import android.text.TextUtils;

import java.util.Map;

public class ResAdsConfig extends ResBase {
    public static String OPEN_DOOR_TOP = "open_door_top";
    public static String MY_PAGE = "my_page";
    public static String READY = "ready";
    /**
     * 首页公告
     */
    public static String HOME_ANNOUNCEMENT = "home_announcement";

    /**
     * 首页banner广告位
     */
    public static String HOME = "home_banner";

    public static String SERVICE = "service_banner";

    public static String SHOP = "shop_banner";


    /**
     * Map.get returns null for an absent key, so check for null before calling valid().
     */
    public Map<String, AdsEntity> list;

    public Map<String, AdsEntity> getList() {
        return list;
    }

    public void setList(Map<String, AdsEntity> list) {
        this.list = list;
    }

    public static class AdsEntity {

        public String title;
        public String img;
        public String link_types;
        public String link;
        public String description;
        public String location_name;

        /**
         * Only img is checked, so an entry with an img but no link or title still counts as valid.
         */
        public boolean valid() {
            return !TextUtils.isEmpty(img);
        }
    }
}
