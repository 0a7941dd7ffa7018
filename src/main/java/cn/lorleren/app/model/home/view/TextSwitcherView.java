/*
 * Scrolls notice titles vertically, advancing every 6 seconds from a java.util.Timer whose task
 * posts to a Handler that changes the text. The two-argument constructor calls initData, which
 * either requests notices for the logged-in user or stores one local placeholder; init then sets
 * up the switcher and starts the timer. Each tick shows infoList[index], advances index with
 * wraparound, reports read or unread through setIfRead to an optional IfReading listener, and sets
 * a click that opens the notice page. Detaching cancels the timer and pending ticks, and
 * reattaching starts a new timer only if detaching stopped one.
 */
package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.entity.response.ResponseHomeNotice;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 上下滚动的textView
 */

public class TextSwitcherView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int UPDATA_TEXTSWITCHER = 1;
    /**
     * Position of the next notice to show; it wraps to 0 after the last one.
     */
    private int index = 0;
    private ArrayList<String> mReArrayList = new ArrayList<>();
    private Context mContext;
    private List<ResponseHomeNotice.MessageInfo> infoList;
    /**
     * Last state passed to setIfRead. Statuses other than 1 and 2 leave it unchanged.
     */
    private boolean ifRead;
    IfReading mIfReading;
    private Timer timer;
    /**
     * True only after onDetachedFromWindow cancelled a running timer, so onAttachedToWindow never
     * starts a timer before init has.
     */
    private boolean timerStopped;

    public TextSwitcherView(Context context) {
        // This constructor loads no data and leaves mContext unset.
        super(context, null);
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Loads notices at construction. When logged in, init runs only after a successful
        // response; when logged out, a single placeholder notice is stored and init is called
        // with it.
        initData();
    }

    /**
     * Replaces the list that the next tick reads; the position in index is kept.
     */
    public void getResource(List<ResponseHomeNotice.MessageInfo> infoList) {
        this.infoList = infoList;

    }

    /**
     * Runs on the Timer thread, so it only posts a message; the handler then updates the view on
     * the thread that created it.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = UPDATA_TEXTSWITCHER;
            handler.sendMessage(msg);
        }

    };


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATA_TEXTSWITCHER) {
                updateTextSwitcher();
            }
        }
    };

    private void updateTextSwitcher() {
        if (infoList != null && infoList.size() > 0) {
            // the notice shown now; the click opens this same notice
            final int current = index;
            setText(infoList.get(current).getTitle() + "");
            // Status 1 reports read and status 2 reports unread, and each report reaches the
            // IfReading listener.
            if (infoList.get(current).getStatus() == 1) {
                setIfRead(true);
            } else if (infoList.get(current).getStatus() == 2) {
                setIfRead(false);
            }
            index++;
            // With three notices, showing index 2 moves index to 3, which wraps back to 0.
            if (index > infoList.size() - 1) {
                index = 0;
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMessageDetail(infoList.get(current));
                }
            });
        } else {
            // A null or empty list shows a fixed placeholder that counts as read, and a click
            // opens the H5 announcement page.
            setText("暂无公告");
            setIfRead(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "公告详情");
                    intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_ann_detail");
                    mContext.startActivity(intent);
                }
            });
        }

    }

    private void init(List<ResponseHomeNotice.MessageInfo> infoList) {
        // The factory must be in place before the first tick calls setText.
        setFactory(this);
        setInAnimation(getContext(), R.anim.vcertical_in);
        setOutAnimation(getContext(), R.anim.vcertical_out);
        timer = new Timer();
        // The first tick comes after 1 ms and then every 6000 ms. A TimerTask can be scheduled
        // only once, so reattaching builds a new task instead of reusing this one.
        timer.schedule(timerTask, 1, 6000);
        // infoList.get(0) needs at least one element whenever the list is non-null.
        if (infoList != null) {
            mReArrayList.add(infoList.get(0).getTitle());
        } else {
            mReArrayList.add("infolist为空了");
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // timer is null if init never ran; timerStopped then stays false, so attaching starts
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerStopped = true;
        }
        // Drops ticks the Timer queued before it was cancelled.
        handler.removeMessages(UPDATA_TEXTSWITCHER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timerStopped) {
            timerStopped = false;
            timer = new Timer();
            // Needs a fresh Timer and task, because a cancelled Timer cannot schedule again.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(UPDATA_TEXTSWITCHER);
                }
            }, 1, 6000);
        }
    }

    @Override
    public View makeView() {
        WaterTextView textView = new WaterTextView(getContext());
        textView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSingleLine(true);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(12);
        return textView;
    }

    private void getMessageDetail(ResponseHomeNotice.MessageInfo info) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "公告详情");
        intent.putExtra("url", NetConfig.WebBaseUrl + "/newsDetail.html?id=" + info.getId());
        mContext.startActivity(intent);
    }

    //回调监听
    public interface IfReading {
        void onIfRead(boolean isread);
    }

    public void setmIfReading(IfReading mIfReading) {
        this.mIfReading = mIfReading;
    }

    public boolean isIfRead() {
        return ifRead;
    }

    /**
     * Notifies the listener on every call, even when the value is unchanged.
     */
    public void setIfRead(boolean ifRead) {
        this.ifRead = ifRead;
        if (mIfReading != null) {
            mIfReading.onIfRead(ifRead);
        }
    }

    public void initData() {
        if (UserUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("type", 1);
            params.put("aid", UserUtils.getUserInfo().getUser_id());
            params.put("refresh", "999");
            params.put("m", 1);
            // This put replaces the 1 above, so the request sends m as "0".
            params.put("m", "0");
            // The community id comes from preferences and defaults to "1".
            params.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1"
            ).toString());
            params.put("biz", "notification_list_app");
            params.put("show_type", 1);
            params.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(params);
            HttpUtil httpUtil = new HttpUtil("https://api.example");
            httpUtil.getObjectBean(params, ResponseHomeNotice.MessageInfo.class,
                    new HttpUtilInterface<ResponseHomeNotice.MessageInfo>() {
                        @Override
                        public void backSuccess(ResponseHomeNotice.MessageInfo result) {
                            // The result is appended to infoList, which must already be set, for
                            // example by getResource; init then starts the timer.
                            infoList.add(result);
                            init(infoList);
                        }

                        // On failure or an abnormal response init never runs, so no timer starts
                        // and no text is set.
                        @Override
                        public void backFail(int errcode, String errorMsg) {

                        }

                        @Override
                        public void backAbnormal(int errcode) {

                        }
                    });
        } else {
            // When logged out, one local notice with status 2 is stored, so its first tick reports
            // it as unread.
            ResponseHomeNotice.MessageInfo messageInfo = new ResponseHomeNotice.MessageInfo();
            messageInfo.setTitle("您有一份免费全身压亚健康体检套餐待领取");
            messageInfo.setMessage_type_name("您有一份免费全身压亚健康体检套餐待领取");
            messageInfo.setStatus(2);
            infoList = new ArrayList<>();
            infoList.add(messageInfo);
            init(infoList);
        }
    }
}
