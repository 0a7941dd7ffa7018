/*
 * Models a summary response: a code string, a message, a tongue_count, and an ItemsEntity grouping
 * one reading of each kind. Structured readings (whr, glu, w_h, face_diagnosis, nibp, chol, ua)
 * get their own nested class, while spo2, tongue, urt, ecg and hb are plain strings. Every class
 * is a setter and getter holder that implements Serializable. Every nested class is non-static, so
 * serializing any part also writes its enclosing objects.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

/**
 * 健康迷你数据
 */
public class HealthFloatBean implements Serializable {

    /**
     * items : {"whr":{"whr":"0.90","hipline":100,"is_normal":0,"waistline":90,"whr_normal":1,"aid":8},"glu":{"blood_glucose":"4.60","blood_glucose_normal":0,"is_normal":1,"types":1,"types_name":"空腹"},"w_h":{"bmi":"23.88","height":"170.00","is_normal":0,"weight":"69.00"},"spo2":"97","tongue":"text2.jpg","face_diagnosis":{"completion":"依据面部比例评析您是一个积极向上的人。依据中医的辩证论证依据整合，您的身体元气充足，有积极向上的生活态度，这是健康的基石。"},"urt":"","ecg":"","nibp":{"sbp":141,"dbp":54,"is_normal":0,"pulse":125,"pulse_normal":0,"dbp_normal":1,"sbp_normal":1},"hb":"","chol":{"chol":"5.33","chol_normal":0,"is_normal":0},"ua":{"is_normal":0,"ua_normal":1,"ua":"","aid":8}}
     * code : 1
     * message :
     * tongue_count : 3
     */

    private ItemsEntity items;
    /**
     * Code is text, so compare it as a string, for example against the sample's 1.
     */
    private String code;
    /**
     * The sample shows an empty message, so callers should not expect it to be non-empty.
     */
    private String message;
    /**
     * Reads 0 when the field is never set.
     */
    private int tongue_count;//近一半年共计进⾏了 * 次舌象诊断

