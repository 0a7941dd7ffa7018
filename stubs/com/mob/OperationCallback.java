// Stand-in for MobSDK's OperationCallback (the MobTech share service host, not served here).
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T result);

    public abstract void onFailure(Throwable throwable);
}
