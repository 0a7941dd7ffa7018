/*
 * Shows the signed-in user's paged list of reported records in a pull-to-refresh list. Tapping a
 * row fetches that record's details and pictures, then shows them in a dialog. checkRepairRecord
 * sends the page held in curPage and parses items.list into complaintList, which the adapter
 * shares, then switches between the list and the empty-state view. A row tap opens loadingDialog
 * and calls checkComplain, which stores the detail fields in instance fields and starts one
 * fetchPicture thread per comma-separated picture URL. Each thread adds a local file path to
 * datas, and the last thread to finish posts mRunnableA, which builds the detail dialog from those
 * fields and datas.
 */
package com.valrimex.city.activity.Record;

import Decoder.BASE64Decoder;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.landicorp.robert.comm.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.activity.Complain.GridViewShowAdpter;
import com.valrimex.city.activity.PicWatcherActivity;
import com.valrimex.city.bean.ComplaimRecordInfo;
import com.valrimex.city.bean.PhoneNumberInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.receiver.MyReceiver;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.Loading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintsRecordActivity extends BaseActivity {
    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;
    @BindView(R.id.repair_list)
    ListView listView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rel_empty_record)
    RelativeLayout mRelEmptyRecord;
    @BindView(R.id.tv_empty_record_tip)
    TextView mTvEmptyTip;

    private List<PhoneNumberInfo> pnList = new ArrayList<>();
    /**
     * The adapter holds this same list. It is cleared only when page 1 arrives, so later pages
     * append to it.
     */
    List<ComplaimRecordInfo> complaintList;
    ComRecordAdapter comRecordAdapter;
    /**
     * One-based page number sent as page_num. Load-more raises it before requesting, and
     * finishListLoading lowers it again on failure.
     */
    int curPage = 1;
    /**
     * Detail fields of the record opened last. checkComplain's callback writes them, and
     * mRunnableA reads them about 2000 ms later, so a second tap in between overwrites them.
     */
    String name,content,phone,time,picture;

    Map<String, Object> map = null;
    /**
     * Holds one single-entry map per downloaded picture, with the local file path under key
     * "path". Worker threads add to it while locked on the list itself, and the detail dialog's
     * grid reads it.
     */
    private List<Map<String, Object>>  datas;

    /**
     * Assigned and shown by a row tap in ComRecordAdapter. dismissLoading and mRunnableA use it,
     * so both assume a row tap has already happened.
     */
    Dialog loadingDialog;
    private GridViewShowAdpter gridViewShowAdpter;

    String filePath;

    /**
     * Counts the picture threads that have finished, whether or not they succeeded. It is reset
     * per detail request and compared with the URL count to decide when to schedule the dialog.
     */
    private int finishedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("报事记录");
        checkRepairRecord();
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.white));

        complaintList = new ArrayList<>();
        comRecordAdapter = new ComRecordAdapter(complaintList);
        listView.setAdapter(comRecordAdapter);

        datas = new ArrayList<>();
        initSmartRefresh();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_repair_record;
    }

    /**
     * Pull-to-refresh reloads page 1, and load-more requests the next page; both go through
     * checkRepairRecord.
     */
    private void initSmartRefresh() {
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnLoadmoreListener(new LoadMoreListener());
        smartRefreshLayout.setOnRefreshListener(new RefreshListener());
    }

    /**
     * 拨打电话
     */
    public void diallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 获取报事记录
     */
    private void checkRepairRecord() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "my_something_happened_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("page_num", "" + curPage);
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                String resultStr = (String)result;
                // Page 1 (first load or pull-to-refresh) replaces the list, and any other page
                // appends to it.
                if (curPage == 1) {
                    complaintList.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // The rows are nested as strings under items, then list. optString returns ""
                    // for a missing key, which makes the JSON constructor throw, so the catch
                    // handles it.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.optString("items"));
                    JSONArray jArray = new JSONArray(jsonObject1.optString("list"));
                    Logger.i("jArray.optStri =>>>>>>>2019>>>>>>>> " + jArray);
                    for (int i = 0; i < jArray.length(); i++) {
                        String string = jArray.getString(i);
                        JSONObject obj = new JSONObject(string);
                        // A row the factory maps to null is skipped and shows one toast per such
                        // row.
                        ComplaimRecordInfo complaint = ComplaimRecordInfo.setRepairRecordInfo(jArray.getJSONObject(i));
                        Logger.i("novels.optStri =>>>>>>>2019>>>>>>>> " + complaint);
                        if (complaint != null) {
                            complaintList.add(complaint);
                        }else {
                            ToastUtil.showToast(ComplaintsRecordActivity.this,"数据为空！");
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            comRecordAdapter.setData(complaintList);
                            if (complaintList == null || complaintList.size() == 0) {
                                mRelEmptyRecord.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                                mTvEmptyTip.setText("亲，暂时还没有报事记录哦~");
                            } else {
                                mRelEmptyRecord.setVisibility(View.GONE);
                                smartRefreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Both spinners are finished with a 500 ms delay, whichever gesture
                            // started the request.
                            smartRefreshLayout.finishRefresh(500);
                            smartRefreshLayout.finishLoadmore(500);

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is handled like a request failure: the page counter rolls
                    // back and both spinners stop.
                    finishListLoading();
                }
            }
            @Override
            public void onHttpRequestFail(int errorCode, String errorMsg) {
                finishListLoading();
            }
            @Override
            public void onNetworkError() {
                // A network error replaces the list with the network-error view.
                mRelNet.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Loads one record's details by its hid. The row click handler shows loadingDialog before
     * calling this, and every exit path here expects it to be open.
     */
    private void checkComplain(String hid) {
        Map<String, String> map = new HashMap<>();

        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("hid", hid);
        map.put("biz", "something_happened_details_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("result....baoshi",result.toString());

                try {
                    JSONObject obj = new JSONObject(result.toString());

                    // getString throws when a field is missing, which ends in dismissLoading with
                    // no dialog shown.
                    JSONObject itemObj = new JSONObject(obj.getString("item"));
                    name = itemObj.getString("name");
                    phone = itemObj.getString("phone");
                    time = itemObj.getString("timeline");
                    content = itemObj.getString("content");
                    picture = itemObj.getString("picture");
                    // datas and finishedCount are reset before any picture thread starts, so
                    // results from a previously opened record do not carry over.
                    datas.clear();
                    finishedCount = 0;
                    // With no pictures no thread runs, so the dialog is scheduled here directly
                    // with the same 2000 ms delay.
                    if (TextUtils.isEmpty(picture)) {
                        mHandlerA.postDelayed(mRunnableA, 2000);
                    } else {
                        // Each comma-separated entry is downloaded as a URL. For example, "u1,u2"
                        // starts two threads, and the dialog waits until finishedCount reaches 2.
                        String[] sourceStrArray = picture.split(",");
                        if (sourceStrArray.length>0){
                            for (int i = 0; i < sourceStrArray.length; i++) {
                                System.out.println(sourceStrArray[i]);
                                fetchPicture(sourceStrArray,sourceStrArray[i]);
                            }
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    dismissLoading();
                }
            }

            @Override
            public void onHttpRequestFail(int errorCode, String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onNetworkError() {
            }
        });
    }
    /**
     * Undoes the increment made by load-more, so the next load-more asks for the same page again.
     * For example, a failure on page 3 sets curPage back to 2, and the next load-more requests 3
     * again; page 1 stays 1.
     */
    private void finishListLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (curPage > 1) {
                    curPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                ToastUtil.showToast(ComplaintsRecordActivity.this, "加载失败");
            }
        });
    }

    /**
     * Posted to the UI thread because the HTTP callbacks call it.
     */
    private void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }
    /**
     * Decodes the Base64 text and writes the bytes to imgFilePath, replacing any existing file. It
     * returns false for empty input or any decoding or I/O exception, and true once the file has
     * been written and closed.
     */
    public static boolean Base64ToImage(String imgStr, String imgFilePath) {
        // 对字节数组字符串进行Base64解码并生成图片
        if (StringUtil.isEmpty(imgStr))
            return false;
        BASE64Decoder decoder = new BASE64Decoder();
        try {
            // Base64解码
            byte[] b = decoder.decodeBuffer(imgStr);
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {// 调整异常数据
                    b[i] += 256;
                }
            }
            // 生成jpeg图片
            OutputStream out = new FileOutputStream(imgFilePath);
            try {
                out.write(b);
                out.flush();
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Runs one download on a new thread. The response body is read whole as Base64 text, decoded
     * into a file on external storage, and that file's path is added to datas. pathArry is used
     * only for its length, as the number of threads to wait for.
     */
    public void fetchPicture(String[] pathArry,String path) {
        Thread thread = new Thread() {
            public void run() {
                URL url;
                HttpURLConnection conn = null;
                try {
                    url = new URL(path.toString());
                    conn = (HttpURLConnection) url
                            .openConnection();
                    conn.setRequestMethod("GET");
                    // A timeout throws into the catch, and the finally block still counts that
                    // thread as finished.
                    conn.setConnectTimeout(5 * 1000);
                    conn.setReadTimeout(5 * 1000);
                    if (conn.getResponseCode() == 200) {
                        // 从服务器获得一个输入流
                        InputStream is = conn.getInputStream();
                        // The \\A delimiter matches only the start of input, so next() returns the
                        // whole body as one token; an empty body gives "".
                        Scanner s = new Scanner(is).useDelimiter("\\A");
                        String str = null;
                        try {
                            if (s.hasNext()) {
                                str = s.next();
                            } else {
                                str = "";
                            }
                        } finally {
                            s.close();
                        }
                        // The file name comes from the MD5 of the URL, so a repeat download of the
                        // same URL overwrites the same file.
                        File file = new File(Environment.getExternalStorageDirectory()+"/complain_"+ Md5Utils.getMd5Value(path) + ".jpg");
                        String key = new String("path");
                        // The boolean result is not checked, so the path is added to datas either
                        // way.
                        Base64ToImage(str, file.toString());
                        // The grid click handler takes this map's first entry and looks up the
                        // value with that same key object, which an IdentityHashMap needs.
                        Map<String, Object> map = new IdentityHashMap<String, Object>();

                        map.put(key, file.toString());

                        // Threads finish in any order, so datas follows completion order rather
                        // than the order of the URLs.
                        synchronized (datas) {
                            datas.add(map);
                            Logger.i("file.str() =>>>is>>>>2019>>>111>>>>> "+file.toString());
                            Logger.i("file.str() =>>>datas>>>>2019>>>111>>>>> "+datas);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                    // The dialog opens once every URL has been attempted. A non-200 response or an
                    // exception adds no entry, so the grid may show fewer pictures than URLs.
                    synchronized (datas) {
                        finishedCount++;
                        if (datas != null && finishedCount == pathArry.length) {
                            mHandlerA.postDelayed(mRunnableA, 2000);
                        }
                    }
                }
            }
        };
        thread.start();//启动线程区下载

    }

    /**
     * Created while the activity is being constructed, so it posts to the main thread's looper.
     */
    private Handler mHandlerA = new Handler();
    /**
     * This runs on the thread that created mHandlerA. It is posted with a 2000 ms delay, then
     * closes the loading dialog and opens the detail dialog.
     */
    private Runnable mRunnableA = new Runnable() {
        @Override
        public void run() {
            loadingDialog.dismiss();
            showSetDeBugDialog(name, content, phone, time);
        }
    };



    /**
     * 展示报修详情
     */
    private void showSetDeBugDialog(String name, String content, String phone, String time) {
        AlertDialog.Builder setDeBugDialog = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.repair_info_dialog, null);
        setDeBugDialog.setView(dialogView);
        TextView ET_name = dialogView.findViewById(R.id.ET_name);
        TextView ET_phone = dialogView.findViewById(R.id.ET_phone);
        TextView ET_time = dialogView.findViewById(R.id.ET_time);
        TextView repair_detail = dialogView.findViewById(R.id.repair_detail);

        LinearLayout mLLDlogTime = dialogView.findViewById(R.id.ll_dlog_time);

        GridView gw = dialogView.findViewById(R.id.gw);

        ET_name.setText(name);
        repair_detail.setText(content);
        ET_phone.setText(phone);
        // Formats the stored timestamp with the same pattern the list rows use.
        ET_time.setText(MyReceiver.timeStamp2Date(time,"yyyy-MM-dd HH:mm"));

        Logger.i("datas =>>>>>>>2019>>>>>%%%%%%%%%%%%%%%%%%%%%%%%%%%>>> " + datas);

        mLLDlogTime.setVisibility(View.GONE);
        // The grid adapter is given datas itself, the list the worker threads filled.
        gridViewShowAdpter = new GridViewShowAdpter(datas,ComplaintsRecordActivity.this);
        gw.setAdapter(gridViewShowAdpter);

        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each entry of datas holds exactly one pair, so its first value is the local file
                // path passed to the picture viewer.
                Map<String, Object> map = datas.get(position);
                Set<Map.Entry<String, Object>> set = map.entrySet();
                Iterator<Map.Entry<String, Object>> it = set.iterator();
                Map.Entry<String, Object> entry = it.next();
                String key = entry.getKey();
                String path = map.get(key).toString();
                Intent intent = new Intent(ComplaintsRecordActivity.this, PicWatcherActivity.class);
                intent.putExtra("picPath", path);
                startActivity(intent);
            }
        });

        // Back and outside taps close the dialog, and so does tapping the description text,
        // through the listeners below.
        setDeBugDialog.setCancelable(true);
        setDeBugDialog.create();
        final AlertDialog customAlert = setDeBugDialog.show();
        dialogView.findViewById(R.id.repair_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlert.dismiss();
            }
        });
        repair_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * Setting page 1 makes the callback clear complaintList before filling it again.
     */
    class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            curPage = 1;
            checkRepairRecord();
        }
    }

    /**
     * The page is raised before the request, and finishListLoading lowers it again if the request
     * fails.
     */
    class LoadMoreListener implements OnLoadmoreListener {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            curPage++;
            checkRepairRecord();
        }
    }

    /**
     * Shares the activity's complaintList by reference, so rows added in the callback appear once
     * setData calls notifyDataSetChanged.
     */
    class ComRecordAdapter extends BaseAdapter {
        List<ComplaimRecordInfo> data;

        public ComRecordAdapter(List<ComplaimRecordInfo> data) {
            this.data = data;
        }

        public void setData(List<ComplaimRecordInfo> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SectionInfo sectionInfo;
            // Inflates and looks up the row views only for new rows; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.complaint_record_item, null);
                sectionInfo = new SectionInfo();
                sectionInfo.name = (TextView) convertView.findViewById(R.id.Complain_N);
                sectionInfo.phonenumber = (TextView) convertView.findViewById(R.id.phonenumber);
                sectionInfo.content = (TextView) convertView.findViewById(R.id.descriptionM);
                sectionInfo.mLLComplain = (LinearLayout) convertView.findViewById(R.id.ll_complain);
                sectionInfo.timeline = (TextView) convertView.findViewById(R.id.timeline);
                sectionInfo.location = (TextView) convertView.findViewById(R.id.location);
                convertView.setTag(sectionInfo);
            } else {
                sectionInfo = (SectionInfo) convertView.getTag();
            }
            final ComplaimRecordInfo complaint = data.get(position);
            Log.d("novels数据：", String.valueOf(complaint));

            sectionInfo.name.setText(complaint.getName());
            sectionInfo.phonenumber.setText(complaint.getPhone());
            sectionInfo.content.setText(complaint.getContent());
            sectionInfo.location.setText(complaint.getLocation());

            String mTimeLineStr =  complaint.getTimeline();
            Log.e("mTImeLineStr", mTimeLineStr);

            String timelineFormat = MyReceiver.timeStamp2Date(mTimeLineStr,"yyyy-MM-dd HH:mm");

            sectionInfo.timeline.setText("期望服务时间:" + timelineFormat);
            // Tapping a row opens the loading dialog, then requests that record's details, which
            // end in the detail dialog or in a dismissal.
            sectionInfo.mLLComplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog = Loading.createFullDialog(ComplaintsRecordActivity.this, "加载中...");
                    loadingDialog.show();
                    String hid = complaint.getHid();
                    checkComplain(hid);
                }
            });
            return convertView;
        }
    }

    /**
     * Per-row holder for the views found once at inflation, stored as the row view's tag.
     */
    class SectionInfo {
        TextView name, phonenumber, content, timeline, location;
        LinearLayout mLLComplain;
    }
}
