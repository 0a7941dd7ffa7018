/*
 * Links an aid to a friend through friend_name and friend_aid. All three are Strings stored as
 * given, with no checks.
 */
package cn.lorleren.app.model.health.entity;

public class HealthFamily {
    /**
     * Kept as a String, unlike the int aid in Hb.
     */
    private String aid;
    private String friend_name;
    private String friend_aid;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public String getFriend_aid() {
        return friend_aid;
    }

    public void setFriend_aid(String friend_aid) {
        this.friend_aid = friend_aid;
    }
}