    /**
     * Stores the given reference without copying, so later changes to the passed ItemsEntity show
     * through getItems.
     */
    public void setItems(ItemsEntity items) {
        this.items = items;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTongue_count(int tongue_count) {
        this.tongue_count = tongue_count;
    }

    /**
     * Returns null until setItems is called.
     */
    public ItemsEntity getItems() {
        return items;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTongue_count() {
        return tongue_count;
    }

    /**
     * Inner class with one field per reading kind. Every field is a reference, so any field left
     * unset stays null and each getter's result needs a null check before use. ecg and hb are
     * plain strings here, while Ecg and Hb exist elsewhere as separate classes.
     */
    public class ItemsEntity implements Serializable {
        /**
         * whr : {"whr":"0.90","hipline":100,"is_normal":0,"waistline":90,"whr_normal":1,"aid":8}
         * glu : {"blood_glucose":"4.60","blood_glucose_normal":0,"is_normal":1,"types":1,"types_name":"空腹"}
         * w_h : {"bmi":"23.88","height":"170.00","is_normal":0,"weight":"69.00"}
         * spo2 : 97
         * tongue : text2.jpg
         * face_diagnosis : {"completion":"依据面部比例评析您是一个积极向上的人。依据中医的辩证论证依据整合，您的身体元气充足，有积极向上的生活态度，这是健康的基石。"}
         * urt :
         * ecg :
         * nibp : {"sbp":141,"dbp":54,"is_normal":0,"pulse":125,"pulse_normal":0,"dbp_normal":1,"sbp_normal":1}
         * hb :
         * chol : {"chol":"5.33","chol_normal":0,"is_normal":0}
         * ua : {"is_normal":0,"ua_normal":1,"ua":"","aid":8}
         */

        private WhrEntity whr;
        private GluEntity glu;
        private W_hEntity w_h;
        /**
         * Text, such as 97 in the sample, so it must be parsed before use as a number.
         */
        private String spo2;
        /**
         * Stored as text, such as text2.jpg in the sample; nothing here resolves it to a file.
         */
        private String tongue;//舌象缩略图
        private Face_diagnosisEntity face_diagnosis;
        /**
         * urt, ecg and hb can be empty strings, as in the sample, so check for both empty and null
         * before display.
         */
        private String urt;
        private String ecg;
        private NibpEntity nibp;
        private String hb;
        private CholEntity chol;
        private UaEntity ua;

        public void setWhr(WhrEntity whr) {
            this.whr = whr;
        }

        public void setGlu(GluEntity glu) {
            this.glu = glu;
        }

        public void setW_h(W_hEntity w_h) {
            this.w_h = w_h;
        }

        public void setSpo2(String spo2) {
            this.spo2 = spo2;
        }

        public void setTongue(String tongue) {
            this.tongue = tongue;
        }

        public void setFace_diagnosis(Face_diagnosisEntity face_diagnosis) {
            this.face_diagnosis = face_diagnosis;
        }

        public void setUrt(String urt) {
            this.urt = urt;
        }

        public void setEcg(String ecg) {
            this.ecg = ecg;
        }

        public void setNibp(NibpEntity nibp) {
            this.nibp = nibp;
        }

        public void setHb(String hb) {
            this.hb = hb;
        }

        public void setChol(CholEntity chol) {
            this.chol = chol;
        }

        public void setUa(UaEntity ua) {
            this.ua = ua;
        }

        /**
         * Getters return the stored nested objects themselves, so changes made through them alter
         * this ItemsEntity.
         */
        public WhrEntity getWhr() {
            return whr;
        }

        public GluEntity getGlu() {
            return glu;
        }

        public W_hEntity getW_h() {
            return w_h;
        }

        public String getSpo2() {
            return spo2;
        }

        public String getTongue() {
            return tongue;
        }

        public Face_diagnosisEntity getFace_diagnosis() {
            return face_diagnosis;
        }

        public String getUrt() {
            return urt;
        }

        public String getEcg() {
            return ecg;
        }

        public NibpEntity getNibp() {
            return nibp;
        }

        public String getHb() {
            return hb;
        }

        public CholEntity getChol() {
            return chol;
        }

        public UaEntity getUa() {
            return ua;
        }

        /**
         * The ratio whr is text, while hipline and waistline are ints. For example, waistline 90
         * over hipline 100 matches the sample's whr 0.90, but nothing here computes or checks
         * that.
         */
        public class WhrEntity implements Serializable {
            /**
             * whr : 0.90
             * hipline : 100
             * is_normal : 0
             * waistline : 90
             * whr_normal : 1
             * aid : 8
             */

            private String whr;
            private int hipline;
            /**
             * is_normal and whr_normal are separate int flags, kept as given.
             */
            private int is_normal;
            private int waistline;
            private int whr_normal;
            private int aid;

            public void setWhr(String whr) {
                this.whr = whr;
            }

            public void setHipline(int hipline) {
                this.hipline = hipline;
            }

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            public void setWaistline(int waistline) {
                this.waistline = waistline;
            }

            public void setWhr_normal(int whr_normal) {
                this.whr_normal = whr_normal;
            }

            public void setAid(int aid) {
                this.aid = aid;
            }

            public String getWhr() {
                return whr;
            }

            public int getHipline() {
                return hipline;
            }

            public int getIs_normal() {
                return is_normal;
            }

            public int getWaistline() {
                return waistline;
            }

            public int getWhr_normal() {
                return whr_normal;
            }

            public int getAid() {
                return aid;
            }
        }

        /**
         * Has the same fields as the top-level Glu class but is a separate type, so a Glu cannot
         * be assigned here without copying field by field; flags read 0 when unset.
         */
        public class GluEntity implements Serializable {
            /**
             * blood_glucose : 4.60
             * blood_glucose_normal : 0
             * is_normal : 1
             * types : 1
             * types_name : 空腹
             */

            private String blood_glucose;
            private int blood_glucose_normal;
            private int is_normal;
            private int types;
            /**
             * types_name is text paired by position with the int types code; nothing ties the two
             * together.
             */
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

        /**
         * bmi, height and weight are all text. Weight 69.00 divided by (height 170.00 / 100)
         * squared gives 69 / 2.89 ≈ 23.88, matching the sample's bmi, but this class neither
         * computes nor checks it.
         */
        public class W_hEntity implements Serializable {
            /**
             * bmi : 23.88
             * height : 170.00
             * is_normal : 0
             * weight : 69.00
             */

            private String bmi;
            /**
             * Like weight, height must be parsed before any arithmetic; for example,
             * Float.parseFloat("170.00") gives 170.0.
             */
            private String height;
            private int is_normal;
            private String weight;

            public void setBmi(String bmi) {
                this.bmi = bmi;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getBmi() {
                return bmi;
            }

            public String getHeight() {
                return height;
            }

            public int getIs_normal() {
                return is_normal;
            }

            public String getWeight() {
                return weight;
            }
        }

        /**
         * Holds only the combined completion text, unlike the two-field Completion class.
         */
        public class Face_diagnosisEntity implements Serializable {
            /**
             * completion : 依据面部比例评析您是一个积极向上的人。依据中医的辩证论证依据整合，您的身体元气充足，有积极向上的生活态度，这是健康的基石。
             */

            private String completion;

            public void setCompletion(String completion) {
                this.completion = completion;
            }

            public String getCompletion() {
                return completion;
            }
        }

        /**
         * All seven fields are ints: the sbp, dbp and pulse values, a flag for each of them, and
         * an overall is_normal. Any field never set reads 0.
         */
        public class NibpEntity implements Serializable {
            /**
             * sbp : 141
             * dbp : 54
             * is_normal : 0
             * pulse : 125
             * pulse_normal : 0
             * dbp_normal : 1
             * sbp_normal : 1
             */

            private int sbp;
            private int dbp;
            private int is_normal;
            private int pulse;
            private int pulse_normal;
            private int dbp_normal;
            /**
             * sbp_normal is paired with sbp by name only; nothing links the flag to the value.
             */
            private int sbp_normal;

            public void setSbp(int sbp) {
                this.sbp = sbp;
            }

            public void setDbp(int dbp) {
                this.dbp = dbp;
            }

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            public void setPulse(int pulse) {
                this.pulse = pulse;
            }

            public void setPulse_normal(int pulse_normal) {
                this.pulse_normal = pulse_normal;
            }

            public void setDbp_normal(int dbp_normal) {
                this.dbp_normal = dbp_normal;
            }

            public void setSbp_normal(int sbp_normal) {
                this.sbp_normal = sbp_normal;
            }

            public int getSbp() {
                return sbp;
            }

            public int getDbp() {
                return dbp;
            }

            public int getIs_normal() {
                return is_normal;
            }

            public int getPulse() {
                return pulse;
            }

            public int getPulse_normal() {
                return pulse_normal;
            }

            public int getDbp_normal() {
                return dbp_normal;
            }

            public int getSbp_normal() {
                return sbp_normal;
            }
        }

        /**
         * Has the same three fields as the top-level Chol class but is a separate type.
         */
        public class CholEntity implements Serializable {
            /**
             * chol : 5.33
             * chol_normal : 0
             * is_normal : 0
             */

            private String chol;
            private int chol_normal;
            /**
             * chol_normal and is_normal are independent ints; the sample shows both as 0.
             */
            private int is_normal;

            public void setChol(String chol) {
                this.chol = chol;
            }

            public void setChol_normal(int chol_normal) {
                this.chol_normal = chol_normal;
            }

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            public String getChol() {
                return chol;
            }

            public int getChol_normal() {
                return chol_normal;
            }

            public int getIs_normal() {
                return is_normal;
            }
        }

        /**
         * ua is text and may be empty, as in the sample, while its flags and aid are ints.
         */
        public class UaEntity implements Serializable {
            /**
             * is_normal : 0
             * ua_normal : 1
             * ua :
             * aid : 8
             */

            private int is_normal;
            /**
             * ua_normal and is_normal are separate flags; the sample has ua_normal 1 with
             * is_normal 0.
             */
            private int ua_normal;
            private String ua;
            /**
             * aid is an int here, as in WhrEntity.
             */
            private int aid;

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            public void setUa_normal(int ua_normal) {
                this.ua_normal = ua_normal;
            }

            public void setUa(String ua) {
                this.ua = ua;
            }

            public void setAid(int aid) {
                this.aid = aid;
            }

            public int getIs_normal() {
                return is_normal;
            }

            public int getUa_normal() {
                return ua_normal;
            }

            public String getUa() {
                return ua;
            }

            public int getAid() {
                return aid;
            }
        }
    }
}
