/*
 * Builds a grid menu of service entries for one of three screens, picking the entries by the
 * binding class the model was created with, and routes each tap by the entry's numeric id to a
 * target screen. Most targets are gated: a logged-out user is sent to login, and some entries also
 * need a bound house, a non-zero id-card id or a non-zero archives id. The host sets mHouseBinded,
 * haveTongueRecord and spanCount through setters. initMainMenu reads spanCount once; the tap
 * router reads the other two flags at tap time. A sticky house-list event updates haveHouse, and a
 * camera permission grant opens the tongue screen.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.log.Logger;

import cn.lorleren.app.base.MyBaseSimpleModel;
import cn.lorleren.app.model.health.TongueHealthActivity;
import cn.lorleren.app.model.home.activity.FaceRegisterActivity;
import cn.lorleren.app.model.home.activity.FaultReportActivity;
import cn.lorleren.app.model.home.activity.PublicPhoneActivity;
import cn.lorleren.app.model.home.activity.RandomCipherActivity;
import cn.lorleren.app.model.home.activity.VisitorPhotoActivity;
import cn.lorleren.app.model.home.adapter.MenuAdapter;
import cn.lorleren.app.model.home.entity.MenuEntity;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.order.OrderListActivity;
import cn.lorleren.app.model.order.Product_Order_Activity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.databinding.FragmentServicePageBinding;
import com.valrimex.city.databinding.XfcFragmentMineBinding;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.ArrayList;
import java.util.List;

public class NavigationModel extends MyBaseSimpleModel {
    private MenuAdapter menuAdapter;
    /**
     * Gates ids 0, 1, 2, 3 and 16. It is read when a tap happens, so calling setHouseBinded later
     * still affects a menu that is already built.
     */
    private boolean mHouseBinded;

    /**
     * Set only by the sticky house-list observer: true when the posted list has at least one item,
     * false when its items are null or empty.
     */
    private boolean haveHouse;
    /**
     * Chooses where the daily tongue entry (id 14) leads: the web record page when true, the
     * capture screen when false.
     */
    private boolean haveTongueRecord;
    private boolean isClick;
    BegPermissionsUtils begPermissionsUtils;
    //每行item数
    private int spanCount = 4;

    public boolean isHaveTongueRecord() {
        return haveTongueRecord;
    }

    public void setHaveTongueRecord(boolean haveTongueRecord) {
        this.haveTongueRecord = haveTongueRecord;
    }

    public void setHouseBinded(boolean binded) {
        mHouseBinded = binded;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public NavigationModel(ViewBinding binding, Activity context) {
        super(binding, context);
        // A grant for CAMERA_CODE opens TongueHealthActivity, and any other granted code does
        // nothing. A cancel shows a short toast whatever the code.
        begPermissionsUtils=new BegPermissionsUtils(context, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requestCode) {
                if(requestCode==BegPermissionsUtils.CAMERA_CODE){
                    Intent intent=new Intent(context, TongueHealthActivity.class);
                    startActivityAnim(intent);
                }
            }

            @Override
            public void cancelTodo(int requestCode) {
                Toast.makeText(context, "用户取消授权", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void settingBack(int requsetCode) {

            }

        });
    }

    /**
     * Fills the menu list for the current binding, subscribes to the house-list event, attaches
     * the tap router and sets a grid layout on the given RecyclerView. A binding of any other
     * class leaves the list empty, so the grid shows no items.
     */
    public void initMainMenu(RecyclerView recyclerView) {
        List<MenuEntity> mainMenuDatas = new ArrayList<MenuEntity>();
        // The third MenuEntity argument is the routing id matched by the switch below. Reordering
        // entries here changes only their place in the grid, not where a tap leads.
        if (binding instanceof FragmentFirstPageBinding) {
            mainMenuDatas.add(new MenuEntity("健康报告", R.mipmap.pic_health_report, 13));
            mainMenuDatas.add(new MenuEntity("每日舌诊", R.mipmap.pic_tongue_examination, 14));
            mainMenuDatas.add(new MenuEntity("便民电话", R.mipmap.public_phone_icon, 2));
            mainMenuDatas.add(new MenuEntity("临时密码", R.mipmap.random_cipher_icon, 3));
            mainMenuDatas.add(new MenuEntity("咨询医生", R.mipmap.pic_consult_doctor, 15));
            mainMenuDatas.add(new MenuEntity("家庭维修", R.mipmap.pic_home_maintenance, 16));
            mainMenuDatas.add(new MenuEntity("社区报事", R.mipmap.pic_community_news, 0));
            mainMenuDatas.add(new MenuEntity("智能设备", R.mipmap.pic_smart_devices, 17));
        } else if (binding instanceof FragmentServicePageBinding) {
            mainMenuDatas.add(new MenuEntity("报事报修", R.drawable.ic_service_baoshi, 0));
            mainMenuDatas.add(new MenuEntity("家电清洗", R.drawable.ic_service_jiadianqingxi, 4));
            mainMenuDatas.add(new MenuEntity("人脸认证", R.drawable.ic_service_renlianrenzheng, 5));
            mainMenuDatas.add(new MenuEntity("临时密码", R.drawable.ic_service_linshimima, 3));
            mainMenuDatas.add(new MenuEntity("访客留影", R.drawable.ic_service_fangke, 1));
            mainMenuDatas.add(new MenuEntity("便民电话", R.drawable.ic_service_phone, 2));
            mainMenuDatas.add(new MenuEntity("社区活动", R.drawable.ic_service_shequhuodong, 6));
            mainMenuDatas.add(new MenuEntity("开门帮助", R.drawable.ic_service_kaimenbangzhu, 7));
        } else if (binding instanceof XfcFragmentMineBinding) {
            mainMenuDatas.add(new MenuEntity("商品订单", R.mipmap.order_unpay, 103));
            mainMenuDatas.add(new MenuEntity("服务订单", R.mipmap.order_on_service, 12));
        }

        // observeSticky ties the observer to the activity's lifecycle, so context must be an
        // AppCompatActivity or the cast throws ClassCastException. Because it is sticky, the
        // observer also receives the last event posted before this call.
        LiveEventBus
                .get()
                .with("event_get_houseList")
                .observeSticky((AppCompatActivity) context, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // A payload of any other type leaves haveHouse unchanged.
                        if (o instanceof ResponseHouseList) {
                            if (((ResponseHouseList) o).getItems() != null && ((ResponseHouseList) o).getItems().size() > 0) {
                                haveHouse = true;
                            } else {
                                haveHouse = false;
                            }

                        }

                    }
                });
        menuAdapter = new MenuAdapter(context, mainMenuDatas);
        menuAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Routes on the tapped entry's id rather than its position. An id with no matching
                // case does nothing.
                switch (menuAdapter.getmDatas().get(position).getId()) {
                    case 0:
                        // Ids 0 to 3 and 16 share one gate: a logged-out user goes to login, a
                        // logged-in user without a bound house gets the house tip, and otherwise
                        // the target opens.
                        if (UserUtils.isLogin()) {
                            if (!mHouseBinded) {
                                noHouseTip();
                            } else {
                                Intent feedbackIntent = new Intent(context, FaultReportActivity.class);
                                // Id 0 passes type 1 and id 16 passes type 0 to the same
                                // FaultReportActivity, so this extra is what tells the two entries
                                // apart there.
                                feedbackIntent.putExtra("type", 1);
                                startActivityAnim(feedbackIntent);
                            }
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }
                        break;
                    case 1:
                        if (UserUtils.isLogin()) {
                            if (!mHouseBinded) {
                                noHouseTip();
                            } else {
                                Intent visitorIntent = new Intent(context, VisitorPhotoActivity.class);
                                startActivityAnim(visitorIntent);
                            }
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }

                        break;
                    case 2:
                        if (UserUtils.isLogin()) {
                            if (!mHouseBinded) {
                                noHouseTip();
                            } else {
                                Intent phoneIntent = new Intent(context, PublicPhoneActivity.class);
                                startActivityAnim(phoneIntent);
                            }
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }

                        break;
                    case 3:
                        if (UserUtils.isLogin()) {
                            if (!mHouseBinded) {
                                noHouseTip();
                            } else {
                                Intent tempPwdIntent = new Intent(context, RandomCipherActivity.class);
                                startActivityAnim(tempPwdIntent);
                            }
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }

                        break;
                    // Ids 4, 5, 6, 7 and 17 open with no login check.
                    case 4:
                        Intent cleanIntent = new Intent(context, CleanHouseActivity.class);
                        startActivityAnim(cleanIntent);
                        break;
                    case 5:
                        // This intent is built against the application instance from App.getInst()
                        // instead of the activity context.
                        startActivityAnim(new Intent(App.getInst(), FaceRegisterActivity.class));
                        break;
                    case 6: // 社区活动
                        // Falls back to "17" when no user_cmid is stored. For example, a stored
                        // cmid of 25 gives WebBaseUrl + "/activityList.html?cid=25".
                        Object cid = PreferenceUtil.getObject(context, "user_cmid", "17");
                        Intent activityIntent = new Intent(context, WebViewActivity.class);
                        activityIntent.putExtra("title", "社区活动");
                        activityIntent.putExtra("url", NetConfig.WebBaseUrl + "/activityList.html?cid=" + cid.toString());
                        startActivityAnim(activityIntent);
                        break;
                    case 7: // 开门帮助
                        Intent helpIntent = new Intent(context, WebViewActivity.class);
                        helpIntent.putExtra("title", "开门帮助");
                        helpIntent.putExtra("url", NetConfig.WebBaseUrl + "/helpDetail.html?id=7");
                        startActivityAnim(helpIntent);
                        break;
                    // Ids 8 to 11 open the order list at tab index id minus 7, so id 8 gives index
                    // 1 and id 11 gives index 4.
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        if (UserUtils.isLogin()) {
                            Intent intent_order = new Intent(context, OrderListActivity.class);
                            intent_order.putExtra("index", menuAdapter.getmDatas().get(position).getId() - 7);
                            startActivityAnim(intent_order);
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }
                        break;
                    //服务订单
                    case 12:
                        // Service orders open the same OrderListActivity at index 0, which ids 8
                        // to 11 can never produce.
                        if (UserUtils.isLogin()) {
                            Intent intent_order = new Intent(context, OrderListActivity.class);
                            intent_order.putExtra("index", 0);
                            startActivityAnim(intent_order);
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }
                        break;
                    //健康报告
                    case 13:
                        if(UserUtils.isLogin()){
                            // Ids 13 and 14 need a non-zero id-card id. A zero id shows the
                            // real-name verification dialog instead.
                            if(UserUtils.getLoginBackInfo().getIdcard_id()!=0) {
                                // The shop id is read from ShopManager at tap time, so the link
                                // follows the current shop. The same URL is logged just after.
                                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo_old?shop_id="
                                        + ShopManager.getInstance().getCurrentShopId(), "我的健康档案",true);
                                Logger.log(NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo_old?shop_id="
                                        + ShopManager.getInstance().getCurrentShopId());
                            }else {
                                showNoShopDialog();
                            }
                        }else {
                            startActivityAnim(new Intent(context,LoginActivity.class));
                        }
                        break;
                    //每日舌诊
                    case 14:
                        if(UserUtils.isLogin()){
                            if(UserUtils.getLoginBackInfo().getIdcard_id()!=0) {
                                // Shows the existing record page without a title bar when a tongue
                                // record exists; otherwise it starts a new capture.
                                if(haveTongueRecord){
                                    Intent tongueIntent=new Intent(context, WebViewActivity.class);
                                    tongueIntent.putExtra("url",NetConfig.H5BaseUrl + "/sport/#/app_SZDetail");
                                    tongueIntent.putExtra("noTitle",true);
                                    startActivityAnim(tongueIntent);
                                }else {
                                    startActivityAnim(new Intent(context, TongueHealthActivity.class));
                                }

                            }else {
                                showNoShopDialog();
                            }
                        }else {
                            startActivityAnim(new Intent(context,LoginActivity.class));
                        }
                        break;
                    //咨询医生
                    case 15:
                        if(UserUtils.isLogin()){
                            // Consulting checks the archives id instead of the id-card id, and a
                            // zero value only shows a toast.
                            if (UserUtils.getLoginBackInfo().getArchives_id() != 0) {
                                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_txIm?shop_id="
                                        + ShopManager.getInstance().getCurrentShopId(), "我的健康顾问",true);
                            } else {
                                ToastUtil.showToast(context, "您未在健康店建档");
                            }
                        }else {
                            startActivityAnim(new Intent(context,LoginActivity.class));
                        }
                        break;
                    // 家庭维修
                    case 16:
                        if(UserUtils.isLogin()){
                            if (!mHouseBinded) {
                                noHouseTip();
                            } else {
                                Intent repairIntent = new Intent(context, FaultReportActivity.class);
                                repairIntent.putExtra("type", 0);
                                startActivityAnim(repairIntent);
                            }
                        }else {
                            startActivityAnim(new Intent(context,LoginActivity.class));
                        }
                        break;
                    //智能设备
                    case 17:
                        WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_newequi", "智能设备",true);
                        break;
                    //商品订单
                    case 103:
                        if (UserUtils.isLogin()) {
                            // Goods orders open Product_Order_Activity at index 0, a different
                            // screen from the service order list.
                            Intent intent_order = new Intent(context, Product_Order_Activity.class);
                            intent_order.putExtra("index", 0);
                            startActivityAnim(intent_order);
                        } else {
                            startActivityAnim(new Intent(context, LoginActivity.class));
                        }
                        break;
                }
            }
        });

        recyclerView.setAdapter(menuAdapter);
        // Child views added without their own layout params get MATCH_PARENT in both directions,
        // so each one fills its grid cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.MATCH_PARENT);
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Shows the register-with-property toast only for the first page and the service page. On any
     * other binding it does nothing, and the mine page's entries never call it.
     */
    private void noHouseTip() {
        if (binding instanceof FragmentFirstPageBinding) {
            ToastUtil.showToast(context, "请前往物业登记开通");
        } else if (binding instanceof FragmentServicePageBinding) {
            ToastUtil.showToast(context, "请前往物业登记开通");
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Creates a new dialog on each call, with a message asking the user to complete real-name
     * verification. The second argument is passed as null.
     */
    private void showNoShopDialog() {
        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
        comfirm3Dialog.setContent("您还未实名认证\n实名认证后才可使用该功能", null);
        comfirm3Dialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
