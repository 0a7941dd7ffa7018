/*
 * Holds a response with a code, a message, and an ItemEntity. The ItemEntity carries summary and
 * project strings plus a list of ImagesEntity wrappers, each holding a single images string. The
 * accessors only store and return values.
 */
package cn.lorleren.app.model.home.entity;

import java.util.List;

public class FarInfraredEntity {

    private ItemEntity item;
    private String code;
    private String message;

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ItemEntity getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * ItemEntity and ImagesEntity are static nested classes, so they can be created without an
     * outer instance.
     */
    public static class ItemEntity {

        private String summary;
        private String project;
        /**
         * Stays null until setImages; the setter keeps the list reference it is given.
         */
        private List<ImagesEntity> images;

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public String getSummary() {
            return summary;
        }

        public String getProject() {
            return project;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        public static class ImagesEntity {

            /**
             * images is public and also has accessors, so it can be read or assigned either way.
             */
            public String images;

            public void setImages(String images) {
                this.images = images;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
