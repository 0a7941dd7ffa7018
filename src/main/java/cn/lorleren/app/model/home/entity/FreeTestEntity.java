/*
 * Holds a response with a code, a message, and a list of ItemEntity entries. Each entry has
 * index_img, service_id, title and content_img. The accessors only store and return values.
 */
package cn.lorleren.app.model.home.entity;

import java.util.List;

public class FreeTestEntity {

    private String code;
    private String message;
    /**
     * Unlike the single item in the other response holders, item here is a list; it is null until
     * setItem is called.
     */
    private List<ItemEntity> item;

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ItemEntity> getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A static nested class, so entries can be created without a FreeTestEntity instance.
     */
    public static class ItemEntity {

        private String index_img;
        /**
         * service_id is a primitive int, so an unset value reads as 0 rather than null.
         */
        private int service_id;
        private String title;
        private String content_img;

        public void setIndex_img(String index_img) {
            this.index_img = index_img;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent_img(String content_img) {
            this.content_img = content_img;
        }

        public String getIndex_img() {
            return index_img;
        }

        public int getService_id() {
            return service_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent_img() {
            return content_img;
        }
    }
}
