// Stand-in for MobSDK (the MobTech share service host, not served here): takes the user's
// privacy-policy answer and reports it as accepted.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
