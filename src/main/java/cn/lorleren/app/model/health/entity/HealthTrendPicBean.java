/*
 * Wraps a response whose item is a list of entries, each with a string score, a string accuracy
 * and an int id. The list is stored and returned by reference, so changes made through getItem
 * show up in the bean. It is null until setItem is called, and an empty list is kept as empty.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;
import java.util.List;

public class HealthTrendPicBean implements Serializable {

    private String code;
    private String message;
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

    public class ItemEntity implements Serializable {

        private String score;
        private int id;
        private String accuracy;

        public void setScore(String score) {
            this.score = score;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getScore() {
            return score;
        }

        public int getId() {
            return id;
        }

        public String getAccuracy() {
            return accuracy;
        }
    }
}
