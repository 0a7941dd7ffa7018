package com.valrimex.city.activity.Bracelet;

/**
 * 解蓝牙通讯类
 */
public class LKLDecodeResult {
}
