/*
 * Describes keys grouped by community in one self-nesting, Serializable type. data wraps another
 * KeyInfo whose community_list entries each carry community details, gate names and a key_list.
 * Each key_list entry carries the key's id, status, creation time, and its house, building and
 * holder fields. Three helpers summarize key_list by key_status.
 */
package com.valrimex.city.bean;

import java.io.Serializable;
import java.util.List;

public class KeyInfo implements Serializable {
    public KeyInfo data;
    public List<KeyInfo> community_list;

    public int community_id;
    public String community_name;
    public String community_province;
    public String community_city;
    public String community_area;

    public List<KeyInfo> key_list;
    public int key_id;
    public int key_status;

    public String key_create_time;
    public int house_id;
    public String house_no;

    public int building_id;
    public int building_unit;
    public String building_no;
    public String house_user_name;
    public String house_user_mobile;
    public String house_user_ower_mobile;
    public int house_user_type;

    public List<String> community_gates;

    /**
     * Returns true only when key_list is non-null, non-empty and every entry has key_status 1. For
     * example, statuses [1, 1] give true, [1, 2] give false, and an empty or null list gives
     * false. The loop checks every entry without stopping early.
     */
    public boolean isAllApplying() {
        boolean all_applying = true;
        if (key_list != null) {
            if (key_list.size() > 0) {
                for (int i = 0; i < key_list.size(); i++) {
                    KeyInfo keyInfo = key_list.get(i);
                    if (keyInfo.key_status != 1) {
                        all_applying = false;
                    }
                }
                if (all_applying) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same rule with status 3: [3, 3] gives true, [3, 1] gives false, and an empty or
     * null list gives false.
     */
    public boolean isAllFailKey() {
        boolean all_fail = true;
        if (key_list != null) {
            if (key_list.size() > 0) {
                for (int i = 0; i < key_list.size(); i++) {
                    KeyInfo keyInfo = key_list.get(i);
                    if (keyInfo.key_status != 3) {
                        all_fail = false;
                    }
                }
                if (all_fail) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one entry has status 2, as with [1, 2, 3]; a null or empty list
     * gives false. With [1, 3], this check and both all-status checks are all false.
     */
    public boolean hasCanUseKey() {
        boolean has_can_use_key = false;
        if (key_list != null) {
            if (key_list.size() > 0) {
                for (int i = 0; i < key_list.size(); i++) {
                    KeyInfo keyInfo = key_list.get(i);
                    if (keyInfo.key_status == 2) {
                        has_can_use_key = true;
                        break;
                    }
                }
            }
        }
        return has_can_use_key;
    }

    @Override
    public String toString() {
        // Leaves community_gates out of the text but recurses into data and both lists.
        return "KeyInfo{" +
                "data=" + data +
                ", community_list=" + community_list +
                ", community_id=" + community_id +
                ", community_name='" + community_name + '\'' +
                ", community_province='" + community_province + '\'' +
                ", community_city='" + community_city + '\'' +
                ", community_area='" + community_area + '\'' +
                ", key_list=" + key_list +
                ", key_id=" + key_id +
                ", key_status=" + key_status +
                ", key_create_time='" + key_create_time + '\'' +
                ", house_id=" + house_id +
                ", house_no='" + house_no + '\'' +
                ", building_id=" + building_id +
                ", building_unit=" + building_unit +
                ", building_no='" + building_no + '\'' +
                ", house_user_name='" + house_user_name + '\'' +
                ", house_user_mobile='" + house_user_mobile + '\'' +
                ", house_user_ower_mobile='" + house_user_ower_mobile + '\'' +
                ", house_user_type=" + house_user_type +
                '}';
    }
}
