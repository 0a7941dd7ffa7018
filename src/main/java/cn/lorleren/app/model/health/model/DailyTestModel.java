/*
 * Drives a daily health check-in screen built as a ViewPager of eight card fragments. The
 * constructor sets up the pager with a card page transformer and an empty adapter, requests the
 * user's health evaluation from the server, wires the close button and subscribes to an event bus
 * channel. When the request succeeds, the eight cards are created and a fresh adapter is attached.
 * Cards report answers on the "event_get_viewpager_index" channel as "index=value" strings. Each
 * answer is stored in a shared entity and moves the pager, and the answer tagged 8 serializes that
 * entity and submits it, after which the score screen opens and this screen finishes.
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.activity.HealthScoreActivity;
import cn.lorleren.app.model.health.adapter.CardViewPagerAdapter;
import cn.lorleren.app.model.health.entity.DailyTestBean;
import cn.lorleren.app.model.health.fragment.CardEightFragment;
import cn.lorleren.app.model.health.fragment.CardFiveFragment;
import cn.lorleren.app.model.health.fragment.CardFourFragment;
import cn.lorleren.app.model.health.fragment.CardOneFragment;
import cn.lorleren.app.model.health.fragment.CardSevenFragment;
import cn.lorleren.app.model.health.fragment.CardSixFragment;
import cn.lorleren.app.model.health.fragment.CardThreeFragment;
import cn.lorleren.app.model.health.fragment.CardTwoFragment;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.CardTransformer;
import cn.lorleren.app.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActDailyTestBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyTestModel extends MyBaseModel<ActDailyTestBinding> {
    // 定义FragmentManager对象ＭＡＮＧＥＲ
    private FragmentManager mFragmentManager;
    /**
     * Backs both adapters and starts empty. It is filled once, in the fetch success callback.
     */
    private List<Fragment> mList;
    private CardViewPagerAdapter mAdapter;
    /**
     * Collects the card answers. It is created empty in initData, filled field by field by the
     * updateUI observer, and serialized on the final answer.
     */
    DailyTestBean.ResEntity resEntity;

    /**
     * The order matters: initData must run first because the fetch callback adds to mList and the
     * observer writes into resEntity, both of which initData creates.
     */
    public DailyTestModel(ActDailyTestBinding binding, Activity context, FragmentManager mFragmentManager) {
        super(binding, context);
        this.mFragmentManager = mFragmentManager;
        initData();
        getDailyData();
        initListening();
        updateUI();
    }

    private void initListening() {
        binding.imgClose.setOnClickListener(this);
    }

    /**
     * 设置效果的方法
     */
    private void initData() {
        mList = new ArrayList<Fragment>();
        resEntity = new DailyTestBean.ResEntity();
        //设置Viewpager的PageTransformer属性，实现卡片切换效果
        CardTransformer mTransformer = new CardTransformer(context);
        binding.mvipager.setPageTransformer(true, mTransformer);

        binding.mvipager.setOffscreenPageLimit(mTransformer.setTransformerType(1));
        //设置效果
        binding.mvipager.setOffscreenPageLimit(mTransformer.setTransformerType(1));
        // Attaches an adapter over the still-empty list so the pager has one before the network
        // reply. initFragmengList replaces it later.
        mAdapter = new CardViewPagerAdapter(mFragmentManager, mList);
        binding.mvipager.setAdapter(mAdapter);
    }

    /**
     * 获取晨检数据
     */
    private void getDailyData() {
        // The user id goes into both account_id and a_id. addGeneralParam then adds the shared
        // request fields to the same map.
        Map<String, Object> map = new HashMap<>();
        map.put("biz", "get_my_health_evaluation_app");
        map.put("token", UserUtils.getUserInfo().getToken());
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        map.put("a_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, DailyTestBean.class, new HttpUtilInterface<DailyTestBean>() {
            @Override
            public void backSuccess(DailyTestBean obj) {
                Log.i("b============", "" + obj);
                // The cards are built only on success. On failure or a network error the pager
                // stays empty.
                initFragmengList(obj);
            }

            @Override
            public void backFail(int code, String msg) {
                // The code and message are joined with no separator, so code 500 with "error"
                // shows "500error".
                ToastUtil.showToast(context, code + msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    private void initFragmengList(DailyTestBean obj) {
        Bundle bundle = new Bundle();
        // The same Bundle instance becomes the arguments of cards three to eight. Cards one and
        // two get no arguments.
        bundle.putSerializable("DAILYBEAN", obj);
        Fragment f1 = new CardOneFragment();
        Fragment f2 = new CardTwoFragment();
        Fragment f3 = new CardThreeFragment();
        Fragment f4 = new CardFourFragment();
        Fragment f5 = new CardFiveFragment();
        Fragment f6 = new CardSixFragment();
        Fragment f7 = new CardSevenFragment();
        Fragment f8 = new CardEightFragment();
        f3.setArguments(bundle);
        f4.setArguments(bundle);
        f5.setArguments(bundle);
        f6.setArguments(bundle);
        f7.setArguments(bundle);
        f8.setArguments(bundle);
        // The order added sets the pager positions 0 to 7. The index in each bus message refers to
        // these positions.
        mList.add(f1);
        mList.add(f2);
        mList.add(f3);
        mList.add(f4);
        mList.add(f5);
        mList.add(f6);
        mList.add(f7);
        mList.add(f8);
        // 实例化适配器
        mAdapter = new CardViewPagerAdapter(mFragmentManager, mList);
        binding.mvipager.setOnPageChangeListener(new MyPagerChangeListener());
        binding.mvipager.setAdapter(mAdapter);
    }

    /**
     * 每个页面传递的数据，更新相应的模型数据
     */
    public void updateUI() {
        // The cast ties the observer to the activity's lifecycle. The context must be an
        // AppCompatActivity or the cast throws ClassCastException.
        LiveEventBus.get().with("event_get_viewpager_index", String.class).observe((AppCompatActivity) context, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // split[0] picks both the field to store and the page to show next. For example,
                // "3=65" stores weight "65" and moves to position 3, the fourth card. Indexes 3 to
                // 8 need a value after "=".
                String[] split = s.split("=");
                if (split[0].equals("3")) {
                    resEntity.setWeight(split[1]);
                    binding.mvipager.setCurrentItem(Integer.parseInt(split[0]));
                } else if (split[0].equals("4")) {
                    resEntity.setHeight(split[1]);
                    binding.mvipager.setCurrentItem(Integer.parseInt(split[0]));
                } else if (split[0].equals("5")) {
                    resEntity.setWaistline(split[1]);
                    binding.mvipager.setCurrentItem(Integer.parseInt(split[0]));
                } else if (split[0].equals("6")) {
                    resEntity.setHipline(split[1]);
                    binding.mvipager.setCurrentItem(Integer.parseInt(split[0]));
                } else if (split[0].equals("7")) {
                    resEntity.setFeel(split[1]);
                    binding.mvipager.setCurrentItem(Integer.parseInt(split[0]));
                } else if (split[0].equals("8")) {
                    // Index 8 is the last answer. It opens the progress dialog, stores getup and
                    // submits, without moving the pager.
                    showProgressDialog();
                    resEntity.setGetup(split[1]);
                    String json = new Gson().toJson(resEntity);
                    // Prefixes every double quote with a backslash before the result is sent as
                    // evaluation_list. For example, {"weight":"65"} becomes {\"weight\":\"65\"}.
                    String replaceAll = json.replaceAll("\"", "\\\\\"");
                    submitDailyData(replaceAll);
                } else {
                    // Any other index, such as "1" or "2", only moves the pager. A non-numeric
                    // index makes parseInt throw NumberFormatException.
                    binding.mvipager.setCurrentItem(Integer.parseInt(split[0]));
                }
            }
        });
    }

    /**
     * 提交晨检数据
     */
    private void submitDailyData(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("biz", "add_health_evaluation_app");
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        map.put("evaluation_list", str);
        map.put("gender", UserUtils.getUserInfo().getGender());
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                // Stores the response text under "CPRESULT" and posts "1" on event_daily_test. It
                // then opens HealthScoreActivity with SOURCE "1" and finishes this screen.
                PreferenceUtil.putString("CPRESULT", obj.toString());
                LiveEventBus.get().with("event_daily_test", String.class).post("1");
                Intent intent = new Intent(context, HealthScoreActivity.class);
                intent.putExtra("SOURCE", "1");
                startActivityAnim(intent);
                finishAnim();
                cancelProgressDialog();
            }

            @Override
            public void backFail(int code, String msg) {
                // Both failure paths close the dialog opened for answer 8. Unlike the fetch, the
                // abnormal path here shows no toast.
                cancelProgressDialog();
                ToastUtil.showToast(context, code + msg);
            }

            @Override
            public void backAbnormal(int code) {
                cancelProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close image is registered with this listener, in initListening.
        if (v.getId() == R.id.img_close) {
            finishAnim();
        }
    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page selection is only logged here. Pages change through setCurrentItem in updateUI
            // or through the user's swipes.
            Log.i("tag::::page::::::", "" + position);
        }
    }
}
