/*
 * Configuration reply with its own string code and message, and items that hold a config signature
 * and a lists block. The lists block carries an integer upload_space_time and two string lists,
 * config_on and machine_wash. Access goes only through plain getters and setters, nested as
 * ResAllConfig, then ItemsBean, then ListsBean.
 */
package com.valrimex.city.entity.response;

import java.util.List;

public class ResAllConfig {

    /**
     * This is a String and the class does not extend ResBase, so ResBase.isSuccess and its check
     * against 1000 do not apply here.
     */
    private String code;
    private ItemsBean items;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ItemsBean {

        private ListsBean lists;
        private String config_sign;

        public ListsBean getLists() {
            return lists;
        }

        public void setLists(ListsBean lists) {
            this.lists = lists;
        }

        public String getConfig_sign() {
            return config_sign;
        }

        public void setConfig_sign(String config_sign) {
            this.config_sign = config_sign;
        }

        public static class ListsBean {

            /**
             * Defaults to 0 when never set. The two lists below stay null until set, so callers
             * check them before iterating.
             */
            private int upload_space_time;
            private List<String> config_on;
            private List<String> machine_wash;

            public List<String> getConfig_on() {
                return config_on;
            }

            public void setConfig_on(List<String> config_on) {
                this.config_on = config_on;
            }

            public int getUpload_space_time() {
                return upload_space_time;
            }

            public void setUpload_space_time(int upload_space_time) {
                this.upload_space_time = upload_space_time;
            }

            public List<String> getMachine_wash() {
                return machine_wash;
            }

            public void setMachine_wash(List<String> machine_wash) {
                this.machine_wash = machine_wash;
            }
        }
    }
}
