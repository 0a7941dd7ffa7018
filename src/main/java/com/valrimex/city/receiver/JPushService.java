/*
 * Empty subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.valrimex.city.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {


}
