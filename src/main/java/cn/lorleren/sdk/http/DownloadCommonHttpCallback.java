/*
 * Callback contract for DownloadCommonHttp: save start, progress and finish, plus save and request
 * failures.
 */
package cn.lorleren.sdk.http;

public interface DownloadCommonHttpCallback {




    void onStart(String filepath, long totalLength);

    void onLoading(String filepath, long currentLength, long totalLength);

    void onFinish(String filepath);

    void saveFail(Exception e);

    void requestAbnormal(int code);

    void requestFail(String msg);
}
