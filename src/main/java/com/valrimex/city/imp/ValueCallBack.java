/*
 * Generic result callback: data on success, or a network error, or a failure code with a message.
 */
package com.valrimex.city.imp;

public interface ValueCallBack<T> {
    void onSuccess(T data);
    void onNetError();
    void onFail(int code, String msg);
}
