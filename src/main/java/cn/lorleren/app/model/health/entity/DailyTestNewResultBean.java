/*
 * Holds the parsed reply of one daily test inside a nested Item: its score, accuracy, check time
 * and project text. All members are plain fields with getters and setters.
 */
package cn.lorleren.app.model.health.entity;

/**
 * Score and accuracy of one daily test (add_health_evaluation_app, get_scoreaccuracy_bytrend_app).
 * project holds the conclusions and suggestions separated by ";".
 */
public class DailyTestNewResultBean {

    /**
     * Stays null until set, so callers must check it before reading the score or accuracy.
     */
    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public static class Item {
        private int score;
        private int accuracy;
        /**
         * Kept as the text received; nothing here parses it into a time.
         */
        private String check_time;
        /**
         * Callers split this on ";" to list each conclusion or suggestion.
         */
        private String project;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }
    }
}
