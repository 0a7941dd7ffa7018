/*
 * Drives the launch screen. After an app update or on first install, it shows a guide pager whose
 * final click stores the version and starts KeyListModel. Otherwise it shows a splash, leaves for
 * MainActivity after 2 s, and may show a full-screen ad when a valid ad image arrives through the
 * sticky event bus. Every timed or clicked exit goes through handler messages, so pending timers
 * can be cancelled. The ad observer is removed when leaving and in onDestroy. A privacy dialog
 * appears until its accept button stores "FIRSTIN".
 */
package cn.lorleren.app.model.welcome;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.log.Logger;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.handler.HandlerUtilInterface;
import cn.lorleren.app.handler.MyHandler;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.widget.service_privacyDialog;

import com.boxuegu.magicindicator.ViewPagerHelper;
import com.boxuegu.magicindicator.buildins.circlenavigator.RoundNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.WelcomePagerAdapter;
import com.valrimex.city.databinding.ActivityWelcomeBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WelcomeModel extends MyBaseModel<ActivityWelcomeBinding> implements HandlerUtilInterface {
    /**
     * Holds the KeyListModel created when the guide's final click fires.
     */
    private KeyListModel keyListMethod;
    /**
     * Version code saved when the guide was last completed; 0 when never saved.
     */
    private int lastOpenAppVersion;
    private WelcomePagerAdapter mPagerAdapter;
    /**
     * Wall-clock millis at which the ad countdown started.
     */
    private long mAdsCountdownTs;
    /**
     * Ad currently on screen, attached to the click message so handleMessage can open it.
     */
    private ResAdsConfig.AdsEntity mAdsEntity;

    private static final int MSG_UPDATE_COUNTDOWN_ADS = 1;
    private static final int MSG_INTO_NEXT_PAGE = 2;
    private String[] title1 = new String[]{"生活服务", "手机开门", ""};
    private String[] title2 = new String[]{"便民生活，物业通知", "智能门禁，便捷开启", ""};
    private List<Drawable> bgList = new ArrayList<>();
    /**
     * Arrays.asList wraps title1 and title2 directly, so these lists are fixed-size views of those
     * arrays.
     */
    private List<String> firstList = Arrays.asList(title1);
    private List<String> secondList = Arrays.asList(title2);
    private boolean isSyncKeyOk = false;
    private MyHandler handler;

    public WelcomeModel(ActivityWelcomeBinding binding, Activity context) {
        super(binding, context);
        // The handler is created with this model as its callback before init() runs, because
        // init() may post a delayed message.
        handler = new MyHandler<>(this, context);
        init();
    }

    private void init() {

        Eyes.setStatusBarColor(context, context.getResources().getColor(R.color.new_weclome));
        // Drawables are copied out of the TypedArray before recycle(), which releases it.
        TypedArray bgs = context.getResources().obtainTypedArray(R.array.guide_bgs);
        for (int i = 0; i < bgs.length(); i++) {
            bgList.add(bgs.getDrawable(i));
        }
        bgs.recycle();

        int width = ScreenUtils.getScreenWidth(context);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.iconKey.getLayoutParams();
        // Makes the icon a square with a side of width / 2.7; a 1080 px screen gives 400 px.
        lp.width = lp.height = (int) (width / 2.7);
        binding.iconKey.setLayoutParams(lp);
        startAnim();
        initAds();
    }

    private void startAnim() {
        // Alpha stays at 1.0 from start to end, so the splash stays fully opaque for the 2000 ms
        // run.
        AlphaAnimation anima = new AlphaAnimation(1.0f, 1.0f);
        anima.setDuration(2000);// 设置动画显示时间
        binding.splashBg.startAnimation(anima);
    }

    private void startAdsCountDown() {
        mAdsCountdownTs = System.currentTimeMillis();
        // Posts the first tick at once; later ticks reschedule themselves from handleMessage.
        handler.sendEmptyMessage(MSG_UPDATE_COUNTDOWN_ADS);
    }

    private Observer<ResAdsConfig> mAdsObserver;

    private void initAds() {

        mAdsObserver = new Observer<ResAdsConfig>() {
            @Override
            public void onChanged(@Nullable final ResAdsConfig resAdsConfig) {
                // Shows an ad only when the config, its list and the READY entry exist and that
                // entry is valid.
                if (resAdsConfig != null && resAdsConfig.list != null
                        && resAdsConfig.list.get(ResAdsConfig.READY) != null
                        && resAdsConfig.list.get(ResAdsConfig.READY).valid()) {
                    Logger.log(resAdsConfig.list.get(ResAdsConfig.READY).img);
                    Glide.with(context)
                            .load(resAdsConfig.list.get(ResAdsConfig.READY).img)
                            .into(new ImageViewTarget<Drawable>(binding.ivWelcomeAdImg) {
                                @Override
                                protected void setResource(@Nullable Drawable resource) {
                                    // Drops the pending 2 s splash exit so the ad's own countdown
                                    // decides when to leave.
                                    handler.removeMessages(MSG_INTO_NEXT_PAGE);
                                    binding.frWelcomeAdParent.setVisibility(View.VISIBLE);
                                    binding.ivWelcomeAdImg.setImageDrawable(resource);

                                    mAdsEntity = resAdsConfig.list.get(ResAdsConfig.READY);
                                    startAdsCountDown();
                                }
                            });
                }
            }
        };
        // Must run before the check below, because it sets App.isisFirstOpenApp.
        initFirstPage();
        // The guide path never observes ads. Sticky observation also delivers a config posted
        // before registration, and since the observer is not tied to a lifecycle, cancelObserveAds
        // removes it explicitly.
        if (!App.isisFirstOpenApp) {
            LiveEventBus.get()
                    .with("event_ads_feched", ResAdsConfig.class)
                    .observeStickyForever(mAdsObserver);
        }
        // Registers the ad image and skip text as click sources handled in onClick.
        bindListener(binding.ivWelcomeAdImg, binding.tvWelcomeAdSkip);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_welcome_ad_skip:
                // Skipping sends no payload, so no ad page opens.
                handler.sendEmptyMessage(MSG_INTO_NEXT_PAGE);
                break;
            case R.id.iv_welcome_ad_img:
                // Clicking the image carries mAdsEntity, so the ad page opens after MainActivity
                // starts.
                Message msg = handler.obtainMessage(MSG_INTO_NEXT_PAGE);
                msg.obj = mAdsEntity; //To clickable ads
                handler.sendMessage(msg);
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_COUNTDOWN_ADS:
                // Removes queued ticks so only one countdown chain stays alive.
                handler.removeMessages(MSG_UPDATE_COUNTDOWN_ADS);
                // Time left from a 3500 ms budget, truncated to whole seconds. At 1200 ms elapsed,
                // sub is 2300 and 2 is shown. At 4000 ms, sub is -500, which truncates to 0, so 0
                // is shown and ticking goes on. The page is left only once sub reaches -1000, at
                // 4500 ms.
                long sub = 3500 - (System.currentTimeMillis() - mAdsCountdownTs);
                long timeRemain = sub / 1000;
                if (timeRemain < 0) {
                    binding.tvWelcomeAdSkip.setText(context.getString(R.string.str_welcome_skip, 0));
                    handler.sendEmptyMessage(MSG_INTO_NEXT_PAGE);
                } else {
                    binding.tvWelcomeAdSkip.setText(context.getString(R.string.str_welcome_skip, timeRemain));
                    // Re-polls every 10 ms so the label changes soon after each whole second
                    // passes.
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_COUNTDOWN_ADS, 10);
                }
                break;
            case MSG_INTO_NEXT_PAGE:
                // Stops the countdown and the ad observer before navigating, so a late ad cannot
                // restart the countdown.
                cancelObserveAds();

                preloadData();

                Object obj = msg.obj;
                // Only an ad-image click carries an AdsEntity; the splash timer, the countdown and
                // skip all pass no object.
                if (obj instanceof ResAdsConfig.AdsEntity) {
                    WebViewActivity.openAdsWeb(context, (ResAdsConfig.AdsEntity) obj); //handling ads
                }
                break;
        }
    }

    private void cancelObserveAds() {
        handler.removeMessages(MSG_UPDATE_COUNTDOWN_ADS);
        if (mAdsObserver != null) {
            LiveEventBus.get()
                    .with("event_ads_feched", ResAdsConfig.class)
                    .removeObserver(mAdsObserver);
        }
    }

    /**
     * 预加载所需数据
     */
    private void preloadData() {
        // Opens MainActivity with the base class's transition, then finishes the welcome screen.
        startActivityAnim(new Intent(context, MainActivity.class));
        context.finish();
    }

    private void initFirstPage() {

        // An unset "FIRSTIN" reads as the "" default, so the dialog shows on every launch until
        // the accept button stores "1".
        if (PreferenceUtil.getObject(context, "FIRSTIN", "").equals("")) {
            showDialog();
        }

        final int appVersionCode = AppUtils.getAppVersionCode(context);
        // With the default of 0, a fresh install with a positive version code always takes the
        // guide path; for example, stored 3 and current 4 also shows the guide.
        lastOpenAppVersion = (int) PreferenceUtil.getObject(context, "last_open_version", 0);
        if (lastOpenAppVersion < appVersionCode) {
            App.isisFirstOpenApp = true;
            binding.splashLayout.setVisibility(View.GONE);
            binding.welcomeLayout.setVisibility(View.VISIBLE);
            initViewPager(appVersionCode);

            // The guide path shows no ad, so any countdown or observer is cleared here.
            cancelObserveAds();
        } else {
            App.isisFirstOpenApp = false;
            binding.iconKey.setVisibility(View.INVISIBLE);
            binding.splashBg.setImageResource(R.mipmap.xfc_launcher_bg);
            binding.welcomeLayout.setVisibility(View.GONE);
            // The splash exit after 2 s; an ad that loads in time cancels it.
            handler.sendEmptyMessageDelayed(MSG_INTO_NEXT_PAGE, 2000);
        }
    }

    private void initViewPager(int appVersionCode) {
        mPagerAdapter = new WelcomePagerAdapter(context, bgList, firstList, secondList);
        // The version is stored only on this final click, so leaving the guide early shows it
        // again on the next launch.
        mPagerAdapter.setOnClickStartNewActivity(new WelcomePagerAdapter.OnClickStartNewActivity() {
            @Override
            public void onClick() {
                PreferenceUtil.putObject(context, "last_open_version",
                        appVersionCode);
                // Built with the welcome activity, so its constructor starts the key fetch, and
                // the fetch callbacks open the next screen.
                keyListMethod = new KeyListModel(context);
                context.finish();
            }
        });
        binding.viewPager.setAdapter(mPagerAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final RoundNavigator circleNavigator = new RoundNavigator(context);
        // One indicator dot for each guide background drawable.
        circleNavigator.setCircleCount(bgList.size());
        circleNavigator.setCircleColor(Color.parseColor("#38ADFF"));
        circleNavigator.setRadius(4);


        binding.magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending tick and exit so nothing navigates after destruction.
        handler.removeCallbacksAndMessages(null);
        cancelObserveAds();
    }

    public void showDialog() {
        // The dialog ignores outside touches. Declining finishes the activity without storing
        // anything, so it shows again next launch; accepting stores the "FIRSTIN" flag.
        new service_privacyDialog().dialog(context).setCanceledOnTouch(false).setLeftButton(new service_privacyDialog.OnClickLeftButton() {
            @Override
            public void public_left_button() {
                context.finish();
            }
        }).setRightButton(new service_privacyDialog.OnClickRightButton() {
            @Override
            public void public_right_button() {
                PreferenceUtil.putObject(context, "FIRSTIN", "1");
            }
        }).show();
    }

}
