/*
 * Response carrying a code, a message and one health_physique record with an int id, a
 * physique_name, an int answer_count and six descriptive text fields. Unlike the other beans, the
 * payload is not held under item but under health_physique, with accessors getHealth_physique and
 * setHealth_physique. The record is a non-static inner class, so it is created through a
 * SpeclialTestReslutBean and serialized along with it.
 */
package cn.lorleren.app.model.health.entity;

import java.io.Serializable;

public class SpeclialTestReslutBean implements Serializable {

    /**
     * Null until setHealth_physique runs, so reading any text field through it needs a null check
     * on this field first.
     */
    private Health_physiqueEntity health_physique;
    private String code;
    private String message;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHealth_physique(Health_physiqueEntity health_physique) {
        this.health_physique = health_physique;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Health_physiqueEntity getHealth_physique() {
        return health_physique;
    }

    public class Health_physiqueEntity implements Serializable {

        /**
         * The six string fields are stored as given; null and empty text are both possible and are
         * not converted into each other.
         */
        private String global_feature;
        private String manifestations;
        private String psychology_feature;
        private String predisposition;
        private int id;
        private String physique_name;
        private String adaptability;
        /**
         * An int, so an unset count reads as 0, just like a real count of zero.
         */
        private int answer_count;
        private String body_feature;

        public void setGlobal_feature(String global_feature) {
            this.global_feature = global_feature;
        }

        public void setManifestations(String manifestations) {
            this.manifestations = manifestations;
        }

        public void setPsychology_feature(String psychology_feature) {
            this.psychology_feature = psychology_feature;
        }

        public void setPredisposition(String predisposition) {
            this.predisposition = predisposition;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhysique_name(String physique_name) {
            this.physique_name = physique_name;
        }

        public void setAdaptability(String adaptability) {
            this.adaptability = adaptability;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        public void setBody_feature(String body_feature) {
            this.body_feature = body_feature;
        }

        public String getGlobal_feature() {
            return global_feature;
        }

        public String getManifestations() {
            return manifestations;
        }

        public String getPsychology_feature() {
            return psychology_feature;
        }

        public String getPredisposition() {
            return predisposition;
        }

        public int getId() {
            return id;
        }

        public String getPhysique_name() {
            return physique_name;
        }

        public String getAdaptability() {
            return adaptability;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public String getBody_feature() {
            return body_feature;
        }
    }
}
