/*
 * Holds a wearer's height, weight and sex as ints plus a birthday string. The constructor sets the
 * three numbers to 0, and birthday stays null until setBirthday is called.
 */
package com.valrimex.city.activity.Bracelet.watch;

public class LKLPersonalInfo {
	/**
	 * These three fields are package-private, so classes in the watch package can read them
	 * without the getters.
	 */
	int height;
	int weight;
	int sex;
	private String birthday;

	public LKLPersonalInfo() {
		height = 0;
		weight = 0;
		sex = 0;
	}
	
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
}
