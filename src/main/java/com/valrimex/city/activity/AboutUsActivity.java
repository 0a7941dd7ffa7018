/*
 * Shows the "about us" screen: a back button that finishes the activity, a fixed version label and
 * title, and company text chosen by comparing two string literals. Two further methods check for
 * updates. checkVersion shows a loading dialog around an update-library check. getUpdateAPP posts
 * app id and version to an update service and stores the returned download URL in preferences.
 */
package com.valrimex.city.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.boxuegu.upgrade.UpdateHelper;
import com.boxuegu.upgrade.listener.OnUpdateListener;
import com.boxuegu.upgrade.pojo.UpdateInfo;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityAboutusBinding;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.Loading;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated and used as the content view, so its fields are the views
        // shown on screen.
        ActivityAboutusBinding binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The version label is a literal and does not change with the installed package version.
        binding.tvVersionName.setText("版本号：0.0.20");
        binding.title.tvTitle.setText("关于我们");
        // The left literal is "xfc", so this branch never runs and the next one always does.
        // Changing that literal to "lsj" would select the first text.
        if ("xfc".equals("lsj")) {
            binding.tvCompanyInfo.setText("示例企业");
            binding.tvIntroduction.setText("AI社区养老项目，以社区为核心场景，依托物联网、互联网、云计算和人工智能等技术，全面提高小区综合管理水平的同时，重构小区养老生态，让更多老人在居家日常中，不受时间和地理环境的束缚，过上高质量的养老生活。");
        } else if ("xfc".equals("xfc")) {
            binding.tvCompanyInfo.setText("样本企业");
            binding.tvIntroduction.setText("样本AI社区养老项目，以社区为核心场景，依托物联网、互联网、云计算和人工智能等技术，全面提高小区综合管理水平的同时，重构小区养老生态，让更多老人在居家日常中，不受时间和地理环境的束缚，过上高质量的养老生活。");
        }
        // Sets the light status bar style with a white colour once the content view is in place.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_aboutus;
    }

    /**
     * Builds an update helper with auto-install enabled. The loading dialog is shown when the
     * check starts and cancelled when it finishes. The download callbacks are empty, so no
     * progress is shown.
     */
    private void checkVersion() {
        final Dialog loading = Loading.createSimpleDialog(this);
        final UpdateHelper updateHelper = new UpdateHelper.Builder(AboutUsActivity.this).checkUrl(NetConfig.URL_VERSION_CHECK)
                .isAutoInstall(true)
                .build();
        updateHelper.check(new OnUpdateListener() {  // 检测方法
            @Override
            public void onStartCheck() {
                loading.show();
            }

            @Override
            public void onFinishCheck(UpdateInfo updateInfo) {
                loading.cancel();
            }

            @Override
            public void onStartDownload() {//开始下载
            }

            @Override
            public void onDownloading(int progress) {//下载进度
            }

            @Override
            public void onFinshDownload() {//下载完毕

            }
        });
    }



    /**
     * 请求接口得到APP更新的版本
     */
    public  void getUpdateAPP(String appid, String version) {
        // The request carries appid, version and a fixed biz value of "check_update".
        final  Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("appid", appid);
        inParams.put("version", version);
        inParams.put("biz","check_update");

        HttpUtils.getInstance().postRequestInfoNew( "https://api.lorleren.cn",inParams,
                MessageInfo.class, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        // The result is cast to String and parsed as JSON, even though MessageInfo
                        // is passed as the result class.
                        String infos = (String) result;
                        try {
                            JSONObject jsonObject = new JSONObject(infos);
                            // optString gives an empty string when "download" is absent, and that
                            // empty string is still stored under "download_url".
                            String downloadUrl = jsonObject.optString("download");
                            PreferenceUtil.putObject(App.getInst(), "download_url", downloadUrl);
                            Log.i("url", "downloadUrl>>>>>>>>>>>>>>>>>>>>><<>>>: >>>>>>>>>>>>>" +downloadUrl);

                        } catch (JSONException e) {
                            // On malformed JSON nothing is stored; only the stack trace is
                            // printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {


                    }

                    @Override
                    public void onNetworkError() {

                    }
                });
    }


}
