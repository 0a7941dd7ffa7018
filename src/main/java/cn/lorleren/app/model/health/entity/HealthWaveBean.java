/*
 * Carries a response whose single item holds five float readings: ecg, high and low pressure, spo2
 * and score. Float fields default to 0.0f, so an item that was created but not filled reads as all
 * zeros rather than as missing.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

public class HealthWaveBean implements Serializable {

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
     * Non-static inner class: an instance is created through a HealthWaveBean and is serializable
     * only together with that enclosing bean.
     */
    public class ItemEntity implements Serializable {

        /**
         * Values are float, so a whole number such as 120 is held as 120.0f.
         */
        private float ecg;
        private float highPressure;
        private float lowPressure;
        private float spo2;
        private float score;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getLowPressure() {
            return lowPressure;
        }

        public void setLowPressure(float lowPressure) {
            this.lowPressure = lowPressure;
        }

        public float getSpo2() {
            return spo2;
        }

        public void setSpo2(float spo2) {
            this.spo2 = spo2;
        }

        public float getEcg() {
            return ecg;
        }

        public void setEcg(float ecg) {
            this.ecg = ecg;
        }

        public float getHighPressure() {
            return highPressure;
        }

        public void setHighPressure(float highPressure) {
            this.highPressure = highPressure;
        }
    }
}
