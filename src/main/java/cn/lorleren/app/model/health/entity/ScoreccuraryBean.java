/*
 * Response carrying a code, a message and one item with a score and an accuracy, both kept as
 * strings. The item has two of the fields of HealthScorDotBean's item, but it is a separate type,
 * so neither can be used in place of the other.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

public class ScoreccuraryBean implements Serializable {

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
     * Inner class, bound to its enclosing bean.
     */
    public class ItemEntity implements Serializable {

        private String score;
        private String accuracy;

        public void setScore(String score) {
            this.score = score;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getScore() {
            return score;
        }

        public String getAccuracy() {
            return accuracy;
        }
    }
}
