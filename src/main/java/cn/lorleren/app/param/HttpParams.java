/*
 * Builds the common request fields and their signature. addGeneralParam adds login fields when a
 * user is present, then fixed client fields, the device token and a timestamp in seconds, all into
 * the caller's map. It then calls to_php to sign every entry added so far and stores the digest as
 * "sign". The map is changed in place, so callers must pass a mutable map and add their own fields
 * before calling.
 */
package cn.lorleren.app.param;

import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class HttpParams {
    /**
     * Unix time in whole seconds: 1700000000999 ms gives "1700000000".
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static void addGeneralParam(Map<String, Object> mapParam) {
 try {
     if (null != UserUtils.getUserInfo()) {
         // Login fields are added when the user is logged in or a token exists; parseInt needs
         // user_id to be decimal text.
         if (UserUtils.isLogin() || null != UserUtils.getUserInfo().getToken()) {
             mapParam.put("token", UserUtils.getUserInfo().getToken());

             mapParam.put("user_id", UserUtils.getUserInfo().getUser_id());
             mapParam.put("accountId", Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
         }
     }
 }catch (NullPointerException e){
     e.printStackTrace();
 }
        mapParam.put("mac","262626262626");
        mapParam.put("os", "android");
        mapParam.put("flag","APP");
        mapParam.put("ver", "0.24");
        mapParam.put("client_id", "19");

        String deviceToken = StrUtil.getDeviceId(App.mInst);
        if (null != deviceToken) {
            mapParam.put("device_token", deviceToken);
        }
        mapParam.put("v", "1.0");
        mapParam.put("ts", timeStamp());
        mapParam.put("channel_id", "123456");
        mapParam.put("brand_code", "a60f7a13-139b-4cd2-8601-03a51fafb251");

        // Signing runs after all other fields are in and before "sign" itself is put, so the
        // digest covers every field except sign.
        String signStr = to_php(mapParam);
        mapParam.put("sign", signStr);

        //TreeMap实现原理是红黑树（自平衡的排序二叉树）
        JSONObject jsonObjTwo = new JSONObject(mapParam);
        Iterator<String> iteratorKeysTwo = jsonObjTwo.keys();
        SortedMap<String, Object> mapTwo = new TreeMap<String, Object>();
        while (iteratorKeysTwo.hasNext()) {
            String key = iteratorKeysTwo.next().toString();
            mapTwo.put(key, jsonObjTwo.opt(key));
        }
    }

    public static String to_php(Map<String, Object> mapParam) {
        //把MAP放到JSONObject 里面

        JSONObject jsonObj = new JSONObject(mapParam);

        Iterator<String> iteratorKeys = jsonObj.keys();


        String SignOne = "";

        SortedMap<String, Object> map = new TreeMap<String, Object>();
        // Strings and Integers are kept as they are. Any other value, including null (which fails
        // instanceof), is stored as its Gson JSON text, or as "" when null.
        for (Map.Entry<String, Object> entry : mapParam.entrySet()) {
            if (entry.getValue() instanceof String || entry.getValue() instanceof Integer) {

                map.put(entry.getKey().toString(), entry.getValue() == null ? "" : entry.getValue());

            } else {

                String json = new Gson().toJson(entry.getValue());
                map.put(entry.getKey().toString(), entry.getValue() == null ? "" : json);
            }
        }

        Iterator titer = map.entrySet().iterator();
        while (titer.hasNext()) {
            Map.Entry ent = (Map.Entry) titer.next();
            String keyt = ent.getKey().toString();
            String valuet = ent.getValue().toString();
            // Key and value are joined in ascending key order, so {b=2, a="x"} gives "axb2". That
            // string is hashed as the MD5 of APPKey + "axb2" + APPKey.
            SignOne = SignOne + keyt + valuet;
        }

        return Md5Utils.getMd5Value(NetConfig.APPKey + SignOne + NetConfig.APPKey);
    }

}
