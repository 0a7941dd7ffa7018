/*
 * Drives a RecyclerView for face-access management. With type "0" it shows a header row (avatar,
 * authorization badge, payment-record link) followed by one row per community item. With type "1"
 * it shows only the item names. Tapping a valid or expired row opens a purchase dialog from
 * paymentSubmitDialog, where the user picks a number of years and, for whole-community service,
 * which units with devices to cover; the total and end date are recomputed on each change.
 * Confirming posts the order through submitData, whose success response opens the payment screen.
 * The dialog, the selection list and the isAdd flag are fields shared between these steps.
 */
package cn.lorleren.app.model.home.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.SelectPhotoModel;
import cn.lorleren.app.model.home.activity.FaceManagerPaymentRecordActivity;
import cn.lorleren.app.model.home.activity.FaceRegisterActivity;
import cn.lorleren.app.model.home.entity.FaceManagementCenterEntity;
import cn.lorleren.app.model.home.entity.ParamsEntity;
import cn.lorleren.app.model.mine.view.XCRoundRectImageView;
import cn.lorleren.app.model.order.OrderPayActivity;
import cn.lorleren.app.model.order.entity.PayInfoEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.UserUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the click listener for the header's avatar and payment-record views, dispatching on
 * view id in onClick.
 */
public class FaceManagementCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private XCRoundRectImageView iv_header;
    /**
     * Set to a new empty list each time a dialog opens; nothing else reads it.
     */
    private List<FaceManagementCenterEntity.Item.AllUnit> idMoreList;
    /**
     * Rebuilt on every row tap from the tapped item's units, so the dialog works on those unit
     * objects and toggling a check changes them in place.
     */
    private List<FaceManagementCenterEntity.Item.AllUnit> all_unitList;
    private ImageView iv_authorization_successful;
    private SelectPhotoModel selectPhotoModel;
    private Context ctx;
    /**
     * Start date of the period being bought, in yyyy-MM-dd form; it is set by the row click
     * handler before the dialog reads it.
     */
    private String time;
    private String type;  //界面
    /**
     * Lets getNextSecond subtract one day only on the first "reduce" call after a dialog opens, so
     * the initial end date is start plus one year minus one day.
     */
    private boolean isAdd;
    private LinearLayout ll_cell_content;
    private List<FaceManagementCenterEntity.Item> mList;
    private TextView tv_cell_name, tv_postage, tv_effective_time, tv_effective, tv_payment;
    private UnitAdapter adapter;
    /**
     * Holds the same unit objects as the dialog's unit adapter, so checks toggled through it also
     * show in the list and are read when totals and the order are built.
     */
    private List<FaceManagementCenterEntity.Item.AllUnit> datas;
    /**
     * Only the most recently opened dialog is kept; submitData dismisses this one on success.
     */
    private AlertDialog dialog;
    /**
     * Gson JSON of the selected units for whole-community orders, or an empty string for unit
     * orders.
     */
    private String result;
    private double totalMoney;
    private String headerUrl;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * ctx is cast to Activity for SelectPhotoModel, so passing a non-Activity context throws
     * ClassCastException.
     */
    public FaceManagementCenterAdapter(Context ctx, List<FaceManagementCenterEntity.Item> mList, String headerUrl, String type) {
        this.ctx = ctx;
        this.mList = mList;
        this.headerUrl = headerUrl;
        this.type = type;
        selectPhotoModel = new SelectPhotoModel((Activity) ctx);
        mInflater = LayoutInflater.from(ctx);
    }

    /**
     * Layouts are chosen only for type values "0" and "1". In "0" mode the view type from
     * getItemViewType selects the header or row layout, and "1" mode always uses the row layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View mView = null;
        if ("0".equals(type)) {
            if (viewType == TYPE_HEADER) {
                mView = mInflater.inflate(R.layout.item_cell_list_title, parent, false);
                holder = new HeaderViewHolder(mView);
            } else {
                mView = mInflater.inflate(R.layout.item_face_management_cell_list, parent, false);
                holder = new FaceManagerCenterViewHolder(mView);
            }
        } else if ("1".equals(type)) {
            mView = mInflater.inflate(R.layout.item_face_management_cell_list, parent, false);
            holder = new FaceManagerCenterViewHolder(mView);
        }

        return holder;
    }

    /**
     * ctx.getColor and ctx.getDrawable here need API 23, which is why the method is marked for
     * Marshmallow.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if ("0".equals(type)) {
            // Position 0 is the header in "0" mode, so every data row below reads mList at
            // position - 1.
            if (position == 0) {
                iv_header = holder.itemView.findViewById(R.id.iv_header);
                iv_authorization_successful = holder.itemView.findViewById(R.id.iv_authorization_successful);
                // The authorization badge is shown only when a header image URL exists; an empty
                // or null URL hides it and leaves the avatar unloaded.
                if (!TextUtils.isEmpty(headerUrl)) {
                    Glide.with(ctx).load(headerUrl).into(iv_header);
                    iv_authorization_successful.setVisibility(View.VISIBLE);
                } else {
                    iv_authorization_successful.setVisibility(View.GONE);
                }
                iv_header.setOnClickListener(this);
                holder.itemView.findViewById(R.id.rl_payment_record).setOnClickListener(this);
            } else {
                // These views are stored in fields, so after a bind they refer to the last row
                // bound, not to any particular row.
                ll_cell_content = holder.itemView.findViewById(R.id.ll_cell_content);
                tv_cell_name = holder.itemView.findViewById(R.id.tv_cell_name);
                tv_postage = holder.itemView.findViewById(R.id.tv_postage);
                tv_effective_time = holder.itemView.findViewById(R.id.tv_effective_time);
                tv_effective = holder.itemView.findViewById(R.id.tv_effective);
                tv_payment = holder.itemView.findViewById(R.id.tv_payment);
                tv_cell_name.setText("" + mList.get(position - 1).getName());
                // A price that already contains the word for free is shown as is; any other price
                // gets a per-year suffix.
                if (mList.get(position - 1).getPrice().contains("免费")) {
                    tv_postage.setText("资费：" + mList.get(position - 1).getPrice());
                } else {
                    tv_postage.setText("资费：" + mList.get(position - 1).getPrice() + "元/年");
                }
                tv_effective_time.setText("有效时间：" + mList.get(position - 1).getTime_end());

                // Status drives the badge text and colors: 0 free, 1 valid, 2 expired, 3 no
                // device. Free and no-device rows get a gray payment button, valid and expired
                // rows get the highlighted one.
                int status = mList.get(position - 1).getStatus();
                if (status == 0) {//0.免费. 1.有效 2.失效 3无设备
                    tv_effective.setText("免费");
                    tv_effective.setTextColor(ctx.getColor(R.color.face_manager_green));
                    tv_effective.setBackground(ctx.getDrawable(R.drawable.shape_face_manager_green));

                    tv_payment.setTextColor(ctx.getColor(R.color.text_gray));
                    tv_payment.setBackground(ctx.getDrawable(R.drawable.white_round_btn_bg));

                } else if (status == 1) {
                    tv_effective.setText("有效");
                    tv_effective.setTextColor(ctx.getColor(R.color.face_manager_green));
                    tv_effective.setBackground(ctx.getDrawable(R.drawable.shape_face_manager_green));

                    tv_payment.setTextColor(ctx.getColor(R.color.white));
                    tv_payment.setBackground(ctx.getDrawable(R.drawable.selector_main_bottom_opendow_bg));

                } else if (status == 2) {
                    tv_effective.setText("失效");
                    tv_effective.setTextColor(ctx.getColor(R.color.face_manager_gray));
                    tv_effective.setBackground(ctx.getDrawable(R.drawable.shape_face_manager_gray));

                    tv_payment.setTextColor(ctx.getColor(R.color.white));
                    tv_payment.setBackground(ctx.getDrawable(R.drawable.selector_main_bottom_opendow_bg));

                } else if (status == 3) {
                    tv_effective.setText("无设备");
                    tv_effective.setTextColor(ctx.getColor(R.color.face_manager_green));
                    tv_effective.setBackground(ctx.getDrawable(R.drawable.shape_face_manager_green));

                    tv_payment.setTextColor(ctx.getColor(R.color.text_gray));
                    tv_payment.setBackground(ctx.getDrawable(R.drawable.white_round_btn_bg));

                    // A row without a device shows dashes instead of price and expiry.
                    tv_postage.setText("资费：--");
                    tv_effective_time.setText("有效时间：--");

                }

                // The status and position captured here are those of this bind; a rebind sets a
                // new listener.
                ll_cell_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        all_unitList = new ArrayList<>();
                        // Free and no-device rows do nothing on tap, so parseDouble below is
                        // reached only for valid and expired rows.
                        if (status == 0 || status == 3) {

                        } else {
                            String name = mList.get(position - 1).getName();
                            String price = mList.get(position - 1).getPrice();
                            double priceDouble = Double.parseDouble(price);

                            int cid = mList.get(position - 1).getCid();
                            // A still-valid service is extended from the day after its current
                            // end: an end of day D becomes a start of D plus one day. If parsing
                            // fails, time keeps its previous value.
                            if (status == 1) {//当前有效。有时间差添加天数
                                try {
                                    time = getNextSecond(mList.get(position - 1).getTime_end(), "add");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (status == 2) {//当前失效。有效时间为当前天数
                                Calendar cd = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(System.currentTimeMillis());
                                time = sdf.format(date);
                            }

                            int service_type = mList.get(position - 1).getService_type(); //1 单元服务. 2全小区服务
                            // The dialog receives the item's own unit objects, so the check flags
                            // set in the dialog persist on them after the dialog closes.
                            all_unitList.addAll(mList.get(position - 1).getAll_unit());
                            paymentSubmitDialog(name, priceDouble, time, cid, service_type, all_unitList);
                        }
                    }
                });

            }

        } else if ("1".equals(type)) {
            // Name-only mode has no header, so positions map straight onto mList.
            tv_cell_name = holder.itemView.findViewById(R.id.tv_cell_name);
            tv_cell_name.setText("" + mList.get(position).getName());
        }
    }


    @Override
    public int getItemCount() {
        if ("1".equals(type)) {
            // 无头部
            return mList.size();
        }
        // With an empty list in "0" mode this still returns 1, so the header always shows.
        return mList.size() + 1;//HEAD占据一个ITEM  +  other
    }

    /**
     * Position 0 always reports TYPE_HEADER, but in "1" mode onCreateViewHolder ignores the view
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == TYPE_HEADER) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_header:
                // Opens face registration from the avatar; the intent is built with the
                // application context but started from ctx.
                Intent headerIntent = new Intent(App.getInst(), FaceRegisterActivity.class);
                ctx.startActivity(headerIntent);
                break;

            case R.id.rl_payment_record:
                Intent intent = new Intent(ctx, FaceManagerPaymentRecordActivity.class);
                ctx.startActivity(intent);
                break;

            default:
                break;
        }
    }


    /**
     * 提交订单
     */
    private void paymentSubmitDialog(String name, double money, String time, int cid, int serviceType, List<FaceManagementCenterEntity.Item.AllUnit> cellList) {
        // Builds and shows the purchase dialog, then wires its buttons. Years start at the value
        // in the layout's count field, and the total is price times years for unit service, or
        // price times years times checked units for whole-community service.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dig_payment_submit, null);

        TextView tv_village_name = view.findViewById(R.id.tv_village_name);  //小区名称
        TextView tv_dialog_postage = view.findViewById(R.id.tv_dialog_postage); //资费标准
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel); //取消
        final TextView tv_submit = view.findViewById(R.id.tv_submit); //确认支付
        final ImageView tv_reduce = view.findViewById(R.id.tv_reduce); //-
        final ImageView tv_add = view.findViewById(R.id.tv_add);   //+
        final TextView tv_face_payment_num = view.findViewById(R.id.tv_face_payment_num);  //购买数量
        final TextView tv_total = view.findViewById(R.id.tv_total); //总计
        final TextView tv_face_payment_time = view.findViewById(R.id.tv_face_payment_time);  //有效期
        final TextView tv_face_payment_end_time = view.findViewById(R.id.tv_face_payment_end_time);  //有效期后缀

        RecyclerView rl_unit = view.findViewById(R.id.rl_unit);
        rl_unit.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new UnitAdapter(ctx, serviceType);

        // Every unit that has a device starts checked and every other unit starts unchecked, so
        // the first total counts all units with devices.
        if (cellList.size() > 0) {
            for (int i = 0; i < cellList.size(); i++) {
                if (cellList.get(i).getIs_device() == 1) {
                    cellList.get(i).setCheck(true);
                } else {
                    cellList.get(i).setCheck(false);
                }
            }
        }

        rl_unit.setAdapter(adapter);
        adapter.setmDatas(cellList);
        adapter.notifyDataSetChanged();

        // datas is a new list holding the same unit objects as cellList, which the unit adapter
        // also shows.
        datas = new ArrayList<>();
        idMoreList = new ArrayList<>();
        datas.addAll(cellList);

        // Taps change selection only for whole-community service and only on units with a device;
        // unit service and device-less units ignore taps.
        adapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                if (serviceType == 2) { //服务类型 全小区
                    if (datas.get(position).getIs_device() == 1) { //全小区服务有设备时：可点击
                        if (datas.get(position).isCheck()) {
                            datas.get(position).setCheck(false);
                        } else {
                            datas.get(position).setCheck(true);
                        }
                        adapter.notifyDataSetChanged();
                        // The total reuses the year count currently shown; with 2 years and 3
                        // checked units at 60.0 it becomes 2 × 3 × 60.0 = 360.0.
                        int num = Integer.parseInt(tv_face_payment_num.getText().toString());

                        List<ParamsEntity> mSelectList = new ArrayList<>();
                        for (FaceManagementCenterEntity.Item.AllUnit entity : datas) {
                            ParamsEntity paramsEntity = new ParamsEntity();
                            if (entity.isCheck()) {
                                paramsEntity.setBid("" + entity.getBid());
                                paramsEntity.setCid("" + entity.getCid());
                                paramsEntity.setUid("" + entity.getUid());
                                paramsEntity.setSub_name("" + entity.getSub_name());
                                mSelectList.add(paramsEntity);
                            }
                        }
                        tv_total.setText("总计：￥" + total(money, num * mSelectList.size()));
                    }
                }

            }
        });


        builder.setView(view);
        dialog = builder.create();

        // The window background is set before show so the dialog first appears with the white
        // rounded style.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_white_bg);
        dialog.show();

        // Arms the one-time day subtraction for the getNextSecond "reduce" call that follows.
        isAdd = true;

        tv_village_name.setText("小区：" + name);
        tv_dialog_postage.setText("资费标准：" + money + "元/年");

        // The opening total assumes one year: for whole-community service it is price times units
        // with devices, such as 3 units at 60.0 = 180.0.
        if (serviceType == 2) {
            List<FaceManagementCenterEntity.Item.AllUnit> mdeviceList = new ArrayList<>();
            for (FaceManagementCenterEntity.Item.AllUnit entity : cellList) {
                if (entity.getIs_device() == 1) {
                    mdeviceList.add(entity);
                }
            }
            tv_total.setText("总计：￥" + total(money, mdeviceList.size()));
        } else {
            tv_total.setText("总计：￥" + money);
        }

        SimpleDateFormat sdf = new SimpleDateFormat(time);
        Calendar cd = Calendar.getInstance();
        String years = null;
        try {
            // With isAdd set, a start of day D gives an end of D plus one year minus one day, and
            // isAdd is cleared. If parsing throws, years stays null and the end label shows
            // "null".
            years = getNextSecond(time, "reduce");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tv_face_payment_time.setText("有效时间：" + time + "—");
        tv_face_payment_end_time.setText("" + years);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Submits with the current year count. Whole-community orders need at least one checked
        // unit and send them as JSON, while unit orders send no unit list.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交订单
                int buyNum = Integer.parseInt(tv_face_payment_num.getText().toString());  //购买数量
                if (serviceType == 2) { //全小区
                    List<ParamsEntity> mSelectList = new ArrayList<>();
                    for (FaceManagementCenterEntity.Item.AllUnit entity : datas) {
                        ParamsEntity paramsEntity = new ParamsEntity();
                        if (entity.isCheck()) {
                            paramsEntity.setBid("" + entity.getBid());
                            paramsEntity.setCid("" + entity.getCid());
                            paramsEntity.setUid("" + entity.getUid());
                            paramsEntity.setSub_name("" + entity.getSub_name());
                            mSelectList.add(paramsEntity);
                        }
                    }
                    // An empty selection shows a toast and returns before any request is sent.
                    if (mSelectList.size() <= 0) {
                        result = "";
                        ToastUtil.showToast(ctx, "请至少选择一个单元");
                        return;
                    } else {
                        result = new Gson().toJson(mSelectList);
                    }

                } else if (serviceType == 1) { //单元
                    result = "";
                }
                // submitData adds uids to the request only for whole-community service, so the
                // empty result for unit orders is never sent.
                submitData(cid, serviceType, buyNum, result);

            }
        });

        // Decreases the year count by one, but never below 1, and moves the end date back one year
        // to match.
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tv_face_payment_num.getText().toString());
                // At one year the count and end date stay unchanged and only a toast is shown.
                if (num <= 1) {
                    ToastUtil.showToast(ctx, "最少购买一件");
                } else {
                    num = num - 1;
                    tv_face_payment_num.setText("" + num);
                    if (serviceType == 1) { //单元
                        tv_total.setText("总计：￥" + total(money, num));

                    } else if (serviceType == 2) {//全小区
                        List<ParamsEntity> mSelectList = new ArrayList<>();
                        for (FaceManagementCenterEntity.Item.AllUnit entity : datas) {
                            ParamsEntity paramsEntity = new ParamsEntity();
                            if (entity.isCheck()) {
                                paramsEntity.setBid("" + entity.getBid());
                                paramsEntity.setCid("" + entity.getCid());
                                paramsEntity.setUid("" + entity.getUid());
                                paramsEntity.setSub_name("" + entity.getSub_name());
                                mSelectList.add(paramsEntity);
                            }
                        }
                        tv_face_payment_num.setText("" + num);
                        // Recomputes from the new year count and the current selection: going from
                        // 3 to 2 years with 2 units at 60.0 gives 240.0.
                        tv_total.setText("总计：￥" + total(money, num * mSelectList.size()));

                    }
                    String endTime = tv_face_payment_end_time.getText().toString();
                    try {
                        // The end label is parsed back and shifted by one year; a text that is not
                        // yyyy-MM-dd throws ParseException and leaves both labels as they were.
                        String endReduceTime = getNextSecond(endTime, "yearreduce");
                        tv_face_payment_time.setText("有效时间：" + time + "—");
                        tv_face_payment_end_time.setText("" + endReduceTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Adds one year with no upper bound and recomputes the total the same way as the reduce
        // button.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tv_face_payment_num.getText().toString());
                num = num + 1;
                tv_face_payment_num.setText("" + num);
                if (serviceType == 1) {
                    tv_total.setText("总计：￥" + total(money, num));
                } else if (serviceType == 2) {
                    List<ParamsEntity> mSelectList = new ArrayList<>();
                    for (FaceManagementCenterEntity.Item.AllUnit entity : datas) {
                        ParamsEntity paramsEntity = new ParamsEntity();
                        if (entity.isCheck()) {
                            paramsEntity.setBid("" + entity.getBid());
                            paramsEntity.setCid("" + entity.getCid());
                            paramsEntity.setUid("" + entity.getUid());
                            paramsEntity.setSub_name("" + entity.getSub_name());
                            mSelectList.add(paramsEntity);
                        }
                    }
                    tv_total.setText("总计：￥" + total(money, num * mSelectList.size()));
                }
                String endTime = tv_face_payment_end_time.getText().toString();
                try {
                    // isAdd is already false after the dialog's first "reduce" call, so this moves
                    // the end date forward by exactly one year.
                    String endAddTime = getNextSecond(endTime, "reduce");
                    tv_face_payment_time.setText("有效时间：" + time + "—");
                    tv_face_payment_end_time.setText("" + endAddTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 提交订单
     */
    private void submitData(int cid, int serviceType, int buyNum, String uids) {
        // Posts a purchase order and, on success, opens the payment screen for the returned order.
        // The user id is sent as both aid and account_id, and time_limit carries the number of
        // years.
        Map<String, Object> params = new HashMap<>();
        params.put("aid", UserUtils.getUserInfo().getUser_id()); //user_id
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        params.put("cid", cid); //小区ID
        params.put("buy_type", 1);  // 购买类型  1.购买
        params.put("service_type", serviceType); //1 单元服务. 2全小区服务
        // The selected-unit JSON is sent only for whole-community service.
        if (serviceType == 2) {
            params.put("uids", uids);
        }
        params.put("time_limit", buyNum); //购买数量(年)
        params.put("biz", "face_pay_app");
        // HttpParams adds its shared request fields to the same map before sending.
        HttpParams.addGeneralParam(params);

        new HttpUtil("https://api.example")
                .getObjectBean(params, new HttpUtilInterface<Object>() {
                    @Override
                    public void backSuccess(Object obj) {
                        try {
                            // Reads the order id, number and total from the "item" object; a
                            // missing key or JSON that cannot be parsed is caught below, so no
                            // payment screen opens and the dialog stays open.
                            JSONObject itemObject = new JSONObject(obj.toString()).getJSONObject("item");
                            int id = itemObject.getInt("id");//订单ID
                            String order_no = itemObject.getString("order_no");//订单号
                            double total_price = itemObject.getDouble("total_price");//订单总金额
                            // The payment screen gets the server's total_price, not the total
                            // shown in the dialog.
                            Intent intent = new Intent(ctx, OrderPayActivity.class);
                            PayInfoEntity payInfoEntity = new PayInfoEntity(); //跳转支付
                            payInfoEntity.setType("0");
                            payInfoEntity.setMoney(total_price);
                            payInfoEntity.setOrder_no(order_no);
                            payInfoEntity.setShop_id(id);
                            payInfoEntity.setSubject("刷脸开门系统");
                            payInfoEntity.setBody("刷脸开门服务");
                            payInfoEntity.setRemain_sec(1L);
                            intent.putExtra("info", payInfoEntity);
                            ctx.startActivity(intent);
                            // The dialog is dismissed only after the payment screen has been
                            // started.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void backFail(int code, String msg) {
                        // A rejected order shows the server's message and leaves the dialog open
                        // for another try.
                        ToastUtil.showToast(ctx, msg);
                    }

                    @Override
                    public void backAbnormal(int code) {
                        // A network or transport failure shows the generic network error string.
                        ToastUtil.showToast(ctx, ctx.getString(R.string.net_error));
                    }
                });

    }


    /**
     * 日期加一天，或加减一年
     */
    public String getNextSecond(String CreaterTimeStart, String addOrReduce) throws ParseException {
        // Parses a yyyy-MM-dd date and shifts it by mode: "add" adds one day, "reduce" adds one
        // year (minus a day once while isAdd is set), and "yearreduce" subtracts one year. Any
        // other mode returns the date unchanged but normalized to yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        // Throws ParseException when the text does not start with a yyyy-MM-dd date; callers catch
        // it and keep their old values.
        cal.setTime(sdf.parse(CreaterTimeStart));

        if (addOrReduce.equals("add")) { //当前有效。有时间差添加天数
            cal.add(Calendar.DATE, 1);//+1天
        } else if (addOrReduce.equals("reduce")) {
            // Calendar rolls month ends correctly, so a leap day plus one year lands on the last
            // day of February.
            cal.add(Calendar.YEAR, 1);//+1年 //有效截至时间
            // Reading and clearing isAdd here is a side effect: only the first "reduce" call after
            // a dialog opens subtracts the day.
            if (isAdd) {
                cal.add(Calendar.DATE, -1);
                isAdd = false;
            }
        } else if (addOrReduce.equals("yearreduce")) {
            cal.add(Calendar.YEAR, -1);//-1年

        }
        return sdf.format(cal.getTime());
    }

    /**
     * Multiplies through BigDecimal so a price like 0.1 times 3 gives 0.3 rather than the binary
     * double product 0.30000000000000004.
     */
    private double total(double money, int count) {
        return BigDecimal.valueOf(money).multiply(BigDecimal.valueOf(count)).doubleValue();
    }

    //HeaderViewHolder
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the view; onBindViewHolder finds the header's children itself.
         */
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //FaceManagerCenterViewHolder
    public class FaceManagerCenterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the view; onBindViewHolder finds the row's children on each bind.
         */
        public FaceManagerCenterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
