/*
 * Holds a page count and two separate record lists, lists and list. Each list has its own
 * accessors, and setting one never changes the other.
 */
package cn.lorleren.app.model.home.entity;

import java.util.List;

public class FaultRecordItems {
    private int pages;
    private List<FaultRecordEntity> lists;
    private List<FaultRecordEntity> list;

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPages() {
        return pages;
    }

    public List<FaultRecordEntity> getList() {
        return list;
    }

    public void setLists(List<FaultRecordEntity> lists) {
        this.lists = lists;
    }

    public void setList(List<FaultRecordEntity> list) {
        this.list = list;
    }

    public List<FaultRecordEntity> getLists() {
        return lists;
    }
}
