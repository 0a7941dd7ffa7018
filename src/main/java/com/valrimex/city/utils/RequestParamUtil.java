/*
 * Each method returns a new, empty raw HashMap to hold one page's request parameters for the
 * caller to fill; reportDetail is private and needs an instance.
 */
package com.valrimex.city.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面参数工具类
 */
public class RequestParamUtil {
    /*获取健康体征主页参数*/
    public static Map healthMain() {
        return new HashMap<>();
    }

    /*获取健康体征数据页面参数*/
    public static Map healthData() {
        return new HashMap<>();
    }

    /**
     *  动态心率检测页面参数
     */
    private Map reportDetail() {
        return new HashMap<>();
    }

}
