/*
 * Drives the service details screen: it reads a type, service id and shop id from the launching
 * intent, fetches that service from the backend, and fills in the header image, name, price, terms
 * and an HTML description. The constructor sets up the description WebView hidden, and
 * MyWebViewClient shows it only after a script has shrunk oversized images. A scroll listener
 * fades the header image and hides the title buttons as the page scrolls. The title's share icon
 * sends a link card to WeChat, using the header bitmap kept during loading as its thumbnail. The
 * buy button passes the entity set by the details response to the order screen.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.RightIconTransTitleModel;
import cn.lorleren.app.model.order.OrderDetailsActivity;
import cn.lorleren.app.model.service.entity.ResServiceDetails;
import cn.lorleren.app.model.service.entity.ServiceDetailsEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DimensUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityServiceDetailsBinding;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.UserUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * desc：服务详情界面
 */
public class ServiceDetailsModel extends MyBaseModel<ActivityServiceDetailsBinding> {
    /**
     * Each of these is -1 when the intent lacks the extra. The type picks which backend method is
     * called and also goes into the share link and the order intent.
     */
    private int shopid, type;
    private int serviceid;
    private ServiceDetailsEntity entity;
    /**
     * Holds the header image, scaled down to at most 100 px wide, for the share thumbnail. It
     * stays null until Glide delivers the bitmap.
     */
    private Bitmap shareBitmap;
    private RightIconTransTitleModel rightIconTransTitleModel;
    /**
     * Scroll distance in pixels past which the back button and action view are hidden.
     */
    private int scrollScope;
    /**
     * Scroll distance in pixels over which the header image fades from opaque to transparent.
     */
    private float allScope;

