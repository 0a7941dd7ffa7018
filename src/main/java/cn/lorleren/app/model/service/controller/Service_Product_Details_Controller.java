/*
 * Supports a product-details screen: it counts the items in the shopping cart, adds an item to the
 * cart, loads a goods comment, and sets up an image/video banner and a keyword label view. The
 * three network methods follow one pattern: they add the general parameters, create a new HttpUtil
 * for the base URL and send the request. A success code goes to the matching Callback method; any
 * other reply shows a toast and calls Fail. The banner keeps every view holder it creates in
 * bannerHolders, so a page change can pause their videos. goods_viewHolder points at the most
 * recently created holder.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.service.adapter.Goods_ViewHolder;
import cn.lorleren.app.model.service.entity.Goods_Img_Video;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.getGoodsComments;
import cn.lorleren.app.model.service.entity.shopCartListBO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.donkingliang.labels.LabelsView;
import com.valrimex.city.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service_Product_Details_Controller {

    /**
     * Used for toasts and for the network-error string.
     */
    Context context;
    Callback callback;

    /**
     * Overwritten each time the banner creates a holder, so it refers to the last one created; it
     * is null until setPages has created one.
     */
    public Goods_ViewHolder goods_viewHolder;

    /**
     * Collects every holder created for the current banner so that the page-change listener can
     * pause all their videos, not only the last one.
     */
    private final List<Goods_ViewHolder> bannerHolders = new ArrayList<>();

    public Service_Product_Details_Controller(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The request carries only the general parameters.
     */
    public void getShopCartList(String BASE_URL) {
//        请求接口参数
        Map<String, Object> map = new HashMap<>();
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, Service_ShopCar_Bean.class, new HttpUtilInterface<Service_ShopCar_Bean>() {
            @Override
            public void backSuccess(Service_ShopCar_Bean obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    // The total is the sum of getShopCartSize over all entries. Example: entries
                    // with sizes 2 and 3 give 5. An empty list gives 0.
                    int num = 0;
                    List<Service_ShopCar_Bean.DataEntity> list = obj.getData();
                    for (int i = 0; i < list.size(); i++) {
                        num = num + list.get(i).getShopCartSize();
                    }
                    callback.getShopCartList(num);
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(status, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * The general parameters are added into the caller's own map, so the caller sees those entries
     * after the call.
     */
    public void add_shopCart(Map<String, Object> map, String BASE_URL) {
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, shopCartListBO.class, new HttpUtilInterface<shopCartListBO>() {
            @Override
            public void backSuccess(shopCartListBO obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    // No data from the reply is passed on; the callback only signals that the add
                    // succeeded.
                    callback.add_shopCart();
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(status, context.getString(R.string.net_error));
            }
        });
    }

    //    banner
    public void initBannerView(MZBannerView mMZBanner, List<Goods_Img_Video> mShopBannerAds) {
        // Clicks are forwarded with the page position, so the screen decides what a click on an
        // image or a video does.
        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                callback.onPageClick(view, position);
            }
        });
        mMZBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Any page except index 0 pauses the video of every holder created so far.
                if (i != 0) {
                    for (Goods_ViewHolder holder : bannerHolders) {
                        holder.setVideoOnPause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The creator below appends each new holder. Clearing first stops holders from an earlier
        // banner from piling up across repeated calls.
        bannerHolders.clear();
        mMZBanner.setPages(mShopBannerAds, new MZHolderCreator<Goods_ViewHolder>() {
            @Override
            public Goods_ViewHolder createViewHolder() {
                // Each new holder replaces goods_viewHolder and is also recorded, so both the
                // latest holder and the full set stay reachable.
                goods_viewHolder = new Goods_ViewHolder();
                bannerHolders.add(goods_viewHolder);
                return goods_viewHolder;
            }
        });

    }

    //    评论
    public void getGoodsComments(int goodsId, String BASE_URL) {
        // pageNum 1 with pageSize 1 asks for only the first comment, and the whole reply goes to
        // getGoodsComments.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        map.put("goodsId", goodsId);
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, getGoodsComments.class, new HttpUtilInterface<getGoodsComments>() {
            @Override
            public void backSuccess(getGoodsComments obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.getGoodsComments(obj);
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(status, context.getString(R.string.net_error));
            }
        });
    }


    /**
     * Fail receives either the server's code and message, a transport status and message, or a
     * status with the network-error text.
     */
    public interface Callback {

        void Fail(int code, String Message);

        void onPageClick(View view, int position);

        void onPageChange(int position);

        void add_shopCart();

        void getShopCartList(int Size);

        void getGoodsComments(getGoodsComments bo);

    }

    /**
     * May return null before the banner has created any holder.
     */
    public Goods_ViewHolder getGoods_viewHolder() {
        return goods_viewHolder;
    }

    /**
     * add labe
     */
    public void addLabe(LabelsView mKeywordLabels, List<String> label) {
        //标签选择
        mKeywordLabels.setLabels(label);

    }
}
