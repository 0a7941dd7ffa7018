package cn.lorleren.app.model.order.entity;

/**
 * A pay method row: its icon resource and name.
 */
public class PayTypeEntity {

    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
