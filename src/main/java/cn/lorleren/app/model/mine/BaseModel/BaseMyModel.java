/*
 * Holds the status code and message of an API reply, through plain getters and setters with no
 * checks.
 */
package cn.lorleren.app.model.mine.BaseModel;

/**
 * 接口返回的基础数据
 */
public class BaseMyModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
