/*
 * Holds a text value ua, two int fields ua_normal and is_normal, and an int aid, with plain
 * setters and getters.
 */
package cn.lorleren.app.model.health.entity;

public class Ua {
    /**
     * Kept as a String rather than a number, so whatever formatting the setter's caller supplies
     * is preserved.
     */
    private String ua;
    private int ua_normal;
    private int is_normal;
    private int aid;

    public void setUa(String ua){
        this.ua = ua;
    }
    public String getUa(){
        return this.ua;
    }
    public void setAid(int aid){
        this.aid = aid;
    }
    public int getAid(){
        return this.aid;
    }
    public void setUa_normal(int ua_normal){
        this.ua_normal = ua_normal;
    }
    public int getUa_normal(){
        return this.ua_normal;
    }
    public void setIs_normal(int is_normal){
        this.is_normal = is_normal;
    }
    public int getIs_normal(){
        return this.is_normal;
    }
}
