/*
 * Plain holder for one consume-record block: an aid with its length, a data field with its length
 * and count, the data as one string, and a list of per-entry strings. Values are filled through
 * the setters and read back unchanged.
 */
package com.valrimex.city.activity.Bracelet.watch;

import java.util.List;

public class LKLConsumeRecord {
	private int aidLen;
	private String aid;
	private int dataLen;
	private int dataNum;
	private String data;
	/**
	 * Separate entries of the block, alongside the whole-block data string; its size is not tied
	 * to dataNum by this class.
	 */
	private List<String> eachData;
	
	public void unPack(byte[] bytes){
		
	}

	public int getAidLen() {
		return aidLen;
	}

	public void setAidLen(int aidLen) {
		this.aidLen = aidLen;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public int getDataLen() {
		return dataLen;
	}

	public void setDataLen(int dataLen) {
		this.dataLen = dataLen;
	}

	public int getDataNum() {
		return dataNum;
	}

	public void setDataNum(int dataNum) {
		this.dataNum = dataNum;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public List<String> getEachData() {
		return eachData;
	}

	public void setEachData(List<String> eachData) {
		this.eachData = eachData;
	}
}
