package cn.lorleren.app.model.service.entity;

/**
 * Reply of pay_goods_app; the caller reads the order string or the WeChat request itself.
 */
public class pay {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
