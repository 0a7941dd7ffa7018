/*
 * Models a result response as a code string, a message, and an ItemEntity that holds whr and bmi
 * entries plus an integer accuracy. Each entry carries an id, a type_key, a summary text and a
 * proposal text. All four types are plain setter and getter holders that implement Serializable,
 * so the whole tree can be written with Java serialization.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

/**
 * 每日检测添加后返回客户的身体数字化结果
 */
public class DailyTestResultBean implements Serializable {


    /**
     * item : {"whr":{"id":135,"type_key":1,"inspection":"ecg","summary":"您的腰(88.80cm)、臀(103.30cm)的比(0.86)较正常，总体是健康的。","proposal":"依据西医关于腰臀的比判断健康的基准数据判断"},"bmi":{"id":136,"type_key":2,"inspection":"whr","summary":"您的身高(170.00cm)、体重(70.00kg)算下来的BMI(24.22kg/㎡)偶有上升趋势。","proposal":"多运动、调节好心态，饮食方面以清淡为主。"},"accuracy":90}
     * code : 1
     * message : success
     */

    private ItemEntity item;
    /**
     * Kept as a string, not an int, so any check must compare text, such as the sample's 1.
     */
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
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * DailyTestResultBean and Java serialization writes that outer object along with it; creating
     * one needs an outer instance.
     */
    public class ItemEntity implements Serializable {
        /**
         * id : 135
         * type_key : 1
         * inspection : ecg
         * summary : 您的腰(88.80cm)、臀(103.30cm)的比(0.86)较正常，总体是健康的。
         * proposal : 依据西医关于腰臀的比判断健康的基准数据判断
         */

        private WhrEntity whr;
        /**
         * id : 136
         * type_key : 2
         * inspection : whr
         * summary : 您的身高(170.00cm)、体重(70.00kg)算下来的BMI(24.22kg/㎡)偶有上升趋势。
         * proposal : 多运动、调节好心态，饮食方面以清淡为主。
         */

        private BmiEntity bmi;
        /**
         * A plain int that reads 0 when never set; the sample shows 90.
         */
        private int accuracy;

        public void setWhr(WhrEntity whr) {
            this.whr = whr;
        }

        public void setBmi(BmiEntity bmi) {
            this.bmi = bmi;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public WhrEntity getWhr() {
            return whr;
        }

        public BmiEntity getBmi() {
            return bmi;
        }

        public int getAccuracy() {
            return accuracy;
        }

        /**
         * Has the same four fields as BmiEntity but is a separate type; in the sample, type_key is
         * 1 here and 2 in bmi.
         */
        public class WhrEntity implements Serializable {
            private int id;
            private int type_key;
            /**
             * summary and proposal are free text stored as given, and null when never set.
             */
            private String summary;
            private String proposal;

            public void setId(int id) {
                this.id = id;
            }

            public void setType_key(int type_key) {
                this.type_key = type_key;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public int getId() {
                return id;
            }

            public int getType_key() {
                return type_key;
            }

            public String getSummary() {
                return summary;
            }

            public String getProposal() {
                return proposal;
            }
        }

        /**
         * Nested one level deeper, so each instance references its ItemEntity, which in turn
         * references the outer bean.
         */
        public class BmiEntity implements Serializable {
            private int id;
            private int type_key;
            private String summary;
            private String proposal;

            public void setId(int id) {
                this.id = id;
            }

            public void setType_key(int type_key) {
                this.type_key = type_key;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public int getId() {
                return id;
            }

            public int getType_key() {
                return type_key;
            }

            public String getSummary() {
                return summary;
            }

            public String getProposal() {
                return proposal;
            }
        }
    }
}
