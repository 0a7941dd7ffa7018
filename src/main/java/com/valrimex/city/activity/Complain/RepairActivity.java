/*
 * Collects a repair request and sends it to the server: the repair type, contact name and phone,
 * address, desired service time, a description and up to eight photos. Photos come from the camera
 * or from PictureSelector and are kept in selectList, which the grid adapter displays. On submit
 * the fields are checked and the loading dialog is shown. If there are photos, uploadImg sends
 * each one as its own base64 request. Each returned URL is appended to the shared sb and mapUrls,
 * and when the URL count equals selectList.size() the handler calls submitComplain. Without
 * photos, submitComplain is called directly, and an accepted response closes the page through
 * mRunnable.
 */
package com.valrimex.city.activity.Complain;

import Decoder.BASE64Encoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.PicWatcherActivity;
import com.valrimex.city.activity.Record.RepairRecordActivity;
import com.valrimex.city.activity.ShowPicSelectBaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.imp.IHouseList;
import com.valrimex.city.presenter.HouseListPresenter;
import com.valrimex.city.utils.FileUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.views.Comfirm2Dialog;
import com.valrimex.city.views.Loading;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.bither.util.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 功能描述：可以拍照、报修
 */
public class RepairActivity extends ShowPicSelectBaseActivity implements IHouseList.IHouseListView, IHouseList.IHouseListCallback, Comfirm2Dialog.CallPhoneCallback {

