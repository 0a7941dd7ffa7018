/*
 * Fills the about screen with fixed company text, an introduction, a version label and a title,
 * and handles taps on three entries. One entry opens the function-introduction screen. The other
 * two open the web view with a service-agreement or privacy page URL built from
 * NetConfig.WebBaseUrl.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.mine.activity.FunctionIntroductionActivity;
import cn.lorleren.app.model.webview.WebViewActivity;

import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityAboutusBinding;

public class AboutUsModel extends MyBaseModel<ActivityAboutusBinding> {
    private NormalTitleModel normalTitleModel;

    public AboutUsModel(ActivityAboutusBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel=new NormalTitleModel(binding.title,context);
        binding.tvCompanyInfo.setText("示例科技有限公司");
        binding.tvIntroduction.setText("示例AI社区养老项目，以社区为核心场景，依托物联网、互联网、云计算和人工智能等技术，全面提高小区综合管理水平的同时，重构小区养老生态，让更多老人在居家日常中，不受时间和地理环境的束缚，过上高质量的养老生活。");
        binding.tvVersionName.setText("v0.24");
        normalTitleModel.setTitleText("关于示例");
        // Only these three views get click handling, and onClick switches on their ids.
        bindListener(binding.tvCooperationNavi,binding.tvService,binding.tvPrivacy);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cooperation_navi:
                Intent finctionIntent=new Intent(context,FunctionIntroductionActivity.class);
                startActivityAnim(finctionIntent);
                break;
            case R.id.tv_service:
                gotoWebBaseUrl("服务协议");
                break;
            case R.id.tv_privacy:
                gotoWebBaseUrl("隐私政策");
                break;
        }
    }

    public void gotoWebBaseUrl(String title) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        // The title chooses the page. Exactly "服务协议" gives WebBaseUrl + "/agreement.html?cid=17".
        // Any other title gives the "/Privacy.html?cid=17" page, so the privacy case in onClick
        // reaches its page through the else branch.
        intent.putExtra("url", NetConfig.WebBaseUrl + (title.equals("服务协议") ? "/agreement.html?cid=" : "/Privacy.html?cid=") + 17 );
        // This is started without the transition animation used for the function-introduction
        // screen.
        context.startActivity(intent);
    }
}
