/*
 * Holds one parsed page of notices or messages as a list of MessageInfo, each with an id, title,
 * status, time and the community and message type names. Every field has a getter and a setter, so
 * entries can also be changed after parsing.
 */
package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of notification_list_app: one page of notices or messages.
 */
public class ResponseHomeNotice {

    /**
     * items is null until set or parsed, so an empty page and a missing key are different cases
     * for callers.
     */
    private List<MessageInfo> items;

    public List<MessageInfo> getItems() {
        return items;
    }

    public void setItems(List<MessageInfo> items) {
        this.items = items;
    }

    /**
     * One notice or message; timeline is a unix time in seconds, format_time the same for display.
     */
    public static class MessageInfo {

        private String id;
        private String title;
        /**
         * status is an int, so a missing status reads as 0; the class itself gives its values no
         * meaning.
         */
        private int status;
        /**
         * timeline is text; as seconds it must be parsed and multiplied by 1000 before use with
         * Java millisecond APIs, e.g. 5 becomes 5000.
         */
        private String timeline;
        private String community_name;
        private String format_time;
        private String message_type_name;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimeline() {
            return timeline;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public String getMessage_type_name() {
            return message_type_name;
        }

        public void setMessage_type_name(String message_type_name) {
            this.message_type_name = message_type_name;
        }
    }
}
