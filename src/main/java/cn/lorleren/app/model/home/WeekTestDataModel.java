/*
 * Fills three result panels on the first page, each for one source (sizhenyi, hongwaixian and
 * yitiji), and opens image previews, a web page or login from them. Each public init method posts
 * a request with its own biz value for the current user; HttpUtil calls back into a private
 * setter, which draws real results when logged in and fixed sample content when not. The views are
 * bound once in initData, which the constructor runs, so it comes before any init call. The three
 * boolean flags together decide whether the shared week_data section is shown, and click handling
 * relies on image lists filled earlier by those setters.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseSimpleModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.ImagePreviewActivity;
import cn.lorleren.app.model.home.adapter.FarInfraredAdapter;
import cn.lorleren.app.model.home.entity.FarInfraredEntity;
import cn.lorleren.app.model.home.entity.FourResultEntity;
import cn.lorleren.app.model.home.entity.IntegratedMachineEntity;
import cn.lorleren.app.model.home.view.ColumnTwoView;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.MaxRecyclerView;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.bean.UserInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;
import com.valrimex.city.views.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekTestDataModel extends MyBaseSimpleModel implements View.OnClickListener {

    /**
     * Each flag is true only after a logged-in setter found no data for its source; all three
     * start false, so week_data stays visible until every source has reported empty.
     */
    private boolean sizhenyi;//四诊仪
    private boolean hongwaixian;//红外线
    private boolean yitiji;//一体机
    private TextView tv_sizhenyi;//四诊仪
    private TextView tv_yitiji;//一体机
    private TextView tv_jiankangzoushi;//健康走势
    private TextView tv_jiankangbodong;//健康波动
    private View week_data;//其他健康数据
    private LinearLayout ll_sizhenyi;//四诊仪视图
    private LinearLayout ll_hongwaixian;//红外线视图
    private LinearLayout ll_yitiji;//一体机视图
    private LinearLayout ll_near_future_more;
    private MaxRecyclerView rv_far_infrared;
    /**
     * Holds the same list instance that is handed to the adapter via setmDatas, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<FarInfraredEntity.ItemEntity.ImagesEntity> farInfrardList;
    /**
     * Built in the same order as farInfrardList, so an adapter position indexes the matching
     * preview URL; replaced with a new list on each fill.
     */
    private ArrayList<String> imgList;
    /**
     * Stays null until a logged-in yitiji result with a non-empty image arrives; the image click
     * checks for that before opening a preview.
     */
    private ArrayList<String> integratedMachineImgList;
    private FarInfraredAdapter mFarInfraredAdapter;
    private TextView tv_four_result;
    private TextView tv_infrared;
    private TextView tv_integrated_machine;
    private RoundImageView iv_integrated_machine;
    public ColumnTwoView mChartView;

    /**
     * Views are bound here, right after the base constructor stores binding and context, so the
     * init and setter methods can use the fields at once.
     */
    public WeekTestDataModel(ViewBinding binding, Activity context) {
        super(binding, context);
        initData();
    }


    public void initData() {
        // Only a FragmentFirstPageBinding gets the chart, adapter, list and click listeners; the
        // setters use these fields, so they need this binding type.
        if (binding instanceof FragmentFirstPageBinding) {
            ll_near_future_more = binding.getRoot().findViewById(R.id.ll_near_future_more);
            ll_near_future_more.setOnClickListener(this);
            iv_integrated_machine = binding.getRoot().findViewById(R.id.iv_integrated_machine);
            iv_integrated_machine.setOnClickListener(this);
            tv_integrated_machine = binding.getRoot().findViewById(R.id.tv_integrated_machine);
            mChartView = binding.getRoot().findViewById(R.id.colum_chartview);
            // Both chart axes are split into 10 steps.
            mChartView.setAxisDividedSizeX(10);
            mChartView.setAxisDividedSizeY(10);
            tv_four_result = binding.getRoot().findViewById(R.id.tv_four_result);
            tv_infrared = binding.getRoot().findViewById(R.id.tv_infrared);
            rv_far_infrared = binding.getRoot().findViewById(R.id.rv_far_infrared);
            // The far-infrared images are laid out three per row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            rv_far_infrared.setLayoutManager(layoutManager);
            farInfrardList = new ArrayList<>();
            mFarInfraredAdapter = new FarInfraredAdapter(context);
            rv_far_infrared.setAdapter(mFarInfraredAdapter);
            mFarInfraredAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    ToastUtil.showToast(context, "点击图片" + position);
                    // imgList is filled by setinitInfrared together with the adapter data, so the
                    // clicked position is also a valid index in the URL list passed as "urls",
                    // with "pos" giving the start image.
                    if (imgList.size() > 0) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putStringArrayListExtra("urls", imgList);
                        intent.putExtra("pos", position);
                        context.startActivity(intent);
                        context.overridePendingTransition(R.anim.zoom_in, R.anim.no_change);
                    }
                }
            });
        }
        // These lookups run for every binding type and use the root view, so they cover layouts
        // other than FragmentFirstPageBinding too.
        tv_sizhenyi = binding.getRoot().findViewById(R.id.tv_sizhenyi);
        tv_yitiji = binding.getRoot().findViewById(R.id.tv_yitiji);
        tv_jiankangzoushi = binding.getRoot().findViewById(R.id.tv_jiankangzoushi);
        tv_jiankangbodong = binding.getRoot().findViewById(R.id.tv_jiankangbodong);
        ll_sizhenyi = binding.getRoot().findViewById(R.id.ll_sizhenyi);
        ll_hongwaixian = binding.getRoot().findViewById(R.id.ll_hongwaixian);
        ll_yitiji = binding.getRoot().findViewById(R.id.ll_yitiji);
        week_data = binding.getRoot().findViewById(R.id.week_data);

    }


    //获取四诊仪数据
    public void initFourResultData() {
        // The request is sent only when user info exists; otherwise an empty entity goes straight
        // to the setter, which checks login state again on its own.
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("biz", "get_measure_app");
            // The same user id is sent as both aid and account_id; addGeneralParam then adds the
            // shared request parameters to the same map.
            mParams.put("aid", UserUtils.getUserInfo().getUser_id());
            mParams.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(mParams);
            HttpUtil httpUtil = new HttpUtil("https://api.example");
            httpUtil.getObjectBean(mParams, FourResultEntity.class, new HttpUtilInterface<FourResultEntity>() {
                @Override
                public void backSuccess(FourResultEntity fEntity) {
                    // The result goes straight to the setter; on failure the server message is
                    // toasted, and on a network error a fixed text, with the panel left as it was.
                    setInitFourResult(fEntity);

                }

                @Override
                public void backFail(int code, String msg) {
                    ToastUtil.showToast(context, msg);
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, "网络异常");
                }
            });
        } else {
            FourResultEntity fEntity = new FourResultEntity();
            setInitFourResult(fEntity);
        }

    }

    private void setInitFourResult(FourResultEntity fEntity) {
        // Uses UserUtils.isLogin rather than the user-info check in the caller, so this branch,
        // not the request, decides between real and sample content.
        if (UserUtils.isLogin()) {
            tv_sizhenyi.setVisibility(View.GONE);
            if (fEntity.getItem() != null) {
                FourResultEntity.ItemEntity.TizhituEntity tizhituEntity = fEntity.getItem().getTizhitu();
                // A zero xueyu value counts as no measurement: the panel is hidden and the flag
                // set, even if other values in tizhitu are non-zero.
                if (tizhituEntity.getXueyu() != 0) {
                    ll_sizhenyi.setVisibility(View.VISIBLE);
                    sizhenyi = false;
                    barChart(tizhituEntity.getXueyu(), tizhituEntity.getShire(), tizhituEntity.getTebing(), tizhituEntity.getYangxu(),
                            tizhituEntity.getYinxu(), tizhituEntity.getTanshi(), tizhituEntity.getPinghe(), tizhituEntity.getQiyu(),
                            tizhituEntity.getQixu());
                    FourResultEntity.ItemEntity.SummaryEntity summary = fEntity.getItem().getSummary();
                    // The nine summary parts are joined directly with no separator, in the order
                    // shown, into one assessment text.
                    String fourResult = summary.getTizhi_name() + summary.getFabingqingxiang() + summary.getQijutiaoshe() + summary.getJingluobaojian() +
                            summary.getYongyaijinji() + summary.getZhengzhuang() + summary.getBingyinbingji() + summary.getZhifazhiji() + summary.getShiwuliaofa();
                    // gray_white is formatted with the label and the text and then parsed as HTML,
                    // so markup inside the server text is rendered too.
                    tv_four_result.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", fourResult)));
                } else {
                    ll_sizhenyi.setVisibility(View.GONE);
                    sizhenyi = true;
                }
            } else {
                ll_sizhenyi.setVisibility(View.GONE);
                sizhenyi = true;
            }
            // Run after both the data and the no-data branches, so the section can become visible
            // again once this source has data.
            updateWeekDataVisibility();
        } else {
            tv_sizhenyi.setVisibility(View.VISIBLE);
            // When logged out, fixed sample values fill the chart and a string resource gives the
            // text; the flag and week_data are left untouched.
            barChart(0.08f, 0.74f, 0.07f, 0.10f, 0.05f, 0.09f, 0.13f, 0.06f, 0.11f);
            String fourResult = context.getResources().getString(R.string.sizhenyiresult);
            tv_four_result.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", fourResult)));
        }
    }

    //远红外线
    public void initInfraredData() {
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("biz", "get_infrared_app");
            mParams.put("aid", UserUtils.getUserInfo().getUser_id());
            mParams.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(mParams);
            HttpUtil httpUtil = new HttpUtil("https://api.example");

            httpUtil.getObjectBean(mParams, FarInfraredEntity.class, new HttpUtilInterface<FarInfraredEntity>() {
                @Override
                public void backSuccess(FarInfraredEntity farInfrardEntity) {
                    setinitInfrared(farInfrardEntity);
                }

                @Override
                public void backFail(int code, String msg) {
                    ToastUtil.showToast(context, msg);
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, "网络异常");
                }
            });
        } else {
            FarInfraredEntity farEntity = new FarInfraredEntity();
            setinitInfrared(farEntity);
        }

    }


    private void setinitInfrared(FarInfraredEntity farInfrardEntity) {
        if (UserUtils.isLogin()) {
            // Data counts as present only when item exists and its project string is non-empty;
            // the images are then copied into the shared list.
            if (farInfrardEntity.getItem() != null && !TextUtils.isEmpty(farInfrardEntity.getItem().getProject())) {
                farInfrardList.clear();
                farInfrardList.addAll(farInfrardEntity.getItem().getImages());
                // A project with an empty image list is treated like no data: the panel is hidden
                // and the flag set.
                if (farInfrardList.size() > 0) {
                    ll_hongwaixian.setVisibility(View.VISIBLE);
                    hongwaixian = false;
                    imgList = new ArrayList<>();
                    for (int i = 0; i < farInfrardList.size(); i++) {
                        imgList.add(farInfrardList.get(i).getImages());
                    }
                    // The adapter gets the same list object that was just refilled, and
                    // notifyDataSetChanged redraws the whole grid.
                    mFarInfraredAdapter.setmDatas(farInfrardList);
                    mFarInfraredAdapter.notifyDataSetChanged();
                    String infraredResult = farInfrardEntity.getItem().getSummary();
                    tv_infrared.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", infraredResult)));
                } else {
                    ll_hongwaixian.setVisibility(View.GONE);
                    hongwaixian = true;
                }
            } else {
                ll_hongwaixian.setVisibility(View.GONE);
                hongwaixian = true;
            }
            updateWeekDataVisibility();
        } else {
            // Logged out, the grid is refilled with five fixed sample images, one URL for each i
            // from 0 to 4, and the preview list is rebuilt from them so clicks still work.
            farInfrardList.clear();
            for (int i = 0; i < 5; i++) {
                FarInfraredEntity.ItemEntity.ImagesEntity imgEn = new FarInfraredEntity.ItemEntity.ImagesEntity();
                if (i == 0) {
                    imgEn.setImages("http://images.example/userImg/1593679805395.jpg");
                } else if (i == 1) {
                    imgEn.setImages("http://images.example/userImg/1593679813509.jpg");
                } else if (i == 2) {
                    imgEn.setImages("http://images.example/userImg/1593679808823.jpg");
                } else if (i == 3) {
                    imgEn.setImages("http://images.example/userImg/1593679805336.jpg");
                } else if (i == 4) {
                    imgEn.setImages("http://images.example/userImg/1593679814596.jpg");
                }
                farInfrardList.add(imgEn);
            }
            imgList = new ArrayList<>();
            for (int i = 0; i < farInfrardList.size(); i++) {
                imgList.add(farInfrardList.get(i).getImages());
            }
            mFarInfraredAdapter.setmDatas(farInfrardList);
            mFarInfraredAdapter.notifyDataSetChanged();
            // The sample assessment text comes from a string resource; flags and week_data
            // visibility are not changed on this path.
            String infraredResult = context.getResources().getString(R.string.hongwaixianresult);
            tv_infrared.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", infraredResult)));
        }
    }

    //一体机
    public void initIntegratedMachine() {
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("biz", "get_integrated_app");
            // Same parameter shape as the other two requests; only the biz value and the entity
            // class differ.
            mParams.put("aid", UserUtils.getUserInfo().getUser_id());
            mParams.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(mParams);
            HttpUtil httpUtil = new HttpUtil("https://api.example");

            httpUtil.getObjectBean(mParams, IntegratedMachineEntity.class, new HttpUtilInterface<IntegratedMachineEntity>() {
                @Override
                public void backSuccess(IntegratedMachineEntity entity) {
                    setInitIntegratedMachine(entity);
                }

                @Override
                public void backFail(int code, String msg) {
                    ToastUtil.showToast(context, msg);
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, "网络异常");
                }
            });
        } else {
            IntegratedMachineEntity entity = new IntegratedMachineEntity();
            setInitIntegratedMachine(entity);
        }

    }

    private void setInitIntegratedMachine(IntegratedMachineEntity entity) {
        if (UserUtils.isLogin()) {
            tv_yitiji.setVisibility(View.GONE);
            // The image URL is the sign of data here; a missing item or empty URL hides the panel
            // and sets the flag.
            if (entity.getItem() != null && !TextUtils.isEmpty(entity.getItem().getImages())) {
                ll_yitiji.setVisibility(View.VISIBLE);
                yitiji = false;
                // Glide loads the URL asynchronously into the round image view, and the same URL
                // is kept as a one-item list for the preview on click.
                Glide.with(context)
                        .load(entity.getItem().getImages())
                        .into(iv_integrated_machine);
                integratedMachineImgList = new ArrayList<>();
                integratedMachineImgList.add(entity.getItem().getImages());

                String integratedMachineResult = entity.getItem().getSummary();
                tv_integrated_machine.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", integratedMachineResult)));
            } else {
                ll_yitiji.setVisibility(View.GONE);
                yitiji = true;
            }
            updateWeekDataVisibility();

        } else {
            // Logged out, only the prompt view and sample text change; no image is loaded and
            // integratedMachineImgList is not set, so a click shows nothing.
            tv_yitiji.setVisibility(View.VISIBLE);
            String integratedMachineResult = context.getResources().getString(R.string.yitijiresult);
            tv_integrated_machine.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", integratedMachineResult)));
        }
    }

    // The whole week_data section hides only when all three sources reported nothing. Each
    // logged-in setter records its own flag and then runs this check.
    private void updateWeekDataVisibility() {
        // Example: sizhenyi true, hongwaixian true, yitiji false gives VISIBLE; only all three
        // true gives GONE.
        if (sizhenyi && hongwaixian && yitiji) {
            week_data.setVisibility(View.GONE);
        } else {
            week_data.setVisibility(View.VISIBLE);
        }
    }

    //初始化四诊仪数据的图表
    private void barChart(float xueyu, float shire, float tepin, float yangxu, float yinxu, float tanshi, float pinghe,
                          float qiyu, float qixu) {
        // Builds 18 rows of {height, x position}: each of the nine values sits at an even position
        // 0 to 16 and is followed by a zero-height row at the next odd position, so qixu lands at
        // 16 with an empty column at 17.
        float[][] columnInfo = {
                {xueyu, 0},
                {0, 1},

                {shire, 2},
                {0, 3},

                {tepin, 4},
                {0, 5},

                {yangxu, 6},
                {0, 7},

                {yinxu, 8},
                {0, 9},

                {tanshi, 10},
                {0, 11},

                {pinghe, 12},
                {0, 13},

                {qiyu, 14},
                {0, 15},

                {qixu, 16},
                {0, 17},
        };
        // The chart gets the whole array at once; argument order fixes which value lands at which
        // position.
        mChartView.setColumnInfo(columnInfo);
    }

    @Override
    public void onClick(View view) {
        // Both handled views go through the same gates: not logged in opens login, idcard_id of 0
        // shows the dialog, and any other id allows the action.
        switch (view.getId()) {
            case R.id.ll_near_future_more:
                if (UserUtils.isLogin()) {
                    if (UserUtils.getLoginBackInfo().getIdcard_id() != 0) {
                        // The web page address joins H5BaseUrl, a fixed path and the current shop
                        // id as shop_id.
                        WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "我的健康档案", true);
                    } else {
                        showNoShopDialog();
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.iv_integrated_machine:
                if (UserUtils.isLogin()) {
                    if (UserUtils.getLoginBackInfo().getIdcard_id() != 0) {
                        // With no yitiji image loaded yet the click does nothing; otherwise the
                        // preview opens on its only image at position 0.
                        if (integratedMachineImgList != null && integratedMachineImgList.size() > 0) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putStringArrayListExtra("urls", integratedMachineImgList);
                            intent.putExtra("pos", 0);
                            context.startActivity(intent);
                            context.overridePendingTransition(R.anim.zoom_in, R.anim.no_change);
                        }
                    } else {
                        showNoShopDialog();
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Shown whenever idcard_id is 0; the dialog gets its text and null as the second argument,
     * then is shown with no further handling here.
     */
    private void showNoShopDialog() {
        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
        comfirm3Dialog.setContent("您还未实名认证\n实名认证后才可使用该功能", null);
        comfirm3Dialog.show();
    }
}
