/*
 * Holds two int measures, waistline and hipline, beside a String whr and the int fields
 * whr_normal, is_normal and aid.
 */
package cn.lorleren.app.model.health.entity;

public class Whr {
    private int waistline;
    private int hipline;
    /**
     * Stored apart from waistline and hipline: nothing here computes it from them, so the three
     * can disagree unless the caller keeps them in step.
     */
    private String whr;
    private int whr_normal;
    private int is_normal;
    private int aid;

    public void setWaistline(int waistline){
        this.waistline = waistline;
    }
    public int getWaistline(){
        return this.waistline;
    }
    public void setHipline(int hipline){
        this.hipline = hipline;
    }
    public int getHipline(){
        return this.hipline;
    }
    public void setWhr(String whr){
        this.whr = whr;
    }
    public String getWhr(){
        return this.whr;
    }
    public void setAid(int aid){
        this.aid = aid;
    }
    public int getAid(){
        return this.aid;
    }
    public void setWhr_normal(int whr_normal){
        this.whr_normal = whr_normal;
    }
    public int getWhr_normal(){
        return this.whr_normal;
    }
    public void setIs_normal(int is_normal){
        this.is_normal = is_normal;
    }
    public int getIs_normal(){
        return this.is_normal;
    }
}
