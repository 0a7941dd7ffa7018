/*
 * Holds a parsed record of happiness coin changes: items carries a count and a list of entries,
 * each with a formatted creation time, the coin amount and a type label, all kept as text. With no
 * code field, the class carries no reply status of its own.
 */
package com.valrimex.city.entity.response;

import java.util.List;

/**
 * 幸福币记录
 */
public class ResLorlerenCoinList {
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * count is its own value from the reply and is not computed from lists, so it may differ
         * from lists.size().
         */
        private int count;
        private List<ListsBean> lists;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {
            private String format_create_time;
            /**
             * reward_coin is text, so any sum of coins needs a numeric parse that fails on
             * non-numeric text.
             */
            private String reward_coin;
            private String type_str;

            public String getFormat_create_time() {
                return format_create_time;
            }

            public void setFormat_create_time(String format_create_time) {
                this.format_create_time = format_create_time;
            }

            public String getReward_coin() {
                return reward_coin;
            }

            public void setReward_coin(String reward_coin) {
                this.reward_coin = reward_coin;
            }

            public String getType_str() {
                return type_str;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }
        }
    }
}
