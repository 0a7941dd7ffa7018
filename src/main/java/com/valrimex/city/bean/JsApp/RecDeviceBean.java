package com.valrimex.city.bean.JsApp;

/**
 * Type 3: the bracelet the page picked from the scan result, by its name.
 */
public class RecDeviceBean {
    private ParameterBean parameter;

    public ParameterBean getParameter() {
        return parameter;
    }

    public static class ParameterBean {
        private String equipmentNo;

        public String getEquipmentNo() {
            return equipmentNo;
        }
    }
}
