/*
 * Wraps a single int is_normal, set and read without checks.
 */
package cn.lorleren.app.model.health.entity;

public class Urt {
    private int is_normal;

    public void setIs_normal(int is_normal){
        this.is_normal = is_normal;
    }
    public int getIs_normal(){
        return this.is_normal;
    }
}
