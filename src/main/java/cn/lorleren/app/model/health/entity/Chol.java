/*
 * Holds one chol reading: the value as text, exactly as stored, plus two integer flags,
 * chol_normal and is_normal, whose codes this class keeps without interpreting.
 */
package cn.lorleren.app.model.health.entity;

public class Chol {
    /**
     * chol : 4.7
     * chol_normal : 0
     * is_normal : 1
     */

    private String chol;
    private int chol_normal;
    private int is_normal;

    public void setChol(String chol) {
        this.chol = chol;
    }

    public void setChol_normal(int chol_normal) {
        this.chol_normal = chol_normal;
    }

    public void setIs_normal(int is_normal) {
        this.is_normal = is_normal;
    }

    public String getChol() {
        return chol;
    }

    public int getChol_normal() {
        return chol_normal;
    }

    public int getIs_normal() {
        return is_normal;
    }
}
