/*
 * Holds the question list of a special test. Each Item pairs server fields (id, title, serial,
 * choice type and options) with screen-only state. Each Child option carries its text, score,
 * server id and a local check flag. Everything is plain fields with getters and setters. Within
 * this class, no setter keeps selectChild, select and the options' check flags in step with one
 * another.
 */
package cn.lorleren.app.model.health.entity;

import java.util.List;

/**
 * Questions of one special test (get_second_stem_app). Each question has its options in child;
 * selectChild (1-based option number), select and show are kept on the screen only.
 */
public class SpecialItemNewBean {

    /**
     * Null until set; no empty list is created here, so callers must check it before iterating.
     */
    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    /**
     * checkbox is 1 for a single choice and 2 for a multiple choice.
     */
    public static class Item {
        private int id;
        private String title;
        private String serial;
        private int checkbox;
        /**
         * Options in display order; because selectChild counts from 1, a selectChild of 2 names
         * child.get(1).
         */
        private List<Child> child;
        /**
         * Defaults to 0, which names no option since numbering starts at 1, so it can mean nothing
         * chosen yet.
         */
        private int selectChild;
        private boolean select;
        /**
         * Defaults to false, like select; neither is sent by the server.
         */
        private boolean show;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public int getCheckbox() {
            return checkbox;
        }

        public void setCheckbox(int checkbox) {
            this.checkbox = checkbox;
        }

        public List<Child> getChild() {
            return child;
        }

        public void setChild(List<Child> child) {
            this.child = child;
        }

        public int getSelectChild() {
            return selectChild;
        }

        public void setSelectChild(int selectChild) {
            this.selectChild = selectChild;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * One option: its text, the score it adds and its id on the server. check is local.
         */
        public static class Child {
            private String answer;
            private int score;
            private int subject_answer_id;
            /**
             * Defaults to false; nothing here limits how many options are checked, so a
             * multiple-choice question (checkbox 2) can have several set.
             */
            private boolean check;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getSubject_answer_id() {
                return subject_answer_id;
            }

            public void setSubject_answer_id(int subject_answer_id) {
                this.subject_answer_id = subject_answer_id;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