    /**
     * Filled from the phone_no and name preferences in initData, read again from the shown text
     * views at submit, and sent as the name and phone fields.
     */
    String ETphone;
    String ETname;
    @BindView(R.id.iv_back)
    ImageView mIvback;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_history_record)
    TextView mTvHistotyRecord;
    @BindView(R.id.tv_repaire_name)
    TextView mTvName;
    @BindView(R.id.tv_repair_phone)
    TextView mTvPhone;
    String ETaddress;
    @BindView(R.id.comlain_repair_et_1)
    EditText comlain_repair_et_1;
    @BindView(R.id.tv_repair_submit)
    TextView mTvSubmit;

    @BindView(R.id.rb_repair_electric)
    RadioButton mRbElectric;
    @BindView(R.id.rb_repair_gas)//燃气
            RadioButton mRbGas;
    @BindView(R.id.rb_repair_water)
    RadioButton mRbWater;
    @BindView(R.id.rb_repair_house)
    RadioButton mRbHouse;

    @BindView(R.id.iv_electric)
    ImageView iv_electric;
    @BindView(R.id.iv_water)
    ImageView iv_water;
    @BindView(R.id.iv_gas)
    ImageView iv_gas;
    @BindView(R.id.iv_house)
    ImageView iv_house;
    @BindView(R.id.ll_electric)
    LinearLayout mLLElectric;
    @BindView(R.id.ll_water)
    LinearLayout mLLWater;
    @BindView(R.id.ll_gas)//燃气
            LinearLayout mLLGas;
    @BindView(R.id.ll_house)
    LinearLayout mLLHouse;
    public CheckBox yezhuImg, zhuhuImg, zukeImg;
    private final String REPAIR_TYPE_ELECTRIC = "1";//电气维修
    private final String REPAIR_TYPE_WATER = "2";//水路维修
    private final String REPAIR_TYPE_GAS = "3";//燃气维修
    private final String REPAIR_TYPE_HOUSE = "4";//房屋维修
    /**
     * Starts as the electric code "1". Each ll_* click case replaces it and repaints the marks,
     * and submitComplain sends it under "type".
     */
    String repairType = REPAIR_TYPE_ELECTRIC;
    @BindView(R.id.tv_repair_address)
    TextView mTvAddress;
    @BindView(R.id.iv_eletric_icon)
    ImageView mIvEletricIcon;
    @BindView(R.id.iv_water_icon)
    ImageView mIvWaterIcon;
    @BindView(R.id.iv_gas_icon)
    ImageView mIvGasIcon;
    @BindView(R.id.iv_house_icon)
    ImageView mIvHouseIcon;
    @BindView(R.id.tv_eletric_dec)
    TextView mTvEletricDes;
    @BindView(R.id.tv_water_des)
    TextView mTvWaterDes;
    @BindView(R.id.tv_house_des)
    TextView mTvHouseDes;
    @BindView(R.id.tv_gas_des)
    TextView mTvGasDes;
    @BindView(R.id.tv_electric_title)
    TextView mTvEletricTitle;
    @BindView(R.id.tv_water_title)
    TextView mTvWaterTitle;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_gas_title)
    TextView mTvGasTitle;
    @BindView(R.id.ll_common_info)
    LinearLayout mRelCommonInfo;
    /**
     * Shows the chosen time without its year. The submit step puts curYear in front of this text
     * and parses the result as yyyy-MM-dd HH:mm, so the text must be in MM-dd HH:mm form for the
     * time check to run.
     */
    private TextView currentTime;
    private TextView currentTimeShow;
    private RelativeLayout selectDate;
    private TextView submit;
    /**
     * customDatePicker1 opens when currentTimeShow is tapped. Both pickers span from the current
     * time to PICKER_END_TIME.
     */
    private CustomDatePicker customDatePicker1, customDatePicker2;
    /**
     * Only checked for emptiness at submit. The description that is actually sent is
     * repairContent.
     */
    String mComlainStr;

    /**
     * A full yyyy-MM-dd HH:mm string. It is set to now in onCreate, replaced by the picker,
     * rebuilt at submit from curYear and the shown text, and turned into the timeline field by
     * HttpUtils.timeStamp.
     */
    String mSelectTime;
    /**
     * Folder for camera photos, created on first use in startSysCamara.
     */
    File filePhoto;
    /**
     * Set in onCreate to 31 December of the next year. For example, 2025 gives "2026-12-31 00:00".
     */
    private String PICKER_END_TIME = "";
    /**
     * Supplies the year that the shown time leaves out. For example, curYear 2025 and shown text
     * "06-10 14:30" give "2025-06-10 14:30". It is reset to the real year in onCreate and to the
     * picked year by the picker handler.
     */
    int curYear = 2018;//当前选中年份
    /*拍照*/
    public static final int TAKE_PHOTO = 1;
    public static final int CROP_PHOTO = 2;
    public static final int GALLERY = 3;
    private ImageView comlain_addphoto_iv_a1;
    private ImageView comlain_addphoto_iv_b1;
    private ImageView comlain_addphoto_iv_c1;
    private Uri imageUri;
    /**
     * Request code for the capture intent started in startSysCamara. It is handled by the last
     * branch of onActivityResult.
     */
    private final int REPAIR_TAKEPHOTO = 3888;
    /*文件上传*/
    private final int UPLOAD_IMG_ALL = 0x01;
    HouseListPresenter houseListPresenter;
    /**
     * File the camera writes to. It must be set before a REPAIR_TAKEPHOTO result arrives, because
     * onActivityResult reads its path.
     */
    File photoPathFile;
    LocalMedia localMedia = new LocalMedia();
    /**
     * Photos shown in the grid, uploaded at submit and passed to PictureSelector as the current
     * selection. Whole-list replacements are passed to the adapter through setSelectData.
     */
    List<LocalMedia> selectList;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    private GridView gw;
    String dirPath = FileUtils.getImgCachePath(this) + "/photo_repair";//拍照图片缓存路径
    /**
     * Folder for the compressed copies that uploadImg encodes and uploads.
     */
    String DIR_COMPRESS_IMG = Environment.getExternalStorageDirectory() + "/repair/";//压缩图片的保存路径
    private static List<Map<String, String>> urls;
    /**
     * Created on the thread that builds the activity. HTTP callbacks post their dialog and toast
     * work here so it runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Shown when a submit passes validation, and dismissed by mRunnable on success or by
     * showSubmitFailed on failure.
     */
    Dialog loadDialog;
    public ShowPicSelectBaseActivity showPicSelectBaseActivity;
    /**
     * Runs after the server accepts the request. It dismisses the dialog, clears mapUrls so the
     * back check no longer sees uploaded photos, and closes the page.
     */
    private Runnable mRunnable = new Runnable() {
        public void run() {

            loadDialog.dismiss();
            ToastUtil.showToast(App.getInst(), "报修成功");
            mapUrls = null;
            finish();

        }
    };

    @Override
    public int getActivityLayoutId() {

        return R.layout.activity_repair;
    }

    private String photo_name = "xfcphotoc.jpg";
    private String scop_name = "xfcscrop.jpg";

    /**
     * Request codes for onActivityResult: 1 is the camera branch, 2 the system gallery and 3 the
     * house list.
     */
    private final int PHOTO_REQUEST_CAREMA = 1;

    private final int PHOTO_REQUEST_GALLERY = 2;
    String mAdressStr;
    private final int REQUEST_HOUSE_LIST = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData writes into the @BindView fields, so the views must be bound by the time this
        // call returns.
        super.onCreate(savedInstanceState);
        initData();
        currentTimeShow = (TextView) findViewById(R.id.currentTimeShow);
        comlain_repair_et_1 = (EditText) findViewById(R.id.comlain_repair_et_1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long curMills = System.currentTimeMillis();
        Date date = new Date(curMills);
        mSelectTime = simpleDateFormat.format(date);
        // Replaces the list that initData created, before the adapter is built, so the adapter
        // gets this instance.
        selectList = new ArrayList<>();
        Log.e("sme---", mSelectTime);
        curYear = Calendar.getInstance().get(Calendar.YEAR);
        // Sets the upper limit of both pickers, so it must be assigned before initDatePicker runs.
        PICKER_END_TIME = (curYear + 1) + "-12-31 00:00";
        initDatePicker();
        gw = (GridView) findViewById(R.id.gw);
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(this, selectList);
        gw.setAdapter(gridViewAddImgesAdpter);
        //选择照片
        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Below eight photos, the last visible child is treated as the add cell and opens
                // the selector, and any other cell opens its photo in PicWatcherActivity. At eight
                // or more, every tap previews the photo at that position.
                if (selectList.size() < 8) {
                    if (position == parent.getChildCount() - 1) {
                        //展示图片
                        PreferenceUtil.putObject(App.mInst, "which_image", "repair");
                        showPictureSelector();

                    } else {
                        String path = selectList.get(position).getPath();
                        Intent intent = new Intent(RepairActivity.this, PicWatcherActivity.class);
                        intent.putExtra("picPath", path);
                        startActivity(intent);
                    }
                } else {
                    String path = selectList.get(position).getPath();
                    Intent intent = new Intent(RepairActivity.this, PicWatcherActivity.class);
                    intent.putExtra("picPath", path);
                    startActivity(intent);
                }


            }
        });


    }

    @Override
    public void selectPicResult(String picPath) {

    }

    /**
     * Prepares the loading dialog and asks the presenter for the house list, whose result arrives
     * in onSuccess or onFailure. It also prefills the name and phone from saved preferences.
     */
    private void initData() {
        selectList = new ArrayList<>();
        loadDialog = Loading.createSimpleDialog(this);
        houseListPresenter = new HouseListPresenter(this);
        houseListPresenter.getHoustList();//房产列表
        ETphone = PreferenceUtil.getObject(RepairActivity.this, "phone_no", "").toString();
        ETname = PreferenceUtil.getObject(RepairActivity.this, "name", "").toString();
        mTvName.setText(ETname);
        mTvPhone.setText(ETphone);
        filePhoto = new File(dirPath);
    }


    /**
     * Handles every bound click: back, the time picker, history, submit, the four repair types and
     * the house chooser.
     */
    @OnClick({R.id.tv_history_record, R.id.iv_back, R.id.tv_repair_submit, R.id.ll_electric, R.id.ll_water, R.id.ll_house, R.id.ll_gas, R.id.currentTimeShow, R.id.ll_common_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                repairContent = comlain_repair_et_1.getText().toString();
                // Confirms leaving only when there is typed text or uploaded photo URLs.
                // Confirming reaches callPhone, which finishes; with nothing entered the page
                // closes at once.
                if (!"".equals(repairContent) || (this.mapUrls != null && this.mapUrls.length() > 0)) {
                    Comfirm2Dialog comfirm2Dialog = new Comfirm2Dialog(this, R.style.comfirmDialog);
                    comfirm2Dialog.setPhoneNum("确认返回吗?本页信息将不保存");
                    comfirm2Dialog.setCallPhoneCallback(RepairActivity.this);
                    comfirm2Dialog.setSureText("确定");
                    comfirm2Dialog.show();

                } else {
                    finish();
                }

                break;
            case R.id.currentTimeShow:
                String pickTime = currentTimeShow.getText().toString();
                // The picker needs a full date, so the year is put back in front of the shown
                // MM-dd HH:mm text.
                pickTime = curYear + "-" + pickTime;
                customDatePicker1.show(pickTime);
                break;


            case R.id.ET_address:
                submitComplain();
                break;

            case R.id.tv_history_record:
                Intent intent = new Intent(RepairActivity.this, RepairRecordActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_repair_submit:
                repairContent = comlain_repair_et_1.getText().toString();
                ETphone = mTvPhone.getText().toString();
                ETname = mTvName.getText().toString();
                mAdressStr = mTvAddress.getText().toString();
                mComlainStr = comlain_repair_et_1.getText().toString();
                // Rebuilt from the display instead of trusting mSelectTime, so the year and the
                // shown text always agree at submit.
                mSelectTime = curYear + "-" + currentTimeShow.getText().toString();//yyyy-MM-dd HH:mm

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long curMills = System.currentTimeMillis();
                long selecMills = curMills;

                // The time must be strictly later than now. If it is now 2025-06-10 14:30 and the
                // pick is "06-10 14:30", the two values are equal and the submit is refused. If
                // parsing fails, selecMills stays unused and the check is skipped.
                try {
                    Date dateSelec = simpleDateFormat.parse(mSelectTime);
                    selecMills = dateSelec.getTime();
                    if (selecMills <= curMills) {
                        ToastUtil.showToast(RepairActivity.this, "期望服务时间需大于当前时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Checks run in order (name, phone, address, description), and the first empty one
                // stops the submit with its own toast.
                if (TextUtils.isEmpty(ETname)) {
                    ToastUtil.showToast(RepairActivity.this, "请输入您的称呼");

                    return;
                }
                if (TextUtils.isEmpty(ETphone)) {
                    ToastUtil.showToast(RepairActivity.this, "请输入您的手机号码");

                    return;
                }
                if (TextUtils.isEmpty(mAdressStr)) {
                    ToastUtil.showToast(RepairActivity.this, "请输入您的维修地点");

                    return;
                }
                if (TextUtils.isEmpty(mComlainStr)) {
                    ToastUtil.showToast(RepairActivity.this, "请输入您的维修现况");

                    return;
                }
                // Clears the URLs from any earlier attempt before uploading, because submitImage
                // appends to sb and counts its entries.
                mapUrls = "";
                sb = new StringBuilder();
                loadDialog.show();
                // With photos, submitComplain is reached only after the last upload response.
                // Without photos it runs now.
                if (selectList != null && selectList.size() > 0) {
                    uploadImg();
                } else {

                    submitComplain();
                }


                break;
            case R.id.ll_electric:
                repairType = REPAIR_TYPE_ELECTRIC;
                resetRepairTypeState();
                break;
            case R.id.ll_water:
                repairType = REPAIR_TYPE_WATER;
                resetRepairTypeState();
                break;
            case R.id.ll_gas:
                repairType = REPAIR_TYPE_GAS;
                resetRepairTypeState();
                break;
            case R.id.ll_house:
                repairType = REPAIR_TYPE_HOUSE;
                resetRepairTypeState();
                break;
            case R.id.ll_common_info:
                toHoustList();//选择房产
                break;
        }

    }

    /**
     * Sends the current address to the house list. The chosen one comes back in the
     * REQUEST_HOUSE_LIST branch.
     */
    private void toHoustList() {
        Intent intent = new Intent(RepairActivity.this, HouseListActivity.class);
        intent.putExtra("address", mAdressStr);
        startActivityForResult(intent, REQUEST_HOUSE_LIST);
    }

    /**
     * 刷新维修类型的选中状态
     */
    private void resetRepairTypeState() {

        // Clears all four marks first, so exactly one is shown when repairType matches a known
        // code.
        iv_electric.setImageResource(R.drawable.ic_baoshi_select_no);
        iv_water.setImageResource(R.drawable.ic_baoshi_select_no);
        iv_gas.setImageResource(R.drawable.ic_baoshi_select_no);
        iv_house.setImageResource(R.drawable.ic_baoshi_select_no);
        if (REPAIR_TYPE_ELECTRIC.equals(repairType)) {
            iv_electric.setImageResource(R.drawable.ic_baoshi_select);
        } else if (REPAIR_TYPE_WATER.equals(repairType)) {
            iv_water.setImageResource(R.drawable.ic_baoshi_select);
        } else if (REPAIR_TYPE_GAS.equals(repairType)) {
            iv_gas.setImageResource(R.drawable.ic_baoshi_select);
        } else if (REPAIR_TYPE_HOUSE.equals(repairType)) {
            iv_house.setImageResource(R.drawable.ic_baoshi_select);
        }
    }

    /**
     * 比较2个时间的大小
     */
    public static int getTimeCompareSize(String systemTime, String endTime) {
        // Returns 1 when endTime is before systemTime, 2 when they are equal, 3 when it is later,
        // and 0 when either string fails to parse. For example, ("2025-06-10 14:30", "2025-06-10
        // 14:00") returns 1.
        int i = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = dateFormat.parse(systemTime);//系统时间
            Date date2 = dateFormat.parse(endTime);
            if (date2.getTime() < date1.getTime()) {
                //第二个时间比第一个时间早
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                //第二个时间等于第一个时间
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                //第二个时间比第一个时间晚
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
//日期选择弹框
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Starts the display at the current time without its year. The full now string is also the
        // picker's lower limit.
        String now = sdf.format(new Date());
        String nowTime = StrUtil.timeFormatNoYear(now);
        currentTimeShow.setText(nowTime);
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String shijianduan, long timeMillis) {//sdf.format(new Date()) >>当前时间,time>>选择的时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                // A time earlier than now only triggers this toast. The pick is still stored and
                // shown below, and the submit check refuses it later.
                if (getTimeCompareSize(sdf.format(new Date()), time) == 1) {//选择的时间早于当前时间

                    ToastUtil.showToast(App.getInst(), " 该时间段无法预约服务，请重新选择时间。");
                }

                Log.e("image2Base64", "getTimeCompareSize(sdf.format(new 》》" + getTimeCompareSize(sdf.format(new Date()), time) + "");
                mSelectTime = time;
                // Takes the year from the first dash-separated part. For example, "2026-01-05
                // 09:00" sets curYear to 2026, so a pick in the next year keeps its year when the
                // time is rebuilt at submit.
                String[] timeArry = time.split("-");
                curYear = Integer.parseInt(timeArry[0]);
                String showSelecTime = StrUtil.timeFormatNoYear(time);
                currentTimeShow.setText(showSelecTime);
            }
        }, now, PICKER_END_TIME);
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(true); // 允许循环滚动
        // Second picker, which writes the full picked time straight into the display and does not
        // loop.
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String shijianduan, long timeMillis) {
                currentTimeShow.setText(time);
            }
        }, now, PICKER_END_TIME);
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(false); // 不循环滚动

    }

    /**
     * Comfirm2Dialog callback registered by the back case. Confirming closes the page without
     * saving.
     */
    @Override
    public void callPhone(String num) {
        finish();
    }

    @Override
    public void cancelClick() {

    }

    /**
     * 文件上传
     */

    String repairContent;
    /**
     * Comma-joined URLs of the uploaded photos, sent as the picture field. It is also checked by
     * the back confirmation.
     */
    public String mapUrls;

    /**
     * For each photo, makes a quality-50 compressed copy named by the MD5 of its source path,
     * base64-encodes it and sends it through submitImage, one request per photo.
     */
    private void uploadImg() {
        File dirFile = new File(DIR_COMPRESS_IMG);
        if (!dirFile.exists()) {
            // mkdir creates only the last folder level, so the parent storage folder must already
            // exist.
            dirFile.mkdir();
        }
        if (selectList != null && selectList.size() > 0) {

            for (int i = 0; i < selectList.size(); i++) {
                String picPath = selectList.get(i).getPath();
                // The same source path always gives the same name, so a resubmit writes over the
                // earlier copy.
                File comressFile = new File(dirFile + "/" + Md5Utils.getMd5Value(picPath) + ".jpg");
                if (!comressFile.exists()) {
                    try {
                        comressFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                //native压缩

                NativeUtil.compressBitmap(picPath, comressFile.getAbsolutePath(), 50);
                // Removes line breaks from the encoded text so the data field is a single line. A
                // read failure gives "", which is still sent.
                String str = ImageToBase64ByLocal(comressFile.getAbsolutePath()).replaceAll("\r|\n", "");

                Log.e("上传图片str--" + i, str + "..");
                submitImage(str);
            }

        }
    }


    private void uploadImg1() {

    }

    public void submitComplain() {

        // Builds the repair form. "type" is put twice, and because a HashMap keeps the last value,
        // repairType replaces "2".
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());            //用户Id
        // Falls back to "1" when no community id has been saved.
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());       //小区ID
        map.put("type", "2");
        map.put("biz", "call_for_repair_app");

        map.put("name", ETname);
        map.put("phone", ETphone);
        map.put("timeline", HttpUtils.timeStamp(mSelectTime));
        map.put("location", mTvAddress.getText().toString());
        map.put("content", repairContent);
        map.put("type", repairType);//维修类型

        // picture is added only when at least one URL came back, so a submit without photos sends
        // no picture field.
        if (!TextUtils.isEmpty(mapUrls)) {
            map.put("picture", mapUrls);
            Log.i("2018", "mapUrls:>>>>>>>>>>>>> " + mapUrls);

        }

        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
                // Clears the static URL buffer on any success response, so the next submit starts
                // empty.
                sb.setLength(0);//清空已上传的图片地址

                // The request counts as accepted only when "1000" appears somewhere in the
                // response text. Only then is the loading dialog dismissed and the page closed. On
                // other responses the dialog stays shown. The fail and network-error callbacks
                // dismiss it and show a message.
                if (String.valueOf(result).contains("1000")) {
                    mHandler.post(mRunnable);
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                showSubmitFailed();
            }

            @Override
            public void onNetworkError() {
                showSubmitFailed();
            }
        });
    }

    /**
     * Shared by the form and image requests for their fail and network-error callbacks. It posts
     * to mHandler so the dialog and toast are handled on the handler's thread.
     */
    private void showSubmitFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                loadDialog.dismiss();
                ToastUtil.showToast(App.getInst(), "提交失败，请稍后重试");
            }
        });
    }

    private Dialog dialog;

    /*显示弹出dialog*/
    public void showdialog() {
        final View localView = LayoutInflater.from(RepairActivity.this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) localView.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
        dialog = new Dialog(RepairActivity.this, R.style.custom_dialog);
        dialog.setContentView(localView);

        // Pinned to the bottom and stretched to the full display width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                camera();


            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                gallery();


            }
        });
    }

    /**
     * Makes a new empty file named by the MD5 of the current milliseconds in the photo folder, and
     * asks the camera to write into it. Without a mounted card it only shows a toast.
     */
    private void startSysCamara() {
        if (hasSdcard()) {
            if (filePhoto == null) {
                filePhoto = new File(dirPath);
            }

            if (!filePhoto.exists()) {
                filePhoto.mkdir();
            }

            photoPathFile = new File(filePhoto.getAbsolutePath() + File.separator + Md5Utils.getMd5Value("" + System.currentTimeMillis()) + ".jpg");
            if (!photoPathFile.exists()) {
                try {
                    photoPathFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < 24) {
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPathFile));
                startActivityForResult(cameraintent, REPAIR_TAKEPHOTO);
            } else {//7.0及以上使用FileProvider
                Uri contentUri = FileProvider.getUriForFile(RepairActivity.this, "com.valrimex.city.fileprovider", photoPathFile);
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(cameraintent, REPAIR_TAKEPHOTO);
            }
        } else {
            ToastUtil.showToast(this, "未找到存储卡，无法拍照！");
        }

    }

    public void camera() {
        startSysCamara();
    }

    /**
     * 存储卡是否已挂载
     *
     * @return
     */
    @Override
    public boolean hasSdcard() {
        // True only for MEDIA_MOUNTED, so a read-only mount counts as no card.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {

            return false;
        }
    }

    /**
     * Opens the system image picker. Its result is read in the PHOTO_REQUEST_GALLERY branch.
     */
    public void gallery() {
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled camera, gallery or house pick
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    // 得到图片的全路径
                    Uri uri = data.getData();
                    // Looks up the file path of the picked image through its DATA column, then
                    // hands it to uploadImage to compress and add.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = managedQuery(uri, proj, null, null, null);
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String path = cursor.getString(column_index);
                    uploadImage(path);
                    Log.e("上传图片la", path + "----------");
                }

            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                if (resultCode != 0) {
                    if (hasSdcard()) {
                        if (tempFile != null) {
                            gridViewAddImgesAdpter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(this, "相机异常请稍后再试！");
                        }
                    } else {
                        ToastUtil.showToast(this, "未找到存储卡，无法存储照片！");
                    }

                }
            } else if (requestCode == REQUEST_HOUSE_LIST) {//房产信息
                if (data != null) {
                    mAdressStr = data.getStringExtra("address");
                    // Turns a code such as "3#2#1501" into "3栋2单元1501". Any address containing "#"
                    // must have at least three parts.
                    if (mAdressStr.contains("#")) {
                        String[] adrsAry = mAdressStr.split("#");
                        mAdressStr = adrsAry[0] + "栋" + adrsAry[1] + "单元" + adrsAry[2];
                    }
                    mTvAddress.setText(mAdressStr);
                }

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // selectPick asks with this request code. The returned list replaces the old
                // one, which already included the earlier picks.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    Log.e("onActivityselecList", selectList.get(i).getPath() + "..." + selectList.size());
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                // Gives the adapter the new list instance, because the adapter was built with the
                // old one.
                gridViewAddImgesAdpter.setSelectData(selectList);

            } else if (requestCode == REPAIR_TAKEPHOTO) {
                // When EXTRA_OUTPUT is set, the camera writes to photoPathFile and may or may not
                // return data. The photo is read from that file either way.
                photoPath(photoPathFile.getAbsolutePath());//照片已保存到指定的本地文件
            }

        }
    }

    /**
     * Camera choice from the base picture-selector flow.
     */
    @Override
    public void selectCamara() {
        camera();
    }

    @Override
    public void selectPick() {
        // Multi-select of up to eight images with the current selectList preselected. The result
        // comes back under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(8)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .selectionMedia(selectList)//传入已经选过的图片
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Despite its name, uploads nothing. On a background thread it writes a quality-50 compressed
     * copy to the storage root, then passes that path to handler, which adds it to the list on the
     * handler's thread.
     */
    private void uploadImage(final String path) {
        new Thread() {
            @Override
            public void run() {
                if (new File(path).exists()) {
                    Log.d("images", "源文件存在" + path);
                } else {
                    Log.d("images", "源文件不存在" + path);
                }
                File dir = new File(IMAGE_DIR);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // The time in milliseconds keeps each compressed copy's name distinct.
                final File file = new File(dir + "/temp_photo" + System.currentTimeMillis() + ".jpg");
                try {
                    NativeUtil.compressBitmap(path, file.getAbsolutePath(), 50);
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
                if (file.exists()) {
                    Log.d("images", "压缩后的文件存在" + file.getAbsolutePath());
                } else {
                    Log.d("images", "压缩后的不存在" + file.getAbsolutePath());
                }

                Message message = new Message();
                // Custom code that marks a finished compression for handler.
                message.what = 0xAAAAAAAA;
                message.obj = file.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }

    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/";
    private final String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Built during field initialisation with no looper given, so it uses the looper of the thread
     * that constructs the activity. Compression results and the all-uploaded signal are both
     * handled here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0xAAAAAAAA) {//图片压缩完成
                photoPath(msg.obj.toString());
            } else if (msg.what == UPLOAD_IMG_ALL) {
                submitComplain();//图片提交
            }
        }
    };

    /**
     * Compresses the file in place at quality 50, wraps its path in a new LocalMedia, appends it
     * to selectList and refreshes the grid.
     */
    public void photoPath(String path) {
        Map<String, Object> map = new HashMap<>();
        //根据路径再进行压缩
        NativeUtil.compressBitmap(path, path, 50);
        map.put("path", path);
        localMedia = new LocalMedia();
        localMedia.setPath(path);

        selectList.add(localMedia);
        gridViewAddImgesAdpter.setSelectData(selectList);

    }


    /**
     * Uploads one base64 photo and reads item.url from the JSON response. Each non-empty URL is
     * appended to sb with a comma separator, and mapUrls mirrors sb.
     */
    public void submitImage(String image2Base64) {
        Log.e("image2Base64", "HttpUtils>>>66>》》》》》" + image2Base64);
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());            //用户Id
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());       //小区ID
        map.put("biz", "resource_upload_app");
        map.put("type", "1");
        map.put("data", image2Base64);//base64图片
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {

                Log.e("image2Base64", "result>>>66>》》》》》" + result);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    JSONObject itemObj = new JSONObject(jsonObject.optString("item"));
                    String url = itemObj.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        if (sb != null && !"".equals(sb) && sb.length() != 0) {
                            sb.append("," + url);
                        } else {
                            sb.append(url);
                        }
                    }
                    mapUrls = sb.toString();
                    Log.e("forUploadImg", "mapUrls》》》》" + mapUrls.toString());
                    String[] urlArray = mapUrls.split(",");

                    // 全部图片上传完成后提交报修
                    if (urlArray.length == selectList.size()) {
                        Message message = Message.obtain();
                        message.what = UPLOAD_IMG_ALL;
                        handler.sendMessage(message);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();

                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                Logger.i("onResponse:>>>>>>>>211>>>>> " + errMsg + "");
                showSubmitFailed();
            }

            @Override
            public void onNetworkError() {
                Logger.i("onResponse:>>>>>>>>211>>>>> " + "");
                showSubmitFailed();
            }
        });
    }

    /**
     * Static, so it is shared by every instance of this activity. The submit case and a successful
     * form response reset it.
     */
    static StringBuilder sb;

    // 将图片文件转化为字节数组，并对其进行Base64编码处理
    public static String ImageToBase64ByLocal(String imgFile) {
        byte[] data = null;
        // 读取图片字节数组

        try (InputStream in = new FileInputStream(imgFile)) {
            data = new byte[in.available()];
            in.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        // 返回Base64编码过的字节数组字符串
        BASE64Encoder encoder = new BASE64Encoder();

        return encoder.encode(data);
    }


    @Override
    public void onSuccess(final List<ResponseHouseList.ItemsBean> data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (data != null && data.size() > 0) {

                    if (data.size() > 1) {
                        mRelCommonInfo.setClickable(true);
                        mIvRight.setVisibility(View.VISIBLE);
                    } else {
                        mRelCommonInfo.setClickable(false);
                        mIvRight.setVisibility(View.GONE);
                    }


                    String descAdrs = data.get(0).getFullno();
                    String sAdrs = "";
                    if (descAdrs.contains("#")) {
                        String[] descAdsAry = descAdrs.split("#");
                        sAdrs = descAdsAry[0] + "栋" + descAdsAry[1] + "单元" + descAdsAry[2];
                    }

                    mAdressStr = data.get(0).getAddress() + sAdrs;

                    mTvAddress.setText(mAdressStr);
                } else {
                    mRelCommonInfo.setClickable(false);
                    mIvRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFailure() {

    }
}
