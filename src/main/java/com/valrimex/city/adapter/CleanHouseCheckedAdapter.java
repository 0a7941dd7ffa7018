/*
 * Lists the cleaning services picked on the main screen inside a dialog, with plus, minus and
 * delete buttons on each row. It keeps each row's price and the grand total up to date and sends
 * the order. Each change writes the new count into the shared ItemsBean, then cacuallAmount sums
 * price times count over all rows into two total labels. Removing a row also clears the matching
 * item in houseCleanAdapter's list and redraws both lists. The commit button builds an "id=count"
 * list plus the chosen time for HouseCleanPresenter, which answers through onOrderSuccess.
 * setCleanDialog, setmTvAllcost and setmTvCommit must be called before rows are drawn.
 */
package com.valrimex.city.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.R;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseCleanhouseOrder;
import com.valrimex.city.entity.response.ResponseHouseClean;
import com.valrimex.city.imp.IHousecleanList;
import com.valrimex.city.presenter.HouseCleanPresenter;
import com.valrimex.city.utils.StrUtil;

import java.util.List;

public class CleanHouseCheckedAdapter extends BaseAdapter implements IHousecleanList.IHousecleanOrder{
    Context context;
    List<ResponseHouseClean.ItemsBean> data;
    LayoutInflater inflater;
    TextView mTvAcAllCost;
    TextView mTvCleanTip;
    TextView mTvAllcost;
    TextView mTvCommit;
    TextView mTvExpTime;
    Dialog cleanDialog;
    HouseCleanAdapter houseCleanAdapter;
    String amountStr;
    /**
     * Running total; each cacuallAmount call resets it and builds it again.
     */
    float caculatorAllAmnt;
    HouseCleanPresenter houseCleanPresenter;
    String address;
    /**
     * Year text put in front of the month-day part of the time label when the order is sent.
     */
    String curYear;
    CleanHouseActivity.Restarting restarting;
    public CleanHouseCheckedAdapter(Context context , List<ResponseHouseClean.ItemsBean> data , HouseCleanAdapter houseCleanAdapter, TextView mTvAcAllCost, TextView mTvCleanTip, TextView mTvExpTime , String address, CleanHouseActivity.Restarting restarting ,String curYear) {
        this.context = context;
        this.data = data;
        this.mTvAcAllCost = mTvAcAllCost;
        this.mTvCleanTip = mTvCleanTip;
        this.houseCleanAdapter = houseCleanAdapter;
        this.mTvExpTime = mTvExpTime;
        this.address = address;
        this.restarting = restarting;
        inflater = LayoutInflater.from(context);
        houseCleanPresenter = new HouseCleanPresenter();
        // Registers this adapter as the order callback, so onOrderSuccess fires for commits made
        // from this dialog.
        houseCleanPresenter.setiHousecleanOrder(this);
        this.curYear=curYear;
    }

    public void setCleanDialog(Dialog cleanDialog) {
        this.cleanDialog = cleanDialog;
    }

    public void setmTvAllcost(TextView mTvAllcost) {
        this.mTvAllcost = mTvAllcost;
    }

    public void setmTvCommit(TextView mTvCommit) {
        this.mTvCommit = mTvCommit;
    }

