/*
 * Runs the appliance-cleaning booking screen. On start it asks presenters for the user's saved
 * addresses and the catalog of cleaning items, and shows the defaults. Each grid tap adds one unit
 * of an item to a cart list keyed by id, flies a copy of its icon along a curved path into the
 * cart icon, and recomputes the badge and the total price. The cart dialog can hand back an edited
 * list through Restarting, which zeroes counts for removed items and rebinds the grid. Committing
 * needs a non-empty cart and a picked visit time, sends "id=count" pairs with the address, and
 * finishes the screen on result code "1000".
 */
package com.valrimex.city.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.Comfirm2Dialog;

import com.jauker.widget.BadgeView;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.Complain.CustomDatePicker;
import com.valrimex.city.activity.Complain.HouseListActivity;
import com.valrimex.city.adapter.CleanHouseCheckedAdapter;
import com.valrimex.city.adapter.HouseCleanAdapter;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.entity.response.ResponseCleanhouseOrder;
import com.valrimex.city.entity.response.ResponseHouseClean;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.imp.IHouseList;
import com.valrimex.city.imp.IHousecleanList;
import com.valrimex.city.presenter.CleanHouseDialogPresenter;
import com.valrimex.city.presenter.HouseCleanPresenter;
import com.valrimex.city.presenter.HouseListPresenter;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.views.CleanHouseDialog;
import com.valrimex.city.views.Loading;

import device.util.HexUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the callback for the address list, the cleaning catalog, the order result and the
 * leave-confirmation dialog, so every presenter reports back into this one activity.
 */
