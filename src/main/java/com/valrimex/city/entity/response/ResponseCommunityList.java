package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of account_1st_community_app (the user's communities, his archive id and the shops of the
 * current community) and of get_shop_list (archive id and shops only). Cached as JSON under
 * "key_community_order".
 */
public class ResponseCommunityList extends ResBase {

    public List<ItemsBean> items;
    public int archives_id;
    public List<ShopItem> shopList;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One community. face_id above 0 means the user's face is registered there.
     */
    public static class ItemsBean {

        public String cmid;
        public String name;
        public String latitude;
        public String longitude;
        public int face_id;

        public String getCmid() {
            return cmid;
        }

        public String getName() {
            return name;
        }

        public int getFace_id() {
            return face_id;
        }
    }
}
