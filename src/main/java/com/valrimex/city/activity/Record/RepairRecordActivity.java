/*
 * Shows the signed-in user's repair records as a paged, pull-to-refresh list and, when a row is
 * tapped, a dialog with that record's details and pictures. checkRepairRecord posts the user id
 * and curPage and parses items.list into RepairRecordInfo rows; the refresh and load-more
 * listeners set curPage before calling it. Tapping a row shows loadingDialog and calls
 * checkRepairDetails, which stores the detail fields in activity fields and starts one
 * fetchPicture thread per picture URL. Each thread saves a decoded picture file and adds its path
 * to datas, and the last one to finish posts mRunnableA, which closes loadingDialog and builds the
 * dialog from those fields and datas.
 */
package com.valrimex.city.activity.Record;

import Decoder.BASE64Decoder;

import android.app.Dialog;
import android.content.Intent;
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
import com.valrimex.city.bean.RepairRecordInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.receiver.MyReceiver;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.StrUtil;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairRecordActivity extends BaseActivity {

    @BindView(R.id.repair_list)
    ListView listView;
    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;
    @BindView(R.id.rel_empty_record)
    RelativeLayout mRelEmptyRecord;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Made anew over datas each time the detail dialog is built.
     */
    private GridViewShowAdpter GridViewShowAdpter;
    /**
     * Pictures for the detail dialog, each a one-entry map from "path" to a local file path;
     * fetchPicture threads fill it, so they lock it while writing.
     */
    private List<Map<String, Object>> datas;

    /**
     * Detail fields of the record being opened, written by checkRepairDetails and read by
     * mRunnableA once the picture downloads are done.
     */
    String format_date;
    String name;
    String content;
    String picture;
    String phone;
    String time;
    /**
     * Type code of the opened record; "1", "2" and "3" pick a title, and any other value picks the
     * house-repair title.
     */
    String mRepairType = "1";
    RepaireRecordAdapter repaireRecordAdapter;
    /**
     * Page asked for by checkRepairRecord; page 1 replaces the list, higher pages append to it.
     */
    int curPage = 1;
    /**
     * Created with the activity on the main thread, so mRunnableA runs there and can build the
     * dialog even when a download thread posts it.
     */
    private Handler mHandlerA = new Handler();
    private Runnable mRunnableA = new Runnable() {

        @Override
        public void run() {
            // Posted to mHandlerA, which is created with the activity, with a 2000 ms delay after
            // the last picture download ends, or after the details arrive when there are none.


            loadingDialog.dismiss();
            //showing the dialog after being loading data
            showSetDeBugDialog(name, content, phone, time, format_date);


        }
    };

    /**
     * Rows shown by the list; the adapter holds this same list object.
     */
    List<RepairRecordInfo> repairRecordList = new ArrayList<RepairRecordInfo>();
    /**
     * Replaced by a fresh map for every picture that fetchPicture saves.
     */
    Map map = new IdentityHashMap();
    /**
     * Made and shown on each row click; it is dismissed by mRunnableA or when the detail request
     * fails.
     */
    Dialog loadingDialog;
    /**
     * Number of finished picture downloads for the current record, reset to 0 before they start.
     */
    int mPicDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("报修记录");
        checkRepairRecord();
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        repaireRecordAdapter = new RepaireRecordAdapter(repairRecordList);
        listView.setAdapter(repaireRecordAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.i("novels.position =>>>>>>>2019>>>>>>>> " + position);
                Logger.i("novels.id  =>>>>>>>2019>>>>>>>> " + id);

                //点击事件-暂无处理
            }
        });
        datas = new ArrayList<>();
        initSmartRefresh();
    }

    /**
     * 上下拉刷新
     */
    private void initSmartRefresh() {
        // Both gestures end in checkRepairRecord, with curPage already set by the listener.
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnLoadmoreListener(new LoadMoreListener());
        smartRefreshLayout.setOnRefreshListener(new RefreshListener());
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_repair_record;
    }

    /**
     * 检测报修记录
     */
    private void checkRepairRecord() {
        // Posts biz, the user id and the page number; the same callback serves the first load,
        // refresh and load-more, and curPage tells them apart.
        Map<String, String> param = new HashMap<String, String>();
        param.put("biz", "my_call_for_repair_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("page_num", curPage + "");
        HttpUtils.getInstance().postRequestInfoNew("https://api.cityrepair.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {

                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);

                // Cleared only for page 1 and before parsing, so a page-1 reply that can't be
                // parsed leaves the list empty and shows the empty view.
                if (curPage == 1) {
                    repairRecordList.clear();
                }

                String resultStr = (String) result;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(resultStr);

                    // "items" and "list" are read as JSON text and parsed again. If either is
                    // missing, optString gives "", which throws JSONException, so no rows are
                    // added from this response.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.optString("items"));
                    JSONArray jArray = new JSONArray(jsonObject1.optString("list"));
                    Logger.i("jArray.optStri =>>>>>>>2019>>>>>>>> " + jArray);
                    for (int i = 0; i < jArray.length(); i++) {
                        // A null row from the parser shows a toast and is skipped, while the rest
                        // of the page still loads.
                        RepairRecordInfo repairRecord = RepairRecordInfo.setRepairRecordInfo(jArray.getJSONObject(i));

                        if (repairRecord != null) {
                            repairRecordList.add(repairRecord);
                        } else {
                            ToastUtil.showToast(RepairRecordActivity.this, "数据为空！");
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            repaireRecordAdapter.setData(repairRecordList);
                            // An empty list swaps the refresh layout for the empty-record view;
                            // any rows swap it back.
                            if ((repairRecordList == null) || (repairRecordList.size() == 0)) {
                                mRelEmptyRecord.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                            } else {
                                mRelEmptyRecord.setVisibility(View.GONE);
                                smartRefreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Both are finished because one request serves pull and load-more;
                            // 1000 is the delay in milliseconds before the header or footer
                            // closes.
                            smartRefreshLayout.finishRefresh(1000);
                            smartRefreshLayout.finishLoadmore(1000);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is rebound even after a parse error, so a page-1 clear
                            // shows up as empty.
                            repaireRecordAdapter.setData(repairRecordList);
                            // Unlike the success path, a non-empty list keeps the visibility it
                            // had.
                            if (repairRecordList.size() == 0) {
                                mRelEmptyRecord.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadmore();
                        }
                    });
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more lowers the page again so the same page is asked for next.
                        if (curPage > 1) {
                            curPage--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                    }
                });
            }

            @Override
            public void onNetworkError() {
                // Shows the network-error panel in place of the list.
                mRelNet.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 检测报修详情
     *
     * @param hid
     */
    private void checkRepairDetails(String hid) {
        // Asks for one record by hid; the reply's "item" object supplies every field the dialog
        // shows.
        Map<String, String> param = new HashMap<String, String>();
        param.put("biz", "call_for_repair_details_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("hid", hid);
        HttpUtils.getInstance().postRequestInfoNew("https://api.cityrepair.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {

                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);

                String resultStr = (String) result;
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    JSONObject jsonObject1 = new JSONObject(jsonObject.optString("item"));

                    name = jsonObject1.optString("name");
                    content = jsonObject1.optString("content");
                    picture = jsonObject1.optString("picture");
                    phone = jsonObject1.optString("phone");
                    time = jsonObject1.optString("timeline");
                    format_date = jsonObject1.optString("format_date");
                    mRepairType = jsonObject1.optString("type");

                    // Cleared before the new record's pictures are fetched, because the dialog
                    // opens when every picture URL has been fetched or has failed.
                    datas.clear();
                    mPicDone = 0;
                    if (TextUtils.isEmpty(picture)) {
                        // With no pictures, the dialog is posted and its grid is empty.
                        mHandlerA.postDelayed(mRunnableA, 2000);
                    } else {
                        // "picture" is a comma-separated list of URLs. Each one is fetched on its
                        // own thread and adds at most one entry to datas.
                        String[] sourceStrArray = picture.split(",");

                        for (int i = 0; i < sourceStrArray.length; i++) {
                            System.out.println(sourceStrArray[i]);
                            // Example: "u1,u2,u3" starts three threads, and mPicDone must reach 3
                            // before the dialog is posted.
                            fetchPicture(sourceStrArray, sourceStrArray[i]);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // A failure only closes the loading dialog, so no detail dialog appears.
                dismissLoadingDialog();
            }

            @Override
            public void onNetworkError() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Runs the dismissal on the main thread, so it can be called from any thread; loadingDialog
     * must already be set by a row click.
     */
    private void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fills the detail fields from a row already in the list instead of asking the server; picture
     * is set to null, so this path always posts the dialog with an empty grid.
     */
    private void checkRepairDetails(String hid, RepairRecordInfo repairRecordInfo) {
        name = repairRecordInfo.getName();
        content = repairRecordInfo.getContent();
        picture = null;
        phone = repairRecordInfo.getPhone();
        time = repairRecordInfo.getTimeline();
        mRepairType = repairRecordInfo.getType();
        datas.clear();
        if (TextUtils.isEmpty(picture)) {
            mHandlerA.postDelayed(mRunnableA, 2000);
        } else {
            String[] sourceStrArray = picture.split(",");

            for (int i = 0; i < sourceStrArray.length; i++) {
                System.out.println(sourceStrArray[i]);
                fetchPicture(sourceStrArray, sourceStrArray[i]);
            }
        }
    }


    /**
     * Binds RepairRecordInfo rows to revision_record_item views and reuses each view's SectionInfo
     * holder.
     */
    class RepaireRecordAdapter extends BaseAdapter {

        List<RepairRecordInfo> data;

        public RepaireRecordAdapter(List<RepairRecordInfo> data) {
            this.data = data;
        }

        /**
         * Keeps the list by reference; the activity passes repairRecordList itself, so its edits
         * show after each notify.
         */
        public void setData(List<RepairRecordInfo> data) {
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
        public View getView(int position, View convertView, ViewGroup parent) {

            SectionInfo sectionInfo;
            // A new view gets a SectionInfo holder in its tag, so recycled views skip the
            // findViewById lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.revision_record_item, null);//获得item布局
                sectionInfo = new SectionInfo();//创建一个该类用来暂时存放获得的数据
                //通过item布局文件，获取到每一项的对象，用来存放数据
                sectionInfo.name = convertView.findViewById(R.id.name);
                sectionInfo.phonenumber = convertView.findViewById(R.id.phonenumber);
                sectionInfo.Linear_revision = convertView.findViewById(R.id.Linear_revision);
                sectionInfo.mTvLocation = convertView.findViewById(R.id.location);
                sectionInfo.timeline = convertView.findViewById(R.id.timeline);
                sectionInfo.mTvRecordTitle = convertView.findViewById(R.id.Complain_N);
                convertView.setTag(sectionInfo);
            } else {
                sectionInfo = (SectionInfo) convertView.getTag();
            }
            //为对象绑定数据
            final RepairRecordInfo repairRecord = data.get(position);
            Log.d("novels数据：", String.valueOf(repairRecord));
            sectionInfo.mTvLocation.setText(repairRecord.getLocation());
            sectionInfo.phonenumber.setText(repairRecord.getPhone());
            sectionInfo.name.setText(repairRecord.getName());
            // The timestamp is formatted and stored on the record as time_format, while the row
            // shows the server's format_date instead.
            String timelineFormat = MyReceiver.timeStamp2Date(repairRecord.getTimeline(), "yyyy-MM-dd HH:mm");
            timelineFormat = StrUtil.timeFormatNoYear(timelineFormat);
            sectionInfo.timeline.setText(repairRecord.getFormat_date());
            repairRecord.setTime_format(timelineFormat);

            String typeStr = repairRecord.getType();
            // Example: type "2" shows the water-repair title, and null or "5" fall through to the
            // house-repair title.
            if ("1".equals(typeStr)) {
                sectionInfo.mTvRecordTitle.setText("电路维修");
            } else if ("2".equals(typeStr)) {
                sectionInfo.mTvRecordTitle.setText("水路维修");
            } else if ("3".equals(typeStr)) {
                sectionInfo.mTvRecordTitle.setText("燃气维修");
            } else {
                sectionInfo.mTvRecordTitle.setText("房屋维修");
            }

            /**
             * 加载并弹出详情
             */
            sectionInfo.Linear_revision.setOnClickListener(new View.OnClickListener() {
                // Each click makes a new loading dialog, and the record's hid drives the detail
                // request.
                @Override
                public void onClick(View v) {
                    loadingDialog = Loading.createFullDialog(RepairRecordActivity.this, "加载中");
                    loadingDialog.show();
                    checkRepairDetails(repairRecord.getHid());
                }
            });
            return convertView;
        }

        /**
         * View holder for one row, kept in the row view's tag.
         */
        class SectionInfo {
            TextView name;
            TextView phonenumber;

            TextView mTvRecordTitle;
            TextView timeline;
            LinearLayout Linear_revision;
            TextView mTvLocation;

        }
    }

    /**
     * Builds and shows the detail dialog from the given fields, mRepairType and datas; it must run
     * on the main thread, which mRunnableA ensures through mHandlerA.
     */
    private void showSetDeBugDialog(final String name, final String content, final String phone, final String time, String format_time) {
        AlertDialog.Builder setDeBugDialog = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.repair_info_dialog, null);
        setDeBugDialog.setView(dialogView);

        TextView mTvTitle = dialogView.findViewById(R.id.tv_repair_title);
        TextView ET_name = (TextView) dialogView.findViewById(R.id.ET_name);
        TextView ET_phone = (TextView) dialogView.findViewById(R.id.ET_phone);
        TextView ET_time = (TextView) dialogView.findViewById(R.id.ET_time);
        TextView repair_detail = (TextView) dialogView.findViewById(R.id.repair_detail);
        GridView gw = (GridView) dialogView.findViewById(R.id.gw);
        ET_name.setText(name);
        repair_detail.setText(content);
        ET_phone.setText(phone);
        // Example: the server timeline becomes "yyyy-MM-dd HH:mm" and is then shortened by
        // StrUtil, and a non-empty format_time replaces that result.
        String timeStr = MyReceiver.timeStamp2Date(time, "yyyy-MM-dd HH:mm");
        timeStr = StrUtil.timeFormatNoYear(timeStr);
        if (!StringUtil.isEmpty(format_time)) {
            timeStr = format_time;
        }
        ET_time.setText(timeStr);
        Logger.i("datas =>>>>>>>2019>>>>>%%%%%%%%%%%%%%%%%%%%%%%%%%%>>> " + datas);
        if ("1".equals(mRepairType)) {
            mTvTitle.setText("电路维修");
        } else if ("2".equals(mRepairType)) {
            mTvTitle.setText("水路维修");
        } else if ("3".equals(mRepairType)) {
            mTvTitle.setText("燃气维修");
        } else {
            mTvTitle.setText("房屋维修");
        }

        // The grid shows datas as it is when the dialog opens, and every download has finished by
        // then.
        gw.setAdapter(GridViewShowAdpter = new GridViewShowAdpter(datas, this));
        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Each entry holds one pair, so the first entry's value is the local file path
                // that PicWatcherActivity opens.
                Map<String, Object> map = datas.get(position);
                Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                Map.Entry<String, Object> e = it.next();
                String key = e.getKey();
                String value = map.get(key).toString();
                Intent intent = new Intent(RepairRecordActivity.this, PicWatcherActivity.class);
                intent.putExtra("picPath", value);
                startActivity(intent);
            }
        });


        setDeBugDialog.setCancelable(true);
        setDeBugDialog.create();
        // show() creates and shows the dialog, and its result is kept so the listeners below can
        // dismiss it.
        final AlertDialog customAlert = setDeBugDialog.show();


        // This looks up the same id as repair_detail, so the later listener replaces this one on
        // the same view; either way a tap on the detail text closes the dialog.
        View view = dialogView.findViewById(R.id.repair_detail);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Decodes Base64 text and writes the bytes to imgFilePath. It returns true only when the write
     * completes, and false for empty input or any exception, including an unwritable path.
     */
    public static boolean Base64ToImage(String imgStr, String imgFilePath) {
        if (StringUtil.isEmpty(imgStr))
            return false;

        BASE64Decoder decoder = new BASE64Decoder();
        try {
            byte[] b = decoder.decodeBuffer(imgStr);
            // Adding 256 to a negative byte gives the same byte again after the narrowing back to
            // byte, so the decoded bytes are written unchanged.
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {
                    b[i] += 256;
                }
            }

            OutputStream out = new FileOutputStream(imgFilePath);
            out.write(b);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Downloads one picture URL on a new thread; pathArry is used only for its length, to tell
     * when the last download of the batch has finished.
     */
    public void fetchPicture(String[] pathArry, String path) {
        final String path1 = path;
        final String[] pathArry1 = pathArry;
        Thread t = new Thread() {
            public void run() {
                try {
                    URL url = new URL(path1);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    conn.setRequestMethod("GET");//方法要大写
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    // Only HTTP 200 adds an entry. Any other code, a timeout (5000 ms each for
                    // connect and read) or an exception adds nothing, but the download still
                    // counts as finished below.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();

                        // The \\A delimiter makes next() return the whole body as one string,
                        // which is then treated as Base64 image text.
                        Scanner s = new Scanner(is).useDelimiter("\\A");

                        String str = s.hasNext() ? s.next() : "";
                        s.close();
                        conn.disconnect();
                        // The file goes to external storage under a name built from
                        // Md5Utils.getMd5Value of the URL.
                        File file = new File(Environment.getExternalStorageDirectory() + "/cityrepair_" + Md5Utils.getMd5Value(path1) + ".jpg");
                        String key = new String("path");
                        // Only a picture that was decoded and written is added to datas.
                        if (Base64ToImage(str, file.toString())) {
                            // Entries are added in the order the downloads finish, not in the
                            // order of the URLs.
                            synchronized (datas) {
                                map = new IdentityHashMap();
                                map.put(key, file.toString());
                                datas.add(map);
                            }
                        }
                        Logger.i("file.str() =>>>is>>>>2019>>>111>>>>> " + file.toString());
                        Logger.i("file.str() =>>>datas>>>>2019>>>111>>>>> " + datas + ".............." + datas.size());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The dialog is posted only by the download that brings the finished count up
                    // to the number of URLs, whether that download succeeded or not.
                    synchronized (datas) {
                        mPicDone++;
                        if (mPicDone == pathArry1.length) {
                            mHandlerA.postDelayed(mRunnableA, 2000);
                        }
                    }
                }

            }
        };
        t.start();
    }

    /**
     * Pulling down resets to page 1, so the reply replaces the list.
     */
    class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            curPage = 1;
            checkRepairRecord();
        }
    }

    /**
     * 上拉加载监听
     */
    class LoadMoreListener implements OnLoadmoreListener {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // The page number is raised before the request and is lowered again if the server
            // reports a failure.
            curPage++;
            checkRepairRecord();
        }
    }

}
