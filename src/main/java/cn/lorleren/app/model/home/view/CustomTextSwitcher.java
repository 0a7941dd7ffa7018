/*
 * Rotates notice titles through a TextSwitcher with vertical in and out animations, showing one
 * entry of the bound list per handler tick. bindData must supply a non-empty list before
 * startSwitch, which begins a self-reposting Handler loop. Detaching clears that loop and
 * attaching restarts it. Each tick shows the next title, posts its read state on the
 * event_get_home_notice_isread LiveEventBus channel as id=ISREAD or id=NOREAD, and sets a click
 * listener that opens that notice's page in WebViewActivity.
 */
package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import cn.lorleren.app.method.MessageListRequest;
import cn.lorleren.app.model.home.entity.NoticeEntity;
import cn.lorleren.app.model.webview.WebViewActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.utils.UserUtils;

import java.util.List;

public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Interval in ms, used until startSwitch supplies one.
     */
    private final long DEFAULT_TIME_SWITCH_INTERVAL = 1000;
    private long mTimeInterval = DEFAULT_TIME_SWITCH_INTERVAL;
    /**
     * Counts every title shown and is taken modulo the list size, so it may run past the end of
     * the list.
     */
    private int mCurrentIndex = 0;

    private MessageListRequest messageListRequest;

    private List<NoticeEntity.ItemsEntity> mData;
    private Context mContext;
    /**
     * Every message updates the text and posts the next one, so once started the rotation repeats
     * every mTimeInterval ms while the view is attached. Each startSwitch call starts another such chain.
     */
    private Handler mSwitchHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateText();
            this.sendEmptyMessageDelayed(0,mTimeInterval);
        }
    };
    /**
     * Set by startSwitch and never cleared, so a reattached view resumes rotating.
     */
    private boolean mSwitching = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check stops a reattach from starting a second loop while one is still
        // queued.
        if (mSwitching && !mSwitchHandler.hasMessages(0)) {
            mSwitchHandler.sendEmptyMessageDelayed(0, mTimeInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping every queued message halts the loop while the view is detached;
        // onAttachedToWindow restarts it.
        mSwitchHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        messageListRequest = new MessageListRequest();
        // setFactory builds, through makeView, the two views that the switcher alternates between;
        // it must run before any setText.
        setFactory(this);
        setInAnimation(getContext(), R.anim.vcertical_in);
        setOutAnimation(getContext(), R.anim.vcertical_out);
    }

    /**
     * Returns this so that startSwitch can be chained; the list is read again on every update.
     */
    public CustomTextSwitcher bindData(List<NoticeEntity.ItemsEntity> datas){
        mData = datas;
        return this;
    }

    public void  startSwitch(long timeInterval){
        mTimeInterval = timeInterval;
        if (mData == null || mData.size() == 0){
            // Guards updateText, whose index is taken modulo mData.size() and would fail on an
            // empty list.
            throw new RuntimeException("data is empty");
        }
        mSwitching = true;
        // The first message has no delay, so the first title shows at once and later titles follow
        // at each interval.
        mSwitchHandler.sendEmptyMessage(0);
    }

    @Override
    public View makeView() {

        WaterTextView textView = new WaterTextView(mContext);
        // A repeat limit of -1 makes the marquee scroll forever, and single-line mode is what lets
        // it scroll.
        textView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSingleLine(true);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(12);


        return textView;
    }

    public void updateText() {
        // For example, three notices and mCurrentIndex 4 give index 1. The variable is final so
        // the click listener keeps this notice.
        final int index = mCurrentIndex % mData.size();
        mCurrentIndex ++;
        setText(mData.get(index).getTitle());
        // Status 1 posts id=ISREAD and status 0 posts id=NOREAD; other statuses post nothing. A
        // logged-in user's notice whose title contains the fixed placeholder text also posts
        // nothing.
        if (mData.get(index).getStatus() == 1){
            Log.i(":::::::::::::::","111111111111"+mData.get(index).getStatus());
            LiveEventBus.get().with("event_get_home_notice_isread").post((mData.get(index).getId())+ "=ISREAD");
        }else if (mData.get(index).getStatus() == 0){
            if (UserUtils.isLogin()){
                if (mData.get(index).getTitle().contains("您有一份免费全身压亚健康体检套餐待领取")){
                    // Nothing is posted for this notice; the click listener below is still set.
                }else {
                    LiveEventBus.get().with("event_get_home_notice_isread").post((mData.get(index).getId())+ "=NOREAD");
                    Log.i(":::::::::::::::","22222222222"+mData.get(index).getStatus());
                }
            }else {
                LiveEventBus.get().with("event_get_home_notice_isread").post((mData.get(index).getId())+ "=NOREAD");
                Log.i(":::::::::::::::","22222222222"+mData.get(index).getStatus());
            }

        }
        // The listener is replaced on every update, so a click acts on the notice shown last.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Unlike the contains check above, this needs the exact title. A click on that
                    // notice posts ISREAD and sets its status to 1, so later rotations of it post
                    // ISREAD too.
                    if (mData.get(index).getTitle().equals("您有一份免费全身压亚健康体检套餐待领取")){
                        LiveEventBus.get().with("event_get_home_notice_isread").post(mData.get(index).getId()+"=ISREAD");
                        mData.get(index).setStatus(1);
                        getNoDataMessageDetail();
                    }else {
                        // Status 2 notices are passed to messageListRequest.setMessageRead with
                        // "1" before their page opens; other statuses only open the page.
                        if (mData.get(index).getStatus() == 2) {
                            messageListRequest.setMessageRead(mData.get(index).getId() + "", "1");
                        }
                        getMessageDetail(mData.get(index));
                    }
                }
        });
    }
    //暂无公告
    private void getNoDataMessageDetail() {
        // Opens the H5 announcement page without any notice id.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "公告详情");
        intent.putExtra("url",NetConfig.H5BaseUrl +"/sport/#/app_ann_detail");
        mContext.startActivity(intent);
    }

    private void getMessageDetail(NoticeEntity.ItemsEntity info) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "公告详情");
        // The notice id is the only query parameter of the detail page.
        intent.putExtra("url",NetConfig.WebBaseUrl + "/newsDetail.html?id=" + info.getId());
        mContext.startActivity(intent);
    }

}
