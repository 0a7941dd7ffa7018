/*
 * Holds one ecg record: heart_rate and two integer flags, heart_rate_normal and is_normal. All
 * three are plain ints that read 0 when never set, and no checks or conversions are applied.
 */
package cn.lorleren.app.model.health.entity;

public class Ecg {
    /**
     * heart_rate : 139
     * heart_rate_normal : 1
     * is_normal : 0
     */

    private int heart_rate;
    private int heart_rate_normal;
    private int is_normal;

    public int getIs_normal() {
        return is_normal;
    }

    public void setIs_normal(int is_normal) {
        this.is_normal = is_normal;
    }

    public void setHeart_rate(int heart_rate) {
        this.heart_rate = heart_rate;
    }

    public int getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate_normal(int heart_rate_normal) {
        this.heart_rate_normal = heart_rate_normal;
    }

    public int getHeart_rate_normal() {
        return heart_rate_normal;
    }

}
