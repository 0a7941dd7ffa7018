/*
 * Describes one paired watch: identity codes, Bluetooth name and address, owning user, sync time,
 * versions, binding and authorisation state, plus five spare text fields. An instance is built
 * either empty with defaults or from the current row of a database Cursor whose column names match
 * the field names. Apart from isAuthoritied, every getter returns exactly what was last stored.
 */
package com.valrimex.city.activity.Bracelet.watch;

import android.database.Cursor;

public class LKLDeviceInfo {
	/**
	 * Defaults: sn, seid, typeCode and organization start as "", bindFlag as "0", and the
	 * remaining strings as null until set.
	 */
	private String sn = ""; // 手表编码
	private String seid = ""; // 手表安全单元ID
	private String name; // 手表蓝牙名（或广播名）
	private String address;// 设备地址
	private String userId;// 用户ID
	private String syncTime;// 同步时间
	private String ksn;
	private String firmwareVersion;// 固件版本
	private String profileVer;
	private String bindFlag = "0";// 绑定标志
	/**
	 * Stored as an int so it maps directly to the Cursor column; 1 means authorised.
	 */
	private int isAuthoritied;// 是否授权
	private String typeCode = ""; // 类型编码
	private String organization = ""; // 所属组织
	
	/**
	 * value0扩展字段0
	 */
	private String value0;
	/**
	 * value1扩展字段1
	 */
	private String value1;
	/**
	 * value2扩展字段2
	 */
	private String value2;
	/**
	 * value3扩展字段3
	 */
	private String value3;
	/**
	 * value4扩展字段4
	 */
	private String value4;
	
	
	public LKLDeviceInfo() {
		
	}
	
	/**
	 * Reads the row the cursor currently points at, looking up each column by name. The cursor
	 * must already be positioned on a row that has every column listed here. Each read replaces
	 * the field default with the row's value.
	 */
	public LKLDeviceInfo(Cursor cursor) {
		sn = cursor.getString(cursor.getColumnIndex("sn"));
		// seid is reset to "" rather than read, so a loaded instance carries no secure-element ID
		// until setSeid is called.
		seid = "";
		name = cursor.getString(cursor.getColumnIndex("name"));
		address = cursor.getString(cursor.getColumnIndex("address"));
		userId = cursor.getString(cursor.getColumnIndex("userId"));
		syncTime = cursor.getString(cursor.getColumnIndex("syncTime"));
		ksn = cursor.getString(cursor.getColumnIndex("ksn"));
		typeCode = cursor.getString(cursor.getColumnIndex("typeCode"));
		organization = cursor.getString(cursor.getColumnIndex("organization"));
		isAuthoritied = cursor.getInt(cursor.getColumnIndex("isAuthoritied"));
		bindFlag = cursor.getString(cursor.getColumnIndex("bindFlag"));
		firmwareVersion = cursor.getString(cursor.getColumnIndex("firmwareVersion"));
		profileVer = cursor.getString(cursor.getColumnIndex("profileVer"));
		value0 = cursor.getString(cursor.getColumnIndex("value0"));
		value1 = cursor.getString(cursor.getColumnIndex("value1"));
		value2 = cursor.getString(cursor.getColumnIndex("value2"));
		value3 = cursor.getString(cursor.getColumnIndex("value3"));
		value4 = cursor.getString(cursor.getColumnIndex("value4"));
	}
	
	public String getKsn() {
		return ksn;
	}
	
	public void setKsn(String ksn) {
		this.ksn = ksn;
	}

	/**
	 * True only when the stored value is exactly 1, so any other number read from the database
	 * counts as not authorised.
	 */
	public boolean isAuthoritied() {
		return isAuthoritied == 1;
	}
	
	/**
	 * Converts the flag back to the 1 or 0 form used by the Cursor column.
	 */
	public void setIsAuthoritied(boolean isAuthoritied) {
		this.isAuthoritied = isAuthoritied ? 1 : 0;
	}
	
	public String getSyncTime() {
		return syncTime;
	}
	
	public void setSyncTime(String syncTime) {
		this.syncTime = syncTime;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getSeid() {
		return seid;
	}

	public void setSeid(String seid) {
		this.seid = seid;
	}

	public String getSN() {
		return sn;
	}

	/**
	 * Despite the parameter name, the value is stored as the serial code returned by getSN.
	 */
	public void setSN(String deviceName) {
		this.sn = deviceName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProfileVer() {
		return profileVer;
	}

	public void setProfileVer(String profileVer) {
		this.profileVer = profileVer;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getBindFlag() {
		return bindFlag;
	}

	public void setBindFlag(String bindFlag) {
		this.bindFlag = bindFlag;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getValue0() {
		return value0;
	}

	public void setValue0(String value0) {
		this.value0 = value0;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	public String getValue3() {
		return value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	public String getValue4() {
		return value4;
	}

	public void setValue4(String value4) {
		this.value4 = value4;
	}
}
