/*
 * Runs the app's launch screen and sends the user on to login, the main screen, a push target or
 * an ad page. A stored version code decides between two modes: on the first launch after an
 * install or upgrade it shows a swipeable guide pager, and otherwise it shows a splash that moves
 * on after 2000 ms. In splash mode a sticky ads event can replace that timer with an ad image and
 * a skip countdown. All delayed steps run as messages on the shared UI handler, so handleMessage
 * is the single place that leaves the screen.
 */
package com.valrimex.city.activity;

import cn.lorleren.app.model.webview.WebViewActivity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.boxuegu.magicindicator.MagicIndicator;
import com.boxuegu.magicindicator.ViewPagerHelper;
import com.boxuegu.magicindicator.buildins.circlenavigator.RoundNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.WelcomePagerAdapter;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.imp.IKeyListContract;
import com.valrimex.city.presenter.KeyListPresenter;
import com.valrimex.city.receiver.MyReceiver;
import cn.lorleren.app.utils.AppUtils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述: 欢迎界面
 */
public class WelcomeActivity extends BaseActivity implements Animation.AnimationListener, BaseActivity.MsgHandler {

    @BindView(R.id.splashBg)
    ImageView splashBg;

    @BindView(R.id.welcomeLayout)
    RelativeLayout welcomeLayout;

