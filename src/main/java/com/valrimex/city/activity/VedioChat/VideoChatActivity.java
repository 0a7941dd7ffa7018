/*
 * Runs the callee side of a Hyphenate video call from a door unit: the call is answered with video
 * as soon as camera permission is available, with outgoing voice paused until the user presses the
 * answer button. A call-state listener, registered in setListener, reacts to connection changes,
 * and every exit path goes through endCall, which ends the SDK call, reports the hang-up to the
 * server and finishes the screen. The open button sends an open-door request, takes a snapshot of
 * the call and uploads it in Base64. A Timer ends the call by itself if the screen is still open
 * 50 seconds after onCreate, and onDestroy cancels it along with the vibration and the listener.
 */
package com.valrimex.city.activity.VedioChat;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.lorleren.app.utils.ToastUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMVideoCallHelper;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.presenter.VideoChatPresenter;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Loading;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the call UI; the surfaces are bound to the call manager in initView, before any call state
 * arrives, and bound again on ACCEPTED.
 */
public class VideoChatActivity extends BaseActivity implements View.OnClickListener {

    String TAG = "VideoChatActivity";
    /**
     * Despite its name, this is the request code for the CAMERA permission request, matched in
     * onRequestPermissionsResult.
     */
    private final int RESULT_CODE_STARTAUDIO = 17;
    /**
     * Values written by the state listener: 3 while connecting or in unhandled states, 11 when the
     * network is unstable, 12 when it is normal again, and 13 when it is disconnected.
     */
    private int callstatus = 1;//呼叫的状态，默认是正在呼叫中

    private TextView tv_status, community_loc;
    protected EMCallSurfaceView localSurface;
    protected EMCallSurfaceView oppositeSurface;
    private String openType;
    private String from;
    private Button btn_answer;
    private Button btn_refuse;
    private Button btn_end;
    private Button btn_open;
    private Timer mTimer;
    /**
     * Runs on the Timer's own background thread, not the UI thread, and ends the call once the
     * 50-second schedule set in onCreate expires.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            endCall();
        }
    };
    String doorAdrs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initTitleLayout("");
        permisionCamara();
        setListener();
        mTimer = new Timer();
        // 50 * 1000 = 50000 ms; a single run, not repeating, and cancelled in onDestroy if the
        // screen closes first.
        mTimer.schedule(timerTask, 50 * 1000);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_video_chat;
    }

    private void initView() {
        btn_answer = (Button) findViewById(R.id.btn_answer_chat);
        btn_refuse = (Button) findViewById(R.id.btn_refuse_chat);
        btn_open = (Button) findViewById(R.id.btn_open);
        btn_end = (Button) findViewById(R.id.btn_end);
        tv_status = (TextView) findViewById(R.id.tv_status);
        community_loc = (TextView) findViewById(R.id.community_loc);
        mIvTest = (ImageView) findViewById(R.id.iv_test);
        localSurface = (EMCallSurfaceView) findViewById(R.id.local_surface);
        // The local preview is put in the media overlay layer and on top so that it stays visible
        // above the full-size remote surface.
        localSurface.setOnClickListener(this);
        localSurface.setZOrderMediaOverlay(true);
        localSurface.setZOrderOnTop(true);
        // 设置显示对方图像的surfaceview
        oppositeSurface = (EMCallSurfaceView) findViewById(R.id.opposite_surface);
        // 设置surfaceview
        EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);
        openType = getIntent().getStringExtra("openType");

        // Only openType "1" starts the ringing vibration and reads the caller name, door address
        // and door id from the intent; with any other value did stays null.
        if ("1".equals(openType)) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            long[] patter = {1000, 1000};
            // Pattern {1000, 1000} waits 1000 ms and then vibrates for 1000 ms; repeat index 0
            // loops it until cancel() is called by a button or in onDestroy.
            vibrator.vibrate(patter,0);
            from = getIntent().getStringExtra("from");
            doorAdrs = getIntent().getStringExtra("door");
            did = getIntent().getStringExtra("did");
            community_loc.setText(doorAdrs);
            tv_status.setText(from + "");
        }
        loadingDlog = Loading.createSimpleDialog(this);
        videoChatPresenter = new VideoChatPresenter();
    }

    //设置手机扬声器
    private void setSpeakerphoneOn(boolean on) {
        // On, the audio mode is set to NORMAL before routing to the speaker; off, the speaker is
        // dropped before switching to IN_CALL mode.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (on) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            } else {
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        }
    }


    /**
     * Shows the answer and refuse buttons again; the end button is hidden only for status 1, so a
     * call with status 3 leaves it as it was.
     */
    private void showView(int callStatus) {
        btn_answer.setVisibility(View.VISIBLE);
        btn_refuse.setVisibility(View.VISIBLE);
        if (callStatus == 1) {
            btn_end.setVisibility(View.GONE);
            tv_status.setText(from + "");
        }
    }

