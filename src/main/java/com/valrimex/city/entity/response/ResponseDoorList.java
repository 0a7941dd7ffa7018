package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of account_1st_door_app: the doors of one community. Also the saved door order.
 */
public class ResponseDoorList {

    private String code;
    private List<ItemsBean> items;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * type "1" is a gate, anything else a unit door. isClick is local: 1 while an open request
     * of the door list is running.
     */
    public static class ItemsBean {

        private String doorid;
        private String name;
        private String type;
        private int isClick;

        public String getDoorid() {
            return doorid;
        }

        public void setDoorid(String doorid) {
            this.doorid = doorid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }
    }
}
