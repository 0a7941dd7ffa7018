/*
 * Shows a web page screen: it inflates the binding and hands loading, title handling and back
 * presses to WebViewModel. Static helpers start it with a title, a URL and a no-title flag as
 * Intent extras. openAdsWeb routes a link either into this screen or to the system's handler,
 * depending on its link type.
 */
package cn.lorleren.app.model.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityWebViewBinding;
import com.valrimex.city.entity.response.ResAdsConfig;

public class WebViewActivity extends MyBaseActivity<ActivityWebViewBinding,WebViewModel> {

    /**
     * Extra keys; WebViewModel reads the same literal keys, so changing one side alone breaks the
     * handoff.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String NO_TITLE = "noTitle";

    @Override
    protected ActivityWebViewBinding getBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WebViewModel getModel() {
        return new WebViewModel(binding,this);
    }

    /**
     * Back goes to the page first: the model closes the screen itself when the page does not take it.
     */
    @Override
    public void onBackPressed() {
        model.onBackPressed();
    }

    /**
     * Does nothing for a null entry or an empty link. A link type of "2" or "app" opens in this
     * screen with a fixed title and the title bar shown; any other type, null included, goes out
     * as an ACTION_VIEW intent, and an exception from starting it is caught so the call just
     * returns.
     */
    public static void openAdsWeb(Activity context, ResAdsConfig.AdsEntity adsEntity){
        if (adsEntity == null || TextUtils.isEmpty(adsEntity.link)) {
            return;
        }
        if ("2".equals(adsEntity.link_types) || "app".equals(adsEntity.link_types)){
            openUrl(context, adsEntity.link, "消息详情", false);
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adsEntity.link)));
            } catch (Exception e){
            }
        }
    }
    /**
     * The noTitle flag is what WebViewModel checks to hide the title bar.
     */
    public static void openUrl(Activity context, String url, String title, boolean noTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE,title);
        intent.putExtra(URL,url);
        intent.putExtra(NO_TITLE,noTitle);
        context.startActivity(intent);
    }
}
