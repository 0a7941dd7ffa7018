/*
 * Receives upload outcomes from FileCommonHttp, each paired with the SendFileEntity that was sent.
 */
package cn.lorleren.sdk.http;

public interface FileCommonHttpCallback {

    void requestSuccess(String json, SendFileEntity FileEntity);

    void requestAbnormal(int code, SendFileEntity FileEntity);

    void requestFail(String msg, SendFileEntity FileEntity);
}
