package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

/**
 * Reply of get_my_health_evaluation_app: whether the body values need updating (item) and the
 * last values entered (res). ResEntity also collects the new answers and goes out as JSON.
 */
public class DailyTestBean implements Serializable {

    private ItemEntity item;
    private ResEntity res;

    public ItemEntity getItem() {
        return item;
    }

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public ResEntity getRes() {
        return res;
    }

    public void setRes(ResEntity res) {
        this.res = res;
    }

    /**
     * need_update is 1 when the body values should be measured again, else 0.
     */
    public static class ItemEntity implements Serializable {
        private int need_update;

        public int getNeed_update() {
            return need_update;
        }

        public void setNeed_update(int need_update) {
            this.need_update = need_update;
        }
    }

    /**
     * Whole numbers as text (weight, height, waistline, hipline), and feel and getup as the chosen
     * option 1 to 4.
     */
    public static class ResEntity implements Serializable {
        private String weight;
        private String height;
        private String waistline;
        private String hipline;
        private String feel;
        private String getup;

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWaistline() {
            return waistline;
        }

        public void setWaistline(String waistline) {
            this.waistline = waistline;
        }

        public String getHipline() {
            return hipline;
        }

        public void setHipline(String hipline) {
            this.hipline = hipline;
        }

        public String getFeel() {
            return feel;
        }

        public void setFeel(String feel) {
            this.feel = feel;
        }

        public String getGetup() {
            return getup;
        }

        public void setGetup(String getup) {
            this.getup = getup;
        }
    }
}
