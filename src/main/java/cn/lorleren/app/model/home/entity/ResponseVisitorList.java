package cn.lorleren.app.model.home.entity;

import java.util.List;

/**
 * Reply of account_1st_snapshot_app: visitor snapshots of one door, newest first. The last id of
 * a page is the cursor ("m") of the next one.
 */
public class ResponseVisitorList {

    private String code;
    private List<ItemsBean> items;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * status "1": the visitor was let in by password; anything else: the call was not answered.
     * timeline is a unix time in seconds.
     */
    public static class ItemsBean {

        private int id;
        private String url;
        private String timeline;
        private String status;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTimeline() {
            return timeline;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
