/*
 * Holds a parsed reply with the activities of one community: a code, and under item a list of
 * ListBean entries, one per activity. Each class has a getter and a setter per field, so the
 * objects can be filled by a parser or built by hand. A key missing from the reply leaves its
 * field at the Java default: null for text, 0 for id.
 */
package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of article_show_app: the activities (articles) of a community.
 */
public class ResCommunityList {

    private String code;
    private ItemBean item;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        /**
         * list is null until it is set or parsed, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * addtime is a unix time in seconds.
         */
        public static class ListBean {

            /**
             * id is an int, so a missing id reads as 0, the int default, not as null.
             */
            private int id;
            private String title;
            private String community_name;
            private String head_img;
            private String keywords;
            /**
             * addtime is text: it must be parsed as a number and multiplied by 1000 for Java's
             * millisecond time APIs, e.g. 90 becomes 90000 ms.
             */
            private String addtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(String community_name) {
                this.community_name = community_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