    //申请摄像机权限
    private void permisionCamara() {
        // If the permission is granted the call is answered at once; otherwise it is answered only
        // when the grant comes back in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(VideoChatActivity.this, new String[]{
                    Manifest.permission.CAMERA}, RESULT_CODE_STARTAUDIO);
            Log.e("", "");
        } else {
            Log.e("", "");
            openVideo();
        }
    }

    //截屏功能
    String dir = Environment.getExternalStorageDirectory() + "/visiPhoto";

    /**
     * Saves a frame of the video call under dir and uploads it as Base64 together with did.
     */
    private void visitorPhoto() {
        EMVideoCallHelper callHelper = EMClient.getInstance().callManager().getVideoCallHelper();
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name is the MD5 of the current time in milliseconds, so two captures only share
        // a name if they happen in the same millisecond.
        File fileVisitor = new File(file + File.separator + Md5Utils.getMd5Value(System.currentTimeMillis() + "") + ".jpg");
        if (!fileVisitor.exists()) {
            try {
                fileVisitor.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //拍照并写入SD
        callHelper.takePicture(fileVisitor.getAbsolutePath());
        // The 2000 ms delay gives takePicture time to write the file before it is read back and
        // encoded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("", fileVisitor.getAbsolutePath() + "..");
                // Line breaks are removed from the Base64 text before it is sent in the upload
                // request.
                String imgStr = ImageUtil.ImageToBase64ByLocal(fileVisitor.getAbsolutePath()).replaceAll("\r|\n", "");
                videoChatPresenter.uploadVisitorTakephoto(imgStr, did);
            }
        }, 2000);

    }
    /**
     * 初始化所有监听事件
     */
    private void setListener() {
        // Stops the ringing and resumes the voice that anserCall paused; isTonghuazhong makes any
        // later press do nothing.
        btn_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("");
                if (vibrator != null) {
                    vibrator.cancel();
                }
                if (!isTonghuazhong) {
                    openVoice();
                    btn_answer.setBackgroundResource(R.drawable.ic_tonghuatong);
                    isTonghuazhong = true;
                }
                cancelProgressDialog();
            }
        });
        // Refuse and end act the same way: each stops the vibration and goes through endCall, not
        // through rejectCall.
        btn_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrator != null) {
                    vibrator.cancel();
                }
                endCall();
            }
        });
        btn_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrator != null) {
                    vibrator.cancel();
                }
                endCall();
            }
        });
        // Opening the door and taking the snapshot start together; the button stays disabled until
        // the open-door request fails or errors.
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrator != null) {
                    vibrator.cancel();
                }
                loadingDlog.show();
                btn_open.setEnabled(false);
                //开门
                openDoor(true);
                //截屏
                visitorPhoto();
            }
        });
        // The listener is added at the end of setup, before any state change can arrive from the
        // call manager.
        addCallStateListener();
    }


    //退出环信
    private void loginOut() {
        // The logout result is only logged in either callback.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("", "");
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                Log.e("", "" + i + "," + s);
            }
        });
    }

    //打开视频
    private void openVideo() {
        // Video shows as soon as the call is answered, so opening the video only needs the answer
        // call.
        anserCall();
    }

    //打开声音
    private void openVoice() {
        // Resumes the outgoing voice paused in anserCall; a failure is logged and the call goes on
        // without voice.
        try {
            Log.e("openvoice成功", "openvoice成功");
            EMClient.getInstance().callManager().resumeVoiceTransfer();
        } catch (HyphenateException e) {
            Log.e("openvoice失败", "openvoice失败");
            e.printStackTrace();
        }
    }

    //关闭声音
    private void closeVoice() {
        try {
            EMClient.getInstance().callManager().pauseVoiceTransfer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    //结束通话
    private void endCall() {
        // A missing active call is ignored so that the hang-up report and finish still run, for
        // example when the timer fires after the call has already ended.
        try {
            //End the current call.
            EMClient.getInstance().callManager().endCall();
        } catch (EMNoActiveCallException e) {

        }
        // Reports the hang-up to the server before the screen is closed.
        HangUp();
        outVideo();
    }


    /**
     * 退出当前视频界面的方法
     */
    public void outVideo() {
        // The listener is removed before finish so that later state callbacks do not reach a
        // closing screen.
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        finish();

    }

    //监听呼叫状态的方法
    protected EMCallStateChangeListener callStateListener;

    /**
     * The call is answered with voice transfer paused, so the door side gets video only until the
     * answer button resumes voice.
     */
    public void anserCall() {
        try {
            EMClient.getInstance().callManager().answerCall();
            Log.e(TAG, "");
            // 接听后先关闭声音
            closeVoice();
        } catch (EMNoActiveCallException e) {
            Log.e("", "" + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Rejects the call; no active call is only logged.
     */
    public void refuseCall() {
        try {
            EMClient.getInstance().callManager().rejectCall();
            Log.e("", "");
        } catch (EMNoActiveCallException e) {
            e.printStackTrace();
            Log.e("", "" + e.toString());
        }
    }

    /**
     * Callbacks arrive off the UI thread, so the cases that touch the UI or callstatus post their
     * work with runOnUiThread.
     */
    private void addCallStateListener() {
        //在进行通话之前一定要对callManager设置通话状态的监听
        callStateListener = new EMCallStateChangeListener() {
            @Override
            public void onCallStateChanged(CallState callState, CallError error) {
                Log.e(TAG, "onCallStateChanged:" + callState.toString());
                switch (callState) {
                    case CONNECTING: // 正在连接对方

                        Log.e("", "正在连接对方....");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callstatus = 3;
                            }
                        });
                        break;
                    case CONNECTED: // 双方已经建立连接

                        Log.e(TAG, "");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On CONNECTED the call is answered again through openVideo; if
                                // there is no active call by then, the exception is logged inside
                                // anserCall.
                                openVideo();

                            }
                        });
                        break;

                    case ACCEPTED: // 电话接通成功
                        Log.e(TAG, "");
                        // The speaker is switched on straight from the callback thread; only
                        // binding the surfaces is posted to the UI thread.
                        setSpeakerphoneOn(true);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);
                            }
                        });

                        break;
                    case NETWORK_DISCONNECTED:  // 网络断开

                        Log.e("", "");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callstatus = 13;
                                // Shows the answer and refuse buttons so the user can act after
                                // the network drops.
                                showView(3);
                            }
                        });
                        break;
                    case NETWORK_UNSTABLE: // 网络不稳定

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callstatus = 11;
                            }
                        });
                        // The two error kinds are only told apart in the log.
                        if (error == EMCallStateChangeListener.CallError.ERROR_NO_DATA) {

                            Log.e("", "");

                        } else {

                            Log.e("", "");
                        }
                        break;
                    case NETWORK_NORMAL:    // 网络恢复正常

                        Log.e("", "");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callstatus = 12;
                            }
                        });
                        break;

                    default:

                        // Unlike the other cases, this write happens on the callback thread, not
                        // through runOnUiThread.
                        callstatus = 3;
                        break;
                }
            }
        };
        // The same instance is removed later in outVideo and in onDestroy.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sends an open-door request of type "4" for did; the isGateDoor argument is not placed in the
     * request.
     */
    public void openDoor(boolean isGateDoor) {
        Map<String, String> map = new HashMap<>();
        map.put("", PreferenceUtil.getObject(this, "", "").toString());
        map.put("", "account_1st_open_the_door_app");
        map.put("did", did);
        map.put("type", "4");
        map.put("account_id", PreferenceUtil.getObject(this, "", "").toString());
        HttpUtils.getInstance().postRequestInfoNew("", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object o) {
                loadingDlog.dismiss();
                // Success is taken to be any response text that contains "1000"; any other reply
                // only closes the loading dialog.
                if (o.toString().contains("1000")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After a success, outVideo, endCall and finish all run, so the
                            // listener is removed again and the hang-up report is still sent
                            // through endCall.
                            outVideo();
                            loadingDlog.dismiss();
                            ToastUtil.showToast(VideoChatActivity.this, "");
                            endCall();
                            finish();

                        }
                    });
                }
            }

            @Override
            public void onHttpRequestFail(int i, String s) {
                // On failure or a network error the dialog is closed if it is open and the button
                // is enabled again so the user can retry.
                if (loadingDlog != null && loadingDlog.isShowing()) {
                    loadingDlog.dismiss();
                }
                btn_open.setEnabled(true);
            }

            @Override
            public void onNetworkError() {
                if (loadingDlog != null && loadingDlog.isShowing()) {
                    loadingDlog.dismiss();
                }
                btn_open.setEnabled(true);
            }
        });
    }

    /**
     * Tells the server that this user hung up on door did, using the logged-in user id; the
     * response and any errors are ignored.
     */
    private void HangUp() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "videocall_hangup_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("did", did);
        HttpUtils.getInstance().postRequestInfoNew("", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object o) {
                String s = (String) o;
            }

            @Override
            public void onHttpRequestFail(int i, String s) {

            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RESULT_CODE_STARTAUDIO) {
            // An empty grantResults, as when the request is cancelled, counts as a denial; the
            // call then stays unanswered until the timer or a button ends it.
            boolean readAuty = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!readAuty ) {
                ToastUtil.showToastTxt(this, "请开启音频权限");
                Log.e("", "");

            } else {
                Log.e("", "权限已开启，打开视频");
                openVideo();
            }
        }
    }


    /**
     * Door id from the intent, used by openDoor, HangUp and the snapshot upload.
     */
    String did;
    Dialog loadingDlog;
    VideoChatPresenter videoChatPresenter;
    ImageView mIvTest;
    Vibrator vibrator = null;
    /**
     * Becomes true once the answer button has resumed voice transfer.
     */
    boolean isTonghuazhong = false;
}
