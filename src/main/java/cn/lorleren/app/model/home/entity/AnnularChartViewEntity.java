/*
 * Holds a response with a code, a message, and an Item of five float readings: highpressure,
 * lowpressure, spo2, ecg and score. Every member is a plain getter or setter with no validation or
 * derived values.
 */
package cn.lorleren.app.model.home.entity;

public class AnnularChartViewEntity {

    private String code;
    private Item item;

    /**
     * Item is a non-static inner class, so creating one needs an enclosing AnnularChartViewEntity
     * instance. Any reading that is never set reads as 0.0f.
     */
    public class Item {

        private float highpressure;
        private float lowpressure;
        private float spo2;
        private float ecg;
        private float score;

        public void setHighpressure(float highpressure) {
            this.highpressure = highpressure;
        }

        public void setLowpressure(float lowpressure) {
            this.lowpressure = lowpressure;
        }

        public void setSpo2(float spo2) {
            this.spo2 = spo2;
        }

        public void setEcg(float ecg) {
            this.ecg = ecg;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getHighpressure() {
            return highpressure;
        }

        public float getLowpressure() {
            return lowpressure;
        }

        public float getSpo2() {
            return spo2;
        }

        public float getEcg() {
            return ecg;
        }

        public float getScore() {
            return score;
        }
    }
    /**
     * message is declared after the inner class, but it is an ordinary field of the outer class,
     * alongside code and item.
     */
    private String message;

    public void setCode(String code) {
        this.code = code;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public Item getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }
}
