/*
 * Response holding a code, a message, an int count and a list of entries, each with a title, a
 * proposal text and an int count. The top-level count is stored separately from the list, and
 * nothing here keeps it equal to the list size.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;
import java.util.List;

public class RobotMsgBean implements Serializable {

    private String code;
    private int count;
    private String message;
    private List<ItemEntity> item;

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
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

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Non-static inner class, created through a RobotMsgBean and serialized together with it.
     */
    public class ItemEntity implements Serializable {
        private int waring_count;
        private String waring_proposal;
        private String waring_title;

        public void setWaring_proposal(String waring_proposal) {
            this.waring_proposal = waring_proposal;
        }

        public void setWaring_count(int waring_count) {
            this.waring_count = waring_count;
        }

        public void setWaring_title(String waring_title) {
            this.waring_title = waring_title;
        }

        public String getWaring_proposal() {
            return waring_proposal;
        }

        public int getWaring_count() {
            return waring_count;
        }

        public String getWaring_title() {
            return waring_title;
        }
    }
}
