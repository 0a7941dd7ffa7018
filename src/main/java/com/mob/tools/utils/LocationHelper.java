/*
 * Obtains one device location on demand, blocking the caller until a fix arrives, a timeout fires
 * or no provider can be used. getLocation first returns a copy of a fix taken within the last 5000
 * ms. Otherwise requestLocation parks the calling thread on this object's monitor while messages
 * on the "T-lct" handler thread run a chain: choose GPS or network, register the listener, and
 * schedule a timeout that falls back from GPS to network and then gives up. Each end of that chain
 * calls notifyWaiters, which wakes the caller to read pendingLocation. Callers are serialized by
 * the class lock, so one request at a time is in flight.
 */
package com.mob.tools.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.mob.tools.MobLog;
import com.mob.tools.ThreadHelper;

@SuppressLint("MissingPermission")
public class LocationHelper {

    private static LocationHelper instance;

    /**
     * Handed from the listener or handler thread to the waiting caller, and set back to null after
     * each read so the next request starts empty.
     */
    private Location pendingLocation;
    /**
     * The most recent fix and its wall-clock time in milliseconds; getCachedLocation serves copies
     * of it for 5000 ms.
     */
    private Location lastLocation;
    private long lastFixTime;
    private LocationManager locationManager;
    /**
     * Per-request timeouts in seconds. 0 disables that provider, a positive value schedules a
     * fallback after that many seconds, and a negative value enables the provider with no timeout,
     * so the caller waits until a fix arrives.
     */
    private int gpsTimeoutSec;
    private int networkTimeoutSec;
    /**
     * Message 0 starts provider selection, 1 ends the GPS attempt and 2 ends the network attempt.
     * Any exception still wakes the waiting caller, so a failed step does not leave it blocked.
     */
    private Handler handler = ThreadHelper.createHandler("T-lct", new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        selectProvider();
                        break;
                    case 1:
                        switchToNetwork();
                        break;
                    case 2:
                        onNetworkTimeout();
                        break;
                }
            } catch (Throwable t) {
                MobLog.getInstance().warn(t);
                notifyWaiters();
            }
            return false;
        }
    });

    private LocationHelper() {
    }

    /**
     * Lazily creates the shared instance with double-checked locking on the class.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Passes forceObtainNewLocation as false, so a fix under 5000 ms old may answer without a new
     * request.
     */
    public Location getLocation(Context context, int GPSTimeoutSec, int networkTimeoutSec, boolean useLastKnownLocation) {
        return getLocation(context, GPSTimeoutSec, networkTimeoutSec, useLastKnownLocation, false);
    }

    /**
     * Checks the cache once without locking and again under the class lock, so a caller that
     * queued behind another request gets that request's fix if it is still fresh, instead of
     * starting a second one. forceObtainNewLocation skips both checks.
     */
    public Location getLocation(Context context, int GPSTimeoutSec, int networkTimeoutSec, boolean useLastKnownLocation, boolean forceObtainNewLocation) {
        Location location = getCachedLocation(forceObtainNewLocation);
        if (location == null) {
            synchronized (LocationHelper.class) {
                location = getCachedLocation(forceObtainNewLocation);
                if (location == null) {
                    location = requestLocation(context, GPSTimeoutSec, networkTimeoutSec, useLastKnownLocation);
                }
            }
        }
        return location;
    }

    /**
     * Returns null without the fine-location permission, without a LocationManager, or when no fix
     * came and the last-known fallback is off or empty. Any exception is logged and also gives
     * null.
     */
    private Location requestLocation(Context context, int GPSTimeoutSec, int networkTimeoutSec, boolean useLastKnownLocation) {
        Location location = null;
        try {
            DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
            if (deviceInfo.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                this.gpsTimeoutSec = GPSTimeoutSec;
                this.networkTimeoutSec = networkTimeoutSec;
                if (locationManager == null) {
                    locationManager = (LocationManager) deviceInfo.getSystemService(Context.LOCATION_SERVICE);
                }
                if (locationManager == null) {
                    return null;
                }
                // 等待定位结果或超时后被唤醒
                synchronized (this) {
                    // The message is posted while this monitor is held, and notifyWaiters needs
                    // the same monitor, so no wake-up can run before wait() releases it and be
                    // lost. wait() has no timeout; only the handler chain or the listener ends it.
                    handler.sendEmptyMessageDelayed(0, 50L);
                    wait();
                }
                // Example: GPS timeout 10 and network timeout 0 with no fix. Message 1 arrives
                // after 10000 ms, switchToNetwork wakes the caller, pendingLocation is still null,
                // and with useLastKnownLocation the providers' last known positions are tried
                // instead.
                if (pendingLocation == null && useLastKnownLocation) {
                    pendingLocation = getLastKnownLocation();
                }
                if (pendingLocation != null) {
                    // Separate copies go to the cache and to the caller, so neither shares an
                    // object with the other.
                    lastLocation = new Location(pendingLocation);
                    lastFixTime = System.currentTimeMillis();

                    location = new Location(pendingLocation);
                    pendingLocation = null;
                }

            }
        } catch (Throwable t) {
            MobLog.getInstance().warn(t);
        }
        return location;
    }

    /**
     * Gives a copy only when not forced and the fix is at most 5000 ms old; a fix at time t is
     * returned at t+5000 but not at t+5001.
     */
    private Location getCachedLocation(boolean forceObtainNewLocation) {
        Location location = null;
        if (!forceObtainNewLocation) {
            if (lastLocation != null && System.currentTimeMillis() - lastFixTime <= 5000) {
                location = new Location(lastLocation);
            }
        }
        return location;
    }

    private void selectProvider() {
        // GPS is tried first. Network is tried only if GPS has a 0 timeout or is off on the
        // device, and if neither can be used the caller is woken at once with no fix.
        boolean enableGPS = gpsTimeoutSec != 0;
        boolean enableNetwork = networkTimeoutSec != 0;
        if (locationManager != null) {
            if (enableGPS && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestGpsUpdates();
            } else if (enableNetwork && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                requestNetworkUpdates();
            } else {
                notifyWaiters();
            }
        } else {
            notifyWaiters();
        }
    }

    //权限已由前面的逻辑判断是否满足
    private void requestGpsUpdates() {
        try {
            ReflectHelper.invokeWithTypes(locationManager, ObfuscatedStrings.lookup(124),
                    new Object[]{ObfuscatedStrings.lookup(122), 1000, 0, locationListener},
                    new Class[]{String.class, long.class, float.class, LocationListener.class});
            if (gpsTimeoutSec > 0) {
                handler.sendEmptyMessageDelayed(1, gpsTimeoutSec * 1000);
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
            handler.sendEmptyMessage(1);
        }
    }

    //权限已由前面的逻辑判断是否满足
    private void requestNetworkUpdates() {
        // Mirrors requestGpsUpdates with the provider name from lookup(123). Its timeout or a
        // failure sends message 2, which ends the request instead of falling back.
        try {
            ReflectHelper.invokeWithTypes(locationManager, ObfuscatedStrings.lookup(124),
                    new Object[]{ObfuscatedStrings.lookup(123), 1000, 0, locationListener},
                    new Class[]{String.class, long.class, float.class, LocationListener.class});
            if (networkTimeoutSec > 0) {
                handler.sendEmptyMessageDelayed(2, networkTimeoutSec * 1000);
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * 获取上次位置信息
     */
    private Location getLastKnownLocation() {
        // Calls the lookup(121) method with the lookup(122) provider, then with the lookup(123)
        // provider if the first gives null. Returns null if both do or a call throws.
        Location location = null;
        try {
            location = (Location) ReflectHelper.invoke(
                    locationManager,
                    ObfuscatedStrings.lookup(121),
                    ObfuscatedStrings.lookup(122));
            if (location == null) {
                location = (Location) ReflectHelper.invoke(
                        locationManager,
                        ObfuscatedStrings.lookup(121),
                        ObfuscatedStrings.lookup(123));
            }
        } catch (Throwable t) {
            MobLog.getInstance().error(t);
        }
        return location;
    }

    private void switchToNetwork() {
        if (locationManager != null) {
            // Ends the GPS registration before any network registration begins.
            locationManager.removeUpdates(locationListener);

            boolean enableNetwork = networkTimeoutSec != 0;
            if (enableNetwork && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                requestNetworkUpdates();
            } else {
                notifyWaiters();
            }
        }
    }

    /**
     * Ends the request with no fix; the listener is removed first so no update is delivered after
     * the caller has been woken.
     */
    private void onNetworkTimeout() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        notifyWaiters();
    }

    /**
     * Wakes the caller blocked in requestLocation; with no thread waiting, notifyAll has no
     * effect.
     */
    private void notifyWaiters() {
        try {
            synchronized (this) {
                notifyAll();
            }
        } catch (Throwable t) {
            MobLog.getInstance().warn(t);
        }
    }

    private LocationListener locationListener = new LocationListener() {
        /** 位置更改时回调 */
        public void onLocationChanged(Location location) {
            // Runs when either provider reports. Removing messages 1 and 2 cancels the pending
            // timeout so it cannot later remove updates or wake a different request. The finally
            // block wakes the caller even if storing the fix fails.
            try {
                handler.removeMessages(1);
                handler.removeMessages(2);
                locationManager.removeUpdates(this);
                // The cache is updated here as well as in requestLocation, which later sets
                // lastFixTime again.
                pendingLocation = new Location(location);
                lastLocation = new Location(location);
                lastFixTime = System.currentTimeMillis();
            } catch (Throwable t) {
                MobLog.getInstance().warn(t);
            } finally {
                notifyWaiters();
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            //GPS状态更改时回调
        }

        public void onProviderEnabled(String provider) {
            //GPS启用时回调
        }

        public void onProviderDisabled(String provider) {
            //GPS禁用时回调
        }
    };
}
