/*
 * Reports the current connection as a label such as "wifi", "4G" or "none", plus a raw phone
 * network type integer, read from the connectivity and telephony services. When
 * DeviceInfo.isCacheEnabled is true, both values are cached and a connectivity listener registered
 * in the constructor recomputes them on each change; otherwise each getter recomputes on every
 * call. The mobile label comes from ordered checks, 5G, then 4G, then 3G, with "2G" as the
 * fallback. Telephony methods are reached through ReflectHelper, and failures inside the checks
 * become defaults such as "none", -1 or false.
 */
package com.mob.tools.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import com.mob.tools.MobLog;

public class NetworkTypeDetector {

    private static volatile NetworkTypeDetector instance;
    private BroadcastReceiver connectionReceiver;
    /**
     * The context passed by the first getInstance call; later callers' contexts are ignored
     * because the instance already exists. It is used to register the broadcast receiver.
     */
    private Context context;
    private DeviceInfo deviceInfo;
    /**
     * Null or empty means not yet computed. "none" and -1 are real cached values and stay until a
     * connectivity event refreshes them.
     */
    private String cachedNetworkType;
    private Integer cachedNetworkSubtype;

    private NetworkTypeDetector(Context context) {
        this.context = context;
        deviceInfo = DeviceInfo.getInstance(context);

        // Listeners are registered only when caching is on, because without caching the getters
        // recompute on every call anyway.
        if (deviceInfo.isCacheEnabled()) {
            registerConnectivityListener();
        }
    }

