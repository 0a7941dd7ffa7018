package app.update;

public interface UpdateCallback {

    /** progress runs from 0 to 1. */
    void onProgress(float progress);

    void onError(int errorCode);

    void onSuccess();
}
