/*
 * Drives the health home screen: a family navigation bar picks whose records to show by setting
 * aid, and a pull-down refresh layout controls reloading. uiSplash rebuilds a list of measurement
 * rows from a ListOneItemsBack response, naming each row from string and drawable resources keyed
 * by its position. It also turns readings flagged high or low into Barrage tags for the navigation
 * model. getData's success callback records whether tongue and face records exist before
 * redrawing, and onClick later reads those flags to choose which page to open. Row positions tie
 * together urls, the resource names and the tag stored on each row view.
 */
package cn.lorleren.app.model.health;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.entity.Chol;
import cn.lorleren.app.model.health.entity.Ecg;
import cn.lorleren.app.model.health.entity.Glu;
import cn.lorleren.app.model.health.entity.Hb;
import cn.lorleren.app.model.health.entity.ListOneItemsBack;
import cn.lorleren.app.model.health.entity.Nibp;
import cn.lorleren.app.model.health.entity.Spo2;
import cn.lorleren.app.model.health.entity.Ua;
import cn.lorleren.app.model.health.entity.Urt;
import cn.lorleren.app.model.health.entity.W_h;
import cn.lorleren.app.model.health.entity.Whr;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.PageConfigUtil;
import cn.lorleren.app.widget.easybarrage.Barrage;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;
import cn.lorleren.sdk.util.ResFinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.NewFragmentHealthHomeBinding;
import com.valrimex.city.databinding.NewLayoutHealthHomeListOneBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HealthFragmentModel extends MyBaseModel<NewFragmentHealthHomeBinding> {
    /**
     * Indexed by row position; onClick appends urls[pos] to the H5 route, so entry order must
     * match the positions used in uiSplash (0 is blood pressure, 2 is waist-hip ratio, and so on).
     */
    String [] urls = {"app_bloodPressure","app_bloodSugar","app_whr","app_weight_height","app_chol","app_ua","app_spo2","app_urt","app_ecg","app_hb"};

    /**
     * Both flags are written in getData's success callback and read by onClick to choose a detail
     * page or a fallback for the face and tongue cards.
     */
    boolean haveFaceRecord;
    boolean haveTongueRecord;

    /**
     * Account whose records are requested; it starts as the logged-in user and is replaced
     * whenever the navigation tab changes.
     */
    private String aid = UserUtils.getUserInfo().getUser_id();

    XfcHealthNaviModel healthTagModel;
    /**
     * Recreated by every uiSplash call; addTagData appends to it, so it must exist before any row
     * is filled.
     */
    ArrayList<Barrage> tagList;

    public HealthFragmentModel(NewFragmentHealthHomeBinding binding, Activity context) {
        super(binding, context);
        binding.title.getRoot().setVisibility(View.GONE);
        binding.navi.getRoot().setVisibility(View.VISIBLE);

        healthTagModel = new XfcHealthNaviModel(binding.navi, context);

        healthTagModel.addTabListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup reports -1 when its selection is cleared, which must not change the
                // account or refresh.
                if (checkedId == -1) {
                    return ;
                }

                // 99 selects the logged-in user, any other id indexes the family list
                if (checkedId == 99) {
                    aid = UserUtils.getUserInfo().getUser_id();
                } else {
                    // Any id other than 99 is used directly as a position in familyListData, so
                    // family tabs must be given ids equal to their list index.
                    aid = healthTagModel.familyListData.get(checkedId).getFriend_aid();
                }

                // Triggers the refresh layout's refresh for the newly selected account.
                binding.refreshLayout.autoRefresh();
            }
        });

        uiInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (healthTagModel != null) {
            healthTagModel.onDestroy();
        }
    }

    private void uiInit() {
        // Only pull-down refresh is offered; the list has no paging.
        binding.refreshLayout.setEnableLoadmore(false);

        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });

        // Taps on these two cards are handled by the cl_tongue and cl_face cases of onClick.
        bindListener(binding.clTongue, binding.clFace);
    }

    private void uiSplash(ListOneItemsBack data) {
        // Old rows are removed first so repeated responses do not stack duplicate rows.
        binding.llList.removeAllViews();

        tagList = new ArrayList<>();

        // Each card is hidden when the page configuration for its key says not to show it; nothing
        // here makes it visible again.
        if (!PageConfigUtil.isShow("8b6aa29f-4c2d-4ed3-a4d2-19db883a3dc2")) {
            binding.clTongue.setVisibility(View.GONE);
        }

        if (!PageConfigUtil.isShow("8d963876-5c6f-42dc-90c2-53f2b82bf335")) {
            binding.clFace.setVisibility(View.GONE);
        }

        // Ten positions matching urls, with positions 7 and 9 left out of the list.
        for (int i = 0; i < 10; i++) {
            if (i == 7 || i == 9) {
                continue;
            }

            NewLayoutHealthHomeListOneBinding itemBinding = NewLayoutHealthHomeListOneBinding.inflate(context.getLayoutInflater(), binding.llList, false);

            itemBinding.getRoot().setOnClickListener(this);
            // Stores the position so onClick can look up urls[pos] for this row.
            itemBinding.getRoot().setTag(R.id.item, i);

            // Resource names use the one-based position, so i = 0 reads "item1" and the drawable
            // "xfc_health_icon_1".
            itemBinding.tvName.setText(ResFinder.getStringByName("item" + (i + 1), context));
            itemBinding.ivIcon.setImageResource(ResFinder.getDrawableID("xfc_health_icon_" + (i + 1), context));

            // Number of fields this row shows, read from an integer resource such as "item1_n" for
            // i = 0.
            int count = ResFinder.getIntByName("item" + (i + 1) + "_n", context);

            DebugLog.LogE("item" + (i + 1) + "_n:" + count);

            // The first field is always labelled; later fields are shown only while j < count, so
            // with count = 2 the second label is set and the third name and value become
            // INVISIBLE, keeping their layout space.
            for (int j = 0; j < 3; j++) {
                if (j == 0) {
                    itemBinding.tvOneName.setText(ResFinder.getStringByName("item" + (i + 1) + "_1", context));
                } else if (j == 1) {
                    if (j < count) {
                        itemBinding.tvTwoName.setText(ResFinder.getStringByName("item" + (i + 1) + "_2", context));
                    } else {
                        itemBinding.tvTwoName.setVisibility(View.INVISIBLE);
                        itemBinding.tvTwoValue.setVisibility(View.INVISIBLE);
                    }
                } else if (j == 2) {
                    if (j < count) {
                        itemBinding.tvThreeName.setText(ResFinder.getStringByName("item" + (i + 1) + "_3", context));
                    } else {
                        itemBinding.tvThreeName.setVisibility(View.INVISIBLE);
                        itemBinding.tvThreeValue.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // The row is added before any values are filled, so it still appears with labels only
            // when data or its section is null.
            binding.llList.addView(itemBinding.getRoot());

            // With no response, rows show labels only and no tags are collected.
            if (data != null) {
                if (i == 0) {
                    Nibp nibp = data.getItems().getNibp();

                    if (nibp != null) {
                        // Systolic goes through setValueText and gets a unit suffix, while
                        // diastolic and pulse are set as plain numbers.
                        setValueText(itemBinding.tvOneValue, nibp.getSbp() + "", i, 1);
                        setTextViewStyles(nibp.getSbp_normal(), itemBinding.tvOneValue);
                        itemBinding.tvTwoValue.setText(nibp.getDbp() + "");
                        setTextViewStyles(nibp.getDbp_normal(), itemBinding.tvTwoValue);
                        itemBinding.tvThreeValue.setText(nibp.getPulse() + "");
                        setTextViewStyles(nibp.getPulse_normal(), itemBinding.tvThreeValue);
                        setStatus(nibp.getIs_normal(), itemBinding);

                        addTagData(i, nibp.getIs_normal());
                    }
                } else if (i == 1) {
                    Glu glu = data.getItems().getGlu();

                    if (glu != null) {
                        setValueText(itemBinding.tvOneValue, data.getItems().getGlu().getBlood_glucose(), i, 1);
                        setTextViewStyles(glu.getBlood_glucose_normal(), itemBinding.tvOneValue);
                        setStatus(glu.getIs_normal(), itemBinding);

                        addTagData(i, glu.getIs_normal());
                    }
                } else if (i == 2) {
                    Whr whr = data.getItems().getWhr();

                    if (whr != null) {
                        setValueText(itemBinding.tvOneValue, whr.getWhr() + "", i, 1);
                        setTextViewStyles(whr.getWhr_normal(), itemBinding.tvOneValue);
                        setValueText(itemBinding.tvTwoValue, whr.getWaistline() + "", i, 2);
                        setValueText(itemBinding.tvThreeValue, whr.getHipline() + "", i, 3);
                        setStatus(whr.getIs_normal(), itemBinding);

                        addTagData(i, whr.getIs_normal());
                    }
                } else if (i == 3) {
                    W_h weightHeight = data.getItems().getW_h();

                    if (weightHeight != null) {
                        setValueText(itemBinding.tvOneValue, weightHeight.getHeight() + "", i, 1);
                        setValueText(itemBinding.tvTwoValue, weightHeight.getWeight() + "", i, 2);
                        setValueText(itemBinding.tvThreeValue, weightHeight.getBmi() + "", i, 3);

                        // Only the BMI value gets a style, using the section's overall is_normal.
                        setTextViewStyles(weightHeight.getIs_normal(), itemBinding.tvThreeValue);

                        setStatus(weightHeight.getIs_normal(), itemBinding);

                        addTagData(i, weightHeight.getIs_normal());
                    }
                } else if (i == 4) {
                    Chol chol = data.getItems().getChol();

                    if (chol != null) {
                        setValueText(itemBinding.tvOneValue, chol.getChol() + "", i, 1);
                        setTextViewStyles(chol.getChol_normal(), itemBinding.tvOneValue);
                        setStatus(chol.getIs_normal(), itemBinding);

                        addTagData(i, chol.getIs_normal());
                    }
                } else if (i == 5) {
                    Ua ua = data.getItems().getUa();

                    if (ua != null) {
                        // The setValueText call that follows replaces this text with the value
                        // plus its unit.
                        itemBinding.tvOneValue.setText(ua.getUa() + "");
                        setValueText(itemBinding.tvOneValue, ua.getUa() + "", i, 1);
                        setTextViewStyles(ua.getUa_normal(), itemBinding.tvOneValue);
                        setStatus(ua.getIs_normal(), itemBinding);

                        addTagData(i, ua.getIs_normal());
                    }
                } else if (i == 6) {
                    Spo2 spo2 = data.getItems().getSpo2();

                    if (spo2 != null) {
                        setValueText(itemBinding.tvOneValue, spo2.getSpo2() + "", i, 1);
                        setTextViewStyles(spo2.getSpo2_normal(), itemBinding.tvOneValue);
                        setStatus(spo2.getIs_normal(), itemBinding);

                        addTagData(i, spo2.getIs_normal());
                    }
                } else if (i == 7) {
                    Urt urt = data.getItems().getUrt();

                    if (urt != null) {
                        // An is_normal of 0 shows the normal label; any other value shows the
                        // abnormal label and passes style code 2.
                        if (urt.getIs_normal() == 0) {
                            itemBinding.tvOneValue.setText("正常");
                        } else {
                            itemBinding.tvOneValue.setText("异常");
                            setTextViewStyles(2, itemBinding.tvOneValue);
                        }

                        setStatus(urt.getIs_normal(), itemBinding);

                        addTagData(i, urt.getIs_normal());
                    }

                    // The status text is hidden for this row whether or not a record exists.
                    itemBinding.tvStatus.setVisibility(View.INVISIBLE);
                } else if (i == 8) {
                    Ecg ecg = data.getItems().getEcg();

                    if (ecg != null) {
                        itemBinding.tvOneValue.setText(ecg.getHeart_rate() + "");
                        setValueText(itemBinding.tvOneValue, ecg.getHeart_rate() + "", i, 1);
                        setTextViewStyles(ecg.getHeart_rate_normal(), itemBinding.tvOneValue);
                        // Status and tag come from heart_rate_normal, as this section has no
                        // separate overall flag here.
                        setStatus(ecg.getHeart_rate_normal(), itemBinding);

                        addTagData(i, ecg.getHeart_rate_normal());
                    }
                } else if (i == 9) {
                    Hb hb = data.getItems().getHb();

                    if (hb != null) {
                        itemBinding.tvOneValue.setText(hb.getHb() + "");
                        setTextViewStyles(hb.getHb_normal(), itemBinding.tvOneValue);
                        itemBinding.tvTwoValue.setText(hb.getAid() + "");
                        setStatus(hb.getHb_normal(), itemBinding);

                        addTagData(i, hb.getHb_normal());
                    }
                }
            }
        }

        // Passed even when empty, so the navigation model receives the current set of tags after
        // each redraw.
        healthTagModel.setTags(tagList);
    }

    private void setTextViewStyles(int normal, TextView text) {
    }

    private void setValueText(TextView tv, String value, int pos, int itempos) {
        // Appends a unit looked up by position and field, e.g. pos = 0, itempos = 1 with value
        // "120" gives "120 " plus the string "item1_1_u".
        tv.setText(value + " " + ResFinder.getStringByName("item" + (pos + 1) + "_" + itempos + "_u", context));
    }

    /**
     * The parameter, not the field, supplies account_id, so callers choose which account is
     * fetched.
     */
    private void getData(String aid) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "new_health_record_app");
        params.put("account_id", aid);

        // Shared request parameters are merged into the same map before sending.
        HttpParams.addGeneralParam(params);

        new HttpUtil("https://health-api.example").getObjectBean(params, ListOneItemsBack.class, new HttpUtilInterface<ListOneItemsBack>() {
            @Override
            public void backSuccess(ListOneItemsBack obj) {

                // Each flag is kept both locally for onClick and on the navigation model.
                haveTongueRecord = obj.getItems().getTongue() != null;
                if (obj.getItems().getTongue() != null) {
                    healthTagModel.setHaveTongueRecord(true);
                } else {
                    healthTagModel.setHaveTongueRecord(false);
                }

                haveFaceRecord = obj.getItems().getFace_diagnosis() != null;
                if (obj.getItems().getFace_diagnosis() != null) {
                    healthTagModel.setHaveFaceRecord(true);
                } else {
                    healthTagModel.setHaveFaceRecord(false);
                }

                // Rows are rebuilt from the new response before the refresh indicator is
                // dismissed.
                uiSplash(obj);

                // Each of the three callbacks ends the refresh, so the indicator stops on success,
                // failure and abnormal results alike.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }

                // On failure the previous rows and record flags are left as they were.
                DebugLog.LogE(msg);
            }

            @Override
            public void backAbnormal(int code) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }

                DebugLog.LogE(code + "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_face:
                // With a face record the detail page opens; otherwise a tip page opens, both in
                // the web view without its title bar.
                if (haveFaceRecord) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_MZDetail");
                    intent.putExtra("noTitle", true);
                    startActivityAnim(intent);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_MZTip");
                    intent.putExtra("noTitle", true);
                    startActivityAnim(intent);
                }

                break;

            case R.id.cl_tongue:
                if (haveTongueRecord) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_SZDetail");
                    intent.putExtra("noTitle", true);
                    startActivityAnim(intent);
                } else {
                    // Without a tongue record a native activity opens instead of a web page.
                    startActivityAnim(new Intent(context, TongueHealthActivity.class));
                }
                break;

            case R.id.item:
                // The position stored in uiSplash, e.g. pos = 2 opens the "app_whr" route.
                Integer pos = (Integer) v.getTag(R.id.item);

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/" + urls[pos]);
                intent.putExtra("noTitle", true);
                startActivityAnim(intent);

                break;
        }
    }

    /**
     * Maps 1 to high, 0 to normal and -1 to low, each with its own background; any other value
     * leaves the row's layout defaults.
     */
    private void setStatus(int status, NewLayoutHealthHomeListOneBinding itemBinding) {
        if (status == 1) {
            itemBinding.tvStatus.setText("偏高");
            itemBinding.ivBg.setBackgroundResource(R.drawable.health_home_list_bg_h);
        } else if (status == 0) {
            itemBinding.tvStatus.setText("正常");
            itemBinding.ivBg.setBackgroundResource(R.drawable.health_home_list_bg_n);
        } else if (status == -1) {
            itemBinding.tvStatus.setText("偏低");
            itemBinding.ivBg.setBackgroundResource(R.drawable.health_home_list_bg_l);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each time the screen resumes, the records are refreshed and the family list is reloaded.
        binding.refreshLayout.autoRefresh();

        healthTagModel.getFamily();
    }

    /**
     * Normal readings (0) add no tag; -1 and 1 add a tag with the row's name and a low or high
     * label, sharing one background and color, and any other value adds nothing.
     */
    private void addTagData(int pos, int normal) {
        if (normal == 0) {
            return ;
        }

        String temp = ResFinder.getStringByName("item" + (pos + 1), context);

        if (normal == -1) {
            Barrage barrage = new Barrage(temp + "偏低");
            barrage.setBgres(R.drawable.health_barrage_bg);
            barrage.setColor(R.color.red_orange);
            tagList.add(barrage);
        }

        if (normal == 1) {
            Barrage barrage = new Barrage(temp + "偏高");
            barrage.setBgres(R.drawable.health_barrage_bg);
            barrage.setColor(R.color.red_orange);
            tagList.add(barrage);
        }
    }
}
