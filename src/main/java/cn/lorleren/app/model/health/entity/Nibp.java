/*
 * Holds one reading made of three int values, sbp, dbp and pulse, each paired with an int *_normal
 * field, plus an overall is_normal int. All are plain ints defaulting to 0. The class performs no
 * comparison between a value and its flag, so whatever sets them decides what each number means.
 */
package cn.lorleren.app.model.health.entity;

public class Nibp {
    private int dbp;
    private int dbp_normal;
    private int is_normal;
    private int pulse;
    private int pulse_normal;
    private int sbp;
    private int sbp_normal;

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getSbp() {
        return sbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public int getPulse() {
        return pulse;
    }

    public void setSbp_normal(int sbp_normal) {
        this.sbp_normal = sbp_normal;
    }

    public int getSbp_normal() {
        return sbp_normal;
    }

    public void setDbp_normal(int dbp_normal) {
        this.dbp_normal = dbp_normal;
    }

    public int getDbp_normal() {
        return dbp_normal;
    }

    public void setPulse_normal(int pulse_normal) {
        this.pulse_normal = pulse_normal;
    }

    public int getPulse_normal() {
        return pulse_normal;
    }

    public void setIs_normal(int is_normal) {
        this.is_normal = is_normal;
    }

    public int getIs_normal() {
        return is_normal;
    }
}
