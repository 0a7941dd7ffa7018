package cn.lorleren.app.model.health.entity;

/**
 * Reply of upload_tongue_diagnosis_app. Only success matters to the caller, which then opens the
 * report page; the envelope is kept.
 */
public class TongueHealthEntity {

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
