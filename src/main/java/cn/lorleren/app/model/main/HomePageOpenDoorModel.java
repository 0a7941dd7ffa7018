/*
 * Drives the open-door button on the main screen. The constructor wires the button and icon to
 * onClick only for an ActivityMainBinding, then runs checkDoorInfo, which fetches the user's door
 * list and caches it in preferences as JSON. onClick reads that cache. With no doors it shows a
 * notice; with exactly one community holding exactly one door it calls openDoor directly, limited
 * by a ten-tick throttle; otherwise it blurs a screenshot and opens OpenDoorActivity. The timer,
 * task and counter are shared between the UI thread and the Timer thread.
 */
package cn.lorleren.app.model.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.BlurBitmap;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityMainBinding;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomePageOpenDoorModel extends MyBaseModel {
    Timer timer;
    /**
     * volatile so the click handler sees the Timer thread's latest count without taking the lock;
     * zero means no throttle window is running.
     */
    volatile int openDoorTimerCount_main = 0;
    DoorTimerTaskNew doorTimerTask_main;


    public HomePageOpenDoorModel(ViewBinding dataBind, Activity context) {
        super(dataBind, context);
        if (dataBind instanceof ActivityMainBinding)
            bindListener(((ActivityMainBinding) dataBind).tvOpen, ((ActivityMainBinding) dataBind).ivOpen);
        checkDoorInfo();
    }

    @Override
    public int getStateBarColor() {
        return -1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_open:
            case R.id.tv_open:
                if (UserUtils.isLogin()) {
                    OpenDoorListEntity responseDoorList = PreferenceUtil.getEntityFromJson(
                            context, "key_door_list_info", OpenDoorListEntity.class);
                    // The list comes only from the cache written by checkDoorInfo, so a fetch that
                    // has not finished or that failed leaves the earlier cached value, or null on
                    // first run.
                    if (responseDoorList == null || responseDoorList.getItems().size() == 0) {
                        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
                        comfirm3Dialog.setContent("您尚未入住任何小区\n请先去物业登记住户信息",
                                "刷脸开门，APP开门，在线保修报事\n更多功能等来探索！");
                        comfirm3Dialog.show();
                    } else if (responseDoorList.getItems().size() == 1 && responseDoorList.getItems().get(0).getList().size() == 1) {
                        List<OpenDoorListEntity.ItemsEntity.ListEntity> itemsBean = responseDoorList.getItems().get(0).getList();
                        // A non-zero count means a throttle window from an earlier open is still
                        // running, so the tap only shows a toast.
                        if (openDoorTimerCount_main == 0) {
                            boolean isGateDoor = true;
                            // Type 1 stores the door id under the small-door key and passes true;
                            // any other type stores it under the gate-door key and passes false.
                            if (itemsBean.get(0).getType() == 1) {
                                PreferenceUtil.putObject(context, "key_cur_smalldoor_id", itemsBean.get(0).getDoorid());
                            } else {
                                isGateDoor = false;
                                PreferenceUtil.putObject(context, "key_cur_gatedoor_id", itemsBean.get(0).getDoorid());
                            }
                            openDoor(isGateDoor, itemsBean.get(0).getDoorid() + "");
                        } else {
                            ToastUtil.showToastTxt(context, "【点击过于频繁 请稍后再试】");
                        }
                        // Runs whether or not the door was opened, but only schedules a task when
                        // none is active, so repeated taps do not extend the window.
                        openDoorLimit();
                    } else {
                        View activityView = context.getWindow().getDecorView();
                        activityView.setDrawingCacheEnabled(true);
                        // Rebuilding right after destroying makes getDrawingCache return the
                        // current frame, not an older capture.
                        activityView.destroyDrawingCache();  // 首先销毁之前生成的cache
                        activityView.buildDrawingCache();
                        Bitmap bmp = activityView.getDrawingCache();
                        Matrix matrix = new Matrix();
                        // The screenshot is scaled to 30 percent in each dimension before
                        // blurring; for example 1080x1920 becomes 324x576, which keeps the blur
                        // work and the intent extra small.
                        matrix.setScale(0.3f, 0.3f);
                        // Scaling, blurring and starting the activity happen on a new thread so
                        // the click handler returns at once.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(context, OpenDoorActivity.class);
                                Bitmap scaleBitmap = BlurBitmap.blur(context,
                                        Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true));
                                intent.putExtra("pic", scaleBitmap);
                                context.startActivity(intent);
                            }
                        }).start();
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivityAnim(intent);
                }
                break;
        }

    }

    public void openDoor(boolean isGateDoor, String doorId) {
        if (UserUtils.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("aid", UserUtils.getUserInfo().getUser_id());
            map.put("biz", "account_1st_open_the_door_app");
            map.put("did", doorId);
            map.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(map);
            showProgressDialog("正在开门...");
            new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface<String>() {
                        @Override
                        public void backSuccess(String obj) {
                            cancelProgressDialog();
                            ToastUtil.showToast(context, "开门啦！");
                        }

                        @Override
                        public void backFail(int code, String msg) {
                            cancelProgressDialog();
                            // For code 200032 the server's own message is shown; every other
                            // failure code gets the generic retry text.
                            if (code == 200032) {
                                ToastUtil.showToast(context, msg);
                            } else {
                                ToastUtil.showToast(context, "开门失败，请稍后重试！");
                            }
                        }

                        @Override
                        public void backAbnormal(int code) {
                            cancelProgressDialog();
                            ToastUtil.showToast(context, R.string.net_error);
                        }
                    }
            );
        }
    }

    /**
     * Synchronized on the same instance as the task's block, so creating the timer here and
     * tearing it down there never interleave.
     */
    private synchronized void openDoorLimit() {
        if (timer == null) {
            timer = new Timer();
        }
        if (doorTimerTask_main == null) {
            doorTimerTask_main = new DoorTimerTaskNew();
            // The first tick comes after 100 ms and then one every second, so the counter reaches
            // 10 about 9.1 s after the open (100 + 9 × 1000 ms), when the window closes.
            timer.schedule(doorTimerTask_main, 100, 1000);
        }
    }


    public void checkDoorInfo() {
        // Without a current community nothing is fetched and the cached list stays as it was; the
        // failure callbacks below only log, with the same effect.
        if (ShopManager.getInstance().getCurrentCommunityId() == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "account_1st_door_new_app");
        // aid is added only for a non-empty user id, while account_id is put unconditionally, even
        // when the id is null or empty.
        if (!TextUtils.isEmpty(UserUtils.getUserInfo().getUser_id())) {
            param.put("aid", UserUtils.getUserInfo().getUser_id());
        }
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, OpenDoorListEntity.class, new HttpUtilInterface<OpenDoorListEntity>() {
                    @Override
                    public void backSuccess(OpenDoorListEntity obj) {
                        PreferenceUtil.putEntityByJSON(context, "key_door_list_info", obj);
                    }

                    @Override
                    public void backFail(int code, String msg) {
                        DebugLog.LogE(TAG, msg);
                    }

                    @Override
                    public void backAbnormal(int code) {
                        DebugLog.LogE(TAG, code + "");
                    }
                });
    }


    class DoorTimerTaskNew extends TimerTask {
        @Override
        public void run() {
            synchronized (HomePageOpenDoorModel.this) {
                openDoorTimerCount_main++;
                Log.e("openDoorTimerCount", openDoorTimerCount_main + "\n");
                if (openDoorTimerCount_main >= 10) {
                    // A cancelled Timer cannot schedule again, so the timer and task are both
                    // nulled here and openDoorLimit builds fresh ones for the next window.
                    // Resetting the count to zero allows opening again.
                    timer.cancel();
                    timer = null;
                    doorTimerTask_main.cancel();
                    doorTimerTask_main = null;
                    openDoorTimerCount_main = 0;
                }
            }
        }
    }
}
