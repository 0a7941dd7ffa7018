/*
 * Describes houses: data wraps another instance whose houses list holds one entry per house. It is
 * Serializable, so nested instances and the list must serialize too.
 */
package com.valrimex.city.bean;

import java.io.Serializable;
import java.util.List;

public class EstateBuildingHouseInfo implements Serializable {
    public EstateBuildingHouseInfo data;
    public List<EstateBuildingHouseInfo> houses;
    public int house_id;
    public String house_no;
    public String house_type;
    public String house_area;
    public int building_unit;
    public String house_owner_mobile;

    @Override
    public String toString() {
        // Leaves building_unit and house_owner_mobile out of the text.
        return "EstateBuildingHouseInfo{" +
                "data=" + data +
                ", houses=" + houses +
                ", house_id=" + house_id +
                ", house_no='" + house_no + '\'' +
                ", house_type='" + house_type + '\'' +
                ", house_area='" + house_area + '\'' +
                '}';
    }
}
