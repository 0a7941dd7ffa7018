/*
 * Holds the parsed appliance cleaning menu: a code and a list of items with id, title, price and
 * two icons, all read-only, plus count, selectCout and checked, which have setters so the device
 * can record the user's choice on each entry.
 */
package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of the appliance cleaning menu. count (amount chosen) and selectCout (taps) are kept on
 * the device only.
 */
public class ResponseHouseClean {
    private String code;
    private List<ItemsBean> items;

    public String getCode() {
        return code;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String title;
        private float price;
        private String icon1;
        private String icon2;
        /**
         * count is a float, so a chosen amount need not be whole; it is 0 until setCount is
         * called.
         */
        private float count;
        /**
         * selectCout starts at 0 and changes only through setSelectCout.
         */
        private int selectCout;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public float getPrice() {
            return price;
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public float getCount() {
            return count;
        }

        public void setCount(float count) {
            this.count = count;
        }

        public int getSelectCout() {
            return selectCout;
        }

        public void setSelectCout(int selectCout) {
            this.selectCout = selectCout;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
