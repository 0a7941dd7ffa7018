/*
 * Stores app data in two private SharedPreferences files and defines the key names callers use for
 * them. The config file SP_NAME backs most methods and holds values in two different encodings:
 * Java-serialized objects as Base64 text through putObject and getObject, and fastjson text
 * through putEntityByJSON and getEntityFromJson, so a key must be read by the pair that wrote it.
 * The login file spMy_NAME holds plain strings through putinfo and getinfo. Both handles are
 * cached in static fields on first use, and every write uses commit(), which writes synchronously.
 */
package com.valrimex.city.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cn.lorleren.sdk.util.DebugLog;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 本地存储工具类
 *
 */
public class PreferenceUtil {

    //xx.xml的别名
    public final static String SP_NAME = "xfc_city_config";
    /**
     * Name of the second file, which only putinfo and getinfo read and write.
     */
    public final static String spMy_NAME = "xfc_city_Login";

    /**
     * Cached handle to the SP_NAME file; null until the first method that opens it runs, after
     * which every method here reuses it.
     */
    private static SharedPreferences sp;
    /**
     * Cached handle to the spMy_NAME file, opened lazily by putinfo or getinfo.
     */
    private static SharedPreferences spMy;

    /*常用配置*/
    public static final String KEY_USUAL_CONFIG = "key_usual_config";
    /*用户登录后信息*/
    public static final String KEY_INFO = "key_info";
    public static final String KEY__USERINFO = "userinfo_key";
    public static final String KEY_LAST_OPEN_VERSION = "last_open_version";
    public static final String TOKEN_LAST_OPEN = "token_last_open";

    /* 通过user_cm 进入 活体识别或者密码输入界面 是否进入 设置界面 的标志 */
    public static final String SET_PWD_MAIN = "set_pwd_main";
    //用户cmid
    public static final String USER_CMID = "user_cmid";
    //身份证
    public static final String IDCARD_ID = "idcard_id";
    //小区id
    public static final String COMMUNITY_ID = "community_id";
    public static final String COMMUNITY_INFO = "community_info";

    //置顶门禁key
    public static final String KEY_CUR_GATA_KEY = "xfc_last_gata_key";
    //置顶楼栋key
    public static final String KEY_CUR_Unit_KEY = "xfc_last_building_key";
    //置顶小区key
    public static final String KEY_CUR_ESTATE_KEY = "xfc_last_estate_key";
    //置顶手环key
    public static final String KEY_CUR_BRACELET_KEY = "xfc_last_bracelet_key";

    public static final String KEY_KEY_LIST = "xfc_key_list";
    public static final String KEY_COMMUNITY_LIST = "key_community_order";
    //key的排序
    public static final String KEY_DOOR_ORDER = "key_door_order";

    public static final String KEY_DOOR_LIST = "key_door_list_info";

    public static final String KEY_CUR_GATEDOOR_ID = "key_cur_gatedoor_id";
    public static final String KEY_CUR_SMALLDOOR_ID = "key_cur_smalldoor_id";
    public static final String KEY_ID_GATA = "key_id_gata";

    //健康体征数据信息
    public static final String DBP_DATA = "dbp_data";//舒张压
    public static final String DISTANCE = "distance";
    public static final String CALORIE = "calorie";
    public static final String SPO2_DATA = "spo2_data";
    public static final String BLOOD_GLUCOSE = "blood_glucose";
    public static final String TEMPERATURE_DATA = "temperature_data";
    public static final String HEART_RATE_DATA = "heart_rate_data";//动态心率
    public static final String SBP_DATA = "sbp_data";//收缩压
    public static final String PULSE_DATA = "pulse_data";

    public static final String BLE_NAME = "ble_name";
    public static final String BLE_MAC = "ble_mac";
    public static final String AID = "aid";

    public static final String PASSWD = "passwd";
    public static final String SAVEPASSWD = "savepasswd";

    public static final String PUSH_DID = "push_did";
    public static final String PUSH_DOOR = "push_door";
    public static final String OPEN_ID_DOOR = "open_id_door";

    public static final String KEY_IS_SHOW_FACE_DIALOG_KEY = "xfc_is_show_face_dialog_key";

    public final static String PHONE_NO = "phone_no";
    public final static String PWD_NO = "phone_no";
    //环信ID与密码
    public final static String HX_ID = "hx_id";
    public final static String HX_PASSWORD = "hx_password";

    public final static String PHONE_RESULT = "phone_result";
    public final static String JPUSH_ID = "jpush_id";
    public final static String JPUSH_NOTICE_STATE = "noticeState";

    //最后的一个更新服务器版本
    public static final String UPDATE_LATEST_VERSION = "updata_latest_version";
    //上一个版本名称
    public static final String LAST_VERSION_NAME = "last_version_name";
    //是否强制更新字段
    public static final String UPDATE_IS_REQUIRED = "update_is_required";
    //下载地址
    public static final String DOWNLOAD_URL = "download_url";
    public static final String UPDATA_DOWNLOAD_INFO = "updata_download_info";

    public static final String RANDOM_PASSWORD = "random_password";

