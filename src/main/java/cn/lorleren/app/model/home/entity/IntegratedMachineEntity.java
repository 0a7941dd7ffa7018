package cn.lorleren.app.model.home.entity;

/**
 * Reply of get_integrated_app: the last all-in-one machine result, one image URL and a summary.
 */
public class IntegratedMachineEntity {

    private ItemEntity item;

    public ItemEntity getItem() {
        return item;
    }

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public static class ItemEntity {

        private String images;
        private String summary;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
