package cn.lorleren.app.model.service.entity;

import java.util.List;

/**
 * One specification group: its name and the values shown as labels.
 */
public class LabelsRecyclerViewbean {

    private String name;
    private List<Date> list;

    public String getName() {
        return name;
    }

    public List<Date> getList() {
        return list;
    }

    public static class Date {

        private String property_value;

        public String getProperty_value() {
            return property_value;
        }
    }
}
