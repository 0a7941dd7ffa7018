/*
 * Carries two text fields, completion and diet, through plain setters and getters with no checks,
 * so either may be null when never set.
 */
package cn.lorleren.app.model.health.entity;

public class Completion {

        /**
         * completion : 依据面部比例评析您是一个积极向上的人
         * diet : 饮食：宜食扁豆、平菇、猪肉、猪肝、胡萝卜。忌食辛辣油煎食品。
         */

        private String completion;
        private String diet;

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public void setDiet(String diet) {
            this.diet = diet;
        }

        public String getCompletion() {
            return completion;
        }

        public String getDiet() {
            return diet;
        }
    }
