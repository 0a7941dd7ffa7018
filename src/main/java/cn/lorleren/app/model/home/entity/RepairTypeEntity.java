package cn.lorleren.app.model.home.entity;

/**
 * One repair type of the report screen: its type code, icon, title and description.
 */
public class RepairTypeEntity {
    private int type;
    private int icon;
    private String title;
    private String des;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
