/*
 * Generic result callback: a typed success value, a failure with code and message, or an abnormal
 * code.
 */
package cn.lorleren.sdk.http;

public interface HttpUtilInterface<T> {
    void backSuccess(T entity);

    void backFail(int code, String msg);

    void backAbnormal(int code);
}
