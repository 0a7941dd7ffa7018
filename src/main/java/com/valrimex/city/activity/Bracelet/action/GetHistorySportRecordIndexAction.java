/*
 * Reads the history sport record tags from the controller as a byte array and always reports
 * success. processSuccess passes that same array reference to a
 * GetHistorySportRecordIndexActionResultListener on the main thread.
 */
package com.valrimex.city.activity.Bracelet.action;

public class GetHistorySportRecordIndexAction extends BaseAction {

  private final String TAG = this.getClass().getSimpleName();
  /**
   * Stays null until execAction stores the controller's result. There is no null check before it
   * is handed on.
   */
  private byte[] mSportRecordTags = null;

  @Override public boolean isValidation() {
    return true;
  }

  @Override public void execAction() {
    // 获取历史数据索引
    mSportRecordTags = getDeviceController().effectiveSprotTaglist();
    execProcessSuccess();
  }

  @Override public void processSuccess() {
    GetHistorySportRecordIndexActionResultListener actionResultListener =
        (GetHistorySportRecordIndexActionResultListener) getActionResultListener();

    actionResultListener.onGetSportRecordIndexSuccess(mSportRecordTags);
  }

  public interface GetHistorySportRecordIndexActionResultListener extends ActionResultListener {
    void onGetSportRecordIndexSuccess(byte[] mSportRecordTags);
  }
}
