/*
 * Holds only a list of answer records, each with four ints: ps_id, answer, score and
 * subject_answer_id. Unlike SpecialTestAnsweBean, it has no code or message.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialTestAnsweNewBean implements Serializable {

    private List<Answer_listEntity> answer_list;

    public List<Answer_listEntity> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(List<Answer_listEntity> answer_list) {
        this.answer_list = answer_list;
    }

    /**
     * Static nested class, so records can be built without an outer instance. Serializing the list
     * writes just these four ints for each record.
     */
    public static class Answer_listEntity implements Serializable {

        private int ps_id;
        /**
         * An int here, while ChildEntity in SpecialItemBean holds answer as a String.
         */
        private int answer;
        private int score;
        private int subject_answer_id;

        public int getSubject_answer_id() {
            return subject_answer_id;
        }

        public void setSubject_answer_id(int subject_answer_id) {
            this.subject_answer_id = subject_answer_id;
        }

        public int getPs_id() {
            return ps_id;
        }

        public void setPs_id(int ps_id) {
            this.ps_id = ps_id;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
