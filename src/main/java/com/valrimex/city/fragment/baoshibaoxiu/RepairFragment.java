/*
 * An Android screen for filing a repair request: the user picks one of four repair categories, an
 * expected service time, an address taken from their house list, a description, and up to eight
 * photos. On submit the form is checked first. Each photo is then compressed, Base64-encoded and
 * posted in its own request, and the returned URLs are gathered into the shared sb and mapUrls.
 * When the URL count matches the photo count, a handler message triggers submitComplain, which
 * posts the form with the comma-joined URLs. The house list arrives through the presenter's
 * onSuccess callback, and photos enter selectList from the camera, the system gallery or the
 * multi-picture selector.
 */
package com.valrimex.city.fragment.baoshibaoxiu;

import Decoder.BASE64Encoder;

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
import com.valrimex.city.activity.Complain.CustomDatePicker;
import com.valrimex.city.activity.Complain.GridViewAddImgesAdpter;
import com.valrimex.city.activity.Complain.HouseListActivity;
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

/**
 * Acts as the house-list view and callback for HouseListPresenter, and as the confirm-dialog
 * callback used when leaving with unsaved input.
 */
public class RepairFragment extends ShowPicSelectBaseActivity
        implements IHouseList.IHouseListView, IHouseList.IHouseListCallback, Comfirm2Dialog.CallPhoneCallback {
    @BindView(R.id.ll_electric)
    LinearLayout mLLElectric;
    @BindView(R.id.ll_water)
    LinearLayout mLLWater;
    @BindView(R.id.ll_gas)
    LinearLayout mLLGas;
    @BindView(R.id.ll_house)
    LinearLayout mLLHouse;
    @BindView(R.id.tv_water_title)
    TextView mTvWaterTitle;
    @BindView(R.id.tv_electric_title)
    TextView mTvEletricTitle;
    @BindView(R.id.tv_gas_title)
    TextView mTvGasTitle;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_water_des)
    TextView mTvWaterDes;
    @BindView(R.id.tv_eletric_dec)
    TextView mTvEletricDes;
    @BindView(R.id.tv_gas_des)
    TextView mTvGasDes;
    @BindView(R.id.tv_house_des)
    TextView mTvHouseDes;
    @BindView(R.id.iv_house_icon)
    ImageView mIvHouseIcon;
    @BindView(R.id.iv_water_icon)
    ImageView mIvWaterIcon;
    @BindView(R.id.iv_eletric_icon)
    ImageView mIvEletricIcon;
    @BindView(R.id.iv_gas_icon)
    ImageView mIvGasIcon;

    @BindView(R.id.tv_history_record)
    TextView mTvHistotyRecord;
    Dialog loadDialog;
    @BindView(R.id.rb_repair_house)
    RadioButton mRbHouse;
    @BindView(R.id.rb_repair_electric)
    RadioButton mRbElectric;
    @BindView(R.id.rb_repair_water)
    RadioButton mRbWater;
    @BindView(R.id.rb_repair_gas)
    RadioButton mRbGas;

    @BindView(R.id.iv_house)
    ImageView iv_house;
    @BindView(R.id.iv_water)
    ImageView iv_water;
    @BindView(R.id.iv_electric)
    ImageView iv_electric;
    @BindView(R.id.iv_gas)
    ImageView iv_gas;

    @BindView(R.id.comlain_repair_et_1)
    EditText comlain_repair_et_1;
    @BindView(R.id.iv_back)
    ImageView mIvback;
    @BindView(R.id.tv_repair_address)
    TextView mTvAddress;
    @BindView(R.id.tv_repaire_name)
    TextView mTvName;
    @BindView(R.id.tv_repair_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_common_info)
    LinearLayout mRelCommonInfo;
    @BindView(R.id.tv_repair_submit)
    TextView mTvSubmit;

    String repairContent;

    public ShowPicSelectBaseActivity showPicSelectBaseActivity;
    HouseListPresenter houseListPresenter;

    private Dialog dialog;
    private RelativeLayout selectDate;
    private TextView submit;
    private ImageView comlain_addphoto_iv_a1;
    private ImageView comlain_addphoto_iv_b1;
    private ImageView comlain_addphoto_iv_c1;
    /**
     * These category codes are sent unchanged as the "type" field of the repair request, so the
     * server's numbering must match.
     */
    private final String REPAIR_TYPE_ELECTRIC = "1";
    private final String REPAIR_TYPE_WATER = "2";
    private final String REPAIR_TYPE_GAS = "3";
    private final String REPAIR_TYPE_HOUSE = "4";


    String mComlainStr;
    /**
     * Request code for the camera launched by startSysCamara; its result is read back from
     * photoPathFile, not from the returned Intent.
     */
    private final int REPAIR_TAKEPHOTO = 3888;

    private TextView currentTime;
    private TextView currentTimeShow;
    /**
     * Expected service time in yyyy-MM-dd HH:mm form, rebuilt from curYear and the displayed text
     * at submit time and turned into a timestamp by HttpUtils.timeStamp.
     */
    String mSelectTime;
    String ETphone;
    String ETname;

    /**
     * Defaults to the electric category, so a request can be submitted without touching the
     * category rows.
     */
    String repairType = REPAIR_TYPE_ELECTRIC;
    /**
     * Latest time the date picker allows; set in onCreate before initDatePicker reads it.
     */
    private String PICKER_END_TIME = "";
    /**
     * Year prefix for the time shown without a year; replaced in onCreate and again by the
     * picker's handler when a date is chosen.
     */
    int curYear = 2018;
    String mAdressStr;
    /**
     * Message code that handler answers by calling submitComplain once every photo upload has
     * returned a URL.
     */
    private final int UPLOAD_IMG_ALL = 1;
    /**
     * Photos currently attached; the grid adapter shows this list, and its size decides when all
     * uploads have finished.
     */
    List<LocalMedia> selectList;
    LocalMedia localMedia = new LocalMedia();
    private CustomDatePicker customDatePicker1, customDatePicker2;

    private GridView gw;
    /**
     * Adapter for the picture grid, owned by this screen.
     */
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    public CheckBox zukeImg;
    public CheckBox yezhuImg;
    public CheckBox zhuhuImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class sets the layout and binds views here, so initData below can already write
        // to mTvName and mTvPhone.
        super.onCreate(savedInstanceState);

        initData();
        currentTimeShow = findViewById(R.id.currentTimeShow);
        // Looks up the description box again, overwriting the bound field with the same view.
        comlain_repair_et_1 = findViewById(R.id.comlain_repair_et_1);
        //时间拼接
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long curMills = System.currentTimeMillis();
        Date date = new Date(curMills);
        // Seeds the service time with the current minute, so an untouched picker gives a time
        // equal to now, which the submit check rejects.
        mSelectTime = simpleDateFormat.format(date);
        // Replaces the list made in initData; the adapter below gets this instance, and later code
        // must keep it in sync through setSelectData.
        selectList =new ArrayList<>();
        Log.e("sme---",mSelectTime);
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        curYear = ca.get(Calendar.YEAR);
        //init picker end time
        int nextYear = curYear +1;
        // With curYear Y this gives the last day of year Y+1, so the picker spans from now to the
        // end of next year.
        PICKER_END_TIME = nextYear+"-12-31 00:00";
        // Must run after PICKER_END_TIME and currentTimeShow are set, since it uses both.
        initDatePicker();

        //初始化图片添加list
        gw = findViewById(R.id.gw);
        // The adapter shares selectList by reference, so direct additions show up once the grid is
        // refreshed.
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(this,selectList);
        gw.setAdapter(gridViewAddImgesAdpter);
        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Below eight photos the last cell acts as an add button; at eight every cell only
                // previews its photo.
                if(selectList.size()<8){
                    // The last visible child is treated as the add cell, so with three photos
                    // position 3 opens the picker and positions 0 to 2 open a preview.
                    if (position == parent.getChildCount()-1) {
                        // Records which screen asked for pictures before the shared selector
                        // opens.
                        PreferenceUtil.putObject(App.mInst, "which_image", "repair");
                        showPictureSelector();

                    }else{
                        String picPath = selectList.get(position).getPath();
                        Intent intent = new Intent(RepairFragment.this,PicWatcherActivity.class);
                        intent.putExtra("picPath",picPath);
                        startActivity(intent);
                    }
                }else{
                    // At the limit the position always maps to a stored photo, so its path goes to
                    // the viewer.
                    String picPath = selectList.get(position).getPath();
                    Intent intent = new Intent(RepairFragment.this,PicWatcherActivity.class);
                    intent.putExtra("picPath",picPath);
                    startActivity(intent);
                }

            }
        });

    }
    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_repair;
    }
    //获取用户号码
    private void initData() {
        // Only a temporary list; onCreate replaces it before the grid adapter is built.
        selectList = new ArrayList<>();
        loadDialog = Loading.createSimpleDialog(this);
        houseListPresenter = new HouseListPresenter(this);
        // Fetches the user's houses asynchronously; the result arrives in onSuccess or onFailure.
        houseListPresenter.getHoustList();
        // Name and phone come from saved preferences, with an empty string when nothing is stored,
        // and can then be read back from the views at submit.
        ETphone = PreferenceUtil.getObject(this, "phone_no", "").toString();
        ETname = PreferenceUtil.getObject(this, "name", "").toString();
        mTvName.setText(ETname);
        mTvPhone.setText(ETphone);
        // Creates the File object for the camera photo folder; the folder is only created on disk
        // in startSysCamara.
        filePhoto = new File(dirPath);
    }

    @OnClick({R.id.tv_repair_submit, R.id.ll_electric, R.id.ll_water, R.id.ll_house, R.id.ll_gas, R.id.iv_back, R.id
            .currentTimeShow, R.id.ll_common_info, R.id.tv_history_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ET_address:
                submitComplain();
                break;
            //实际是维修地址listview
            case R.id.ll_common_info:
                // The address row opens the house list only when onSuccess has made it clickable,
                // which happens only when the user has more than one house.
                toHoustList();
                break;
            case R.id.ll_electric:
                // Each category row sets repairType first, because resetRepairTypeState chooses
                // the highlighted icon from that field.
                repairType = REPAIR_TYPE_ELECTRIC;
                resetRepairTypeState();
                break;
            case R.id.ll_water:
                repairType = REPAIR_TYPE_WATER;
                resetRepairTypeState();

                break;
            case R.id.ll_house:
                repairType = REPAIR_TYPE_HOUSE;
                resetRepairTypeState();

                break;
            case R.id.ll_gas:
                repairType = REPAIR_TYPE_GAS;
                resetRepairTypeState();
                break;
            // Asks for confirmation when a description was typed or photo URLs were already
            // gathered; otherwise it closes at once. Confirming calls callPhone, which finishes
            // the screen.
            case R.id.iv_back:
                //返回 二次确认
                repairContent = comlain_repair_et_1.getText().toString();
                //有编辑时 返回需要对话框提示是否放弃
                if (!TextUtils.isEmpty(repairContent) || (mapUrls != null && mapUrls.length() > 0)) {
                    Comfirm2Dialog comfirm2Dialog = new Comfirm2Dialog(RepairFragment.this, R.style.comfirmDialog);
                    comfirm2Dialog.setPhoneNum("确认返回吗?本页信息将不保存");
                    comfirm2Dialog.setCallPhoneCallback(RepairFragment.this);
                    comfirm2Dialog.setSureText("确定");
                    comfirm2Dialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.currentTimeShow:
                // The shown text has no year, so curYear and a dash are put in front before the
                // picker is opened at that time.
                String pickTime = currentTimeShow.getText().toString();
                pickTime = curYear+"-"+pickTime;
                customDatePicker1.show(pickTime);
                break;
            case R.id.tv_history_record:
                Intent intent = new Intent(RepairFragment.this, RepairRecordActivity.class);
                startActivity(intent);
                break;
            // Values are read fresh from the views on every submit, and the time is rebuilt as
            // curYear-MM-dd HH:mm before it is checked.
            case R.id.tv_repair_submit:
                //先照片上传，成功后再上传报修信息
                repairContent = comlain_repair_et_1.getText().toString();
                ETphone = mTvPhone.getText().toString();
                ETname = mTvName.getText().toString();
                mAdressStr = mTvAddress.getText().toString();
                mComlainStr = comlain_repair_et_1.getText().toString();
                //时间拼接
                mSelectTime = curYear+"-"+currentTimeShow.getText().toString();
                //判断期望服务时间是否晚于当前时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long curMills = System.currentTimeMillis();
                // If the rebuilt time cannot be parsed, the exception is swallowed and submission
                // continues without the time check.
                try {
                    Date date = simpleDateFormat.parse(mSelectTime);
                    long selectMills = date.getTime();
                    // A time equal to the current millisecond is rejected as well as an earlier
                    // one, so the user must choose a later minute.
                    if(selectMills<=curMills){
                        ToastUtil.showToast(this,"期望服务时间需大于当前时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Checks run in a fixed order (name, phone, address, description), and only the
                // first empty field is reported.
                if (TextUtils.isEmpty(ETname)){
                    ToastUtil.showToast(this,"请输入您的称呼");
                    return;
                }
                if (TextUtils.isEmpty(ETphone)){
                    ToastUtil.showToast(this,"请输入您的手机号码");
                    return;
                }
                if(TextUtils.isEmpty(mAdressStr)){
                    ToastUtil.showToast(this,"请输入您的维修地点");
                    return;
                }

                if(TextUtils.isEmpty(mComlainStr)){
                    ToastUtil.showToast(this,"请输入您的维修现况");
                    return;
                }

                // Clears URLs from any earlier attempt so the count check in submitImage starts
                // from zero.
                mapUrls ="";
                sb =new StringBuilder();
                // The loading dialog stays up until mRunnable or showSubmitFailed dismisses it.
                loadDialog.show();
                // With photos, the form is only sent after every upload succeeds; without photos
                // it is sent at once with no picture field.
                if(selectList!=null && selectList.size()>0){
                    //处理图片
                    uploadImg();
                }else{
                    submitComplain();
                }
                break;
        }
    }



    /**
     * Passes the current address to the house list, whose pick returns under REQUEST_HOUSE_LIST.
     */
    private void toHoustList() {
        Intent intent = new Intent(this, HouseListActivity.class);
        intent.putExtra("address", mAdressStr);
        startActivityForResult(intent, REQUEST_HOUSE_LIST);
    }

    /**
     * Sets all four icons to unselected and then marks only the one matching repairType, so
     * exactly one looks selected for the four known codes.
     */
    private void resetRepairTypeState() {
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
     * @param systemTime:系统当前时间
     * @param endTime       预定时间
     * @description:确定预定开始时间是否合法
     */
    public static int getTimeCompareSize(String systemTime, String endTime) {
        // Returns 1 when endTime is before systemTime, 2 when equal, 3 when later, and 0 if either
        // string fails to parse as yyyy-MM-dd HH:mm.
        int i = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = dateFormat.parse(systemTime);
            Date date2 = dateFormat.parse(endTime);

            if (date2.getTime() < date1.getTime()) {
                i = 1;

            } else if (date2.getTime() == date1.getTime()) {
                i = 2;

            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }


    /**
     * Fills the time label with the current time without its year and builds two pickers limited
     * to the range from now to PICKER_END_TIME.
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        String nowTime = StrUtil.timeFormatNoYear(now);
        currentTimeShow.setText(nowTime);

        // The handler gets the chosen time as yyyy-MM-dd HH:mm. It stores it, takes the year from
        // the text before the first dash into curYear, and shows the rest.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String shijianduan, long timeMillis) { // 回调接口，获得选中的时间  格式为 2019-05-01 10:00
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                // An earlier time only triggers a toast here; the value is still accepted, and the
                // submit check does the real rejection.
                if (getTimeCompareSize(sdf.format(new Date()), time) == 1) {
                    ToastUtil.showToast(App.getInst(), " 该时间段无法预约服务，请重新选择时间。");
                }
                Log.e("image2Base64", "getTimeCompareSize(sdf.format(new 》》" + getTimeCompareSize(sdf.format(new Date()), time));
                mSelectTime = time;
                String[] timeArry = mSelectTime.split("-");
                curYear = Integer.parseInt(timeArry[0]);
                String showSelecTime = StrUtil.timeFormatNoYear(time);
                currentTimeShow.setText(showSelecTime);
            }
        }, now, PICKER_END_TIME);
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(true); // 允许循环滚动

        // This second picker writes the full time string, year included, straight into the label
        // without updating curYear or mSelectTime.
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String shijianduan, long timeMillis) { // 回调接口，获得选中的时间  格式为 2019-05-01 10:00
                currentTimeShow.setText(time);
            }
        }, now, PICKER_END_TIME);
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动
    }

    private String photo_name = "xfcphotoc.jpg";
    private String scop_name = "xfcscrop.jpg";
    public static final int TAKE_PHOTO = 1;
    public static final int CROP_PHOTO = 2;
    public static final int GALLERY = 3;

    private Uri imageUri;

    /**
     * Request codes matched in onActivityResult; REQUEST_HOUSE_LIST shares value 3 with GALLERY,
     * but only the request codes are compared there.
     */
    private final int PHOTO_REQUEST_CAREMA = 1;
    private final int PHOTO_REQUEST_GALLERY = 2;
    private final int REQUEST_HOUSE_LIST = 3;
    /**
     * Root of external storage, used by uploadImage as the folder for compressed gallery photos.
     */
    private final String IMAGE_DIR  = Environment.getExternalStorageDirectory() + "/";
    private final String PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * Shows a full-width bottom dialog with camera, gallery and cancel; each choice first
     * dismisses the dialog and then starts its action.
     */
    public void showdialog() {
        View localView = LayoutInflater.from(RepairFragment.this).inflate(R
                .layout.dialog_add_picture, null);
        TextView tv_camera = localView.findViewById(R.id.tv_camera);
        TextView tv_gallery = localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = localView.findViewById(R.id.tv_cancel);
        dialog = new Dialog(RepairFragment.this, R.style.custom_dialog);
        dialog.setContentView(localView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = RepairFragment.this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Sets the dialog to the full display width so it stretches across the bottom edge.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // 拍照
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                camera();
            }
        });
        // 图库
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                gallery();
            }
        });
    }
    /**
     * Folder for camera photos; created lazily in startSysCamara if missing.
     */
    File filePhoto ;
    /**
     * The file the camera writes into; it must stay set until the REPAIR_TAKEPHOTO result arrives,
     * because that branch reads its path.
     */
    File photoPathFile;
    /**
     * Evaluated while the activity object is being constructed, before onCreate runs.
     */
    String dirPath = FileUtils.getImgCachePath(this) + "/photo_repair";
    /**
     * Launches the system camera to write into a new file in the photo folder, or shows a toast if
     * external storage is not mounted.
     */
    private void startSysCamara() {
        if (hasSdcard()) {
            // 用于保存照片的文件夹
            if (filePhoto == null) {
                filePhoto = new File(dirPath);
            }
            if (!filePhoto.exists()) {
                filePhoto.mkdir();
            }
            // 用于保存照片的文件
            if (!(photoPathFile = new File(filePhoto.getAbsolutePath() + File.separator
                    + Md5Utils.getMd5Value("" + System.currentTimeMillis()) + ".jpg")).exists()) {
                // The file name is the MD5 of the current milliseconds, so each capture gets a new
                // name; a failed createNewFile is only logged.
                try {
                    photoPathFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 启动系统相机
            Intent cameraintent = new Intent(MediaStore
                    .ACTION_IMAGE_CAPTURE);
            // Below API 24 a file Uri is passed directly; from API 24 on, a content Uri from
            // FileProvider is used instead.
            if (Build.VERSION.SDK_INT < 24) {
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPathFile));
                startActivityForResult(cameraintent, REPAIR_TAKEPHOTO);
            } else {
                // The authority string must match the FileProvider declared in the app manifest,
                // or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(this, "com.valrimex.city.fileprovider", photoPathFile);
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

    @Override
    public boolean hasSdcard() {
        // Returns true only when external storage reports MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the system image picker for one picture; the result comes back under
     * PHOTO_REQUEST_GALLERY.
     */
    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Minus one is Activity.RESULT_OK, so cancelled or failed results are ignored for every
        // request code.
        if (resultCode == -1) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                //从相册里面取相片
                if (data != null) {
                    // 得到图片的全路径
                    Uri uri = data.getData();
                    // Asks only for the file-path column, so the chosen Uri can be turned into a
                    // file path.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Cursor 游标提供了随机读取查询结果集的能力
                    Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);

                    int actual_image_column_index = actualimagecursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // Reads the first row only, because a single image was picked.
                    actualimagecursor.moveToFirst();
                    String img_path = actualimagecursor
                            .getString(actual_image_column_index);
                    // Compression runs on a background thread; the photo is added to the grid
                    // later through handler and photoPath.
                    uploadImage(img_path);
                    Log.e("上传图片la", img_path + "----------");
                }

            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                //拍照返回
                if (resultCode != 0) {
                    //sdcard 是否可用
                    if (hasSdcard()) {
                        // tempFile is not set anywhere in the code shown here; a non-null value
                        // only refreshes the grid.
                        if (tempFile != null) {
                            gridViewAddImgesAdpter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(this, "相机异常请稍后再试！");
                        }
                    } else {
                        ToastUtil.showToast(this, "未找到存储卡，无法存储照片！");
                    }
                }

            } else if (requestCode == REQUEST_HOUSE_LIST) {
                // 地址选择回调
                if (data != null) {
                    // The returned address is expected as three parts joined by "#"; for example
                    // "3#2#1501" is shown as "3栋2单元1501".
                    mAdressStr = data.getStringExtra("address");
                    if (mAdressStr.contains("#")) {
                        String[] adrsAry = mAdressStr.split("#");
                        mAdressStr = adrsAry[0] + "栋" + adrsAry[1] + "单元" + adrsAry[2];
                    }
                    mTvAddress.setText(mAdressStr);
                }

            }else if(requestCode == PictureConfig.CHOOSE_REQUEST){
                // 图片选择结果回调

                selectList = PictureSelector.obtainMultipleResult(data);
                // The selector returns the whole selection, earlier photos included because
                // selectPick preselects them, so the list is replaced rather than appended to.
                for (int i = 0; i < selectList.size(); i++) {
                    Log.e("onActivityselecList",selectList.get(i).getPath()+"..."+selectList.size());
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                // The adapter's list has to be replaced explicitly, because selectList now points
                // to a new list object.
                gridViewAddImgesAdpter.setSelectData(selectList);
            }
            else if (requestCode == REPAIR_TAKEPHOTO) {
                // With EXTRA_OUTPUT set, the camera writes to photoPathFile and may or may not
                // return data, so the path is taken from the field.
                photoPath(photoPathFile.getAbsolutePath());
            }

        }
    }

    @Override
    public void selectCamara(){
        // The camera choice bypasses the selector's own camera and uses startSysCamara, so its
        // result arrives under REPAIR_TAKEPHOTO.
        camera();
    }

    @Override
    public void selectPick(){
        // Allows at most eight images, matching the grid's add-cell limit, and preselects the
        // current selectList so the result is the full new set.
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
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Compresses the picked file on a new thread, then hands the new path to the main thread
     * through handler.
     */
    private void uploadImage(final String path) {
        new Thread(){
            @Override
            public void run() {
                File sourceFile = new File(path);
                if(sourceFile.exists()){
                    Log.d("images", "源文件存在" + path);
                }else {
                    Log.d("images", "源文件不存在" + path);
                }

                File dir = new File(IMAGE_DIR);
                if (!dir.exists()) {
                    dir.mkdir();
                }

                // For example, at millisecond 1700 the file becomes "temp_photo1700.jpg" in
                // IMAGE_DIR, because the part before the first dot of PHOTO_FILE_NAME is kept.
                File file = new File(dir + "/"+PHOTO_FILE_NAME.split("\\.")[0]+System.currentTimeMillis() +".jpg");
                try {
                    // Only a NullPointerException from the native compressor is caught; in that
                    // case the message is still sent with a path that may not exist.
                    NativeUtil.compressBitmap(path, file.getAbsolutePath(), 50);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                if(file.exists()){
                    Log.d("images", "压缩后的文件存在" + file.getAbsolutePath());
                }else {
                    Log.d("images", "压缩后的不存在" + file.getAbsolutePath());
                }

                // The fixed code in message.what is the value handler checks before calling
                // photoPath.
                Message message = new Message();
                message.what = 0xAAAAAAAA;
                message.obj = file.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }
    /**
     * Created during construction on the main thread, so its messages run on the UI thread, where
     * the grid can be updated safely.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0xAAAAAAAA) {
                photoPath(msg.obj.toString());
            }else if(msg.what == UPLOAD_IMG_ALL){
                // Fired by submitImage once every photo URL has arrived, which sends the form
                // itself.
                submitComplain();
            }
        }
    };
    String ETaddress;
    /**
     * Compresses the file in place, wraps its path in a LocalMedia and appends it to selectList;
     * the map built here is never read.
     */
    public void photoPath(String fileUrl) {
        Map<String, Object> map = new HashMap<String, Object>();

        NativeUtil.compressBitmap(fileUrl, fileUrl, 50);
        map.put("path", fileUrl);
        localMedia = new LocalMedia();
        localMedia.setPath(fileUrl);
        // Appends to the current list, so photos from the camera or gallery add to the selector's
        // photos instead of replacing them.
        selectList.add(localMedia);
        gridViewAddImgesAdpter.setSelectData(selectList);

    }

    /**
     * Comma-joined photo URLs sent as "picture"; reset before each submit and cleared after a
     * successful one.
     */
    public String mapUrls;
    /**
     * Static and shared with the upload callbacks; a new instance is made at each submit so URLs
     * from an earlier attempt do not count.
     */
    static StringBuilder sb;
    private static List<Map<String, String>> urls;

    /**
     * Folder under external storage for upload copies; uploadImg creates it with mkdir if missing.
     */
    String DIR_COMPRESS_IMG = Environment.getExternalStorageDirectory()+"/repair/";
    /**
     * Runs on the calling thread, which is the click handler, so compression and Base64 work for
     * all photos happen on the UI thread before the requests go out.
     */
    private void uploadImg(){
        // 先压缩，再上传

        File dirFile = new File(DIR_COMPRESS_IMG);
        if(!dirFile.exists()){
            dirFile.mkdir();
        }
        if(selectList!=null && selectList.size()>0){
            for (int i = 0; i < selectList.size(); i++) {
                String picPath = selectList.get(i).getPath();
                // The copy is named by the MD5 of the source path, so the same photo always maps
                // to the same file and a resubmit overwrites it.
                File comressFile = new File(dirFile+"/"+Md5Utils.getMd5Value(picPath)+".jpg");
                if (!comressFile.exists()){
                    try {
                        comressFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                NativeUtil.compressBitmap(picPath, comressFile.getAbsolutePath(), 50);
                // Carriage returns and line feeds are stripped so the Base64 text is sent as a
                // single line.
                String str = ImageToBase64ByLocal(comressFile.getAbsolutePath()).replaceAll("\r|\n", "");
                Log.e("上传图片str--"+i,str+"..");
                // One request per photo; replies may come back in any order, so URL order can
                // differ from grid order.
                submitImage(str);
            }
        }
    }
    private void uploadImg1(){

    }
    /**
     * Builds the repair form and posts it; on success mRunnable closes the screen, and on failure
     * showSubmitFailed leaves it open with a toast.
     */
    public void submitComplain() {

        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        // A HashMap keeps one value per key, so the later "type" put with repairType replaces this
        // "2".
        map.put("type", "2");
        map.put("biz", "call_for_repair_app");
        map.put("name", ETname);//联系人
        map.put("phone", ETphone);// 联系人电话
        // HttpUtils.timeStamp turns the yyyy-MM-dd HH:mm string into the format the server
        // expects.
        map.put("timeline", HttpUtils.timeStamp(mSelectTime));// 服务时间
        map.put("location", mTvAddress.getText().toString());// 地址
        map.put("content", repairContent);// 描述
        map.put("type", repairType);// 报修项目
        // Pictures are sent only when at least one upload returned a URL.
        if (!TextUtils.isEmpty(mapUrls)) {
            map.put("picture", mapUrls);
            Log.i("2018", "mapUrls:>>>>>>>>>>>>> " + mapUrls);
        }
        HttpUtils.getInstance().postRequestInfoNew("https://api.repair-service.example", map, null, new HttpUtils
                .OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
                // Clears the shared URL buffer after the form request returns.
                sb.setLength(0);
                // Success is detected by "1000" appearing anywhere in the response text. Fail and
                // network callbacks dismiss the dialog and show a message.
                if (String.valueOf(result).contains("1000")) {
                    // Posted to mHandler because the success callback may not run on the UI
                    // thread, while mRunnable touches the dialog and finishes the activity.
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
     * Used by both upload and form requests; it dismisses the loading dialog and shows a toast on
     * the main thread, so one failed photo is enough to stop the submission.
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

    /**
     * Reads the whole file into memory and returns it Base64-encoded, or an empty string if
     * opening or reading fails.
     */
    public static String ImageToBase64ByLocal(String imgFile) {
        // 将图片文件转化为字节数组字符串，并对其进行Base64编码处理

        byte[] data = null;

        // 读取图片字节数组
        try (InputStream in = new FileInputStream(imgFile)) {
            // Sizes the buffer from available() and reads once, relying on a local file reporting
            // its full length and returning it in one read.
            data = new byte[in.available()];
            in.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        // 对字节数组Base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(data);//返回Base64编码过的字节数组字符串
    }

    //这是上传图片的接口
    public void submitImage(String image2Base64) {
        // Posts one Base64 image and, when the reply holds a URL, adds it to sb; the last of the
        // expected replies triggers the form submit.
        Log.e("image2Base64", "HttpUtils>>>66>》》》》》" + image2Base64);
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "resource_upload_app");
        map.put("type", "1");
        // The image travels as Base64 text in a form field, not as a multipart file.
        map.put("data", image2Base64);
        HttpUtils.getInstance().postRequestInfoNew("https://api.repair-service.example", map, null, new HttpUtils
                .OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("image2Base64", "result>>>66>》》》》》" + result);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    // The reply's "item" value is parsed as a second JSON object to reach its
                    // "url"; a missing field gives an empty URL, which is skipped.
                    String url = new JSONObject(jsonObject.optString("item")).optString("url");
                    if(!TextUtils.isEmpty(url)){
                        // The first URL goes in bare and later ones get a leading comma, so three
                        // replies give "a,b,c".
                        if (sb == null || "".equals(sb) || sb.length() == 0) {
                            sb.append(url);
                        }else {
                            sb.append("," + url);
                        }
                    }

                    // Updated on every reply, so a back press mid-upload sees the partial list and
                    // asks for confirmation.
                    mapUrls = sb.toString();
                    Log.e("forUploadImg", "mapUrls》》》》" + mapUrls);
                    // Submitting waits until the number of comma parts equals the photo count;
                    // with three photos the third successful reply sends UPLOAD_IMG_ALL.
                    String[] urlArray = mapUrls.split(",");

                    // 所有图片上传完成后提交报修信息
                    if (urlArray.length == selectList.size()) {
                        Message message = Message.obtain();
                        message.what = UPLOAD_IMG_ALL;
                        // Goes through handler so submitComplain starts from the main thread
                        // rather than from the network callback.
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                Logger.i("onResponse:>>>>>>>>211>>>>> " + errMsg);
                // Stops the flow at the first failed upload: the dialog closes, and later
                // successes cannot reach the photo count.
                showSubmitFailed();
            }

            @Override
            public void onNetworkError() {
                Logger.i("onResponse:>>>>>>>>211>>>>> ");
                showSubmitFailed();
            }
        });
    }

    /**
     * Success path of the form submit: it closes the dialog, confirms with a toast, clears the
     * URLs and leaves the screen.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            loadDialog.dismiss();
            ToastUtil.showToast(App.getInst(), "报修成功");
            // Cleared so a stale URL list does not trigger the back-press confirmation.
            RepairFragment.this.mapUrls = null;
            finish();
        }
    };
    /**
     * A main-thread handler, made during construction, that the HTTP callbacks post their UI work
     * to.
     */
    private Handler mHandler = new Handler();
    @Override
    public void onSuccess(final List<ResponseHouseList.ItemsBean> data) {
        // The presenter may call back off the UI thread, so view changes are run on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data != null && data.size() > 0) {
                    // The address row and its arrow are enabled only when there is more than one
                    // house to choose from.
                    if (data.size() > 1) {
                        //设置可点击
                        mRelCommonInfo.setClickable(true);
                        mIvRight.setVisibility(View.VISIBLE);
                    } else {
                        mRelCommonInfo.setClickable(false);
                        mIvRight.setVisibility(View.GONE);
                    }
                    // The first house is the default address; its "#"-joined number gets the
                    // building, unit and room suffix, and without "#" only the base address is
                    // used.
                    String descAdrs = data.get(0).getFullno();
                    String sAdrs = "";
                    if (descAdrs.contains("#")) {
                        String[] descAdsAry = descAdrs.split("#");
                        sAdrs = descAdsAry[0] + "栋" + descAdsAry[1] + "单元" + descAdsAry[2];
                    }
                    mAdressStr = data.get(0).getAddress() + sAdrs;
                    mTvAddress.setText(mAdressStr);
                } else {
                    // With no houses the address stays empty, so the address check blocks submit
                    // until one is set.
                    mRelCommonInfo.setClickable(false);
                    mIvRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFailure() {

    }

    /**
     * Called when the back confirmation dialog is confirmed; it closes the screen and drops the
     * form.
     */
    @Override
    public void callPhone(String num) {
        finish();

    }

    @Override
    public void cancelClick() {

    }

    @Override
    public void selectPicResult(String picPath) {

    }
}
