/*
 * Holds the list of function-introduction entries; the list stays null until it is set.
 */
package cn.lorleren.app.model.mine.entity;

import java.util.List;

/**
 * 功能介绍列表
 */
public class FunctionIntroductionEntity {
    private List<Res> res;

    public List<Res> getRes() {
        return res;
    }

    public void setRes(List<Res> res) {
        this.res = res;
    }

    /**
     * One entry: the id is kept as a string and created_at_format as text that is already
     * formatted, so neither is parsed or converted here.
     */
    public static class Res {
        private String id;
        private String title;
        private String created_at_format;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated_at_format() {
            return created_at_format;
        }

        public void setCreated_at_format(String created_at_format) {
            this.created_at_format = created_at_format;
        }
    }
}
