/*
 * Describes push messages in one self-nesting type. data wraps another MessageInfo whose items
 * list holds one entry per message, with ids, title, content, type, extra text, creation and
 * formatted times, an int read value and a type name. Fields are private and reached through
 * getters and setters.
 */
package com.valrimex.city.bean;

import java.util.List;

public class MessageInfo {
    private MessageInfo data;
    private List<MessageInfo> items;
    /**
     * msg_id is held as a string, while push_id is an int that stays 0 when never set.
     */
    private String msg_id;
    private String msg_title;
    private String msg_content;
    private String msg_type;
    /**
     * msg_ext is stored as raw text, and nothing in this class parses it.
     */
    private String msg_ext;
    private String push_create_time;
    /**
     * format_time is kept separately from push_create_time, and nothing in this class derives one
     * from the other.
     */
    private String format_time;
    /**
     * read is an int rather than a boolean; nothing here limits its values, and it stays 0 when
     * never set.
     */
    private int read;
    private int push_id;
    private String message_type_name;

    public List<MessageInfo> getItems() {
        return items;
    }

    public void setItems(List<MessageInfo> items) {
        this.items = items;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int  getPush_id() {
        return push_id;
    }

    public void setPush_id(int push_id) {
        this.push_id = push_id;
    }

    public MessageInfo getData() {
        return data;
    }

    public void setData(MessageInfo data) {
        this.data = data;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_ext() {
        return msg_ext;
    }

    public void setMsg_ext(String msg_ext) {
        this.msg_ext = msg_ext;
    }

    public String getPush_create_time() {
        return push_create_time;
    }

    public void setPush_create_time(String push_create_time) {
        this.push_create_time = push_create_time;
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

    @Override
    public String toString() {
        // Labels the items list as msg_list in the text and recurses into data and each entry.
        return "MessageInfo{" +
                "data=" + data +
                ", msg_list=" + items +
                ", msg_id='" + msg_id + '\'' +
                ", msg_title='" + msg_title + '\'' +
                ", msg_content='" + msg_content + '\'' +
                ", msg_type='" + msg_type + '\'' +
                ", msg_ext='" + msg_ext + '\'' +
                ", push_create_time='" + push_create_time + '\'' +
                ", read=" + read+
                ", push_id=" + push_id +
                ", message_type_name=" + message_type_name +
                ", format_time=" + format_time +
                '}';
    }
}
