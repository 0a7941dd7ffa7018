/*
 * Searches the current shop's goods by name, loads the detail of a search result, shows or hides
 * the soft keyboard, and keeps a search-history label list in preferences. The two network methods
 * follow the same pattern: general parameters, a new HttpUtil per call, a success code routed to
 * the Callback, and otherwise a toast followed by Hot_Goods_Fail. addLabe reads the history as a
 * JSON string list, puts the new label first, drops older entries equal to it once spaces are
 * removed, stores the result and shows it in a LabelsView.
 */
package cn.lorleren.app.model.service.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrimex.city.R;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service_Search_Controller {

    /**
     * Used for toasts, the network-error string and the preference store that holds the label
     * history.
     */
    Context context;
    Callback callback;

    public Service_Search_Controller(Context context, Callback callback) {

        this.context = context;
        this.callback = callback;
    }

    /**
     * Same flow as the hot-sale list, plus a name filter. loadtype 1 refreshes, 2 loads more, and
     * an empty refresh goes to NoData; an empty load-more page adds nothing to the list.
     */
    public void goodsServiceBO(int loadtype, int pageNum, int pageSize, String name, String BASE_URL) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("shopId", ShopManager.getInstance().getCurrentShopId());
        // The name is sent as given; null or empty values are not checked here.
        map.put("name", name);
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, goodsServiceBO.class, new HttpUtilInterface<goodsServiceBO>() {
            @Override
            public void backSuccess(goodsServiceBO obj) {

                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.Hot_Goods_pageNum(obj.getData().getPageNum());
                    // Example: loadtype 2 with an empty list makes this condition false, so
                    // Hot_Goods_load still runs with the empty page.
                    if (1 == loadtype && obj.getData().getList().isEmpty()) {
                        callback.Hot_Goods_NoData();
                    } else {
                        if (1 == loadtype) {
                            callback.Hot_Goods_Refresh(obj);
                        } else if (2 == loadtype) {
                            callback.Hot_Goods_load(obj);
                        }
                    }
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Hot_Goods_Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Hot_Goods_Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Hot_Goods_Fail(status, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * The lookup is by the entry's id, and the shop name comes from the entry rather than from the
     * reply.
     */
    public void getGoodsServiceDetailList(goodsServiceBO.DataEntity.ListEntity listentity, String BASE_URL) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", listentity.getId());
        map.put("shopId", ShopManager.getInstance().getCurrentShopId());
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, getGoodsInfo.class, new HttpUtilInterface<getGoodsInfo>() {
            @Override
            public void backSuccess(getGoodsInfo obj) {

                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.getGoodsServiceDetailList(listentity.getShopName(), obj);
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Hot_Goods_Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Hot_Goods_Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Hot_Goods_Fail(status, context.getString(R.string.net_error));
            }
        });
    }

    public interface Callback {

        void Hot_Goods_Fail(int code, String Message);

        void Hot_Goods_pageNum(int pageNum);

        void Hot_Goods_Refresh(goodsServiceBO obj);

        void Hot_Goods_load(goodsServiceBO bo);

        void getGoodsServiceDetailList(String ShopName, getGoodsInfo bo);

        void Hot_Goods_NoData();

    }

    /**
     * 显示软键盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The view is made focusable, including in touch mode, before requestFocus. In touch mode,
        // requestFocus does not give focus to a view that is not focusable in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the window's soft-input state rather than calling the input method service, so the
        // keyboard is asked to be visible whenever this window receives input focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(Activity activity) {
        // Asks the window to always hide the soft keyboard when it receives input focus; the
        // EditText's focus is left unchanged.
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    /**
     * 添加标签
     */
    public void addLabe(LabelsView mKeywordLabels, String Labe) {
        // label starts empty, so with no stored history the loop runs zero times and only the new
        // label, if any, is kept.
        List<String> label = new ArrayList<>();
        List<String> newlabel = new ArrayList<>();
//        获取本地数据

        String Str_label = (String) PreferenceUtil.getObject(context, "showLabe", "");
        if (!TextUtils.isEmpty(Str_label)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds an ArrayList of String.
            label = gson.fromJson(Str_label, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
//        判断标签是否 存在label
        if (!TextUtils.isEmpty(Labe)) {
            newlabel.add(Labe);
            for (int i = 0; i < label.size(); i++) {
                if (label.get(i).replaceAll(" ", "").equals(Labe.replaceAll(" ", ""))) {
                    label.remove(i);
                }
            }

            newlabel.addAll(label);
        } else {
            newlabel.addAll(label);
        }
        // The history is written back before it is displayed, so the next call reads the new
        // order.
        PreferenceUtil.putObject(context, "showLabe", new Gson().toJson(newlabel));

        // setLabels replaces whatever labels the view showed before.
        mKeywordLabels.setLabels(newlabel);
    }
}
