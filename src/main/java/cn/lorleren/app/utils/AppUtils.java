/*
 * Small static helpers over Android services: dialing a number, checking connectivity, a once-only
 * flag per guide kept in preferences, and reading the installed version code. They share no state,
 * and each takes the Context it needs.
 */
package cn.lorleren.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.valrimex.city.utils.PreferenceUtil;

public class AppUtils {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // This flag is needed when context is not an Activity, because a non-Activity context
        // cannot start an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no connectivity service, the method reports no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True the first time it is asked for a given guide (1 main, 2 open door, 4 health), false
     * from then on.
     */
    public static boolean isFirstInstallation(Context context, int guide) {
        String key = "first_installation_" + guide;
        // Boolean.TRUE.equals treats a null or non-Boolean stored value as not yet shown.
        if (Boolean.TRUE.equals(PreferenceUtil.getObject(context, key, false))) {
            return false;
        }
        // The flag is stored before returning, so a second call for guide 2 gives false even if
        // the guide was never actually displayed.
        PreferenceUtil.putObject(context, key, true);
        return true;
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
