/*
 * Shows a two-pane phone directory, with categories in the left list and the selected category's
 * numbers in the right list. onCreate builds both adapters over empty lists, then creates the
 * presenter and asks it for categories. onLeftSuccess fills the category adapter and requests the
 * numbers of the first category, and onPhoneListSuccess fills the number adapter. Tapping a
 * category requests its numbers and moves the highlight. Tapping a number opens a confirmation
 * dialog, and the dialog reports back through callPhone or cancelClick.
 */
package com.valrimex.city.activity.Record;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.PhoneCategoryAdapter;
import com.valrimex.city.adapter.PhoneNumberAdapter;
import com.valrimex.city.bean.PhoneNumberInfo;
import cn.lorleren.app.model.home.entity.ResponsePhoneList;
import com.valrimex.city.entity.response.ResponsePhoneListLeft;
import com.valrimex.city.imp.IPhoneList;
import com.valrimex.city.presenter.PhoneListPresenter;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.Comfirm2Dialog;

import java.util.ArrayList;
import java.util.List;

public class PhoneListActivity extends BaseActivity implements IPhoneList, IPhoneList.IPhoneListView, Comfirm2Dialog.CallPhoneCallback {
    @BindView(R.id.lv_1)
    ListView mLv1;
    @BindView(R.id.lv_2)
    ListView mLv2;
    @BindView(R.id.ll_phone_list)
    LinearLayout mLLPhonelist;
    @BindView(R.id.include_empty_phone)
    LinearLayout mLLEmptyPhone;
    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;

    PhoneCategoryAdapter categoryAdapter;
    PhoneNumberAdapter numberAdapter;
    List<ResponsePhoneListLeft.ItemsBean> categoryList;
    List<ResponsePhoneList.ItemsBean> numberList;
    PhoneListPresenter phoneListPresenter;
    private List<PhoneNumberInfo> pnList = new ArrayList<>();
    private Handler mHandlerB = new Handler();

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_phone_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleLayout("便民电话");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        // initLview must run before postPhoneList1, because the presenter's results call setData
        // on categoryAdapter and numberAdapter, which must already exist.
        initLview();
        postPhoneList1();
        setListener();
    }
    // Reschedules itself every 3 seconds once posted
    private Runnable mRunnableB = new Runnable() {
        public void run() {
            mHandlerB.postDelayed(mRunnableB, 3000);
        }
    };

    private void initLview() {
        // The adapters start over these empty lists. Later data reaches them through setData, not
        // by changes to these lists.
        categoryList = new ArrayList<>();
        numberList = new ArrayList<>();
        categoryAdapter = new PhoneCategoryAdapter(PhoneListActivity.this, categoryList);
        numberAdapter = new PhoneNumberAdapter(PhoneListActivity.this, numberList);
        mLv1.setAdapter(categoryAdapter);
        mLv2.setAdapter(numberAdapter);
    }

    private void postPhoneList1() {
        // The activity is passed in both argument positions. It implements the IPhoneList
        // interfaces through which the presenter delivers results.
        phoneListPresenter = new PhoneListPresenter(PhoneListActivity.this, PhoneListActivity.this);
        phoneListPresenter.getPhoneClassify();
    }

    private void setListener() {
        mLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds only while categoryAdapter is filled with
                // ResponsePhoneListLeft.ItemsBean objects, as onLeftSuccess does.
                ResponsePhoneListLeft.ItemsBean itemsBean = (ResponsePhoneListLeft.ItemsBean) categoryAdapter.getItem(position);
                String classifyId = itemsBean.getId();
                // The request is asynchronous. Its numbers arrive later through
                // onPhoneListSuccess, which replaces the right-hand list.
                phoneListPresenter.postPhoneList(classifyId);

                // setSelection followed by notifyDataSetChanged redraws the rows so the tapped
                // category is the one marked.
                categoryAdapter.setSelection(position);
                categoryAdapter.notifyDataSetChanged();
            }
        });
        mLv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResponsePhoneList.ItemsBean itemsBean = (ResponsePhoneList.ItemsBean) numberAdapter.getItem(position);
                String num = itemsBean.getPhone();
                showCallDialog(num);
            }
        });
    }

    private void showCallDialog(String phoneNum) {
        // A new dialog is built on each tap. Passing this as the callback routes the user's choice
        // back to callPhone or cancelClick.
        Comfirm2Dialog dialog = new Comfirm2Dialog(PhoneListActivity.this, R.style.comfirmDialog);
        dialog.setPhoneNum(phoneNum);
        dialog.setCallPhoneCallback(this);
        dialog.setSureText("拨打");
        dialog.show();
    }


    @Override
    public void onLeftSuccess(final List<ResponsePhoneListLeft.ItemsBean> itemsBeanList) {
        // Adapters and views are only touched inside runOnUiThread, so the result may be delivered
        // from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                categoryAdapter.setData(itemsBeanList);
                // With a null or empty list, the number pane is hidden and the empty view is
                // shown. Otherwise the first category's numbers are loaded at once. For example,
                // with three categories, the id of index 0 is requested.
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    String classifyId = itemsBeanList.get(0).getId();
                    phoneListPresenter.postPhoneList(classifyId);
                    mLLPhonelist.setVisibility(View.VISIBLE);
                    mLLEmptyPhone.setVisibility(View.GONE);
                } else {
                    mLLPhonelist.setVisibility(View.GONE);
                    mLLEmptyPhone.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onLeftFailure() {

    }

    @Override
    public void onLeftNetError() {
        // On a network error, the network layout replaces the list pane.
        mRelNet.setVisibility(View.VISIBLE);
        mLLPhonelist.setVisibility(View.GONE);
    }

    @Override
    public ListView getListView() {
        // Exposes the number list to the presenter through IPhoneList.IPhoneListView.
        return mLv2;
    }

    @Override
    public void onPhoneListSuccess(final List<ResponsePhoneList.ItemsBean> itemsBeanList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                numberAdapter.setData(itemsBeanList);
                mLv2.invalidate();
            }
        });
    }

    @Override
    public void onPhoneListFailure() {

    }

    @Override
    public void callPhone(String num) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
        // example, num "12345" becomes the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
        startActivity(intent);
    }

    @Override
    public void cancelClick() {
    }
}