    public static final String PHONE_NO_LIST = "phone_no_list";
    //住户绑定 传值是哪张图片的id
    public static final String WHICH_IMAGE = "which_image";
    public static final String ESTATE_NAME = "estate_name";
    public static final String NAME = "name";
    public static final String D_RESULT = "d_result";
    public static final String IF_SET_PASSWORD = "if_set_password";
    public static final String GC_PHONE = "gc_phone";
    public static final String HEART_RATE = "heart_rate";
    public static final String GENDER = "gender";
    public static final String AVATAR = "avatar";
    public static final String ADDRESS = "address";
    public static final String TOKEN = "token";
    public static final String THE_MATTER = "the_matter";
    //信息消息详情
    public static final String MESSAGE_DETAIL = "message_detail";
    public static final String SHOW_MESSAGE = "show_message";
    //首页是否第一次进入
    public static final String FIRSTIN = "FIRSTIN";
    //是否为缓存存储的商品列表
    public static final String CACHE_SHOP_ITEM  = "cache_shop_item";
    //缓存当前商品列表
    public static final String CACHE_CURRENT_SHOP_ITEM  = "cache_current_shop_item";
    //健康体征首页当前的页数
    public static final String KEY_HEALTH_PAGE_NUMBER="health_page_number";
    public static final String KEY_WX_USER_INFO="key_wx_user_info";
    /**
     * 存储缓存的Object对象
     *
     * @param mContext 上下文
     * @param key      键
     * @param object   值
     */
    public static boolean putObject(Context mContext, String key, Object object) {
        // Opens the config file once; the same lazy check appears in each method that uses sp.
        if (sp == null)
            sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Throws IllegalArgumentException for a null or empty key before anything is written.
        paraCheck(sp, key);
        // A null object is stored as an empty string, which getObject turns back into its default
        // value because an empty stream has no serialization header.
        if (object == null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, "");
            return editor.commit();
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // The object must implement Serializable; otherwise writeObject throws
            // NotSerializableException, an IOException, and the method returns false without
            // changing the file.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Flag 0 is Base64.DEFAULT, which may insert line breaks; getObject decodes with the same
        // flag, so the two stay compatible.
        String objectBase64 = new String(Base64.encode(baos.toByteArray(), 0));
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, objectBase64);
        // Returns the result of commit(), true only if the value was written to disk.
        return editor.commit();
    }

    /**
     * Writes to the login file, not the config file, and ignores the result of commit().
     */
    public static void putinfo(Context mContext, String key, String vaule) {
        if (spMy == null)
            spMy = mContext.getSharedPreferences(spMy_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spMy.edit();
        editor.putString(key, vaule);
        editor.commit();
    }


    /**
     * Reads from the login file only; de comes back when the key is absent.
     */
    public static String getinfo(Context mContext, String key, String de) {
        if (spMy == null)
            spMy = mContext.getSharedPreferences(spMy_NAME, Context.MODE_PRIVATE);
        return spMy.getString(key, de);
    }

    /**
     * Returns the same cached config handle the helpers use, so direct edits through it share
     * their keys.
     */
    public static SharedPreferences getInstance(Context context) {
        if (sp == null)
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    /**
     * 通过fastJson获取实体对象
     */
    public static <T> T getEntityFromJson(Context context, @NonNull String key, Class<T> tClass) {
        if (sp == null)
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key gives null rather than a default instance.
        String jsonStr = sp.getString(key, null);
        if (jsonStr == null) return null;
        // Logs the raw JSON before parsing.
        DebugLog.LogE(jsonStr);
        // Keys read here must have been written by putEntityByJSON, since putObject stores Base64
        // text rather than JSON.
        return JSON.parseObject(jsonStr, tClass);
    }


    /**
     * 用fastJSON存储数据
     *
     * @param mContext mContext
     * @param key      file key
     * @param value    存储的对象
     */
    public static void putEntityByJSON(Context mContext, @NonNull String key, Object value) {
        if (sp == null)
            sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // fastjson needs no Serializable here, unlike putObject.
        String jsonStr = JSON.toJSONString(value);
        // Unlike putObject, skips the key check and discards the result of commit().
        sp.edit().putString(key, jsonStr).commit();
    }

    /**
     * 获取缓存的Object对象
     *
     * @param mContext     上下文
     * @param key          键
     * @param defaultValue 默认值
     */
    public static Object getObject(Context mContext, String key,
                                   Object defaultValue) {
        if (sp == null)
            sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        paraCheck(sp, key);
        // A missing key reads as an empty string, which decodes to zero bytes.
        String objectBase64 = sp.getString(key, "");
        byte[] base64Bytes = Base64.decode(objectBase64.getBytes(), 0);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        try {
            // The ObjectInputStream constructor reads the stream header, so empty or
            // non-serialized data fails here with an IOException such as EOFException or
            // StreamCorruptedException.
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The caller must cast the result; a stored class that this app cannot load raises
            // ClassNotFoundException.
            return ois.readObject();
        } catch (StreamCorruptedException e) {
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        // Each failure above ends here with defaultValue and without logging.
        return defaultValue;
    }

    /**
     * Removes the key from the config file only; keys written by putinfo stay in the login file.
     */
    public static void delete(Context mContext, String key) {
        if (sp == null)
            sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }

    /**
     * Rejects a null handle, or a null or empty key, with an IllegalArgumentException that carries
     * no message.
     */
    private static void paraCheck(SharedPreferences sp, String key) {
        if (sp == null) {
            throw new IllegalArgumentException();
        }
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException();
        }
    }

}
