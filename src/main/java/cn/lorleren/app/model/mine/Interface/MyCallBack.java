/*
 * Declares a two-method callback: one receives an HTTP result object, the other signals that the
 * call has ended.
 */
package cn.lorleren.app.model.mine.Interface;

public interface MyCallBack {
    interface CallBack {
        void httpCallBack(Object object);

        void httpEnd();
    }
}
