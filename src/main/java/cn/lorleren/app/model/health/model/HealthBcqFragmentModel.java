/*
 * Drives a health home screen whose layout is bound through a generated binding. The constructor
 * reads the user id, hides the title bar, shows a navigation sub-model and, on first installation,
 * a tap-through guide overlay. Each resume starts a pull-to-refresh, whose listener calls getData;
 * the response tells the navigation model whether a tongue record exists, and every outcome ends
 * the refresh. uiSplash fills one row per measurement category from string resources and response
 * values, and it collects a Barrage tag for each category flagged high or low. tagList is shared
 * state: uiSplash must recreate it before addTagData can add to it.
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.view.View;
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
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.widget.easybarrage.Barrage;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;
import cn.lorleren.sdk.util.ResFinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.BcqFragmentHealthHomeBinding;
import com.valrimex.city.databinding.NewLayoutHealthHomeListOneBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HealthBcqFragmentModel extends MyBaseModel<BcqFragmentHealthHomeBinding> {
    /**
     * Rebuilt on every uiSplash call, and holds one Barrage for each category whose flag is 1 or
     * -1; a flag of 0 adds nothing.
     */
    ArrayList<Barrage> tagList;
    /**
     * Guide step counter that goes from 0 to 3, one step per tap on the overlay; at 3 the next tap
     * hides the overlay.
     */
    private int openDoorGuideIsGone = 0;
    /**
     * User id read once at construction; it stays null when no user info exists then, and getData
     * sends it as both account_id and aid.
     */
    private String aid;
    /**
     * Receives the tongue-record flag after each successful load and is resumed together with this
     * model.
     */
    XfcHealthBcqNaviModel healthTagModel;
    boolean haveTongueRecord;
    boolean haveFaceRecord;

    public HealthBcqFragmentModel(BcqFragmentHealthHomeBinding binding, Activity context) {
        super(binding, context);
        // The null check guards the second getUserInfo call that follows.
        if (UserUtils.getUserInfo() != null) {
            aid = UserUtils.getUserInfo().getUser_id();
        }
        // The navigation binding takes the place of the plain title bar on this screen.
        binding.title.getRoot().setVisibility(View.GONE);
        binding.naviB.getRoot().setVisibility(View.VISIBLE);
        healthTagModel = new XfcHealthBcqNaviModel(binding.naviB, context);
        // The guide overlay appears only when AppUtils reports a first installation; otherwise it
        // starts hidden and its click listener never runs.
        boolean isFirstOppApp = AppUtils.isFirstInstallation(context, 4);
        if (isFirstOppApp) {
            binding.rlShowOpen.setVisibility(View.VISIBLE);
        } else {
            binding.rlShowOpen.setVisibility(View.GONE);
        }
        // Steps through the guide images on each tap, then hides the guide overlay
        binding.rlShowOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap shows only the next guide image: 0 shows the second, 1 the third, 2 the
                // fourth, and 3 hides the whole overlay.
                if (openDoorGuideIsGone == 0) {
                    binding.ivGuideHealthFirst.setVisibility(View.GONE);
                    binding.ivGuideHealthSecond.setVisibility(View.VISIBLE);
                    binding.ivGuideHealthThird.setVisibility(View.GONE);
                    binding.ivGuideHealthFour.setVisibility(View.GONE);
                    openDoorGuideIsGone = 1;
                } else if (openDoorGuideIsGone == 1) {
                    binding.ivGuideHealthFirst.setVisibility(View.GONE);
                    binding.ivGuideHealthSecond.setVisibility(View.GONE);
                    binding.ivGuideHealthThird.setVisibility(View.VISIBLE);
                    binding.ivGuideHealthFour.setVisibility(View.GONE);
                    openDoorGuideIsGone = 2;
                } else if (openDoorGuideIsGone == 2) {
                    binding.ivGuideHealthFirst.setVisibility(View.GONE);
                    binding.ivGuideHealthSecond.setVisibility(View.GONE);
                    binding.ivGuideHealthThird.setVisibility(View.GONE);
                    binding.ivGuideHealthFour.setVisibility(View.VISIBLE);
                    openDoorGuideIsGone = 3;
                } else if (openDoorGuideIsGone == 3) {
                    binding.rlShowOpen.setVisibility(View.GONE);
                }
            }
        });
        uiInit();
    }

    private void uiInit() {
        // Only pull-down refresh is enabled, because the screen loads a single record set and has
        // no further pages.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Uses the aid field captured in the constructor, so every refresh queries the
                // same account.
                getData(aid);
            }
        });
        // Registers the tongue and face panels through the base model's bindListener.
        bindListener(binding.clTongue, binding.clFace);
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the refresh animation and calls the listener set in uiInit, so each
        // return to the screen reloads data through getData.
        binding.refreshLayout.autoRefresh();
        healthTagModel.onResume();
    }


    /**
     * Sends one request for the user's health record and maps the reply into a ListOneItemsBack;
     * the passed aid is used for two keys.
     */
    private void getData(String aid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("biz", "new_health_record_app");
        params.put("account_id", aid);
        params.put("aid", aid);
        // The common request parameters are added to the same map before it is sent.
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://health-api.example");
        httpUtil.getObjectBean(params, ListOneItemsBack.class, new HttpUtilInterface<ListOneItemsBack>() {
            @Override
            public void backSuccess(ListOneItemsBack obj) {
                // The flag is true only when the reply's items carry a non-null tongue entry; a
                // null entry sets it back to false, so an old true never survives a reload.
                if (obj.getItems().getTongue() != null) {
                    healthTagModel.setHaveTongueRecord(true);
                } else {
                    healthTagModel.setHaveTongueRecord(false);
                }
                // Success, failure and abnormal replies each end the refresh, so the spinner stops
                // whatever the outcome; the null check guards against a missing layout.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }

            }

            @Override
            public void backFail(int code, String msg) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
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

    /**
     * Clears the row container and the tag list, then builds rows for indices 0 to 9 except 7 and
     * 9, which makes eight rows in all.
     */
    private void uiSplash(ListOneItemsBack object) {
        binding.gvList.removeAllViews();
        this.tagList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            if (i == 7 || i == 9) {
                continue;
            }

            NewLayoutHealthHomeListOneBinding itemBinding = NewLayoutHealthHomeListOneBinding.inflate(context.getLayoutInflater(), binding.gvList, false);
            // Rows report clicks to this model, and the row index is stored under R.id.item so
            // onClick can tell which row was tapped.
            itemBinding.getRoot().setOnClickListener(this);
            itemBinding.getRoot().setTag(R.id.item, i);
            // Resource names come from the row index plus one; for i = 2 the title is "item3", the
            // label count is "item3_n" and the labels are "item3_1" to "item3_3".
            itemBinding.tvName.setText(ResFinder.getStringByName("item" + (i + 1), context));
            int count = ResFinder.getIntByName("item" + (i + 1) + "_n", context);
            DebugLog.LogE("item" + (i + 1) + "_n:" + count);
            // The first label is always set, and the second and third only when the count exceeds
            // j; a count of 2 sets "_1" and "_2" and leaves the third label as inflated.
            for (int j = 0; j < 3; j++) {
                if (j == 0) {
                    itemBinding.tvOneName.setText(ResFinder.getStringByName("item" + (i + 1) + "_1", context));
                } else if (j == 1) {
                    if (j < count) {
                        itemBinding.tvTwoName.setText(ResFinder.getStringByName("item" + (i + 1) + "_2", context));
                    }
                } else if (j == 2) {
                    if (j < count) {
                        itemBinding.tvThreeName.setText(ResFinder.getStringByName("item" + (i + 1) + "_3", context));
                    }
                }
            }
            // The row is added before values are filled, so a null reply still leaves a row that
            // shows only its labels.
            binding.gvList.addView(itemBinding.getRoot());

            if (object != null) {
                // Each index maps to one measurement type in the reply; when that entry is null
                // the row keeps its labels and no status or tag.
                switch (i) {
                    case 0: {
                        // Blood pressure fills systolic, diastolic and pulse, each styled by its
                        // own normal flag, while the row status and tag come from the overall
                        // is_normal.
                        Nibp nibp = object.getItems().getNibp();
                        if (nibp != null) {
                            setValueText(itemBinding.tvOneValue, nibp.getSbp() + "", i, 1);
                            setTextViewStyles(nibp.getSbp_normal(), itemBinding.tvOneValue);
                            itemBinding.tvTwoValue.setText(nibp.getDbp() + "");
                            setTextViewStyles(nibp.getDbp_normal(), itemBinding.tvTwoValue);
                            itemBinding.tvThreeValue.setText(nibp.getPulse() + "");
                            setTextViewStyles(nibp.getPulse_normal(), itemBinding.tvThreeValue);
                            setStatus(nibp.getIs_normal(), itemBinding);
                            addTagData(i, nibp.getIs_normal());
                        }

                    }
                    break;
                    case 1: {
                        Glu glu = object.getItems().getGlu();
                        if (glu != null) {
                            setValueText(itemBinding.tvOneValue, object.getItems().getGlu().getBlood_glucose(), i, 1);
                            setTextViewStyles(glu.getBlood_glucose_normal(), itemBinding.tvOneValue);
                            setStatus(glu.getIs_normal(), itemBinding);
                            addTagData(i, glu.getIs_normal());
                        }

                    }
                    break;
                    case 2: {
                        Whr whr = object.getItems().getWhr();
                        if (whr != null) {
                            setValueText(itemBinding.tvOneValue, whr.getWhr() + "", i, 1);
                            setTextViewStyles(whr.getWhr_normal(), itemBinding.tvOneValue);
                            setValueText(itemBinding.tvTwoValue, whr.getWaistline() + "", i, 2);
                            setValueText(itemBinding.tvThreeValue, whr.getHipline() + "", i, 3);
                            setStatus(whr.getIs_normal(), itemBinding);
                            addTagData(i, whr.getIs_normal());
                        }

                    }
                    break;
                    case 3: {
                        // Height and weight are shown unstyled, and only the BMI value takes the
                        // overall is_normal style.
                        W_h weightHeight = object.getItems().getW_h();
                        if (weightHeight != null) {
                            setValueText(itemBinding.tvOneValue, weightHeight.getHeight() + "", i, 1);
                            setValueText(itemBinding.tvTwoValue, weightHeight.getWeight() + "", i, 2);
                            setValueText(itemBinding.tvThreeValue, weightHeight.getBmi() + "", i, 3);
                            setTextViewStyles(weightHeight.getIs_normal(), itemBinding.tvThreeValue);
                            setStatus(weightHeight.getIs_normal(), itemBinding);
                            addTagData(i, weightHeight.getIs_normal());
                        }

                    }
                    break;
                    case 4: {
                        Chol chol = object.getItems().getChol();
                        if (chol != null) {
                            setValueText(itemBinding.tvOneValue, chol.getChol() + "", i, 1);
                            setTextViewStyles(chol.getChol_normal(), itemBinding.tvOneValue);
                            setStatus(chol.getIs_normal(), itemBinding);
                            addTagData(i, chol.getIs_normal());
                        }

                    }
                    break;
                    case 5: {
                        Ua ua = object.getItems().getUa();
                        if (ua != null) {
                            setValueText(itemBinding.tvOneValue, ua.getUa() + "", i, 1);
                            itemBinding.tvOneValue.setText(ua.getUa() + "");
                            setTextViewStyles(ua.getUa_normal(), itemBinding.tvOneValue);
                            setStatus(ua.getIs_normal(), itemBinding);
                            addTagData(i, ua.getIs_normal());
                        }

                    }
                    break;
                    case 6: {
                        Spo2 spo2 = object.getItems().getSpo2();
                        if (spo2 != null) {
                            setValueText(itemBinding.tvOneValue, spo2.getSpo2() + "", i, 1);
                            setTextViewStyles(spo2.getSpo2_normal(), itemBinding.tvOneValue);
                            setStatus(spo2.getIs_normal(), itemBinding);
                            addTagData(i, spo2.getIs_normal());
                        }

                    }
                    break;
                    case 7: {
                        Urt urt = object.getItems().getUrt();
                        if (urt != null) {
                            if (urt.getIs_normal() == 0) {
                                itemBinding.tvOneValue.setText("正常");
                            } else {
                                itemBinding.tvOneValue.setText("异常");
                                setTextViewStyles(2, itemBinding.tvOneValue);
                            }
                            setStatus(urt.getIs_normal(), itemBinding);
                            addTagData(i, urt.getIs_normal());
                        }
                        itemBinding.tvStatus.setVisibility(View.INVISIBLE);
                    }
                    break;
                    case 8: {
                        // Unlike the other rows, the row status and tag come from the heart-rate
                        // flag, not from a separate overall flag.
                        Ecg ecg = object.getItems().getEcg();
                        if (ecg != null) {
                            itemBinding.tvOneValue.setText(ecg.getHeart_rate() + "");
                            setValueText(itemBinding.tvOneValue, ecg.getHeart_rate() + "", i, 1);
                            setTextViewStyles(ecg.getHeart_rate_normal(), itemBinding.tvOneValue);

                            setStatus(ecg.getHeart_rate_normal(), itemBinding);
                            addTagData(i, ecg.getHeart_rate_normal());
                        }
                    }
                    break;
                    case 9: {
                        Hb hb = object.getItems().getHb();
                        if (hb != null) {
                            itemBinding.tvOneValue.setText(hb.getHb() + "");
                            setTextViewStyles(hb.getHb_normal(), itemBinding.tvOneValue);
                            itemBinding.tvTwoValue.setText(hb.getAid() + "");
                            setStatus(hb.getHb_normal(), itemBinding);
                            addTagData(i, hb.getHb_normal());
                        }
                    }
                    break;
                }
            }

        }
    }

    private void setValueText(TextView tv, String str, int pos, int itempos) {
    }

    /**
     * Maps 1 to "偏高" (high), 0 to "正常" (normal) and -1 to "偏低" (low), each with a matching
     * background; any other value leaves the text and background as inflated.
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

    private void setTextViewStyles(int normal, TextView text) {
    }

    /**
     * Adds a tag named from the row's title resource; for pos 0 and normal 1 it adds the "item1"
     * string followed by "偏高", and 0 or any other value adds nothing.
     */
    private void addTagData(int pos, int normal) {
        if (normal == 0) {
            return;
        }
        String temp = ResFinder.getStringByName("item" + (pos + 1), context);
        if (normal == -1) {
            // Both the high and low tags use the same background and colour and differ only in
            // their suffix text.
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

    @Override
    public void onClick(View v) {


    }

}
