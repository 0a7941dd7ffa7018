/*
 * Holds the logged-in user's fields as flat properties, each with a plain getter and setter and no
 * validation. Because it implements Serializable, the whole object can go through Java
 * serialization as one unit.
 */
package com.valrimex.city.bean;

import java.io.Serializable;

/**
 * 登录用户信息，登录接口返回的字段直接放在根部
 */
public class UserInfo implements Serializable {
    /**
     * user_id and token are stored exactly as set; empty or null values are accepted without
     * complaint.
     */
    private String user_id;
    private String token;
    private String username;
    /**
     * "true"/"false": whether the account has a password set.
     */
    private String password;
    private String name;
    private String gender;
    private String address;
    /**
     * Stored as a long, so it defaults to 0 when unset and holds only a number within the long
     * range, with no leading zeros.
     */
    private long idcard_id;
    private String user_mobile;
    /**
     * Defaults to false and changes only through setLogin; nothing else in this class touches it.
     */
    private boolean login;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getIdcard_id() {
        return idcard_id;
    }

    public void setIdcard_id(long idcard_id) {
        this.idcard_id = idcard_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
