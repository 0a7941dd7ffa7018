/*
 * Plain holder pairing a text value spo2 with two int fields, spo2_normal and is_normal; setters
 * store what they are given with no checks, and getters return it unchanged.
 */
package cn.lorleren.app.model.health.entity;

public class Spo2 {
    private String spo2;
    private int spo2_normal;
    private int is_normal;

    public void setSpo2(String spo2){
        this.spo2 = spo2;
    }
    public String getSpo2(){
        return this.spo2;
    }
    public void setSpo2_normal(int spo2_normal){
        this.spo2_normal = spo2_normal;
    }
    public int getSpo2_normal(){
        return this.spo2_normal;
    }
    public void setIs_normal(int is_normal){
        this.is_normal = is_normal;
    }
    public int getIs_normal(){
        return this.is_normal;
    }
}
