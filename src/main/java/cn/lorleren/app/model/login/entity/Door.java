package cn.lorleren.app.model.login.entity;

import java.io.Serializable;

/**
 * 登录返回的门禁，字段未被读取
 */
public class Door implements Serializable {
}
