package cn.lorleren.app.model.home.entity;

/**
 * Reply of the record lists: items holds one page of records and the page count.
 */
public class FaultRecordBackInfoEntity {
    private FaultRecordItems items;

    public FaultRecordItems getItems() {
        return items;
    }

    public void setItems(FaultRecordItems items) {
        this.items = items;
    }
}