    /**
     * Keeps the given list itself, so later count changes and removals act directly on the
     * caller's list.
     */
    public void setData(List<ResponseHouseClean.ItemsBean> data){
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return data == null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Upper bound for one row's count: at 10, a tap on plus keeps 10 and shows a toast.
     */
    private final int MAX_CLEAN_COUNT = 10;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder ;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_dialog_clean_house,parent,false);
            ButterKnife.bind(holder,convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bound item's price and count drive the row: price 25 and count 3 show ¥ followed by
        // f2point of 75. The count is cast to int for display, so any fraction is dropped.
        final ResponseHouseClean.ItemsBean itemsBean = data.get(position);
        //上个界面携带的服务名称
        String title = itemsBean.getTitle();
        //清洁单价
        final float amount = itemsBean.getPrice();
        //显示清洁服务名称
        holder.mTvCleanName.setText(title);
        //当前项
        float cntDef = itemsBean.getCount();
        //计算当前项总的价格
        float amntDef = amount * cntDef;
        //当前项总价格保留2位小数
        amountStr = StrUtil.f2point(amntDef);
        //显示每项的服务价格
        holder.mTvCleanTypeCost.setText("¥"+amountStr);
        //服务商品数量
        int cntIntDef = (int)cntDef;
        holder.mTvCleanCount.setText(""+cntIntDef);
        // The total is worked out again on every row draw, so the labels match the data after any
        // redraw.
        cacuallAmount();
        final ViewHolder finalHolder = holder;
        //点击项目数量加
        holder.mTvCleanAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前项的个数
                String counAdd = finalHolder.mTvCleanCount.getText().toString();
                if (!TextUtils.isEmpty(counAdd)){
                    int cntAddInt;
                    float cntAdd = Float.valueOf(counAdd);
                    cntAddInt = (int)cntAdd;
                    if (cntAddInt <MAX_CLEAN_COUNT){
                        ++cntAddInt;
                    }else {
                        cntAddInt = MAX_CLEAN_COUNT;
                        ToastUtil.showToast(context,"已到最大值");
                    }
                    //服务项的个数
                    finalHolder.mTvCleanCount.setText(""+cntAddInt);
                    float cntAddF = cntAddInt;
                    //单项总的价格
                    float allAmount = amount * cntAddF;
                    amountStr = StrUtil.f2point(allAmount);
                    //显示项目的价格
                    finalHolder.mTvCleanTypeCost.setText("¥"+amountStr);
                    // The count is stored in the item so that cacuallAmount and the commit string
                    // see the new value.
                    itemsBean.setCount(cntAddF);
                    cacuallAmount();
                }
            }
        });
        //点击项目减
        holder.mTvCleanSplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击项目减
                String countSplus = finalHolder.mTvCleanCount.getText().toString();
                if(!TextUtils.isEmpty(countSplus)){
                    //获取服务项目的个数
                    int cntSplusInt;
                    float count = Float.valueOf(countSplus);
                    cntSplusInt = (int)count;
                    // At count 1, a tap on minus drops the count to 0 and delItem removes the item
                    // from this list and resets it in the main list. The row text and the item's
                    // count are still set to 0 afterwards, and the total leaves the removed item
                    // out.
                    if (cntSplusInt > 1){
                        //服务项的个数减
                        --cntSplusInt;
                    }else{
                        --cntSplusInt;
                        delItem(itemsBean);
                    }
                    //服务项个数
                    finalHolder.mTvCleanCount.setText(""+cntSplusInt);
                    //单项总个数
                    float cntSplusF =cntSplusInt;
                    //获取每项的总价格
                    float allAmount = amount * cntSplusF;
                    //转化2位小数点
                    amountStr = StrUtil.f2point(allAmount);
                    //显示项目的价格
                    finalHolder.mTvCleanTypeCost.setText("¥"+amountStr);
                    itemsBean.setCount(cntSplusF);
                    cacuallAmount();
                }
            }
        });
        //提交
        if ((data != null) && (data.size() > 0)){

        }else{
            mTvCommit.setBackgroundResource(R.color.c_d2);
        }
        // The same commit listener is set again on each row draw; it reads data only when clicked,
        // so the latest row's copy acts on the current list.
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((data== null) || (data.size() == 0)){
                }else {
                    // Builds "id=count" pairs joined by commas with no trailing comma: ids 7 and 9
                    // with counts 2 and 1 give "7=2,9=1".
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i< data.size();i++){
                        double dcount = data.get(i).getCount();
                        int cnt = (int)dcount;
                        Log.e("commit","cnt:"+dcount+".."+cnt);
                        String type = data.get(i).getId()+"="+cnt;
                        if (i<data.size()-1){
                            builder.append(type+",");
                        }else{
                            builder.append(type);
                        }
                    }
                    Log.e("count;;;;","..."+builder.toString());
                    String expTime = mTvExpTime.getText().toString();
                    // The label is split at spaces: part 0 is the date and part 1 the time. So
                    // "MM-DD hh:mm" gives curYear-MM-DD and hh:mm, and the label must contain a
                    // space for part 1 to exist.
                    String timeSpace[] = expTime.split(" ");
                    //用户选择的预约日期
                    String dateStr = curYear + "-" + timeSpace[0];
                    //用户选择的时间
                    String timeStr = timeSpace[1];
                    //用户预约时间
                    expTime = HttpUtils.timeStamp(expTime);
                    // The full label has been converted by HttpUtils.timeStamp and is sent along
                    // with the separate date and time parts and the address.
                    houseCleanPresenter.houseCleanCommit(builder.toString(),expTime,address,dateStr,timeStr);
                }
            }
        });
        // Delete sets the item to unchecked with count 1 before removing it; delItem then sets
        // count 0 on each equal item in the main list.
        holder.mTvCleanDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击删除
                itemsBean.setChecked(false);
                itemsBean.setCount(1);
                delItem(itemsBean);
                cacuallAmount();
            }
        });
        return convertView;
    }

    @Override
    public void onOrderSuccess(final ResponseCleanhouseOrder response) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The work is posted to the UI thread because it dismisses the dialog and finishes
                // the activity, so context must be an Activity. Only the code "1000" triggers the
                // toast and closing; any other code leaves the screen as it is.
                if (response.getCode().equals("1000")){
                    ToastUtil.showToast(context,"提交成功,我们服务人员会尽快联系您的,谢谢您的信任！");
                    cleanDialog.dismiss();
                    ((Activity)context).finish();
                }
            }
        });
    }

    @Override
    public void onOrderFaliure() {
    }

    class ViewHolder{
        @BindView(R.id.tv_clean_name)
        TextView mTvCleanName;
        @BindView(R.id.tv_clean_splus)
        TextView mTvCleanSplus;
        @BindView(R.id.tv_clean_add)
        TextView mTvCleanAdd;
        @BindView(R.id.tv_clean_type_cost)
        TextView mTvCleanTypeCost;
        @BindView(R.id.tv_clean_del)
        TextView mTvCleanDel;
        @BindView(R.id.tv_clean_count)
        TextView mTvCleanCount;
    }

    /**
     * 计算总额
     */
    private void cacuallAmount(){

        // Sums price times count over every item: 25 x 2 + 40 x 1 gives 90.
        caculatorAllAmnt = 0;
        for (int i = 0;i<data.size();i++){
            float itemAmount = data.get(i).getPrice();
            float cntF = data.get(i).getCount();
            float itemAllCnt = itemAmount * cntF;
            caculatorAllAmnt += itemAllCnt;
        }

        // A positive total shows the f2point amount in both labels. A total of zero (empty list or
        // all counts 0) calls restarting with the list, shows the nothing-selected text and hides
        // the tip.
        if (caculatorAllAmnt > 0){
            String allMnt = StrUtil.f2point(caculatorAllAmnt);
            mTvAcAllCost.setText("共价: ¥"+allMnt);
            mTvAllcost.setText("共价: ¥"+allMnt);
        }else{
            restarting.restarting(data);
            mTvAcAllCost.setText("当前没有选择服务");
            mTvAllcost.setText("当前没有选择服务");
            mTvCleanTip.setVisibility(View.GONE);
        }
    }
    /**
     * 删除已选项目
     */
    private void delItem(ResponseHouseClean.ItemsBean itemsBean){
        //移除已选中的项目
        data.remove(itemsBean);
        // remove uses equals, so the first element equal to itemsBean is the one removed.
        notifyDataSetChanged();
        //移除后如果没有数据了就关闭对话框
        if ((data == null) || (data.size() == 0)){
            // Closes the dialog once the last item is gone, so cleanDialog must have been set.
            cleanDialog.dismiss();
        }
        List<ResponseHouseClean.ItemsBean> itemsBeanList;
        //同时更新主界面的服务项目
        itemsBeanList = houseCleanAdapter.data;
        for (int i = 0;i<itemsBeanList.size();i++){
            if (itemsBeanList.get(i).equals(itemsBean)){
                //同时将选中的状态值设置为未选中
                itemsBeanList.get(i).setChecked(false);
                itemsBeanList.get(i).setSelectCout(0);
                itemsBeanList.get(i).setCount(0);
            }
        }
        houseCleanAdapter.notifyDataSetChanged();
    }

    public interface ICleanhouseOrder{
        void cleanHouseType();
    }
}
