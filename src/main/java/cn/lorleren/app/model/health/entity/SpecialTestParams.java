/*
 * Plain holder for four ints: answer_score, health_physique_id, health_subject_id and hssid. It
 * has the same fields as SpecialTestAnsweBean's Answer_listEntity but is not Serializable, and
 * every field reads as 0 until set.
 */
package cn.lorleren.app.model.health.entity;

public class SpecialTestParams {
    private int answer_score;
    private int health_physique_id;
    private int health_subject_id;
    private int hssid;

    public void setHealth_physique_id(int health_physique_id) {
        this.health_physique_id = health_physique_id;
    }

    public void setHealth_subject_id(int health_subject_id) {
        this.health_subject_id = health_subject_id;
    }

    public void setHssid(int hssid) {
        this.hssid = hssid;
    }

    public void setAnswer_score(int answer_score) {
        this.answer_score = answer_score;
    }

    public int getHealth_physique_id() {
        return health_physique_id;
    }

    public int getHealth_subject_id() {
        return health_subject_id;
    }

    public int getHssid() {
        return hssid;
    }

    public int getAnswer_score() {
        return answer_score;
    }
}