public class CleanHouseActivity extends BaseActivity implements IHouseList.IHouseListCallback, IHousecleanList, IHousecleanList.IHousecleanOrder, Comfirm2Dialog.OnCallBack<String> {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titlebar_txt)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.tv_repair_address)
    TextView mTvAddress;
    @BindView(R.id.tv_repaire_name)
    TextView mTvName;
    @BindView(R.id.tv_repair_phone)
    TextView mTvPhone;
    @BindView(R.id.gv_clean_house)
    GridView mGvCleanHouse;
    @BindView(R.id.tv_time)
    TextView mTvTime;//选择提交的时间
    @BindView(R.id.tv_all_cost)
    TextView mTvAllCost;
    @BindView(R.id.tv_clean_tip)
    TextView mTvCleanTip;
    /**
     * Cart icon: the end point of the flying-icon animation, the anchor of the count badge, and
     * its background switches between the empty and non-empty drawables.
     */
    @BindView(R.id.iv_gouwuche)
    ImageView mIvGouwuche;

    @BindView(R.id.tv_clean_commit)
    TextView mTvAcCommit;
    /**
     * Root layout that hosts the temporary flying icon; its window position is the origin used to
     * convert animation coordinates.
     */
    @BindView(R.id.rl_all)
    RelativeLayout mRlALL;
    @BindView(R.id.ll_common_info)
    LinearLayout mRelComInfo;

    /**
     * Shown just before an order is sent and dismissed in both the success and the failure
     * callback.
     */
    Dialog loadingDialog;
    /**
     * Stays null until the address callback runs; the address picker opens only when it holds more
     * than one entry.
     */
    List<ResponseHouseList.ItemsBean> houseList;
    HouseListPresenter houseListPresenter;
    /**
     * After the load callback this is the same list object the adapter was given, so count changes
     * made through it show in the grid.
     */
    List<ResponseHouseClean.ItemsBean> list ;//家电清洗item的list
  /**
   * Cart of beans taken from the grid adapter, at most one per id; a bean's count changes show
   * both here and in the grid.
   */
  List<ResponseHouseClean.ItemsBean> selectCleanHouseList;//家电清洗选择完成之后的list
    HouseCleanPresenter houseCleanPresenter;
    CleanHouseCheckedAdapter checkedAdapter;
    /**
     * Starts as the current time, is replaced by the picked date in the picker handler, and is
     * replaced again by HttpUtils.timeStamp just before the order is sent.
     */
    String mSelectTime ;
    HouseCleanAdapter mAdapter;
    /**
     * Address sent with the order: the first saved address plus its formatted number, or the value
     * returned by the address picker.
     */
    String address,name,phone;
   /**
    * Recomputed from scratch on every grid tap as the sum of count times price over the cart.
    */
   float allAmnt;

    /**
     * Rebuilt on every addCart call; that call's update listener reads it to turn a distance along
     * the path into a point.
     */
    private PathMeasure mPathMeasure;
    /**
     * Reused buffer that getPosTan fills with the x and y of the current point on the path.
     */
    private float[] mCurrentPosition = new float[2];// 当前点的实际位置
    /**
     * Incremented once each time a cart animation ends.
     */
    private int i = 0;
   CleanHouseDialog cleanHouseDialog;
    private ArrayList<Bitmap> bitmapList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init creates the adapter and starts both loads; setListener then attaches the grid tap
        // handler to that grid.
        init();
        setListener();
    }

    private void init() {

        mTvTitle.setText("家电清洗");
        // Preference values are only shown until the address callback replaces them with the first
        // saved address's name and phone.
        name = PreferenceUtil.getObject(this, "name", "").toString();
        phone = PreferenceUtil.getObject(this, "phone_no", "").toString();
        mTvName.setText(name);
        mTvPhone.setText(phone);
        // Gives the grid an empty adapter right away, so it can be shown before the catalog
        // callback arrives.
        list = new ArrayList<ResponseHouseClean.ItemsBean>();
        mAdapter = new HouseCleanAdapter(this, list);
        mGvCleanHouse.setAdapter(mAdapter);
        selectCleanHouseList = new ArrayList<ResponseHouseClean.ItemsBean>();

        loadingDialog = Loading.createSimpleDialog(this);
        houseListPresenter = new HouseListPresenter(this);
        houseListPresenter.getHoustList();//地址列表
        houseCleanPresenter = new HouseCleanPresenter(this);
        houseCleanPresenter.getHouseCleanList();
        // The order callback is registered here, while orders are sent only later from
        // commitOrder.
        houseCleanPresenter.setiHousecleanOrder(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long curMills = System.currentTimeMillis();
        Date date = new Date(curMills);
        // Default visit time in "yyyy-MM-dd HH:mm" form.
        mSelectTime = simpleDateFormat.format(date);
        Log.e("sme---",mSelectTime);

        curYear= Calendar.getInstance().get(Calendar.YEAR);
        // Allows picks up to the last day of next year: for current year Y this is "(Y+1)-12-31
        // 00:00". curYear must be set first because initDatePicker passes this value to the
        // picker.
        PICKER_END_TIME =(curYear+1) +"-12-31 00:00";
        initDatePicker();
        // The badge is attached to the cart icon and shows the summed tap count.
        badgeView_gouwuche = new BadgeView(this) ;
        badgeView_gouwuche.setTargetView(mIvGouwuche);
        badgeView_gouwuche.setBackground(100,getResources().getColor(R.color.new_qingxi_yuan));


    }
 /**
  * The field initializer runs before onCreate, so the null here does not overwrite the badge
  * created in init.
  */
 BadgeView badgeView_gouwuche =null; //红点bag

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_clean_house;
    }

    private void setListener() {
        mGvCleanHouse.setOnItemClickListener(new OnGvItemClickedListenerNew());
    }

    @OnClick({R.id.iv_back, R.id.tv_all_cost, R.id.tv_clean_commit, R.id.ll_common_info, R.id.rel_time})
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                // Asks for confirmation only when the cart holds something; otherwise back closes
                // at once.
                if (selectCleanHouseList != null && selectCleanHouseList.size() > 0) {
                  showFinishDialog();
                } else {
                    finish();
                }
                break;
            case R.id.ll_common_info:
                // Same condition under which the address callback shows the right arrow; the
                // result comes back through onActivityResult with request code 3.
                if (houseList != null && houseList.size() > 1) {
                    intent = new Intent(this, HouseListActivity.class);
                    intent.putExtra("address",address);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.rel_time:
                // The label holds the picked date without its year; when empty, today's "MM-dd" is
                // used. With curYear Y this reopens the picker at "Y-MM-dd 00:00".
                String time = mTvTime.getText().toString();
                if(TextUtils.isEmpty(time)){
                    time = new SimpleDateFormat("MM-dd").format(new Date());
                }
                String curSeleTime = curYear+"-"+time+" 00:00";
                customDatePicker1.show(curSeleTime);
                break;
            case R.id.tv_all_cost:
                if (selectCleanHouseList != null && selectCleanHouseList.size() > 0) {
                        // Hands the live cart, adapter and views to the cart dialog presenter; its
                        // edited list comes back through Restarting into restarting_data, and the
                        // year is passed as text.
                        new CleanHouseDialogPresenter(this, selectCleanHouseList, mAdapter,mTvAllCost,mTvCleanTip,mTvTime, address , new Restarting() {
                            @Override
                            public void restarting(List<ResponseHouseClean.ItemsBean>itemsBeans) {
                                restarting_data(itemsBeans);
                            }
                        },""+curYear);
                    }
                break;
            case R.id.tv_clean_commit:
                commitOrder();
                break;

            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    //地址列表回调
    @Override
    public void onSuccess(final List<ResponseHouseList.ItemsBean> data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first address becomes the default selection; its number is formatted by
                // StrUtil.addressFormat and appended to the address text.
                houseList = data;
                if (houseList != null && houseList.size() > 0) {
                    String fulloAdres = data.get(0).getFullno();
                    String fulloStr = StrUtil.addressFormat(fulloAdres);
                    address = data.get(0).getAddress()+fulloStr;//默认第一个地址
                    mTvAddress.setText(data.get(0).getFormart_address());
                    mTvName.setText(data.get(0).getName());
                    mTvPhone.setText(data.get(0).getPhone());
                    // The arrow, which hints that another address can be chosen, is shown only for
                    // two or more addresses.
                    if(data.size()>1){
                        mIvRight.setVisibility(View.VISIBLE);
                    }else {
                        mIvRight.setVisibility(View.GONE);
                    }
                }else{
                    mIvRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFailure() {
    }


    //清洗列表回调
    @Override
    public void onHousecleanListSucces(final List<ResponseHouseClean.ItemsBean> itemsBeanList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // list is re-pointed to the new catalog and the adapter gets that same list, so
                // restarting_data works on the items the grid shows.
                list = itemsBeanList;
                mAdapter.setData(list);
            }
        });

    }

    @Override
    public void onHousecleanListFailure() {
    }

    //commit order
    @Override
    public void onOrderSuccess(final ResponseCleanhouseOrder t) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Only code "1000" counts as success and closes the screen; any other code just
                // drops the loading dialog and leaves the cart for another try.
                if (t.getCode().equals("1000")) {
                    ToastUtil.showToast(CleanHouseActivity.this, "提交成功,我们服务人员会尽快联系您的,谢谢您的信任！");
                    finish();
                }
            }
        });
    }

    @Override
    public void onOrderFaliure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissing here keeps the screen usable after a failed send.
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * item 点击添加购物车动画
     */
    class OnGvItemClickedListenerNew implements AdapterView.OnItemClickListener{

        /**
         * Each tap adds exactly one unit to the tapped item; there is no decrement in this
         * handler.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ResponseHouseClean.ItemsBean selectItemBean = (ResponseHouseClean.ItemsBean) parent.getAdapter().getItem(position);
            Log.e("selectItemBena",selectItemBean.getPrice()+"..title"+selectItemBean.getTitle());
            // Both counters are raised: the badge sums selectCout, while the price total uses
            // count.
            selectItemBean.setSelectCout(selectItemBean. getSelectCout()+1);//选择的类别数量
            selectItemBean.setCount(selectItemBean.getCount()+1);//选择的数量
            // The tapped cell's icon is the image and start point of the flying animation.
            ImageView imageView = view.findViewById(R.id.iv_clean_icon);
            addCart(imageView);
            mAdapter.setSelection(position);
            //数量控制，刷新itemGv
            mAdapter.notifyDataSetChanged();
            boolean is_cunzai = false;
            // Items are matched by id rather than by object. An item already in the cart (its
            // count raised above) is not added again; a new id is appended.
            if( selectItemBean.getCount()>0){//选择数量大于0，放入list中，价格累加；
                //判断selectCleanHouseList中是否含有Id；
                for(int i=0;i<selectCleanHouseList.size();i++){
                    if(selectCleanHouseList.get(i).getId().equals(selectItemBean.getId())){
                        is_cunzai = true;
                        break;
                    }
                }
                if(is_cunzai==false)
                selectCleanHouseList.add(selectItemBean);
            }else { //选择数量为0，从选择List中删除
                selectCleanHouseList.remove(selectItemBean);
            }
            //清洗选择数量刷新显示
            if(selectCleanHouseList!=null&&selectCleanHouseList.size()!=0){

                // Badge value is the sum of selectCout over the cart; two taps on one item and one
                // tap on another give 3.
                int selectSum = 0 ;
                for(ResponseHouseClean.ItemsBean itemBean:selectCleanHouseList){
                    selectSum += itemBean.getSelectCout();
                }
                badgeView_gouwuche.setBadgeCount(selectSum);
                mIvGouwuche.setBackgroundResource(R.drawable.ic_gouwuche_select_no);
            }else {
                //购物车为空
                mTvCleanTip.setVisibility(View.GONE);
                mIvGouwuche.setBackgroundResource(R.drawable.ic_qingxi_gouwuche_select);
                if (badgeView_gouwuche != null) {

                    badgeView_gouwuche.setHideOnNull(false);
                }
            }
            // Total is the sum of count times price; for counts 2 and 1 at prices 50.0 and 30.0
            // this gives 2×50 + 1×30 = 130.0, formatted by StrUtil.f2point.
            allAmnt=0 ;
            for(int i = 0;i<selectCleanHouseList.size();i++){//选中的
                Log.e("selectList","select-size:"+selectCleanHouseList.size()+"..selectId:"+selectCleanHouseList.get(i).getId());
                float cntF = selectCleanHouseList.get(i).getCount();
                float amntF = selectCleanHouseList.get(i).getPrice();
                float itemAmntF = cntF*amntF ;//这里的数量
                allAmnt = allAmnt+itemAmntF ;
                Log.e("itemF",itemAmntF+"..cnt:"+cntF+"....allmnt:"+allAmnt);
            }
            // The commit button is shown only for a positive total, so a cart holding only
            // zero-priced items still hides it. This background overrides the icon chosen while
            // updating the badge.
            if(allAmnt>0){
                mIvGouwuche.setBackgroundResource(R.drawable.ic_qingxi_gouwuche_select);
                String allAmntStr = StrUtil.f2point(allAmnt);
                mTvAllCost.setText(Html.fromHtml("项目总计: <font color='#ED7732'>¥"+allAmntStr+"</font>"));
                mTvAcCommit.setVisibility(View.VISIBLE);

            }else {
                mTvAllCost.setText("当前没有选择服务");
                mTvCleanTip.setVisibility(View.GONE);
                mTvAcCommit.setVisibility(View.GONE);
                mIvGouwuche.setBackgroundResource(R.drawable.ic_gouwuche_select_no);
            }

        }
    }


    /**
     * 清洗提交订单
     */
    private void commitOrder() {
        // An empty cart is refused before anything else is checked.
        if (selectCleanHouseList == null || selectCleanHouseList.size() == 0) {
            ToastUtil.showToast(this, "当前没有选择服务");
            return;
        }

        // Builds comma-joined pairs without a trailing comma: ids "7" and "9" with counts 2 and 1
        // give "7=2,9=1".
        StringBuilder builder = new StringBuilder();
        //组织数据
        for (int i = 0; i < selectCleanHouseList.size(); i++) {
            //获得选择的数量
            double cleanCnt  =  selectCleanHouseList.get(i).getCount();
            // The count is cast to int, so any fraction is dropped.
            int cntInt = (int) cleanCnt;
            String cleanId = "" + selectCleanHouseList.get(i).getId();
            if (i < selectCleanHouseList.size() - 1) {
                builder.append(cleanId + "=" + cntInt + ",");
            } else {
                builder.append(cleanId + "=" + cntInt);
            }
        }


        //上门时间处理
        String time = mTvTime.getText().toString();
        // The label is filled only by the picker handler, so an empty label means no date has been
        // picked yet.
        if(TextUtils.isEmpty(time)){
            ToastUtil.showToast(this,"请选择上门时间");
            return;
        }
        // The label has no year, so curYear, the year of the last picked date, is put in front;
        // splitting on spaces then yields the date part and the time slot.
        time = curYear+"-"+time ;
        // mSelectTime now holds the value produced by HttpUtils.timeStamp and is sent as the order
        // time.
        mSelectTime = HttpUtils.timeStamp(time);
        String[] timeList = time.split(" ");
        String dateStr = timeList[0];
        String timeStr = timeList[1];

        // Shown before the request so both order callbacks have a dialog to dismiss.
        loadingDialog.show();
        houseCleanPresenter.houseCleanCommit(builder.toString(),mSelectTime,address, dateStr, timeStr);

    }

    //选择地址返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the current address unchanged.
        if (data != null && resultCode == RESULT_OK) {
            //不同的请求码进行不同的操作
            switch (requestCode) {
                // Request code 3 is the one used when the address picker is launched from onClick.
                case 3://选择地址
                    address = data.getStringExtra("address");
                    // These locals shadow the name and phone fields, so only the shown labels
                    // change, not the fields.
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    String address_format = data.getStringExtra("address_format");
                    mTvAddress.setText(address_format);
                    mTvName.setText(name);
                    mTvPhone.setText(phone);
                    break;
            }
        }
    }

    /// 显示取消当前任务的弹窗
    private void showFinishDialog() {
        Comfirm2Dialog comfirm2Dialog = new Comfirm2Dialog(CleanHouseActivity.this, R.style.comfirmDialog);
        // The dialog's sure callback finishes the activity; cancel does nothing and keeps the page
        // open.
        comfirm2Dialog.setCallPhoneCallback(CleanHouseActivity.this);
        comfirm2Dialog.setSureText("确定");
        comfirm2Dialog.setContentText("确认返回吗 本页信息将不保存");
        comfirm2Dialog.show();
    }

    @Override
    public void sure(String t) {
        finish();
    }

    @Override
    public void cancelClick() {

    }


    /**
     * 根据弹窗返回的已选列表刷新数据
     * @param itemsBeans
     */

    public void restarting_data(List<ResponseHouseClean.ItemsBean> itemsBeans){
        List<ResponseHouseClean.ItemsBean>new_itemsBeans = new ArrayList<>();
        // Collects the ids the dialog kept; any catalog item whose id is not among them gets both
        // counters set to 0.
        List<String> list_ids = new ArrayList<>();
        for (int i = 0; i < itemsBeans.size(); i++) {
            list_ids.add(itemsBeans.get(i).getId());
        }
        for (int i = 0; i < list.size(); i++) {
            if(!list_ids.contains(list.get(i).getId())) {
                list.get(i).setCount(0);
                list.get(i).setSelectCout(0);
            }
        }
        // An empty returned list resets every catalog item.
        if(itemsBeans==null||itemsBeans.size()==0){
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCount(0);
                list.get(i).setSelectCout(0);
            }
        }
        //如果ID相同更新上去
        for(int i =0;i<new_itemsBeans.size();i++){
            for(int j =0;j<list.size();j++){
                if(new_itemsBeans.get(i).getId().equals(list.get(j).getId())){
                    list.get(j).setCount(new_itemsBeans.get(i).getCount());
                    list.get(j).setSelectCout(new_itemsBeans.get(i).getSelectCout());
                }
            }
        }
        // A new adapter over the same list is installed and stored in mAdapter, so later taps and
        // the cart dialog use it.
        mAdapter = new HouseCleanAdapter(this, list);
        mGvCleanHouse.setAdapter(mAdapter);
