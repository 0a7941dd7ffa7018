/*
 * Callback that reports whether setting a password succeeded or failed.
 */
package com.valrimex.city.imp;

public interface ISetpwdcallback {
    void onSetpwdSuccess();

    void onSetpwdFailure();
}
