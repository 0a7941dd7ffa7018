/*
 * Collects a complaint report and posts it to a server: contact name and phone from stored
 * preferences, an address from the user's house list, a description, and photos from a
 * multi-picker or the system camera. On submit, each selected photo is compressed to a cached
 * JPEG, Base64-encoded and uploaded in its own request. Each returned URL is appended to a shared
 * comma-joined string. When the URL count reaches the photo count, a handler message triggers the
 * final complaint post with those URLs; with no photos the complaint is posted at once. Results
 * come back as toasts on the main thread, and success closes the screen.
 */
package com.valrimex.city.activity.Complain;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.PicWatcherActivity;
import com.valrimex.city.activity.Record.ComplaintsRecordActivity;
import com.valrimex.city.activity.ShowPicSelectBaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.imp.IHouseList;
import com.valrimex.city.presenter.HouseListPresenter;
import com.valrimex.city.utils.FileUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.views.Comfirm2Dialog;
import com.valrimex.city.views.Loading;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
 * Receives view clicks, house-list results from the presenter, and the leave-confirmation dialog's
 * callbacks; the base class calls selectCamara and selectPick when the user picks a photo source.
 */
public class ComplainActivity extends ShowPicSelectBaseActivity implements
		View.OnClickListener, IHouseList.IHouseListCallback, Comfirm2Dialog.CallPhoneCallback {
	public static final int TAKE_PHOTO = 1;
	public static final int CROP_PHOTO = 2;// 剪切
	Dialog loadingDialog;
	String name;
	String phoneNum;
	String PICKER_END_TIME = "";
	String address;
	String repairContent;
	String ETname;
	String ETphone;
	String selectime;
	File photoPathFile;
	@BindView(R.id.comlain_repair_et_1)
	EditText comlain_repair_et_1;
	private RelativeLayout selectTime;
	private RelativeLayout selectDate;
	private TextView currentTime;
	private TextView currentTimeShow;
	private CustomDatePicker customDatePicker1, customDatePicker2;
	String mComplainStr = "";
	@BindView(R.id.iv_back)
	ImageView mIvBack;
	/**
	 * Message code that submitImage sends once every photo has a URL; handler answers it by
	 * posting the complaint.
	 */
	private final int UPLOAD_IMG_ALL = 1;
	List<LocalMedia> selectList;
	/**
	 * Static, so these lists are shared by every instance of the screen; datas is recreated in
	 * onCreate and only appended to in photoPath.
	 */
	private static List<Map<String, Object>> datas;
	private static List<Map<String, String>> urls;
	private GridViewAddImgesAdpter gridViewAddImgesAdpter;
	/**
	 * Comma-joined URLs of uploaded images, built up across the upload callbacks; reset on each
	 * submit and after the complaint post succeeds.
	 */
	static StringBuilder sb;
	public static final int GALLERY = 3;
	LocalMedia localMedia = new LocalMedia();
	private GridView gw;
	private Uri imageUri;
	private File tempFile;
	private String mapUrls;

	@BindView(R.id.ll_common_info)
	LinearLayout mRelCommonInfo;

	@BindView(R.id.iv_right)
	ImageView mIvRight;

	@BindView(R.id.tv_history_record)
	TextView mTvHistoryRecord;

	@BindView(R.id.tv_repaire_name)
	TextView mTvName;

	@BindView(R.id.tv_repair_phone)
	TextView mTvPhone;

	@BindView(R.id.tv_repair_address)
	TextView mTvAddress;

	@BindView(R.id.tv_repair_submit)
	TextView mTvSubmit;

	private final int REQUEST_HOUSE_LIST = 3;

	HouseListPresenter houseListPresenter;
	/**
	 * Folder where startSysCamara writes camera captures before they are added to the grid.
	 */
	String dirPath = FileUtils.getImgCachePath(this) + "/photo_complain";

	/**
	 * Upload copies go here, each named by the MD5 of its source path, so the same photo always
	 * maps to the same compressed file.
	 */
	private String DIR_COMPRESS_IMG = Environment.getExternalStorageDirectory()
			+ "/complain/";

	private Dialog dialog;
	File filePhoto;
	private Handler mHandler = new Handler();
	/**
	 * Success path, posted to the main thread from the HTTP callback: it dismisses the loading
	 * dialog, clears the collected URLs and closes the screen.
	 */
	private Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			loadingDialog.dismiss();
			ToastUtil.showToast(App.getInst(), "报事成功");
			mapUrls = null;
			finish();
		}
	};

	/**
	 * Called from HTTP callbacks, so the dialog and toast are posted to the main thread; the form
	 * is left as it was.
	 */
	private void showSubmitFail() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismiss();
				ToastUtil.showToast(App.getInst(), "报事失败，请稍后再试");
			}
		});
	}

	private String photo_name = "xfcphotoc.jpg";
	private String scop_name = "xfcscrop.jpg";
	private final int PHOTO_REQUEST_CAREMA = 1;
	private final int PHOTO_REQUEST_GALLERY = 2;
	private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/gridview/";
	private final String PHOTO_FILE_NAME = "temp_photo.jpg";

	/**
	 * Built during activity construction, so it handles messages on the main thread. Message
	 * 0xaaaaaaaa carries a compressed file path from the uploadImage worker thread, and
	 * UPLOAD_IMG_ALL starts the complaint post.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0xaaaaaaaa) {
				photoPath(msg.obj.toString());
			} else if (msg.what == UPLOAD_IMG_ALL) {
				submitComplain();
			}
		}
	};

	@Override
	public void selectPicResult(String picPath) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initData must run before the grid adapter is built, because it creates selectList and
		// the adapter is handed that same list.
		initData();
		selectTime = (RelativeLayout) findViewById(R.id.selectTime);
		selectTime.setOnClickListener(this);
		currentTimeShow = (TextView) findViewById(R.id.currentTimeShow);
		currentTimeShow.setOnClickListener(this);

		comlain_repair_et_1 = (EditText) findViewById(R.id.comlain_repair_et_1);
		setListener();
		initDatePicker();

		gw = (GridView) findViewById(R.id.gw);
		datas = new ArrayList<>();

		gridViewAddImgesAdpter = new GridViewAddImgesAdpter(ComplainActivity.this, selectList);
		gw.setAdapter(gridViewAddImgesAdpter);
		gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With fewer than eight photos the last visible cell is the add button. For
				// example, three photos give four cells, and position 3 opens the picker. With
				// eight photos every cell is a photo and opens the full-size viewer.
				if (selectList.size() < 8) {
					if (position == parent.getChildCount() - 1) {
						PreferenceUtil.putObject(App.mInst, "which_image", "complain");
						showPictureSelector();
					} else {
						String path = selectList.get(position).getPath();
						Intent intent = new Intent(ComplainActivity.this, PicWatcherActivity.class);
						intent.putExtra("picPath", path);
						startActivity(intent);
					}
				} else {
					String path = selectList.get(position).getPath();
					Intent intent = new Intent(ComplainActivity.this, PicWatcherActivity.class);
					intent.putExtra("picPath", path);
					startActivity(intent);
				}
			}
		});
	}

	private void setListener() {
		mTvSubmit.setOnClickListener(this);
		mIvBack.setOnClickListener(this);
		mTvHistoryRecord.setOnClickListener(this);
		mRelCommonInfo.setOnClickListener(this);
	}

	@Override
	public int getActivityLayoutId() {
		return R.layout.complain_fragment;
	}

	private void initData() {
		loadingDialog = Loading.createSimpleDialog(this);
		// Missing preferences default to an empty string, so the field shows blank and the submit
		// check for name or phone stops the post.
		name = PreferenceUtil.getObject(this, "name", "").toString();
		phoneNum = PreferenceUtil.getObject(this, "phone_no", "").toString();
		mTvName.setText(name);
		mTvPhone.setText(phoneNum);
		filePhoto = new File(dirPath);
		selectList = new ArrayList<LocalMedia>();
		houseListPresenter = new HouseListPresenter(this);
		// The fetch is asynchronous; the result arrives in onSuccess, which fills in the default
		// address.
		houseListPresenter.getHoustList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ET_name:
				submitComplain();
				break;
			// Opens the picker on the time currently shown.
			case R.id.currentTimeShow:
				customDatePicker1.show(currentTimeShow.getText().toString());
				break;
			// When a description has been typed, a confirmation dialog appears first; its confirm
			// button reaches callPhone, which closes the screen.
			case R.id.iv_back:
				mComplainStr = comlain_repair_et_1.getText().toString();
				if (!TextUtils.isEmpty(mComplainStr)) {
					Comfirm2Dialog comfirm2Dialog = new Comfirm2Dialog(this, R.style.comfirmDialog);
					comfirm2Dialog.setPhoneNum("返回本页信息不保存");
					comfirm2Dialog.setCallPhoneCallback(this);
					comfirm2Dialog.setSureText("确定");
					comfirm2Dialog.show();
				} else {
					finish();
				}
				break;
			// The chosen house returns through onActivityResult under REQUEST_HOUSE_LIST.
			case R.id.ll_common_info:
				Intent intentInfo = new Intent(this, HouseListActivity.class);
				intentInfo.putExtra("address", address);
				startActivityForResult(intentInfo, REQUEST_HOUSE_LIST);
				break;
			case R.id.tv_history_record:
				Intent intent = new Intent(this, ComplaintsRecordActivity.class);
				startActivity(intent);
				break;
			// Fields are read fresh and checked in order: name, phone, address, description. The
			// first empty one shows a toast and stops the submit.
			case R.id.tv_repair_submit:
				repairContent = comlain_repair_et_1.getText().toString();
				ETname = mTvName.getText().toString();
				ETphone = mTvPhone.getText().toString();
				address = mTvAddress.getText().toString();
				mComplainStr = comlain_repair_et_1.getText().toString();
				if (TextUtils.isEmpty(ETname)) {
					ToastUtil.showToast(this, "请输入您的称呼");
					return;
				}
				if (TextUtils.isEmpty(ETphone)) {
					ToastUtil.showToast(this, "请输入您的手机号码");
					return;
				}
				if (TextUtils.isEmpty(address)) {
					ToastUtil.showToast(this, "请输入您的维修地点");
					return;
				}

				if (TextUtils.isEmpty(mComplainStr)) {
					ToastUtil.showToast(this, "请输入您的维修现况");
					return;
				}
				// Clears URLs from any earlier attempt before new uploads start. The loading
				// dialog stays up until mRunnable or showSubmitFail dismisses it.
				mapUrls = "";
				sb = new StringBuilder();
				sb.setLength(0);
				loadingDialog.show();
				// With photos, the final post is started by the last upload callback through
				// handler instead of here.
				if (selectList != null && selectList.size() > 0) {
					uploadImg();
				} else {
					submitComplain();
				}

				break;
			default:
				break;
		}
	}


	/**
	 * Picker range runs from now to midnight on December 31 of the next year; in year Y the end is
	 * "Y+1-12-31 00:00".
	 */
	private void initDatePicker() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		int nextYear = year + 1;
		PICKER_END_TIME = nextYear + "-12-31 00:00";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String now = sdf.format(new Date());

		currentTimeShow.setText(now);

		customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time, String shijianduan, long timeMillis) { // 回调接口，获得选中的时间
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
				String now = sdf.format(new Date());
				// When the comparison of now against the chosen time returns 1, a warning toast
				// appears, but the chosen time is still displayed.
				if (RepairActivity.getTimeCompareSize(now, time) == 1) {
					ToastUtil.showToast(App.getInst(), " 该时间段无法预约服务，请重新选择时间。");
				}

				currentTimeShow.setText(time);

			}
		}, now, PICKER_END_TIME);

		customDatePicker1.showSpecificTime(true); // 显示时和分
		customDatePicker1.setIsLoop(true); // 允许循环滚动

		// Same range as the first picker but without looping; it writes to the same time view.
		customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time, String shijianduan, long timeMillis) { // 回调接口，获得选中的时间
				currentTimeShow.setText(time);
			}
		}, now, PICKER_END_TIME);

		customDatePicker2.showSpecificTime(true); // 显示时和分
		customDatePicker2.setIsLoop(false); // 不允许循环滚动
	}


	/**
	 * Runs on the calling thread and fires one submitImage request per photo. URLs join sb in the
	 * order their callbacks arrive.
	 */
	private void uploadImg() {
		File dirFile = new File(DIR_COMPRESS_IMG);
		if (!dirFile.exists()) {
			dirFile.mkdir();
		}

		if (selectList != null && selectList.size() > 0) {
			for (int i = 0; i < selectList.size(); i++) {
				String picPath = selectList.get(i).getPath();
				File comressFile = new File(dirFile + "/" + Md5Utils.getMd5Value(picPath) + ".jpg");
				if (!comressFile.exists()) {
					try {
						comressFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// 50 is passed as the quality argument; an existing file of the same name is
				// overwritten with the new output.
				NativeUtil.compressBitmap(picPath, comressFile.getAbsolutePath(), 50);
				String imgBase64 = ImageToBase64ByLocal(comressFile.getAbsolutePath());
				// Strips any line breaks the encoder inserts, so the data field holds one unbroken
				// string.
				imgBase64 = imgBase64.replaceAll("\r|\n", "");
				Log.e("上传图片str--" + i, imgBase64 + "..");
				submitImage(imgBase64);
			}

		}
	}


	/**
	 * Sends the complaint with type "2" and the contact fields captured at submit; community id
	 * falls back to "1" when none is stored. picture is sent only when at least one image URL was
	 * collected.
	 */
	public void submitComplain() {
		Map<String, String> map = new HashMap<>();
		map.put("aid", UserUtils.getUserInfo().getUser_id());
		map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
		map.put("type", "2");
		map.put("biz", "something_happened_app");
		map.put("name", ETname);
		map.put("phone", ETphone); //手机号
		map.put("location", address);
		map.put("content", mComplainStr);//描述
		if (!TextUtils.isEmpty(mapUrls)) {
			map.put("picture", mapUrls);//图片链接
		}

		HttpUtils.getInstance().postRequestInfoNew("https://api.city.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
			@Override
			public void onHttpRequestSuccess(Object result) {
				Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
				sb.setLength(0);
				// Success is judged only by the response text containing "1000"; any other reply
				// is treated as failure.
				if (String.valueOf(result).contains("1000")) {
					mHandler.post(mRunnable);
				} else {
					showSubmitFail();
				}
			}

			@Override
			public void onHttpRequestFail(int code, String errMsg) {
				showSubmitFail();
			}

			@Override
			public void onNetworkError() {
				showSubmitFail();
			}
		});
	}

	/**
	 * Bottom-anchored chooser stretched to the display width; each button dismisses the dialog
	 * before opening its source.
	 */
	public void showdialog() {
		View localView = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
		TextView tv_camera = (TextView) localView.findViewById(R.id.tv_camera);
		TextView tv_gallery = (TextView) localView.findViewById(R.id.tv_gallery);
		TextView tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
		dialog = new Dialog(this, R.style.custom_dialog);
		dialog.setContentView(localView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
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


	//调用系统的相机返回位图
	private void startSysCamara() {
		// An empty file named by the MD5 of the current time in milliseconds is created first and
		// passed as the capture target. The photo is then read back from photoPathFile under
		// request code 2004.
		if (hasSdcard()) {
			if (filePhoto == null) {
				filePhoto = new File(dirPath);
			}
			if (!filePhoto.exists()) {
				filePhoto.mkdir();
			}
			photoPathFile = new File(filePhoto.getAbsolutePath() + File.separator + Md5Utils.getMd5Value(System.currentTimeMillis() + "") + ".jpg");
			if (!photoPathFile.exists()) {
				try {
					photoPathFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPathFile));
				startActivityForResult(cameraintent, 2004);
			} else { //当手机SDK版本>=24时调用这个方法获取一个公开的安全的路径
				Uri contentUri = FileProvider.getUriForFile(this, "com.valrimex.city.fileprovider", photoPathFile);
				cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
				startActivityForResult(cameraintent, 2004);
			}
		} else {
			ToastUtil.showToast(this, "未找到存储卡，无法拍照！");
		}
	}

	public void camera() {
		startSysCamara();
	}

	/** Check if the device has a SDCARD. */
	@Override
	public boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * The picked image comes back under PHOTO_REQUEST_GALLERY and is resolved to a file path in
	 * onActivityResult.
	 */
	public void gallery() {
		// 激活系统图库，选择一张图片
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_GALLERY
		startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; cancelled pickers and cameras leave the form unchanged.
		if (resultCode == RESULT_OK) {
			// 从相册返回的数据
			if (requestCode == PHOTO_REQUEST_GALLERY) {
				if (data != null) {
					Uri uri = data.getData();
					String[] proj = {MediaStore.Images.Media.DATA};
					// Resolves the returned content Uri to a file path through the DATA column of
					// the first row.
					Cursor cursor = managedQuery(uri, proj, null, null, null);
					int column_index = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					String path = cursor.getString(column_index);
					// 启动一个子线程来执行图片上传的动作
					uploadImage(path);
				}
				// 从相机返回的数据
			} else if (requestCode == PHOTO_REQUEST_CAREMA) {
				if (resultCode != 0) {
					if (hasSdcard()) {
						if (tempFile != null) {
							uploadImage(tempFile.getPath());
							Log.i("images", "拿到照片path=" + tempFile.getPath());
						} else {
							ToastUtil.showToast(this, "相机异常请稍后再试！");
						}
					} else {
						ToastUtil.showToast(this, "未找到存储卡，无法存储照片！");
					}
				}
			} else if (requestCode == REQUEST_HOUSE_LIST) {
				if (data != null) {
					address = data.getStringExtra("address");
					Log.e("asredssss", address + "...");
					// A "#"-separated value needs at least three parts; for example "A#2#501"
					// becomes "A栋2单元501".
					if (address.contains("#")) {
						String[] adrsAry = address.split("#");
						address = adrsAry[0] + "栋" + adrsAry[1] + "单元" + adrsAry[2];
					}
					mTvAddress.setText(address);
				}
			} else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
				// Replaces the whole selection; the picker was opened with the current list
				// preselected, so kept photos come back in the result.
				selectList = PictureSelector.obtainMultipleResult(data);
				for (LocalMedia localMedia : selectList) {
					Log.i("图片-----》", localMedia.getPath());
				}
				gridViewAddImgesAdpter.setSelectData(selectList);
				gridViewAddImgesAdpter.notifyDataSetChanged();
			} else if (requestCode == 2004) {
				// When EXTRA_OUTPUT is set, camera apps may or may not return a data Intent. The
				// photo is read from photoPathFile either way. 2004 must match the request code
				// used in startSysCamara.
				photoPath(photoPathFile.getAbsolutePath());
			}
		}
	}

	@Override
	public void selectCamara() {
		camera();
	}

	/**
	 * Multi-select of up to eight still images in four columns, with no in-picker camera, crop or
	 * GIFs; the current selection is preselected.
	 */
	@Override
	public void selectPick() {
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
				.minimumCompressSize(100)// 小于100kb的图片不压缩
				.forResult(PictureConfig.CHOOSE_REQUEST);
	}

	/**
	 * Compression runs off the main thread into a timestamped file. The path is then handed to
	 * handler, which calls photoPath on the main thread.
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

				File file = new File(dir + "/temp_photo" + System.currentTimeMillis() + ".jpg");
				// A NullPointerException from the compressor is only logged; the path is sent on
				// whether or not the output file exists.
				try {
					NativeUtil.compressBitmap(path, file.getAbsolutePath(), 50);
				} catch (NullPointerException npe) {
					npe.printStackTrace();
				}

				if (file.exists()) {
					Log.d("images", "压缩后的文件存在" + file.getAbsolutePath());
				} else {
					Log.d("images", "压缩后的不存在" + file.getAbsolutePath());
				}
				Message message = new Message();
				message.what = 0xaaaaaaaa;
				message.obj = file.getAbsolutePath();
				handler.sendMessage(message);
			}

		}.start();
	}

	/**
	 * Compresses the file in place, reusing its own path as both source and destination, then
	 * appends it to selectList and datas and gives the list to the grid adapter.
	 */
	public void photoPath(String obj) {
		Map<String, Object> map = new HashMap<String, Object>();
		Logger.i("photopath" + obj + "...");
		NativeUtil.compressBitmap(obj, obj, 50);
		localMedia = new LocalMedia();
		localMedia.setPath(obj);
		selectList.add(localMedia);
		map.put("path", obj);
		datas.add(map);
		gridViewAddImgesAdpter.setSelectData(selectList);
	}

	/**
	 * 发送图片给服务器
	 */
	public void submitImage(String image2Base64) {
		// Uploads one image as type "1" under biz "resource_upload_app". The reply's "item" field
		// is itself parsed as JSON to read the image's "url".
		Log.e("image2Base64", "HttpUtils>>>66>》》》》》" + image2Base64);
		Map<String, String> map = new HashMap<>();
		map.put("aid", UserUtils.getUserInfo().getUser_id());
		map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
		map.put("biz", "resource_upload_app");
		map.put("type", "1");
		map.put("data", image2Base64);
		HttpUtils.getInstance().postRequestInfoNew("https://api.city.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
			@Override
			public void onHttpRequestSuccess(Object result) {
				Log.e("image2Base64", "result>>>66>》》》》》" + result);
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(String.valueOf(result));
					JSONObject jsonObject2 = new JSONObject(jsonObject.optString("item"));
					String part = jsonObject2.optString("url");
					if (!TextUtils.isEmpty(part)) {
						// The first URL is stored bare and later ones are comma-prefixed, giving
						// for example "u1" and then "u1,u2".
						if (sb != null && !"".equals(sb) && sb.length() != 0) {
							sb.append("," + part);
						} else {
							sb.append(part);
						}
					}
					mapUrls = sb.toString();

					Log.e("image2Base64", "result>>>66>》mapUrls》》》》" + mapUrls);
					String[] urlArray = mapUrls.split(",");

					// Fires once the URL count matches the photo count; for example, three photos
					// start the complaint post on the third returned URL.
					if (urlArray.length == selectList.size()) {
						Message message = Message.obtain();
						message.what = UPLOAD_IMG_ALL;
						handler.sendMessage(message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onHttpRequestFail(int code, String errMsg) {
				Logger.i("onResponse:>>>>>>>>211>>>>> " + errMsg);
				// Any single failed upload shows the failure toast and dismisses the loading
				// dialog.
				showSubmitFail();

			}

			@Override
			public void onNetworkError() {

				Logger.i("onResponse:>>>>>>>>211>>>>> ");
				showSubmitFail();
			}
		});
	}


	/**
	 * 将图片转换成Base64编码
	 *
	 * @param imgFile 待处理图片
	 * @return Base64 编码
	 */
	public static String ImageToBase64ByLocal(String imgFile) {
		// Sizes the buffer from available() and reads the whole file in one call; on an
		// IOException it returns "" instead of throwing.
		byte[] data = null;
		// 读取图片字节数组
		try (InputStream in = new FileInputStream(imgFile)) {
			data = new byte[in.available()];
			in.read(data);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}

		// 对字节数组Base64编码
		BASE64Encoder encoder = new BASE64Encoder();
		return encoder.encode(data);
	}

	/**
	 * The presenter result is applied on the UI thread. With more than one house the row becomes
	 * clickable and shows its arrow; with one house or none it is locked. The first house always
	 * supplies the default address.
	 */
	@Override
	public void onSuccess(final List<ResponseHouseList.ItemsBean> data) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (data != null && data.size() > 0) {
					if (data.size() > 1) {
						mIvRight.setVisibility(View.VISIBLE);
						mRelCommonInfo.setClickable(true);
					} else {
						mIvRight.setVisibility(View.INVISIBLE);
						mRelCommonInfo.setClickable(false);
					}

					String fullo = data.get(0).getFullno();
					String splusAdrs = "";
					// A fullno without "#" adds nothing, leaving only the base address.
					if (fullo.contains("#")) {
						String[] fulloAry = fullo.split("#");
						splusAdrs = fulloAry[0] + "栋" + fulloAry[1] + "单元" + fulloAry[2];
					}
					address = data.get(0).getAddress() + splusAdrs;
					mTvAddress.setText(address);
				} else {
					mIvRight.setVisibility(View.INVISIBLE);
					mRelCommonInfo.setClickable(false);
				}
			}
		});
	}

	/**
	 * A failed house fetch leaves the address row as initialised.
	 */
	@Override
	public void onFailure() {
	}

	/**
	 * Confirm button of the leave dialog: the screen closes and the typed text is discarded.
	 */
	@Override
	public void callPhone(String num) {
		finish();
	}

	@Override
	public void cancelClick() {

	}
}
