/*
 * Models a score response whose item carries an integer score and accuracy plus two detail records
 * of the same shape, one under whr and one under bmi. The nesting is three levels deep: the bean
 * owns an ItemEntity, which owns a WhrEntity and a BmiEntity. Every class below the top is a
 * non-static inner class, so building a detail record needs an ItemEntity instance, and that in
 * turn needs a HealthScoreBean instance. Unset int fields read as 0 and unset references as null.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

public class HealthScoreBean implements Serializable {

    private ItemEntity item;
    private String code;
    private String message;

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ItemEntity getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike the item in HealthScorDotBean, score and accuracy here are ints, so a reader cannot
     * tell an absent value from a real 0.
     */
    public class ItemEntity implements Serializable {

        private int score;
        /**
         * Null if never set, so callers reading its fields need a null check first.
         */
        private WhrEntity whr;
        private int accuracy;
        /**
         * getBmi returns the same reference the setter stored, so edits made through it change
         * this item.
         */
        private BmiEntity bmi;

        public void setScore(int score) {
            this.score = score;
        }

        public void setWhr(WhrEntity whr) {
            this.whr = whr;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setBmi(BmiEntity bmi) {
            this.bmi = bmi;
        }

        public int getScore() {
            return score;
        }

        public WhrEntity getWhr() {
            return whr;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public BmiEntity getBmi() {
            return bmi;
        }

        /**
         * Has the same six fields as BmiEntity but is a separate type, so a value of one cannot be
         * assigned to the other. Any change to the shape has to be made in both classes.
         */
        public class WhrEntity implements Serializable {

            private int type_key;
            private int vr_type;
            private int healthy_scope_dict_id;
            private String proposal;
            private int id;
            private String summary;

            public void setType_key(int type_key) {
                this.type_key = type_key;
            }

            public void setVr_type(int vr_type) {
                this.vr_type = vr_type;
            }

            public void setHealthy_scope_dict_id(int healthy_scope_dict_id) {
                this.healthy_scope_dict_id = healthy_scope_dict_id;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getType_key() {
                return type_key;
            }

            public int getVr_type() {
                return vr_type;
            }

            public int getHealthy_scope_dict_id() {
                return healthy_scope_dict_id;
            }

            public String getProposal() {
                return proposal;
            }

            public int getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }
        }

        /**
         * Inner class of ItemEntity rather than of the outer bean, so it is created through an
         * ItemEntity instance, as in item.new BmiEntity(). Serializing it carries that item and
         * the bean above it.
         */
        public class BmiEntity implements Serializable {

            private int type_key;
            private int vr_type;
            private int healthy_scope_dict_id;
            private String proposal;
            private int id;
            private String summary;

            public void setType_key(int type_key) {
                this.type_key = type_key;
            }

            public void setVr_type(int vr_type) {
                this.vr_type = vr_type;
            }

            public void setHealthy_scope_dict_id(int healthy_scope_dict_id) {
                this.healthy_scope_dict_id = healthy_scope_dict_id;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getType_key() {
                return type_key;
            }

            public int getVr_type() {
                return vr_type;
            }

            public int getHealthy_scope_dict_id() {
                return healthy_scope_dict_id;
            }

            public String getProposal() {
                return proposal;
            }

            public int getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }
        }
    }
}
