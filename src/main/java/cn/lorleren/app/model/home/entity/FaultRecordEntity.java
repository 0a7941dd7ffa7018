package cn.lorleren.app.model.home.entity;

import java.io.Serializable;

/**
 * One repair, report or cleaning record. picture holds comma-separated URLs and timeline is in
 * seconds. Passed to the details screen in an Intent.
 */
public class FaultRecordEntity implements Serializable {
    private String name;
    private String phone;
    private String content;
    private String picture;
    private String location;
    private String address;
    private long timeline;
    private String format_date;
    private String formart_about_date;
    private int type;
    private String typeName;
    private String hk_name;
    private String user_name;
    private String num;
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public String getFormat_date() {
        return format_date;
    }

    public void setFormat_date(String format_date) {
        this.format_date = format_date;
    }

    public String getFormart_about_date() {
        return formart_about_date;
    }

    public void setFormart_about_date(String formart_about_date) {
        this.formart_about_date = formart_about_date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getHk_name() {
        return hk_name;
    }

    public void setHk_name(String hk_name) {
        this.hk_name = hk_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