//清洗选择数量刷新显示
        badgeView_gouwuche.setHideOnNull(true);
        int selectSum = 0 ;
        // Sums over the cart list, not over itemsBeans, so the badge reflects whatever the cart
        // holds after the dialog.
        for (ResponseHouseClean.ItemsBean itemBean : selectCleanHouseList) {
            selectSum += itemBean.getSelectCout();
        }
        badgeView_gouwuche.setBadgeCount(selectSum);
        if (selectSum == 0) {
            mIvGouwuche.setBackgroundResource(R.drawable.ic_gouwuche_select_no);
        } else {
            mIvGouwuche.setBackgroundResource(R.drawable.ic_qingxi_gouwuche_select);
        }
    }

    /**
     * 购物车增加动画
     *
     * @param iv
     */
    private void addCart(ImageView iv)
    {
        // A temporary 100 by 100 px copy of the tapped icon is added to the root layout and
        // removed when its animation ends.
        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(iv.getDrawable());
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mRlALL.addView(goods,params);

        // 得到父布局的起始点坐标（用于辅助计算动画开始/结束时的点坐标）
        int[] parentLocation = new int[2];
        // Subtracting the parent's window position turns window coordinates into coordinates
        // inside the root layout.
        mRlALL.getLocationInWindow(parentLocation);

        // 得到商品图片的坐标（用于计算动画开始的坐标）
        int startLoc[] = new int[2];
        iv.getLocationInWindow(startLoc);
        final int[] endLoc = new int[2];
        mIvGouwuche.getLocationInWindow(endLoc);

        // 开始掉落商品动画
        float startX = startLoc[0] - parentLocation[0]+iv.getWidth()/2;
        float startY = startLoc[1] - parentLocation[1]+iv.getHeight()/2;

        // End point is a fifth of the way across the cart icon, at its top edge.
        float toX = endLoc[0] - parentLocation[0]+mIvGouwuche.getWidth()/5;
        float toY = endLoc[1] - parentLocation[1];
        // 开始绘制贝塞尔曲线
        Path path = new Path();
        // 移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        // 使用二次贝塞尔曲线
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        // 属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // 当插值计算进行时，获取中间的每个值，
                // 都是这段path长度内的距离
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距
                // 离的坐标点和切线，pos会自动填充上坐标。
                // mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                // The copy sits at the layout's top-left corner, so a translation equal to the
                // path point places it exactly on the curve.
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });

        // The end listener is added after start; it still fires, because the animation ends later.
        valueAnimator.start();

        // 动画结束后的处理Listener
        valueAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // 把移动的图片imageview从父布局里移除
                i++;
                // Removing the copy on end keeps finished copies from piling up in the root
                // layout.
                mRlALL.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });

    }

    private CustomDatePicker customDatePicker1;
    private String PICKER_END_TIME = "";
    /**
     * Replaced by the real year in init and by the picked year in the picker handler.
     */
    int curYear = 2019;//定义当前年份，以便于其他的比较
    List<String> time_list = null;

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat sdf_new = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        String now_new = sdf_new.format(new Date());
        StrUtil.timeFormatNoYear(now_new);

        // Visit time slots come from the cached config; time_list stays null when nothing is
        // cached.
        ResAllConfig resAllConfig = PreferenceUtil.getEntityFromJson(CleanHouseActivity.this, "key_usual_config", ResAllConfig.class);
        if (resAllConfig != null) {
            time_list = resAllConfig.getItems().getLists().getMachine_wash();
            if (time_list != null) {
                time_list.size();
            }
        }

        // The picker allows dates from now up to PICKER_END_TIME and reports the picked date and
        // time slot to the handler.
        customDatePicker1 = new CustomDatePicker(this,new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time,String shijianduan, long startTmp) {
                //判断时间大小：
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00",Locale.CHINA);
                // Compares today's midnight with the picked date's midnight; a result of 1 means
                // the date is before today. A toast warns, but the pick is still applied below.
                int compare = getTimeCompareSize(sdf.format(new Date()),time+" 00:00") ;
                if(compare==1) {
                    ToastUtil.showToast(App.getInst()," 该时间段无法预约服务，请重新选择时间。");
                }
                Log.e("image2Base64","getTimeCompareSize(sdf.format(new 》》"+getTimeCompareSize(sdf.format(new Date()),time));
                mSelectTime = time ;
                String[] timeArry = time.split("-");
                // curYear follows the picked date, so reopening the picker and committing use that
                // year.
                curYear = Integer.parseInt(timeArry[0]);
                String noYearTime = StrUtil.timeFormatNoYear(time);
                // When the picker returns no slot, the first slot from the cached config is used,
                // if there is one.
                if (HexUtil.isEmpty(shijianduan) && time_list != null && !time_list.isEmpty()) {
                    shijianduan =  time_list.get(0);
                }
                mTvTime.setText(noYearTime+" "+shijianduan);
            }
        }, now, PICKER_END_TIME);
        // 不显示时和分
        customDatePicker1.showSpecificTime(false);
        // 允许循环滚动
        customDatePicker1.setIsLoop(true);
    }

    /**
     * 获取两个时间字符串 的大小对比
     * 0，1 或者2，3
     * @param systemTime
     * @param endTime
     * @return systemT<endT 3
     *         systemT==endT     2
     *         systemT>endT 1
     *         发生异常直接返回0
     */
    public static int getTimeCompareSize(String systemTime, String endTime){
        // Both strings must match "yyyy-MM-dd HH:mm"; an end time one day earlier than the system
        // time returns 1, and any parse failure falls through to 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = dateFormat.parse(systemTime);//开始时间
            Date date2 = dateFormat.parse(endTime);//结束时间
            if (date2.getTime() < date1.getTime())//结束时间小于开始时间
            {
                return 1;
            } else if (date2.getTime() == date1.getTime())//结束时间等于开始时间
            {
                return 2;
            } else if (date2.getTime() > date1.getTime())//结束时间大于开始时间
            {
                return 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }return 0;
    }


    //返回当前时间给list
    public interface Restarting{
        /**
         * The cart dialog presenter calls this with its edited item list, which onClick forwards
         * to restarting_data.
         */
        void restarting(List<ResponseHouseClean.ItemsBean> itemsBeans);
    }

    public interface Donghua{
        public Void donghua_start(ImageView iv);
    }

    public interface Xiadan{
        void xiadanNew();
    }


}