    public ServiceDetailsModel(ActivityServiceDetailsBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity(ActivityManagerUtil.TOPAY, context);
        binding.wbDescription.setHorizontalScrollBarEnabled(false);
        binding.wbDescription.setVerticalScrollBarEnabled(false);
        final WebSettings webSettings = binding.wbDescription.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUserAgentString(System.getProperty("http.agent"));
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.wbDescription.setVisibility(View.GONE);
        binding.wbDescription.setWebViewClient(new MyWebViewClient());
        // Reports privacy-policy consent as granted to MobSDK. The result is only logged, and a
        // failure does not stop the screen.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.e("mob", "成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("mob", "失败" + throwable.getMessage());
            }
        });

        ActivityManagerUtil.getInstance().addActivity(ActivityManagerUtil.TOPAY, context);

        // Converting dp to px keeps both thresholds at the same physical distance on screens of
        // any density.
        scrollScope = DimensUtils.dip2px(context,270);
        allScope = DimensUtils.dip2px(context,300);
        rightIconTransTitleModel = new RightIconTransTitleModel(binding.title, context);
        rightIconTransTitleModel.setRightIcon(R.mipmap.icon_share);
        rightIconTransTitleModel.setClickAction(new RightIconTransTitleModel.ClickAction() {
            @Override
            public void onClick() {
                shareToWx();
            }
        });
        // View.setOnScrollChangeListener needs API 23, so on older devices the header never fades
        // and the title buttons stay visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)  {
            binding.vgsGroup.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // For example, if scrollScope is 810 px, then at scrollY 811 the buttons hide,
                    // and scrolling back to 810 shows them again.
                    if(scrollY>scrollScope){
                        binding.title.ivBack.setVisibility(View.GONE);
                        binding.title.tvAction.setVisibility(View.GONE);
                    }else{
                        binding.title.ivBack.setVisibility(View.VISIBLE);
                        binding.title.tvAction.setVisibility(View.VISIBLE);
                    }
                    // The alpha falls in a straight line with scroll. For example, with allScope
                    // at 900 px, scrollY 0 gives 1.0, 450 gives 0.5 and 900 gives 0.
                    float alpha = (allScope - scrollY) / allScope;
                    binding.ivTop.setAlpha(alpha);
                    Log.e("scroolly", "" + scrollY);
                }
            });
        }
        bindListener(binding.tvBuy);
        // A missing extra gives -1, which getDetails treats as an error and closes the screen.
        type = context.getIntent().getIntExtra("type", -1);
        serviceid = context.getIntent().getIntExtra("id", -1);
        shopid = context.getIntent().getIntExtra("shopid", -1);
        getDetails(type, shopid, serviceid);
    }

    /**
     * @desc 去除网页图片显示过大而无法完全显示的问题
     */
    private void imgReset() {
        // Injects a script that caps every img at the page width and keeps its aspect ratio. It
        // must run after the page has loaded so that the images exist in the DOM.
        binding.wbDescription.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls return the new one rather
        // than the original.
        context.setIntent(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy:
                // Ordering is allowed only when the logged-in user's archives id is set and
                // non-zero. Otherwise a toast is shown and no order screen opens.
                if(!"".equals(UserUtils.getLoginBackInfo().getArchives_id())){
                if(UserUtils.getLoginBackInfo().getArchives_id()!=0) {
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("status", -1);
                    intent.putExtra("type", type);
                    intent.putExtra("info", entity);
                    startActivityAnim(intent);
                }else{
                    ToastUtil.showToast(context,"您未在健康店建档");
                }
                }else{
                    ToastUtil.showToast(context,"您未在健康店建档");
                }
        }
    }

    private void getDetails(int type, int shopid, int serviceid) {
        // All three ids must be present. If any is -1, the else branch shows an error toast and
        // closes the screen without a request.
        if (type != -1 && shopid != -1 && serviceid != -1) {
            showProgressDialog();
            HashMap<String, Object> param = new HashMap<>();
            // Type 1 requests a set-meal service, and any other value requests a physiotherapy
            // service.
            if (type == 1) {
                param.put("biz", "get_set_meal_service_info");
            } else {
                param.put("biz", "get_physiotherapy_service_info");
            }
            param.put("shop_id", shopid);
            param.put("service_id", serviceid);
            param.put("account_id", UserUtils.getUserInfo().getUser_id());
            // Adds the shared request parameters only after the method-specific keys are in the
            // map.
            HttpParams.addGeneralParam(param);
            new HttpUtil("https://api.example").getObjectBean(param, ResServiceDetails.class, new HttpUtilInterface<ResServiceDetails>() {
                @Override
                public void backSuccess(ResServiceDetails response) {
                    cancelProgressDialog();
                    entity = response.getData();
                    // Copies the service id into the goods id field, so the entity handed to the
                    // order screen carries it under that name as well.
                    entity.setGoods_id(entity.getId());
                    GlideUtil.showImage(context, binding.ivTop, response.getData().getHeadImag());
                    // Loads the same header URL a second time as a raw bitmap. The result replaces
                    // the image view's content and also keeps a copy for sharing.
                    Glide.with((Activity) context).asBitmap().load(response.getData().getHeadImag()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBitmap = resource;
                            binding.ivTop.setImageBitmap(resource);
                            // Scales to 100 px wide and keeps the aspect ratio using integer
                            // division. For example, 400×300 becomes 100×75. Images 100 px wide or
                            // narrower are kept as they are.
                            if (shareBitmap.getWidth() > 100) {
                                shareBitmap = Bitmap.createScaledBitmap(shareBitmap, 100, 100 * shareBitmap.getHeight() / shareBitmap.getWidth(), true);
                            }
                        }
                    });
                    binding.tvName.setText(response.getData().getName());
                    // Always prints two decimals. For example, 12.5 is shown as "￥12.50".
                    DecimalFormat df = new DecimalFormat("0.00");
                    binding.tvPrice.setText("￥" + df.format(response.getData().getRealPrice()));
                    // Loads the HTML content with no base URL. Once it finishes, onPageFinished
                    // resizes its images and reveals the view.
                    binding.wbDescription.loadDataWithBaseURL(null, response.getData().getContent(), "text/html", "UTF-8", null);
                    // The terms view is hidden when terms are null or empty.
                    if (TextUtils.isEmpty(response.getData().getTerm()))
                        binding.tvTerm.setVisibility(View.GONE);
                    else
                        binding.tvTerm.setText(response.getData().getTerm());
                }

                @Override
                public void backFail(int code, String msg) {
                    // Both failure paths show a message and dismiss the progress dialog, leaving
                    // the fields empty.
                    ToastUtil.showToast(context, msg);
                    cancelProgressDialog();
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                    cancelProgressDialog();
                }
            });
        } else {
            ToastUtil.showToast(context, "程序出错了");
            finishAnim();
        }
    }

    private void shareToWx() {
        // Creates and registers the WeChat API client on every share tap. When WeChat is missing,
        // it shows a toast instead of sending.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID, true);
        api.registerApp(NetConfig.WX_APP_ID); //注册appid
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            //拼接分享的URL
            webpage.webpageUrl = NetConfig.H5BaseUrl+"/sport/#/app_serviceDetail?type="+type+"&id="+serviceid+"&shop_id="+shopid;
            Log.e("shareurl", webpage.webpageUrl);
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.description = "商品详情";
            // The share is sent without a thumbnail if the bitmap has not loaded yet.
            if (shareBitmap != null) {
                msg.setThumbImage(shareBitmap); //设置缩略图
            }
            msg.title = "幸福城";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Uses the current time in milliseconds as the request's transaction tag, so each
            // share gets a distinct value.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // The session scene sends the card to a single chat rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);

        } else {
            ToastUtil.showToast(context, "手机未安装微信");
        }
    }

    /**
     * Keeps link navigation inside the description view and reveals the view only after image
     * sizing has been applied.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
            // The view was hidden in the constructor, so oversized images never show before
            // imgReset has run.
            binding.wbDescription.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked URL in this same WebView and returns true, so the system does not
            // hand the link to an external browser.
            view.loadUrl(url);
            return true;
        }
    }
}
