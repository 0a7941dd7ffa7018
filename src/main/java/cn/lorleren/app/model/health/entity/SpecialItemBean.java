/*
 * Response whose item is a list of entries, each with a serial, a title, two int ids and a list of
 * ChildEntity children carrying an answer text, subject_id, hssid and an answer_score. Each entry
 * also has isShow, isSelect and selectChild, which change only through their setters and read as
 * false, false and 0 until then. ItemEntity and ChildEntity are both non-static inner classes, so
 * a ChildEntity needs an ItemEntity, which needs a SpecialItemBean.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialItemBean implements Serializable {

    private String code;
    private String message;
    private List<ItemEntity> item;

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ItemEntity> getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public class ItemEntity implements Serializable {

        private String serial;
        /**
         * The field is named isShow, but its accessors are isShow() and setShow(), so
         * JavaBeans-style introspection sees a property called show. The same holds for isSelect
         * and select.
         */
        private boolean isShow;
        private boolean isSelect;
        private int selectChild;
        private int id;
        private int health_physique_id;
        private String title;
        private List<ChildEntity> child;

        public int getHealth_physique_id() {
            return health_physique_id;
        }

        public void setHealth_physique_id(int health_physique_id) {
            this.health_physique_id = health_physique_id;
        }

        public int getSelectChild() {
            return selectChild;
        }

        public void setSelectChild(int selectChild) {
            this.selectChild = selectChild;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChild(List<ChildEntity> child) {
            this.child = child;
        }

        public String getSerial() {
            return serial;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildEntity> getChild() {
            return child;
        }

        public class ChildEntity implements Serializable {

            private String answer;
            private int subject_id;
            /**
             * An int held per child; any total across children is worked out outside this class.
             */
            private int answer_score;
            /**
             * hssid also appears, alongside answer_score, in
             * SpecialTestAnsweBean.Answer_listEntity and in SpecialTestParams.
             */
            private int hssid;

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setHssid(int hssid) {
                this.hssid = hssid;
            }

            public void setAnswer_score(int answer_score) {
                this.answer_score = answer_score;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public String getAnswer() {
                return answer;
            }

            public int getHssid() {
                return hssid;
            }

            public int getAnswer_score() {
                return answer_score;
            }
        }
    }
}
