/*
 * Pairs a float scae with a selection flag. The fields are public and also exposed through getters
 * and setters, and the constructor sets both.
 */
package cn.lorleren.app.model.health.entity;

public class DotBean {
    public float getScae() {
        return scae;
    }

    public void setScae(float scae) {
        this.scae = scae;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public float scae;
    public boolean isSelect;

    public DotBean(float scae, boolean isSelect) {
        this.scae = scae;
        this.isSelect = isSelect;
    }

}