    public static NetworkTypeDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkTypeDetector.class) {
                if (instance == null) {
                    instance = new NetworkTypeDetector(context);
                }
            }
        }
        return instance;
    }

    /**
     * Chooses by API level. API 26 and up with ACCESS_NETWORK_STATE tracks the default network,
     * and API 21 to 25 with the permission watches a request built with no added settings.
     * Anything else, including a missing permission, falls back to the connectivity broadcast.
     */
    @SuppressLint("MissingPermission")
    private void registerConnectivityListener() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) deviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && deviceInfo.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                ConnectivityManager.NetworkCallback callback = createNetworkCallback();
                connectivityManager.registerDefaultNetworkCallback(callback);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && deviceInfo.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                NetworkRequest request = builder.build();
                ConnectivityManager.NetworkCallback callback = createNetworkCallback();
                connectivityManager.registerNetworkCallback(request, callback);
            } else {
                registerBroadcastReceiver();
            }
        } catch (Throwable t) {
            MobLog.getInstance().warn(t);
        }
    }

    /**
     * 获取网络类型
     */
    public synchronized String getNetworkType() {
        // With caching on, only an empty cache triggers a computation; with it off, every call
        // recomputes. The method is synchronized on the instance, as refreshNetworkInfo is, so a
        // read does not overlap a refresh.
        if (!deviceInfo.isCacheEnabled() || TextUtils.isEmpty(cachedNetworkType)) {
            cachedNetworkType = computeNetworkType();
        }
        return cachedNetworkType;
    }

    /**
     * 获取数字SIM卡网络类型
     *
     * @return 如果发生异常,会返回-1
     */
    public synchronized int getPhoneNetworkType() {
        // Only null triggers a recompute, so with caching on a -1 from a missing service or failed
        // call is kept until the next refresh.
        if (!deviceInfo.isCacheEnabled() || cachedNetworkSubtype == null) {
            cachedNetworkSubtype = readPhoneNetworkType();
        }
        return cachedNetworkSubtype;
    }

    /**
     * Only onAvailable and onLost refresh the cache; the other overrides just call super.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ConnectivityManager.NetworkCallback createNetworkCallback() {
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                //网络可用
                super.onAvailable(network);
                refreshNetworkInfo();
            }

            @Override
            public void onLost(Network network) {
                //网络断开
                super.onLost(network);
                refreshNetworkInfo();
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
            }
        };
        return callback;
    }

    /**
     * Called on the callback or receiver thread, and recomputes both values together under the
     * instance lock.
     */
    private synchronized void refreshNetworkInfo() {
        cachedNetworkType = computeNetworkType();
        cachedNetworkSubtype = readPhoneNetworkType();
    }

    /**
     * On API 24 and up with READ_PHONE_STATE it calls the lookup(101) method, otherwise the
     * lookup(19) method, each on the telephony service with no arguments. A null result fails the
     * Integer unboxing before assignment, so the caught exception leaves -1.
     */
    private int readPhoneNetworkType() {
        int type = -1;
        Object telManager = deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return type;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && deviceInfo.hasPermission("android.permission.READ_PHONE_STATE")) {
                type = (Integer) ReflectHelper.invoke(telManager, ObfuscatedStrings.lookup(101), new Object[0]);
            } else {
                type = (Integer) ReflectHelper.invoke(telManager, ObfuscatedStrings.lookup(19), new Object[0]);
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return type;
    }

    private void registerBroadcastReceiver() {
        // The fallback listener refreshes only on the connectivity-change action. It is registered
        // through ReflectHelper on the stored context, and a failed registration is ignored, so
        // values already cached are then not refreshed.
        connectionReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                try {
                    String action = intent.getAction();
                    if (action.equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
                        refreshNetworkInfo();
                    }
                } catch (Throwable t) {
                    MobLog.getInstance().warn(t);
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        try {
            ReflectHelper.invokeWithTypes(context, "registerReceiver", new Object[]{connectionReceiver, filter},
                    new Class[]{BroadcastReceiver.class, IntentFilter.class});
        } catch (Throwable t) {
        }
    }

    /**
     * Returns "none" without ACCESS_NETWORK_STATE, without a connectivity service, with no active
     * or no available network, or on an exception. Known types map to fixed labels, and any other
     * type becomes its decimal string, e.g. type 17 gives "17".
     */
    private String computeNetworkType() {
        try {
            if (deviceInfo.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                Object connManager = deviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connManager == null) {
                    return "none";
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) connManager;
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                    int type = activeNetInfo.getType();
                    switch (type) {
                        case ConnectivityManager.TYPE_MOBILE:
                            // The mobile checks run in order, so a subtype that more than one
                            // check accepts gets the first matching label. A mobile network that
                            // no check recognises is reported as "2G".
                            if (is5G()) {
                                return "5G";
                            }
                            if (is4G()) {
                                return "4G";
                            }
                            if (is3G()) {
                                return "3G";
                            }
                            return "2G";
                        case ConnectivityManager.TYPE_WIFI:
                            return "wifi";
                        case ConnectivityManager.TYPE_WIMAX:
                            return "wimax";
                        case ConnectivityManager.TYPE_ETHERNET:
                            return "ethernet";
                        case ConnectivityManager.TYPE_BLUETOOTH:
                            return "bluetooth";
                        case ConnectivityManager.TYPE_DUMMY:
                            return "dummy";
                        default:
                            return String.valueOf(type);
                    }
                } else {
                    return "none";
                }
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return "none";
    }

    private boolean is5G() {
        //华为的5g类型判断
        if (isHuaweiNrConnected()) {
            return true;
        }
        if (isNrConnected()) {
            return true;
        }
        //网络类型为20时视为5G
        return isNetworkType20();
    }

    /**
     * 华为手机的5g判断
     */
    private boolean isHuaweiNrConnected() {
        // Applies only with READ_PHONE_STATE, a manufacturer string containing one of three
        // capitalisations of one brand name, and API 29 or higher. It reads a service-state object
        // through the lookup(129) method and accepts when that object's lookup(131) value is 20.
        // Any failure is logged and gives false.
        try {
            if (deviceInfo.hasPermission("android.permission.READ_PHONE_STATE")) {
                String manufacturer = deviceInfo.getManufacturer();
                if (TextUtils.isEmpty(manufacturer) || (!manufacturer.contains("huawei") && !manufacturer.contains("Huawei") && !manufacturer.contains("HUAWEI"))) {
                    return false;
                }
                Object telephonyManager = deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    return false;
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    Object serviceState = ReflectHelper.invoke(telephonyManager, ObfuscatedStrings.lookup(129), new Object[0]);
                    int id = (Integer) ReflectHelper.invoke(serviceState, ObfuscatedStrings.lookup(131), new Object[0]);
                    if (id == 20) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return false;
    }

    private boolean isNrConnected() {
        // Requires READ_PHONE_STATE and API 26 or higher. It reads the same service-state object
        // as isHuaweiNrConnected but accepts when its lookup(130) value is 3. Exceptions are
        // swallowed without logging and give false.
        try {
            if (deviceInfo.hasPermission("android.permission.READ_PHONE_STATE")
                    && Build.VERSION.SDK_INT >= 26) {
                Object telephonyManager = deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    return false;
                }
                Object serviceState = ReflectHelper.invoke(telephonyManager, ObfuscatedStrings.lookup(129), new Object[0]);
                int id = (Integer) ReflectHelper.invoke(serviceState, ObfuscatedStrings.lookup(130), new Object[0]);
                if (id == 3) {
                    return true;
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }

    private boolean isNetworkType20() {
        // Reads the same subtype integer as the fallback branch of readPhoneNetworkType and
        // accepts only 20. A missing service or a failed call gives false.
        Object telManager = deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return false;
        }
        try {
            int subType = (Integer) ReflectHelper.invoke(telManager, ObfuscatedStrings.lookup(19), new Object[0]);
            if (subType == 20) {
                return true;
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return false;
    }

    /**
     * 当前是否为4G网络
     */
    @SuppressWarnings("checkstyle:BooleanExpressionComplexity")
    private boolean is4G() {
        // Accepts only when the lookup(19) subtype equals TelephonyManager.NETWORK_TYPE_LTE; a
        // missing service or a failed call gives false.
        Object telManager = deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return false;
        }
        try {
            int subType = (Integer) ReflectHelper.invoke(telManager, ObfuscatedStrings.lookup(19), new Object[0]);
            if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                return true;
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return false;
    }

    /**
     * 当前是否为3G网络
     */
    private boolean is3G() {
        // Accepts the fixed set of subtype constants listed in the switch. Any other value, a
        // missing telephony service or an exception gives false.
        Object telManager = deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return false;
        }
        try {
            int subType = (Integer) ReflectHelper.invoke(telManager, ObfuscatedStrings.lookup(19), new Object[0]);
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true;
                default:
                    break;
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return false;
    }

}
