package cn.lorleren.app.model.home.entity;

/**
 * One cell of a menu grid: label, icon resource and the id that the grid's click switch routes on.
 */
public class MenuEntity {

    private String name;
    private int icon;
    private int id;

    public MenuEntity(String name, int icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
