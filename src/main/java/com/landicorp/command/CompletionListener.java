/*
 * Callback that adds a completion signal to the error callback.
 */
package com.landicorp.command;

public interface CompletionListener extends ErrorCallback {

        void onComplete();

}
