/*
 * A single shared instance, reached through getInstance, gets one call per finished operation.
 * Each handler picks the value that matters for its kind and passes it with the message to log,
 * which writes that value on success and only the error code otherwise, always with the request's
 * sequence number so that answers can be matched to requests.
 */
package com.valrimex.city.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.lorleren.sdk.util.DebugLog;

/**
 * Receives the push service's answers to tag, alias and mobile number operations and logs how
 * each one went (error code 0 is success).
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * Built eagerly when the class loads, so getInstance needs no locking.
     */
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    private void log(String operation, JPushMessage message, Object value) {
        if (message.getErrorCode() == 0) {
            DebugLog.LogE(TAG, operation + " success, sequence " + message.getSequence() + ": " + value);
        } else {
            DebugLog.LogE(TAG, operation + " failed, sequence " + message.getSequence() + ", errorCode " + message.getErrorCode());
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tags", jPushMessage, jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The checked tag and its check state are joined into one text value.
        log("check tag", jPushMessage, jPushMessage.getCheckTag() + " " + jPushMessage.getTagCheckStateResult());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage, jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage, jPushMessage.getMobileNumber());
    }
}
