/*
 * Wraps an ArrayList of FaultRecordEntity that stays null until setItems is called.
 */
package cn.lorleren.app.model.home.entity;

import java.util.ArrayList;

/**
 *
 * 描述:(记录response实体类)
 */
public class ResFaultRecords {
    private ArrayList<FaultRecordEntity> items;

    public ArrayList<FaultRecordEntity> getItems() {
        return items;
    }

    public void setItems(ArrayList<FaultRecordEntity> items) {
        this.items = items;
    }
}
