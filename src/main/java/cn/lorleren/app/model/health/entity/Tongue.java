/*
 * Record of four values (an int id, a String jiuti, a long create_time and a String tizhi_name),
 * each held exactly as set.
 */
package cn.lorleren.app.model.health.entity;

public class Tongue {
    private int id;
    private String jiuti;
    /**
     * Stored as a raw long with no conversion, so it keeps whatever unit the caller used; unset,
     * it reads 0.
     */
    private long create_time;
    private String tizhi_name;

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setJiuti(String jiuti){
        this.jiuti = jiuti;
    }
    public String getJiuti(){
        return this.jiuti;
    }
    public void setCreate_time(long create_time){
        this.create_time = create_time;
    }
    public long getCreate_time(){
        return this.create_time;
    }
    public void setTizhi_name(String tizhi_name){
        this.tizhi_name = tizhi_name;
    }
    public String getTizhi_name(){
        return this.tizhi_name;
    }
}
