package cn.lorleren.app.model.order.entity;

/**
 * Plain shop reply: code (1000 = success) and msg.
 */
public class Suff {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
