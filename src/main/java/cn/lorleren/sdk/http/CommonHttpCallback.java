package cn.lorleren.sdk.http;

/**
 * Receives CommonHttp outcomes: a success body, a coded failure with its message, or an abnormal
 * status.
 */
public interface CommonHttpCallback {

    void requestSeccess(String obj);
    void requestFail(int errCode,String errMsg);
    void requestAbnormal(int errCode);
}
