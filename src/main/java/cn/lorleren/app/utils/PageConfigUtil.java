/*
 * Keeps a static key-to-flag table, filled from "key:value" strings and read through isShow.
 */
package cn.lorleren.app.utils;

import java.util.HashMap;
import java.util.List;

/**
 * @descript:页面配置信息返回处理
 */

public class PageConfigUtil {
    private static HashMap<String, Boolean> map = new HashMap<>();
    public static final String faceHealth="8d963876-5c6f-42dc-90c2-53f2b82bf335";
    public static final String tongue="8b6aa29f-4c2d-4ed3-a4d2-19db883a3dc2";
    /**
     *  设配返回值
     * @param data
     */
    public static void init(List<String> data){
        if(data==null){
            return;
        }
        for (String adData : data) {
            String[] temp=adData.split(":");
            // Entries without exactly one colon are skipped, only "1" means true, and a repeated
            // key keeps its last value. The table is never cleared, so keys from earlier calls
            // stay.
            if (temp.length==2){
                map.put(temp[0],temp[1].equals("1")?true:false);
            }
        }
    }

    /**
     * 是否显示
     * @param key
     * @return
     */
    public static boolean isShow(String key) {
        // Unknown keys report false.
        return  map.get(key)==null?false:map.get(key);
    }
}
