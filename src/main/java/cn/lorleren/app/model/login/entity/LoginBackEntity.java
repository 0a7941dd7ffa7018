/*
 * Plain data holder for a login response: it extends UserInfo with extra account fields, a list of
 * Door entries, a shop list kept as a raw string and an archive id, each reachable through a
 * getter and setter pair.
 */
package cn.lorleren.app.model.login.entity;

import com.valrimex.city.bean.UserInfo;

import java.util.ArrayList;

public class LoginBackEntity extends UserInfo {
    private String hxuser;
    private String hxpasswd;
    private String community;
    /**
     * Getter and setter hand over this list by reference, so a caller that modifies the returned
     * list changes this object's state.
     */
    private ArrayList<Door> door;
    private String shopList;

    public String getHxuser() {
        return hxuser;
    }

    public void setHxuser(String hxuser) {
        this.hxuser = hxuser;
    }

    public String getHxpasswd() {
        return hxpasswd;
    }

    public void setHxpasswd(String hxpasswd) {
        this.hxpasswd = hxpasswd;
    }

    public String getCommunity() {
        return community;
    }


    public ArrayList<Door> getDoor() {
        return door;
    }

    public void setDoor(ArrayList<Door> door) {
        this.door = door;
    }

    public void setCommunity(String community) {
        this.community = community;
    }


    /**
     * Stays 0 when the setter is never called.
     */
    private int archives_id;

    public int getArchives_id() {
        return archives_id;
    }

    public void setArchives_id(int archives_id) {
        this.archives_id = archives_id;
    }

    public String getShopList() {
        return shopList;
    }

    public void setShopList(String shopList) {
        this.shopList = shopList;
    }
}
