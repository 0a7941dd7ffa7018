/*
 * Holds a response with a code, a message and one nested item whose five values are all kept as
 * strings. Setters store the given references as they are and getters return them, so nothing is
 * parsed, checked or defaulted here, and every field stays null until it is set.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

public class HealthScorDotBean implements Serializable {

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
     * Non-static inner class, so each instance is tied to an enclosing bean. Serializing it also
     * writes that enclosing bean, which works only because the outer class is Serializable too.
     */
    public class ItemEntity implements Serializable {

        /**
         * Stored as text, so any numeric use needs parsing by the caller.
         */
        private String score;
        private String check_time;
        private String waring;
        private String waring_title;
        private String accuracy;

        public void setScore(String score) {
            this.score = score;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public void setWaring(String waring) {
            this.waring = waring;
        }

        public void setWaring_title(String waring_title) {
            this.waring_title = waring_title;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getScore() {
            return score;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getWaring() {
            return waring;
        }

        public String getWaring_title() {
            return waring_title;
        }

        public String getAccuracy() {
            return accuracy;
        }
    }
}
