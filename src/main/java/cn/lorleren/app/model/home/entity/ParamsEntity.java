package cn.lorleren.app.model.home.entity;

/**
 * One chosen unit of a face-service order, sent as JSON in "uids".
 */
public class ParamsEntity {
    private String bid;
    private String cid;
    private String uid;
    private String sub_name;

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}
