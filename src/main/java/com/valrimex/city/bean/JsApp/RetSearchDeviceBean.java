/*
 * Holds the answer to a scan: a user id and one entry for each bracelet found, giving its number
 * and bind state. There are only setters, so values are filled in here and leave only through the
 * fields themselves.
 */
package com.valrimex.city.bean.JsApp;

import java.util.List;

/**
 * Answer of type 5: the bracelets found by the scan.
 */
public class RetSearchDeviceBean {
    private String user_id;
    private List<EquipmentListBean> equipmentList;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setEquipmentList(List<EquipmentListBean> equipmentList) {
        this.equipmentList = equipmentList;
    }

    /**
     * One bracelet found by the scan. Its bind state stays the text "0" or "1" rather than a
     * boolean, so whoever reads it compares strings.
     */
    public static class EquipmentListBean {
        private String equipmentNo;
        /** "0" not bound, "1" bound. */
        private String equipmentBindState;

        public void setEquipmentNo(String equipmentNo) {
            this.equipmentNo = equipmentNo;
        }

        public void setEquipmentBindState(String equipmentBindState) {
            this.equipmentBindState = equipmentBindState;
        }
    }
}