    @BindView(R.id.splashLayout)
    RelativeLayout splashLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.icon_key)
    ImageView icon_key;
    @BindView(R.id.iv_welcome_ad_img)
    ImageView mIvWelcomeAdImg;
    @BindView(R.id.tv_welcome_ad_skip)
    TextView mTvWelcomeAdSkip;
    @BindView(R.id.fr_welcome_ad_parent)
    FrameLayout mFrWelcomeAdParent;

    /**
     * Built only in guide mode, so it stays null on the splash path.
     */
    private WelcomePagerAdapter mPagerAdapter;
    private String[] title1 = {"生活服务", "手机开门", ""};
    private String[] title2 = {"便民生活，物业通知", "智能门禁，便捷开启", ""};
    /**
     * Passed to the adapter together with secondList and bgList, where each index gives one guide
     * page's title, subtitle and background.
     */
    private List<String> firstList = Arrays.asList(title1);
    private List<String> secondList = Arrays.asList(title2);
    /**
     * Filled from the guide_bgs array resource in onCreate; its size also sets the number of
     * indicator dots.
     */
    private List<Drawable> bgList = new ArrayList<>();

    /**
     * Version code saved by the previous launch, or 0 if none was saved, so a fresh install always
     * counts as a first launch.
     */
    private int lastOpenAppVersion;

    private KeyListPresenter mKeyListPresenter;
    private static final int MSG_UPDATE_COUNTDOWN_ADS = 1;
    private static final int MSG_INTO_NEXT_PAGE = 2;
    /**
     * Time in milliseconds when the ad image was shown; the countdown is measured from this value.
     */
    private long mAdsCountdownTs;
    /**
     * Kept in a field so that cancelObserveAds can unregister the same instance it registered.
     */
    private Observer<ResAdsConfig> mAdsObserver;
    /**
     * Set only once the ad image has loaded, so a tap on the ad before that sends a null obj and
     * opens no ad page.
     */
    private ResAdsConfig.AdsEntity mAdsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 接收推送消息
        String pushMsgStr = getIntent().getStringExtra("pushMsg");
        MyReceiver.PushMsg pushMsg = HttpUtils.getInstance().parseResp(pushMsgStr, MyReceiver.PushMsg.class);
        // A push is honoured only when both login checks pass; the MainActivity is started first
        // so it sits under the push target, and the early return skips all splash setup.
        if (pushMsg != null && UserUtils.isLogin() && UserUtils.getUserInfo().isLogin()) {
            MyReceiver.PushIntent intent = MyReceiver.createIntent(this, pushMsg);
            if (intent != null) {
                startActivity(new Intent(this, MainActivity.class));
                startActivity(intent.intent);
                finish();
                return;
            }
        }
        Eyes.setStatusBarColor(WelcomeActivity.this, getResources().getColor(R.color.new_weclome));
        TypedArray ta = getResources().obtainTypedArray(R.array.guide_bgs);
        for (int i = 0; i < ta.length(); i++) {
            Drawable drawable = ta.getDrawable(i);
            bgList.add(drawable);
        }
        // Recycling returns the typed array to the system; the drawables already copied into
        // bgList stay usable.
        ta.recycle();

        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        addUiHandler(this);

        int screenWidth = ScreenUtils.getScreenWidth(this);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) icon_key.getLayoutParams();
        // Makes the key icon a square about 37% of the screen width, for example 1080 px / 2.7 =
        // 400 px on each side.
        param.width = (int) (screenWidth / 2.7);
        param.height = param.width;
        icon_key.setLayoutParams(param);

        startAnim();

        // 广告配置就绪时展示广告页并开始倒计时
        mAdsObserver = resAdsConfig -> {
            if (resAdsConfig != null && resAdsConfig.list != null && resAdsConfig.list.get(ResAdsConfig.READY) != null
                    && resAdsConfig.list.get(ResAdsConfig.READY).valid()) {
                Glide.with(this)
                        .load(resAdsConfig.list.get(ResAdsConfig.READY).img)
                        .into(new ImageViewTarget<Drawable>(mIvWelcomeAdImg) {
                            @Override
                            protected void setResource(Drawable resource) {
                                // Cancels the pending 2000 ms splash jump so that the ad and its
                                // own countdown take over the exit.
                                getUiHandler().removeMessages(MSG_INTO_NEXT_PAGE);
                                mFrWelcomeAdParent.setVisibility(View.VISIBLE);
                                mIvWelcomeAdImg.setImageDrawable(resource);
                                mAdsEntity = resAdsConfig.list.get(ResAdsConfig.READY);
                                startAdsCountDown();
                            }
                        });
            }
        };
        // Must run before the check below, because it sets App.isisFirstOpenApp for this launch;
        // in guide mode no ads observer is registered at all.
        initFirstPage();
        if (!App.isisFirstOpenApp) {
            // Sticky delivery hands over the last posted ads config even if it arrived before this
            // screen opened; a forever observer is not tied to the lifecycle, so it stays
            // registered until cancelObserveAds removes it.
            LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class)
                    .observeStickyForever(mAdsObserver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeUiHandler(this);
        // Unregisters the ads observer and stops the countdown so that no callback reaches the
        // destroyed activity.
        cancelObserveAds();
    }

    /**
     * Compares the installed version code with the saved one; when the saved value is lower it
     * saves the new one, so the guide appears once per version.
     */
    private void initFirstPage() {
        int versionCode = AppUtils.getAppVersionCode(this);
        lastOpenAppVersion = (int) PreferenceUtil.getObject(this, "last_open_version", 0);
        if (lastOpenAppVersion < versionCode) {
            App.isisFirstOpenApp = true;
            splashLayout.setVisibility(View.GONE);
            welcomeLayout.setVisibility(View.VISIBLE);
            initViewPager();
            PreferenceUtil.putObject(this, "last_open_version", versionCode);
            cancelObserveAds();
        } else {
            App.isisFirstOpenApp = false;
            splashLayout.setVisibility(View.VISIBLE);
            welcomeLayout.setVisibility(View.GONE);
            getUiHandler().sendEmptyMessageDelayed(MSG_INTO_NEXT_PAGE, 2000);
        }
    }

    /**
     * Stops the countdown loop and detaches the ads observer; calling it more than once is
     * harmless, since removing messages or an observer that is already gone does nothing.
     */
    private void cancelObserveAds() {
        getUiHandler().removeMessages(MSG_UPDATE_COUNTDOWN_ADS);
        if (mAdsObserver != null) {
            LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class)
                    .removeObserver(mAdsObserver);
        }
    }

    /**
     * Opens MainActivity only when UserUtils.isLogin and the user info's isLogin are both true,
     * and LoginActivity in every other case; it finishes this screen on each path.
     */
    private void preloadData() {
        if (!UserUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        if (UserUtils.getUserInfo().isLogin()) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Loads the key list without blocking; every success branch opens MainActivity and a failure
     * opens LoginActivity, and both then finish this screen.
     */
    private void syncKeyList() {
        mKeyListPresenter = new KeyListPresenter();
        mKeyListPresenter.initKeyListData(new IKeyListContract.IKeyListInitListener() {
            @Override
            public void onInitSuccess() {
                if (!mKeyListPresenter.hasKey()) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                } else {
                    if (mKeyListPresenter.hasCanUseKey()) {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    }
                }
                finish();
            }

            @Override
            public void onInitFail(int code, String errMsg) {
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_welcome;
    }

    private void initViewPager() {
        mPagerAdapter = new WelcomePagerAdapter(this, bgList, firstList, secondList);
        mPagerAdapter.setOnClickStartNewActivity(new WelcomePagerAdapter.OnClickStartNewActivity() {
            @Override
            public void onClick() {
                // finish runs straight after the key list load starts, so the result callbacks
                // start their activity after this screen has already begun closing.
                if (UserUtils.isLogin()) syncKeyList();
                else startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                finish();
            }
        });
        mViewPager.setAdapter(mPagerAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        RoundNavigator circleNavigator = new RoundNavigator(this);
        circleNavigator.setCircleCount(bgList.size());
        circleNavigator.setCircleColor(Color.parseColor("#38ADFF"));
        int radius = 4;
        circleNavigator.setRadius(radius);
        //指示器导航
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    // 开场动画
    private void startAnim() {
        // Opacity stays at 1.0 from start to end, so the splash image does not visibly change
        // during the 2000 ms run.
        AlphaAnimation aa = new AlphaAnimation(1.0f, 1.0f);
        // 设置播放时长
        aa.setDuration(2000);
        // 启动动画
        splashBg.startAnimation(aa);
        aa.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @OnClick({R.id.iv_welcome_ad_img, R.id.tv_welcome_ad_skip})
    public void onClick(View v) {
        // Tapping the ad attaches the ad entity so that the next-page step also opens the ad web
        // page, while skip sends no payload.
        switch (v.getId()) {
            case R.id.iv_welcome_ad_img:
                // 进入下一页
                Message msg = getUiHandler().obtainMessage(MSG_INTO_NEXT_PAGE);
                msg.obj = mAdsEntity;
                getUiHandler().sendMessage(msg);
                break;
            case R.id.tv_welcome_ad_skip:
                // 进入下一页
                getUiHandler().sendEmptyMessage(MSG_INTO_NEXT_PAGE);
                break;
        }
    }

    /**
     * Records the start time and sends the first tick at once; handleMessage then keeps the ticks
     * going.
     */
    private void startAdsCountDown() {
        mAdsCountdownTs = System.currentTimeMillis();
        getUiHandler().sendEmptyMessage(MSG_UPDATE_COUNTDOWN_ADS);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_COUNTDOWN_ADS:
                // Drops any tick already queued so that only one countdown chain runs at a time.
                getUiHandler().removeMessages(MSG_UPDATE_COUNTDOWN_ADS);
                long countdown = WelcomeActivity.this.mAdsCountdownTs + 3500 - System.currentTimeMillis();
                // 将毫秒转化为秒
                countdown /= 1000;
                if (countdown < 0) {
                    mTvWelcomeAdSkip.setText(getString(R.string.str_welcome_skip, 0));
                    getUiHandler().sendEmptyMessage(MSG_INTO_NEXT_PAGE);
                } else {
                    mTvWelcomeAdSkip.setText(getString(R.string.str_welcome_skip, countdown));
                    // Re-ticks every 10 ms, so the shown second changes close to the moment it
                    // rolls over.
                    getUiHandler().sendEmptyMessageDelayed(MSG_UPDATE_COUNTDOWN_ADS, 10);
                }
                break;
            case MSG_INTO_NEXT_PAGE:
                // Stops the countdown and the observer first, because both the timer and a click
                // can send this message.
                cancelObserveAds();
                preloadData();
                // Starts the ad page after the next screen, so it opens on top of MainActivity or
                // LoginActivity.
                if (msg.obj instanceof ResAdsConfig.AdsEntity) {
                    WebViewActivity.openAdsWeb(this, (ResAdsConfig.AdsEntity) msg.obj);
                }
                break;
        }
    }

}
