/*
 * Response with a code, a message and a list of answer records, each holding four ints:
 * health_physique_id, health_subject_id, hssid and answer_score.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialTestAnsweBean implements Serializable {

    private String code;
    private String message;
    private List<Answer_listEntity> answer_list;

    public void setCode(String code) {
        this.code = code;
    }

    public void setAnswer_list(List<Answer_listEntity> answer_list) {
        this.answer_list = answer_list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public List<Answer_listEntity> getAnswer_list() {
        return answer_list;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared static, unlike the inner classes of the other beans. It can therefore be created
     * with new SpecialTestAnsweBean.Answer_listEntity() without an enclosing instance and is
     * serialized on its own.
     */
    public static class Answer_listEntity implements Serializable {

        private int health_physique_id;
        /**
         * Named health_subject_id here and in SpecialTestParams, but subject_id in
         * SpecialItemBean's ChildEntity.
         */
        private int health_subject_id;
        private int hssid;
        private int answer_score;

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
}
