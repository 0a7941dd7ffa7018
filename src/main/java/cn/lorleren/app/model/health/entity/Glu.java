/*
 * Holds one blood_glucose reading: the value as text, two integer flags, and an int types code
 * with its types_name text. In the sample, types 1 is paired with one types_name.
 */
package cn.lorleren.app.model.health.entity;

public class Glu {
    /**
     * blood_glucose : 1.24
     * blood_glucose_normal : 0
     * is_normal : 1
     * types : 1
     * types_name : 空腹
     */

    private String blood_glucose;
    /**
     * Int flags read 0 when never set, so an unset flag cannot be told apart from a stored 0.
     */
    private int blood_glucose_normal;
    private int is_normal;
    /**
     * types and types_name are independent fields; nothing here keeps them consistent.
     */
    private int types;
    private String types_name;

    public void setBlood_glucose(String blood_glucose) {
        this.blood_glucose = blood_glucose;
    }

    public void setBlood_glucose_normal(int blood_glucose_normal) {
        this.blood_glucose_normal = blood_glucose_normal;
    }

    public void setIs_normal(int is_normal) {
        this.is_normal = is_normal;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setTypes_name(String types_name) {
        this.types_name = types_name;
    }

    public String getBlood_glucose() {
        return blood_glucose;
    }

    public int getBlood_glucose_normal() {
        return blood_glucose_normal;
    }

    public int getIs_normal() {
        return is_normal;
    }

    public int getTypes() {
        return types;
    }

    public String getTypes_name() {
        return types_name;
    }
}
