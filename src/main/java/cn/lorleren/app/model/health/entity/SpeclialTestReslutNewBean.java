/*
 * Wraps the name and diagnosis text of a special test result in one nested Item, read through
 * plain getters and setters.
 */
package cn.lorleren.app.model.health.entity;

/**
 * Stored reply of add_second_stem_app: the name of the result and the diagnosis text.
 */
public class SpeclialTestReslutNewBean {

    /**
     * Null until set, so check it before reading the name or diagnosis.
     */
    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public static class Item {
        private String name;
        private String diagnosis;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }
    }
}
