/*
 * Holds hb and hct values as text together with an aid and an hb_normal flag. No parsing is done
 * here, so callers convert the strings to numbers themselves if needed.
 */
package cn.lorleren.app.model.health.entity;

public class Hb {
    /**
     * hb : 19.3
     * aid : 8
     * hct : 12.3
     * hb_normal : 1
     */

    private String hb;
    /**
     * aid is an int here, while HealthFamily stores aid as a String.
     */
    private int aid;
    private String hct;
    private int hb_normal;

    public void setHb(String hb) {
        this.hb = hb;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setHct(String hct) {
        this.hct = hct;
    }

    public void setHb_normal(int hb_normal) {
        this.hb_normal = hb_normal;
    }

    public String getHb() {
        return hb;
    }

    public int getAid() {
        return aid;
    }

    public String getHct() {
        return hct;
    }

    public int getHb_normal() {
        return hb_normal;
    }
}
