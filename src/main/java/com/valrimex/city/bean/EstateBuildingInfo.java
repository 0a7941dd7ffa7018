/*
 * Describes buildings the same nested way: data wraps another instance whose building_list holds
 * one entry per building, with its id, name and unit, floor and house counts.
 */
package com.valrimex.city.bean;

import java.io.Serializable;
import java.util.List;

public class EstateBuildingInfo implements Serializable{
    public EstateBuildingInfo data;
    public List<EstateBuildingInfo> building_list;
    public int building_id;
    public String building_name;
    public int building_unit_count;
    public int building_floor_count;
    public int house_count;

    @Override
    public String toString() {
        // Recurses into data and each building_list entry.
        return "EstateBuildingInfo{" +
                "data=" + data +
                ", building_list=" + building_list +
                ", building_id=" + building_id +
                ", building_name='" + building_name + '\'' +
                ", building_unit_count=" + building_unit_count +
                ", building_floor_count=" + building_floor_count +
                ", house_count=" + house_count +
                '}';
    }
}
