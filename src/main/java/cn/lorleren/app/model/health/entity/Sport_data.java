/*
 * Mutable holder for four values: two int totals, a Date and a String, each written and read
 * through its own setter and getter, with no validation and no derived state.
 */
package cn.lorleren.app.model.health.entity;

import java.util.Date;

public class Sport_data {
    private int total_step;
    private int total_kcal;
    /**
     * Holds the Date reference itself, not a copy: the setter stores the given object and the
     * getter returns that same object, so changes made to it after setting show through here.
     */
    private Date format_sport_time;
    private String format_main_sport_time;

    public void setTotal_step(int total_step){
        this.total_step = total_step;
    }
    public int getTotal_step(){
        return this.total_step;
    }
    public void setTotal_kcal(int total_kcal){
        this.total_kcal = total_kcal;
    }
    public int getTotal_kcal(){
        return this.total_kcal;
    }
    public void setFormat_sport_time(Date format_sport_time){
        this.format_sport_time = format_sport_time;
    }
    public Date getFormat_sport_time(){
        return this.format_sport_time;
    }
    public void setFormat_main_sport_time(String format_main_sport_time){
        this.format_main_sport_time = format_main_sport_time;
    }
    public String getFormat_main_sport_time(){
        return this.format_main_sport_time;
    }
}
