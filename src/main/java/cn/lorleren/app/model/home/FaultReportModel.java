/*
 * Drives a form for filing either a repair request (tab 0) or an incident report (tab 1),
 * including house selection, repair type, expected time, description and up to eight photos. The
 * constructor wires the views and starts an asynchronous house-list load, and the user's house
 * choice is kept as the house adapter's selected position. That position can come from tapping the
 * inline list or from the result of `HouseListActivity`. On submit the form is validated, and each
 * photo is compressed and uploaded in its own request. The report itself is posted only once the
 * number of returned image URLs in `imageUpload` equals the number of selected photos, or posted
 * at once when there are none.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.GetHoustListModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.common.SelectPhotoModel;
import cn.lorleren.app.model.common.entity.ImageBackInfo;
import cn.lorleren.app.model.home.activity.FaultReportRecordActivity;
import cn.lorleren.app.model.home.activity.HouseListActivity;
import cn.lorleren.app.model.home.adapter.HouseAddressAdapterXfc;
import cn.lorleren.app.model.home.adapter.SelectImageAdaper;
import cn.lorleren.app.model.home.adapter.SelectRepairTypeAdapter;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;
import cn.lorleren.sdk.util.DimensUtils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFaultReportBinding;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bither.util.NativeUtil;

public class FaultReportModel extends MyBaseModel<ActivityFaultReportBinding> {

	/**
	 * Request code for `HouseListActivity`; `onActivityResult` matches it to apply the chosen
	 * house.
	 */
	private int SELECTHOUSELIST = 1901;
	private NormalTitleModel normalTitleModel;
	/**
	 * Intent extra "type": 0 (the default) opens on the repair tab, 1 on the report tab; any other
	 * value leaves the tab layout's own default selection.
	 */
	private int type;
	private String strUserName, strPhone, strAddress;
	private GetHoustListModel getHoustListModel;
	private HouseAddressAdapterXfc houseAddressAdapterXfc;
	private List<ResponseHouseList.ItemsBean> houseListDatas;
	private DataPickerModel dataPickerModel;
	private SelectPhotoModel selectPhotoModel;
	private SelectImageAdaper selectImageAdaper;
	private SelectRepairTypeAdapter selectRepairTypeAdapter;
	/**
	 * One cap shared by the photo picker and the image adapter, so neither can exceed eight
	 * photos.
	 */
	private int MAXIMAGE = 8;
	/**
	 * Index into the house list, with -1 meaning nothing chosen through `HouseListActivity`; it is
	 * sent there as the preselection and updated from its result.
	 */
	private int SelectAddressPos = -1;
	/**
	 * URLs returned by image uploads for the current submit; `submitImage` compares its size with
	 * the selected photo count to know when all uploads are done.
	 */
	ArrayList<String> imageUpload = new ArrayList<>();
	/**
	 * Set in `submitReport` from the active tab so the success callback can choose the matching
	 * toast.
	 */
	private int reportType;


    public FaultReportModel(ActivityFaultReportBinding binding, Activity context) {
        super(binding, context);
        if(context.getIntent() != null){
            type = context.getIntent().getIntExtra("type",0);
        }
        normalTitleModel = new NormalTitleModel(binding.title,context);
        // The tab listener is only added further down, so selecting tab 1 here does not fire it;
        // the repair-only views are therefore hidden by hand.
        if(type == 0){
            binding.tablayout.getTabAt(0).select();
        } else if(type == 1)
        {
            binding.tablayout.getTabAt(1).select();
            binding.tvRepairTip.setVisibility(View.GONE);
            binding.rvRepairItems.setVisibility(View.GONE);
            binding.clSelectTime.setVisibility(View.GONE);
        }
        normalTitleModel.setRightText("历史记录");
        normalTitleModel.setTitleText("报事报修");
        normalTitleModel.setClickAction(new NormalTitleModel.ClickAction() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, FaultReportRecordActivity.class);
                intent.putExtra("type",3);
                startActivityAnim(intent);
            }
        });

        // After construction, this listener keeps the repair-only views (type grid, time picker,
        // tip) in step with the selected tab.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0){
                    binding.rvRepairItems.setVisibility(View.VISIBLE);
                    binding.clSelectTime.setVisibility(View.VISIBLE);
                    binding.tvRepairTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRepairTip.setVisibility(View.GONE);
                    binding.rvRepairItems.setVisibility(View.GONE);
                    binding.clSelectTime.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Name, phone and address from preferences are shown until a house is chosen through
        // `HouseListActivity`, when `splashUserHouseInfo` overwrites them.
        strUserName = PreferenceUtil.getObject(context,"name","").toString();
        strPhone = PreferenceUtil.getObject(context,"phone_no","").toString();
        strAddress = PreferenceUtil.getObject(context,"address","").toString();
        getHoustListModel = new GetHoustListModel(context);
        getHoustListModel.setResultCallback(new GetHoustListModel.ResultCallback() {
            @Override
            public void onSuccess(List<ResponseHouseList.ItemsBean> data) {
                // Both house-info rows are hidden and the houses appear as an inline list instead;
                // tapping one only moves the adapter selection and does not change the displayed
                // name, phone or address.
                binding.rlHouseInfo.setVisibility(View.GONE);
                binding.clHouseInfo.setVisibility(View.GONE);
                houseListDatas = data;
                houseAddressAdapterXfc = new HouseAddressAdapterXfc(context,data);
                // Starting with no selection makes `check` reject a submit until a house is
                // picked.
                houseAddressAdapterXfc.setSelectPos(-1);
                houseAddressAdapterXfc.setOnItemClick(new BaseAdapter.OnItemClick() {
                    @Override
                    public void onClick(View view, int position) {
                        houseAddressAdapterXfc.setSelectPos(position);
                        houseAddressAdapterXfc.notifyDataSetChanged();
                    }
                });
                binding.rvHomeList.setAdapter(houseAddressAdapterXfc);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                binding.rvHomeList.setLayoutManager(linearLayoutManager);
            }
            // On failure the adapter stays null, so `check` later reports the missing location.
            @Override
            public void onFailure(String msg,int code) {
            }
        });
        getHoustListModel.getHoustList();

        binding.tvRepairName.setText(strUserName);
        binding.tvRepairPhone.setText(strPhone);
        binding.tvRepairAddress.setText(strAddress);
        dataPickerModel = new DataPickerModel(binding,context);
        dataPickerModel.initDatePicker(binding.tvCurrentTime);
        selectPhotoModel = new SelectPhotoModel(context);
        selectPhotoModel.setCut(false);
        selectPhotoModel.setMaxSelectNum(MAXIMAGE);
        // The picker's result replaces the adapter's whole list, so removals made in the picker
        // are kept.
        selectPhotoModel.setOnFinish(new SelectPhotoModel.OnFinish() {
            @Override
            public void onFinish(int action, List<LocalMedia> list) {
                selectImageAdaper.setmDatas(list);
                selectImageAdaper.notifyDataSetChanged();
            }
        });

        ArrayList<LocalMedia> imageList = new ArrayList<>();
        // Starts empty; the adapter receives the same cap as the picker.
        selectImageAdaper = new SelectImageAdaper(context,imageList, MAXIMAGE);
        selectImageAdaper.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()){
                    case R.id.bt_del:
                        selectImageAdaper.getmDatas().remove(position);
                        selectImageAdaper.notifyDataSetChanged();
                        break;
                    case R.id.iv_image:
                        // A click at an index equal to the data size is treated as the add cell:
                        // the current list is handed to the picker so earlier picks stay selected.
                        if (position == selectImageAdaper.getmDatas().size()) {
                            selectPhotoModel.setSelectList(selectImageAdaper.getmDatas());
                            selectPhotoModel.showPictureSelector();
                        } else {
                            // Any other index previews the photos, starting at the tapped one.
                            PictureSelector.create(context).externalPicturePreview(position, selectImageAdaper.getmDatas(), 0);
                        }
                        break;
                }
            }
        });
        binding.rvImages.setLayoutManager(new GridLayoutManager(context,4));
        binding.rvImages.setAdapter(selectImageAdaper);
        bindListener(binding.rlHouseInfo,binding.clHouseInfo,binding.tvRepairSubmit);


        selectRepairTypeAdapter = new SelectRepairTypeAdapter(context,new ArrayList<>());
        selectRepairTypeAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The item's type code is stored, not its position; `check` treats -1 as no type
                // chosen.
                selectRepairTypeAdapter.setSelectedType(selectRepairTypeAdapter.getmDatas().get(position).getType());
                selectRepairTypeAdapter.notifyDataSetChanged();
            }
        });
        binding.rvRepairItems.setAdapter(selectRepairTypeAdapter);
        binding.rvRepairItems.setLayoutManager(new GridLayoutManager(context,2));
        binding.rvRepairItems.addItemDecoration(new GridSpacingItemDecoration(2,
                DimensUtils.dip2px(context,10),false));

        binding.etRepairReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only displays the count, e.g. "37/100"; this listener does not enforce the
                // limit.
                binding.tvReportCount.setText(charSequence.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the photo model first, so picker results are handled whatever
        // request code they carry.
        selectPhotoModel.onActivityResult(requestCode,resultCode,data);
        if(requestCode == SELECTHOUSELIST && resultCode == Activity.RESULT_OK && data != null){
            binding.rlHouseInfo.setVisibility(View.GONE);
            binding.clHouseInfo.setVisibility(View.VISIBLE);
            // Falls back to index 0 if the result has no "pos" extra.
            int pos = data.getIntExtra("pos",0);
            SelectAddressPos = pos;
            // The adapter selection is kept in step so that `check` and `submitReport` read the
            // same house that is displayed.
            houseAddressAdapterXfc.setSelectPos(pos);
            splashUserHouseInfo(pos);
        }
    }

    /**
     * `houseListDatas` is the same list the adapter was built from, so `pos` indexes both; -1
     * leaves the current fields unchanged.
     */
    private void splashUserHouseInfo(int pos) {
        if(pos != -1){
            strAddress = houseListDatas.get(pos).getFormart_address();
            strUserName = houseListDatas.get(pos).getName();
            strPhone = houseListDatas.get(pos).getPhone();
            binding.tvRepairAddress.setText(strAddress);
            binding.tvRepairName.setText(strUserName);
            binding.tvRepairPhone.setText(strPhone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_house_info:
            case R.id.rl_house_info:
                Intent intent = new Intent(context,HouseListActivity.class);
                // The whole list and the current choice are passed on, and the picked index comes
                // back as "pos".
                intent.putExtra("list",(Serializable)houseListDatas);
                intent.putExtra("pos",SelectAddressPos);
                context.startActivityForResult(intent,SELECTHOUSELIST);
                break;
            case R.id.tv_repair_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; `type` is the tab
     * position, and the type and time rules apply only to repairs (0). For example, a picked time
     * equal to or earlier than now fails the time rule.
     */
    private boolean check(int type){
        if(houseAddressAdapterXfc == null || houseAddressAdapterXfc.getSelectPos() == -1) {
            ToastUtil.showToast(context, "请选择报单位置");
            return false;
        }
        if(TextUtils.isEmpty(houseAddressAdapterXfc.getmDatas().get(houseAddressAdapterXfc.getSelectPos()).getCommunity_id())){
            ToastUtil.showToast(context, "请选择报单位置");
            return false;
		}
        if(type == 0 && selectRepairTypeAdapter.getSelectedType() == -1){
            ToastUtil.showToast(context,"请选择维修的类别");
            return false;
        }
        if(type == 0 && dataPickerModel.getTime() <= System.currentTimeMillis()){
            ToastUtil.showToast(context,"期望服务时间需大于当前时间");
            return false;
        }
        if(TextUtils.isEmpty(binding.etRepairReport.getText())){
            ToastUtil.showToast(context,"请输入您的维修现况");
            return false;
        }
        return true;
    }

    private void submit(){
        // The tab selected at the moment of submit decides which rules apply.
        if(check(binding.tablayout.getSelectedTabPosition())){
            showProgressDialog("请稍后...");
            // Cleared so that this round's upload count starts at zero.
            imageUpload.clear();
            List<LocalMedia> selectList = selectImageAdaper.getmDatas();
            // With no photos the report is posted at once; otherwise `submitReport` is reached
            // only from the last successful upload callback.
            if(selectList != null && selectList.size() > 0)
                uploadImg(selectList);
            else
                submitReport();
        }
    }

    /**
     * Uploads are fired one after another without waiting for replies, so URLs land in
     * `imageUpload` in completion order, which may differ from selection order.
     */
    private void uploadImg(List<LocalMedia> selectList) {
        for(int i = 0;i< selectList.size();i++){
            String picPath = selectList.get(i).getPath();
            File compressFile = null;
            try{
                // The temp file is named from the MD5 of the source path, so each photo gets its
                // own working file.
                compressFile = File.createTempFile(Md5Utils.getMd5Value(picPath),".jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(!compressFile.exists()){
                try {
                    compressFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            DebugLog.LogE(TAG,"上传图片str--" + compressFile.getAbsolutePath());
            // Compresses the photo at quality 50 into the temp file; the Base64 below is read from
            // that file, not from the original.
            NativeUtil.compressBitmap(picPath, compressFile.getAbsolutePath(), 50);

            // Line breaks are stripped so the Base64 value is sent as one unbroken string.
            String str = ImageUtil.ImageToBase64ByLocal(compressFile.getAbsolutePath()).
                    replaceAll("\r|\n", "");

            DebugLog.LogE(TAG,"上传图片str--" + str + "..");
            // The temp file is removed once its Base64 text has been read, before the request is
            // sent.
            if(compressFile.exists())
                compressFile.delete();
            submitImage(str);
        }
    }

    /**
     * Sends one photo as Base64; the community comes from the "user_cmid" preference (default
     * "1"), not from the selected house.
     */
    public void submitImage(String image2Base64){
        Log.e("image2Base64","HttpUtils>>>66>》》》》》"+image2Base64);
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject( App.getInst(),"user_cmid","1").toString());
        map.put("biz", "resource_upload_app");
        map.put("type", "1");
        map.put("data", image2Base64);
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, ImageBackInfo.class,
                new HttpUtilInterface<ImageBackInfo>() {
                    @Override
                    public void backSuccess(ImageBackInfo obj) {
                        DebugLog.LogE(TAG,obj.getItem().getUrl());
                        imageUpload.add(obj.getItem().getUrl());
                        // With three photos, the first two successes only add URLs and the third
                        // triggers `submitReport`; if any upload fails, the count never reaches
                        // three and the report is not sent.
                        if(imageUpload.size() == selectImageAdaper.getmDatas().size())
                            submitReport();
                    }
                    @Override
                    public void backFail(int code, String msg) {
                        DebugLog.LogE(TAG,code + "," + msg);
                        // Only the dialog is closed; other uploads still in flight may keep adding
                        // URLs.
                        cancelProgressDialog();
                    }
                    @Override
                    public void backAbnormal(int code) {
                        DebugLog.LogE(TAG,code + "");
                        cancelProgressDialog();
                    }
                });
    }

    public void submitReport(){

        // Picker year plus the displayed month-day-time text; the repair branch later splits this
        // on a space, so the text must contain a space between date and time.
        String mSelectTime = dataPickerModel.getCurYear() + "-" +
                binding.tvCurrentTime.getText().toString();

        Map<String,Object> map = new HashMap<>();
        map.put("aid",UserUtils.getUserInfo().getUser_id());
        map.put("account_id",UserUtils.getUserInfo().getUser_id());
        map.put("community_id",houseAddressAdapterXfc.getmDatas().get(houseAddressAdapterXfc.getSelectPos()).getCommunity_id());
        // An empty name falls back to the phone number.
        if(TextUtils.isEmpty(strUserName))
            strUserName = strPhone;
        map.put("name",strUserName);
        map.put("phone",strPhone);
        map.put("location",houseAddressAdapterXfc.getmDatas().get(houseAddressAdapterXfc.getSelectPos()).getAddress());
        map.put("content",binding.etRepairReport.getText().toString());
        // URLs are joined with commas and no trailing comma: ["a","b","c"] gives "a,b,c"; with no
        // images the "picture" key is left out.
        if(imageUpload.size() > 0){
            StringBuffer stringBuffer = new StringBuffer();
            for(int i = 0 ;i < imageUpload.size() - 1;i ++){
                stringBuffer.append(imageUpload.get(i));
                stringBuffer.append(",");
            }
            stringBuffer.append(imageUpload.get(imageUpload.size() - 1));
            map.put("picture",stringBuffer.toString());
        }

        // Repair: date and time go as separate strings, and "timeline" is the picked time in
        // seconds (e.g. 90500 ms becomes "90").
        if(binding.tablayout.getSelectedTabPosition() == 0){
            reportType = 0;
            map.put("biz","call_for_repair_app");
            String[] timeList = mSelectTime.split(" ");
            String dateStr = timeList[0];
            String timeStr = timeList[1];
            map.put("about_date",dateStr);
            map.put("about_time",timeStr);
            map.put("timeline",dataPickerModel.getTime()/1000 + "");
            map.put("type",selectRepairTypeAdapter.getSelectedType() + "");
        }
        else
        {
            // Incident report: a fixed type "2" and its own biz code, with no date, time or repair
            // type.
            reportType = 1;
            map.put("type","2");
            map.put("biz","something_happened_app");
        }
        HttpParams.addGeneralParam(map);
        // On success the screen closes; on failure or a network error it stays open with the form
        // intact so the user can submit again.
        new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                if(reportType == 0)
                    ToastUtil.showToast(context,"报修成功" );
                else
                    ToastUtil.showToast(context,"报事成功");
                cancelProgressDialog();
                finishAnim();
            }
            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context,msg);
                cancelProgressDialog();
            }
            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context,context.getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }

}
