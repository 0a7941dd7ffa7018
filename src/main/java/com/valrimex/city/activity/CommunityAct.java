/*
 * Shows the community activity list. onCreate attaches an adapter over an empty list and then asks
 * the server for the articles of the community id saved in preferences. When the reply parses with
 * code "1000" and a non-empty list, that list goes to the adapter. Any other outcome just closes
 * the progress dialog and leaves the list as it was.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.adapter.CommunityAdapter;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResCommunityList;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 社区活动
 */
public class CommunityAct extends BaseActivity {


    /**
     * Starts empty so the adapter has a list before the request answers; replaced by the
     * response's list on success.
     */
    List<ResCommunityList.ItemBean.ListBean> listBeans = null;
    CommunityAdapter communityAdapter = null;
    @BindView(R.id.lv_list)
    ListView mLvList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("社区活动");

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        listBeans = new ArrayList<>();
        communityAdapter = new CommunityAdapter(this, listBeans);
        // mLvList must already be bound from the layout here, or this call throws
        // NullPointerException.
        mLvList.setAdapter(communityAdapter);
        initListData();

    }


    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_community;
    }

    void initListData() {
        showProgressDialog();
        // Read with an empty-string default; only a null result stops the request.
        String cmId = (String) PreferenceUtil.getObject(this, "user_cmid", "");
        if (cmId == null) {
            return;
        }
        Log.e("c..mid-", cmId);
        Map<String, String> param = new HashMap<>();

        param.put("biz", "article_show_app");
        param.put("cid", cmId);
        param.put("help_type", "2");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);

                // Parsing and the adapter update run on the UI thread because the adapter drives
                // the ListView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ResCommunityList responseDoorList = gson.fromJson(result.toString(), ResCommunityList.class);
                        if (responseDoorList != null && "1000".equals(responseDoorList.getCode())) {
                            listBeans = responseDoorList.getItem().getList();
                            // A missing or empty list is not passed to the adapter, so the rows
                            // already shown stay on screen.
                            if (listBeans != null && listBeans.size() > 0) {
                                communityAdapter.setData(listBeans);
                            }
                        }
                        cancelProgressDialog();
                    }
                });


            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // Failures only close the dialog; nothing is shown to the user.
                cancelProgressDialog();

            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();

            }
        });
    }


}
