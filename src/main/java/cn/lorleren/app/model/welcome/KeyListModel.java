/*
 * Fetches the logged-in user's community key list from the server, keeps it in infoList and caches
 * it in preferences under "xfc_key_list". When it is created with the welcome activity, the fetch
 * runs at once, and its callbacks open the main or login screen and finish the welcome screen. The
 * private lookup helpers read infoList through getAdapterData, which falls back to the cached list
 * when nothing is in memory.
 */
package cn.lorleren.app.model.welcome;

import android.app.Activity;
import android.content.Intent;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.NoBindingBaseModel;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyListModel extends NoBindingBaseModel {
    /**
     * Community entries, each carrying its own key_list of keys; filled by a successful fetch or
     * lazily from the cache.
     */
    List<KeyInfo> infoList = new ArrayList<>();

    public KeyListModel(Activity context) {
        super(context);
        // Only the welcome screen triggers the network fetch; any other host starts with an empty
        // list.
        if (context instanceof WelcomeActivity) {
            getKeyData();
        }
    }

    /**
     * Returns the same infoList instance and fills it from the cache only while it is empty. A
     * missing cache leaves it empty rather than null.
     */
    private List<KeyInfo> getAdapterData() {
        if (infoList == null || infoList.size() <= 0) {
            List<KeyInfo> list = (List<KeyInfo>) PreferenceUtil.getObject(App.getInst(), "xfc_key_list", null);
            if (list != null) {
                infoList.addAll(list);
            }
        }
        return infoList;
    }


    /**
     * When logged in, sends biz, aid (the user id) and the general params, and parses the reply as
     * KeyInfo on callback. Otherwise it skips the request and the cache update and goes straight
     * to the main screen.
     */
    private void getKeyData() {
        if (UserUtils.isLogin()) {
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "account_1st_community_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);
            String url = "https://api.example";
            new HttpUtil(url).getObjectBean(param, KeyInfo.class, new HttpUtilInterface<KeyInfo>() {
                @Override
                public void backSuccess(KeyInfo keyInfo) {
                    // Clearing first makes each reply replace the list rather than append to it. A
                    // null reply, data or community_list leaves it empty, and that empty list is
                    // still cached below, overwriting any earlier cache.
                    infoList.clear();
                    if (keyInfo != null) {
                        if (keyInfo.data != null) {
                            List<KeyInfo> list = keyInfo.data.community_list;
                            if (list != null) {
                                infoList.addAll(list);
                            }
                        }
                    }
                    // The caching on the next line still runs after finish(), because finish()
                    // does not end this method.
                    if (context instanceof WelcomeActivity) {
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.finish();
                    }
                    PreferenceUtil.putObject(App.getInst(), "xfc_key_list", infoList);
                }

                @Override
                public void backFail(int code, String msg) {
                    // A server-side failure on the welcome screen sends the user to login.
                    // backAbnormal shows a toast and opens MainActivity, which reads the cached list.
                    if (context instanceof WelcomeActivity) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        context.finish();
                    }
                }

                @Override
                public void backAbnormal(int code) {
                    // The toast is shown whatever the host activity is; only the navigation is
                    // limited to the welcome screen.
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                    if (context instanceof WelcomeActivity) {
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.finish();
                    }
                }
            });
        } else {
            showProgressDialog("加载中...");
            context.startActivity(new Intent(context, MainActivity.class));
            context.finish();

        }
    }

    /**
     * Returns null when nothing has been stored under this preference key.
     */
    private KeyInfo getLastBuildingKeyInfo() {
        return (KeyInfo) PreferenceUtil.getObject(App.getInst(), "xfc_last_building_key", null);
    }

    private KeyInfo getLastGataKeyInfo() {
        return (KeyInfo) PreferenceUtil.getObject(App.getInst(), "xfc_last_gata_key", null);
    }

    /**
     * Linear scan that returns the first entry whose community_id matches, or null if none does.
     * For example, with ids [5, 7] and an argument of 7, it returns the second entry.
     */
    private KeyInfo getKeyInfoByCommunityId(int commuintyId) {
        List<KeyInfo> keyInfoList = getAdapterData();
        if (keyInfoList != null) {
            if (keyInfoList.size() > 0) {
                for (int i = 0; i < keyInfoList.size(); i++) {
                    KeyInfo mCommuniteInfo = keyInfoList.get(i);
                    if (commuintyId == mCommuniteInfo.community_id) {
                        return mCommuniteInfo;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Counts community entries, not keys, so a community with an empty key_list still yields true.
     */
    private boolean hasKey() {
        List<KeyInfo> keyInfoList = getAdapterData();
        if (keyInfoList != null) {
            if (keyInfoList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts keys whose key_status is 2 across every community's key_list, skipping null lists.
     * For example, community A with statuses [1, 2] and community B with a null list gives a count
     * of 1, so the result is true.
     */
    private boolean hasCanUseKey() {
        List<KeyInfo> keyInfoList = getAdapterData();
        if (keyInfoList != null) {
            if (keyInfoList.size() > 0) {
                int canUseKeyCount = 0;
                for (int i = 0; i < keyInfoList.size(); i++) {
                    KeyInfo mCommuniteInfo = keyInfoList.get(i);
                    List<KeyInfo> key_list = mCommuniteInfo.key_list;
                    if (key_list != null) {
                        if (key_list.size() > 0) {
                            for (int j = 0; j < mCommuniteInfo.key_list.size(); j++) {
                                KeyInfo keyInfo = mCommuniteInfo.key_list.get(j);
                                if (keyInfo.key_status == 2) {
                                    canUseKeyCount++;
                                }
                            }
                        }
                    }
                }
                if (canUseKeyCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }

}
