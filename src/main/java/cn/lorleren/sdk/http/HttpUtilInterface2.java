/*
 * Receives the outcome of an HttpUtil request through one of three callbacks.
 */
package cn.lorleren.sdk.http;

public interface HttpUtilInterface2<T> {
    void backSuccess(T backBean);

    void backFail(int errorallcode, String errormessage);

    void backAbnormal(int httpcode);

}
