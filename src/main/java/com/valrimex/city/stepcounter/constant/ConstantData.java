/*
 * Constants for the step-counting code: codes marking which side sent a message, and the ID,
 * channel ID and channel name of its notification.
 */
package com.valrimex.city.stepcounter.constant;

public class ConstantData {
    /**
     * 服务端传递客户端
     */
    public static final int MSG_FROM_SERVER = 1;
    /**
     * 客户端传递服务端
     */
    public static final int MSG_FROM_CLIENT = 0;

    /**
     * Notification的ID
     */
    public static final int NOTIFY_ID = 110;

    /**
     * Notification的Channel ID
     */
    public static final String CHANNEL_ID = "120";

    /**
     * Notification的Channel 名称
     */
    public static final String CHANNEL_NAME = "StepService";

}
