/*
 * Adds the shared fields every request carries to a caller's parameter map, then signs it in
 * place. The token and user id are added when available, followed by fixed client fields, device
 * and push tokens, a seconds timestamp and the account id. All entries are then ordered by key and
 * joined as key-value text. That text is wrapped in the app key on both sides, and its MD5 is
 * stored as sign.
 */
package com.valrimex.city.param;

import com.valrimex.city.App;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class HttpParams {

    public HttpParams() {
    }

    /**
     * The time is in whole seconds; for example, 5,999 ms becomes "5".
     */
    public static String timeStamp(){
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static void addGeneralParam(Map<String, String> param) {
        String user_id = null;
        String token = null;

        try {
            // A NullPointerException from missing user info is caught, so the shared fields are
            // still added, just without token and user id.
            if (UserUtils.isLogin() || UserUtils.getUserInfo().getToken() != null) {
                token = UserUtils.getUserInfo().getToken();
                user_id = UserUtils.getUserInfo().getUser_id();

                param.put("token", token);
                param.put("user_id", user_id);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The account id falls back to "0" when the "aid" preference is unset.
        String aid =  PreferenceUtil.getObject(App.mInst,"aid","0").toString();
        //公共的参数列表
        param.put("mac", "262626262626");
        param.put("os", "android");
        param.put("ver", "0.0.20");
        param.put("client_id", "19");
        String deviceToken = StrUtil.getDeviceId(App.mInst);
        // device_token is left out entirely when no device id is available.
        if (deviceToken != null) {
            param.put("device_token", deviceToken);
        }
        param.put("jiguang_token", PreferenceUtil.getObject(App.getInst(), "jpush_id", "2").toString());
        param.put("v", "1.0");
        // ts is part of the signed text, so the signature changes every second.
        param.put("ts", timeStamp());
        param.put("channel_id", "123456");
        param.put("account_id", aid);

        // sort parameters by key; null values count as ""
        JSONObject jsonObj = new JSONObject(param);
        Iterator<String> iteratorKeys = jsonObj.keys();
        SortedMap<String, Object> map = new TreeMap();
        while (iteratorKeys.hasNext()) {
            String key = iteratorKeys.next().toString(); // key抓出来
            String vlaue;
            if (!jsonObj.isNull(key)) {
                vlaue = jsonObj.optString(key); // value也取出来  返回一个opt
            } else {
                vlaue = "";
            }
            map.put(key, vlaue);
        }

        // sign = md5(APPKey + key1value1key2value2... + APPKey)
        String SignOne = "";
        Iterator titer = map.entrySet().iterator();
        while (titer.hasNext()) {
            Map.Entry ent = (Map.Entry) titer.next();
            String keyt = ent.getKey().toString();
            String valuet = ent.getValue().toString();
            SignOne = SignOne + keyt + valuet;
        }

        String md5 = Md5Utils.getMd5Value(NetConfig.APPKey+SignOne+NetConfig.APPKey);
        param.put("sign",md5);

        JSONObject jsonObjTwo = new JSONObject(param);
        Iterator<String> iteratorKeysTwo = jsonObjTwo.keys();
        SortedMap<String, Object> mapTwo = new TreeMap();
        while (iteratorKeysTwo.hasNext()) {
            String key = iteratorKeysTwo.next().toString(); // key抓出来
            Object vlaue =jsonObjTwo.opt(key); // value也取出来  返回一个opt
            mapTwo.put(key, vlaue);
        }
    }
}
