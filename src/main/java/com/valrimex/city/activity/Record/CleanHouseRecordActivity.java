/*
 * Shows the signed-in user's paged list of cleaning records and, when a row is tapped, a detail
 * dialog. checkRepairRecord posts curPage to the server. It runs from onCreate and from the
 * pull-to-refresh and load-more listeners. Its callback replaces cleanRecordList on page 1 or
 * appends to it, then redraws through ComRecordAdapter and toggles the empty and network panels. A
 * row tap shows loadingDialog and fills the shared name, phone, time and content fields. Once any
 * picture downloads in fetchPicture have finished into datas, mRunnableA closes that dialog and
 * opens the detail dialog with a picture grid.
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

import com.google.gson.Gson;
import com.landicorp.robert.comm.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.activity.Complain.GridViewShowAdpter;
import com.valrimex.city.activity.PicWatcherActivity;
import com.valrimex.city.bean.PhoneNumberInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResCleanHouseList;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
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
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanHouseRecordActivity extends BaseActivity {

    /**
     * Detail fields written by checkComplain and read by mRunnableA when it runs, so the dialog
     * shows the values of the most recent tap.
     */
    String name;
    String phone;
    String time;
    String content;
    String picture;
    @BindView(R.id.repair_list)
    ListView listView;
    private List<PhoneNumberInfo> pnList = new ArrayList<>();
    /**
     * Shared with ComRecordAdapter: setData receives this same instance, so the clear and addAll
     * calls in the request callback are what the adapter shows after notifyDataSetChanged.
     */
    List<ResCleanHouseList.ItemsBean.ListsBean> cleanRecordList;
    ComRecordAdapter comRecordAdapter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;
    @BindView(R.id.rel_empty_record)
    RelativeLayout mRelEmptyRecord;
    @BindView(R.id.tv_empty_record_tip)
    TextView mTvEmptyTip;

    /**
     * Created on each row tap in getView and dismissed in mRunnableA, which therefore relies on a
     * tap having created it first.
     */
    Dialog loadingDialog;
    /**
     * 1-based page index sent with each list request; load-more raises it before requesting and
     * finishListRequestFailed lowers it again on failure.
     */
    int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("清洗记录");
        checkRepairRecord();
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        //增加list数据
        cleanRecordList = new ArrayList<ResCleanHouseList.ItemsBean.ListsBean>();
        // The adapter holds a reference to cleanRecordList itself, so later changes to that list
        // reach the rows without copying.
        comRecordAdapter = new ComRecordAdapter(cleanRecordList);
        listView.setAdapter(comRecordAdapter);
        // One map per downloaded picture for the detail grid; fetchPicture threads append to it
        // while holding its lock.
        datas = new ArrayList<Map<String, Object>>();
        initSmartRefresh();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_clean_house_record;
    }

    /**
     * Both gestures end in checkRepairRecord; the two listeners differ only in how they set
     * curPage first.
     */
    private void initSmartRefresh() {
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnLoadmoreListener(new LoadMoreListener());
        smartRefreshLayout.setOnRefreshListener(new RefreshListener());
    }

    class RefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Returning to page 1 makes the success callback clear cleanRecordList before adding,
            // so the list is replaced rather than extended.
            curPage = 1;
            checkRepairRecord();
        }
    }

    class LoadMoreListener implements OnLoadmoreListener {

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // Advancing first makes the request ask for the next page; on failure the page steps
            // back, e.g. 2 becomes 3 and then 2 again, so a retry asks for the same page.
            curPage++;
            checkRepairRecord();
        }
    }

    //调用系统拨打电话界面
    public void diallPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Fetches page curPage and merges it into cleanRecordList, then updates the list, the
     * empty state and the refresh indicators.
     */
    private void checkRepairRecord() {
        //设置请求参数
        Map<String, String> param = new HashMap<>();
        param.put("biz", "appliance_wash_list_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        // All parameters travel as strings, so the page number is concatenated with an empty
        // string.
        param.put("page", curPage + "");
        param.put("limit", "0");
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                String s = (String) result;
                // The clear runs before parsing, so a page-1 reply that is null or carries no list
                // ends with an empty list and the empty-record panel.
                if(curPage==1){
                    cleanRecordList.clear();
                }
                try {
                    if (result != null) {
                        Gson gson = new Gson();
                        ResCleanHouseList response = gson.fromJson(result.toString(), ResCleanHouseList.class);
                        // Items are merged only when the code equals "1000" and both items and
                        // lists are present; otherwise the list keeps what it had, such as earlier
                        // pages during load-more.
                        if (response != null && response.getCode().equals("1000") && response.getItems() != null && response.getItems().getLists() != null) {
                            cleanRecordList.addAll(response.getItems().getLists());
                        }
                    }
                    //在UI线程中刷新列表
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            comRecordAdapter.setData(cleanRecordList);
                            // A reply that gets this far hides the network-error panel that
                            // onNetworkError may have shown earlier.
                            mRelNet.setVisibility(View.GONE);
                            // An empty list swaps the refresh layout for the empty-record panel
                            // and its tip text; a non-empty one swaps them back.
                            if (cleanRecordList == null || cleanRecordList.size() == 0) {
                                mRelEmptyRecord.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                                mTvEmptyTip.setText("亲，暂时还没有报事记录哦~");
                            } else {
                                mRelEmptyRecord.setVisibility(View.GONE);
                                smartRefreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Both indicators are stopped after 500 ms, whichever gesture started
                            // the request, because this one callback serves refresh and load-more
                            // alike.
                            smartRefreshLayout.finishRefresh(500);
                            smartRefreshLayout.finishLoadmore(500);
                        }
                    });
                } catch (Exception e) {
                    // Parse errors take the shared failure path, so the indicators stop and a
                    // load-more page is rolled back.
                    e.printStackTrace();
                    finishListRequestFailed();
                }
            }
            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                finishListRequestFailed();
            }

            @Override
            public void onNetworkError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the list with the network-error panel; a later successful reply
                        // hides it again.
                        mRelNet.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                });
                finishListRequestFailed();
            }
        });
    }

    /**
     * Shared failure path: it undoes a load-more increment and stops both indicators on the main
     * thread. curPage never drops below 1, so a failed refresh stays on page 1.
     */
    private void finishListRequestFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (curPage > 1) {
                    curPage--;
                }
                smartRefreshLayout.finishRefresh(500);
                smartRefreshLayout.finishLoadmore(500);
            }
        });
    }

    /**
     * Fetches a record by hid and reads name, phone, timeline, content and picture from the JSON
     * item. It opens the dialog at once when picture is empty, otherwise after every
     * comma-separated picture has been downloaded.
     */
    private void checkComplain(final String hid) {
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("hid", hid);
        map.put("biz", "something_happened_details_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("result....baoshi", result.toString());
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    // The item value is read as a string and parsed a second time, so it must be a
                    // JSON object or that object's text.
                    JSONObject itemObj = new JSONObject(obj.getString("item"));
                    name = itemObj.getString("name");
                    phone = itemObj.getString("phone");
                    time = itemObj.getString("timeline");
                    content = itemObj.getString("content");
                    picture = itemObj.getString("picture");
                    // Drops pictures from the previous dialog before the new downloads append to
                    // datas.
                    datas.clear();
                    if (TextUtils.isEmpty(picture)) {
                        mHandlerA.post(mRunnableA);
                    } else {
                        // Each comma-separated entry is used as a URL and fetched on its own
                        // thread; picDoneCount tells when the last one has finished.
                        String[] sourceStrArray = picture.split(",");
                        if (sourceStrArray.length > 0) {
                            for (int i = 0; i < sourceStrArray.length; i++) {
                                System.out.println(sourceStrArray[i]);
                                fetchPicture(sourceStrArray, sourceStrArray[i]);
                            }
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    /**
     * Fills the dialog fields straight from the tapped row without a request: name is user name
     * plus gender, and content joins hk_name and num with an asterisk, e.g. a name and 2 give
     * name*2.
     */
    private void checkComplain(final String hid, ResCleanHouseList.ItemsBean.ListsBean listsBean) {
        try {
            name = listsBean.getUser_name() + " " + listsBean.getUser_gender();
            phone = listsBean.getPhone();
            time = listsBean.getFormart_about_date();
            content = listsBean.getHk_name() + "*" + listsBean.getNum();
            picture = null;
            datas.clear();
            // With picture null the runnable is posted at once and datas stays empty, so the
            // dialog's grid has no pictures.
            if (TextUtils.isEmpty(picture)) {
                mHandlerA.post(mRunnableA);
            } else {
                String[] sourceStrArray = picture.split(",");
                if (sourceStrArray.length > 0) {
                    for (int i = 0; i < sourceStrArray.length; i++) {
                        System.out.println(sourceStrArray[i]);
                        fetchPicture(sourceStrArray, sourceStrArray[i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对字节数组字符串进行Base64解码并生成图片
     */
    public static boolean Base64ToImage(String imgStr, String imgFilePath) {
        // 对字节数组字符串进行Base64解码并生成图片
        if (StringUtil.isEmpty(imgStr)) { // 图像数据为空
            // Empty input returns false without creating or touching any file.
            return false;
        }
        BASE64Decoder decoder = new BASE64Decoder();
        try {
            // Base64解码
            byte[] b = decoder.decodeBuffer(imgStr);
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {// 调整异常数据
                    b[i] += 256;
                }
            }
            //生成jpeg图片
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
     * Downloads one picture on a new thread, writes it under external storage and adds its file
     * path to datas; pathArry is used only for its length, to tell when the whole batch is done.
     */
    public void fetchPicture(final String pathArry[], final String path) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    //创建URL对象
                    URL url = new URL(path.toString());
                    //根据URL对象打开链接
                    conn = (HttpURLConnection) url.openConnection();
                    //设置请求方式
                    conn.setRequestMethod("GET");
                    //设置超时
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    //获取服务器返回的响应码
                    int code = conn.getResponseCode();
                    //如果相应码是200，说明请求成功
                    if (code == 200) {
                        //获取服务器返回的流对象
                        InputStream is = conn.getInputStream();
                        //把流读取为base64字符串
                        Scanner s = new Scanner(is).useDelimiter("\\A");
                        // The \A delimiter matches only at the start of input, so next() returns
                        // the whole body as one string, and an empty body gives "".
                        String str = s.hasNext() ? s.next() : "";
                        s.close();
                        // The file name is derived from the URL through Md5Utils.getMd5Value, so
                        // the same URL gives the same file name.
                        File file = new File(Environment.getExternalStorageDirectory() + "/complain_" + Md5Utils.getMd5Value(path) + ".jpg");
                        String key = new String("path");
                        Base64ToImage(str, file.toString());
                        // IdentityHashMap compares keys by reference, so a lookup with a literal
                        // "path" would miss this fresh String; the grid click handler reads the
                        // first entry's key instead.
                        Map<String, Object> map = new IdentityHashMap<String, Object>();
                        map.put(key, file.toString());
                        // Several download threads append at once, so additions are made under the
                        // same lock that guards picDoneCount.
                        synchronized (datas) {
                            datas.add(map);
                        }
                        Logger.i("file.str() =>>>is>>>>2019>>>111>>>>> " + file.toString());
                        Logger.i("file.str() =>>>datas>>>>2019>>>111>>>>> " + datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                    // The dialog is posted once every path has finished, whether or not it
                    // added an entry.
                    synchronized (datas) {
                        // Example with three paths: each thread increments the counter, and the
                        // third sees 3 >= 3, resets it to 0 for the next batch and posts
                        // mRunnableA exactly once. Non-200 replies also count.
                        picDoneCount++;
                        if (picDoneCount >= pathArry.length) {
                            picDoneCount = 0;
                            mHandlerA.post(mRunnableA);
                        }
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread.
     */
    private Handler mHandlerA = new Handler(); // 实例化Handler对象
    private Runnable mRunnableA = new Runnable() { // 在主线程中关闭加载框并显示详情对话框
        // Reads the shared fields when it runs, not when it is posted, so it shows whatever the
        // latest checkComplain set.
        public void run() {
            loadingDialog.dismiss();
            showSetDeBugDialog(name, content, phone, time);
        }
    };

    /**
     * Picture entries, each a one-key map whose value is a local file path; it also serves as the
     * lock for picDoneCount.
     */
    private List<Map<String, Object>> datas;
    /**
     * Finished downloads of the current batch, changed only while holding the lock on datas.
     */
    private int picDoneCount = 0;

    /**
     * Builds the detail dialog from the given strings and the current datas; the grid adapter
     * receives datas itself, so a tapped grid position indexes straight into it.
     */
    private void showSetDeBugDialog(final String name, final String content, final String phone, final String time) {
        final AlertDialog.Builder setDeBugDialog = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.repair_info_dialog, null);
        setDeBugDialog.setView(dialogView);
        TextView ET_name = (TextView) dialogView.findViewById(R.id.ET_name);
        TextView ET_phone = (TextView) dialogView.findViewById(R.id.ET_phone);
        TextView ET_time = (TextView) dialogView.findViewById(R.id.ET_time);
        TextView repair_detail = (TextView) dialogView.findViewById(R.id.repair_detail);
        LinearLayout layout = (LinearLayout) dialogView.findViewById(R.id.ll_dlog_time);
        GridView gw = (GridView) dialogView.findViewById(R.id.gw);
        ET_name.setText(name);
        repair_detail.setText(content);
        ET_phone.setText(phone);
        ET_time.setText(time);
        Logger.i("datas =>>>>>>>2019>>>>>%%%%%%%%%%%%%%%%%%%%%%%%%%%>>> " + datas);
        gw.setAdapter(gridViewShowAdpter=new GridViewShowAdpter(datas,this));
        //添加点击响应 点击后预览大图
        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String path;
                Map<String, Object> map = datas.get(position);
                //取出第一个键
                String key = map.entrySet().iterator().next().getKey();
                //根据key获取对应的value
                path=map.get(key).toString();
                //启动预览图片Activity
                Intent intent = new Intent(CleanHouseRecordActivity.this, PicWatcherActivity.class);
                intent.putExtra("picPath", path);
                startActivity(intent);
            }
        });
        // A cancelable dialog closes on back or an outside tap; tapping the detail text also
        // closes it through the listeners below.
        setDeBugDialog.setCancelable(true);
        setDeBugDialog.create();
        // show() creates and displays the dialog and returns it, and the click listeners need that
        // instance to dismiss it.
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
     * Row adapter over the shared record list; a null list counts as zero rows.
     */
    class ComRecordAdapter extends BaseAdapter {
        List<ResCleanHouseList.ItemsBean.ListsBean> data;

        /**
         * Called with the same cleanRecordList after each load, so notifyDataSetChanged is what
         * makes the rows pick up the changes.
         */
        public void setData(List<ResCleanHouseList.ItemsBean.ListsBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public ComRecordAdapter(List<ResCleanHouseList.ItemsBean.ListsBean> data) {
            this.data = data;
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
            // The row position doubles as the id; rows have no stable ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder kept in the tag, so views are looked up only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_clean_house_record_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final ResCleanHouseList.ItemsBean.ListsBean listsBean = data.get(position);
            viewHolder.mDescriptionM.setText(listsBean.getHk_name());
            viewHolder.mTvLocation.setText(listsBean.getAddress());
            viewHolder.mTvName.setText(listsBean.getUser_name()+" "+listsBean.getUser_gender());
            viewHolder.mTvPhone.setText(listsBean.getPhone());
            viewHolder.mTvTime.setText(listsBean.getFormart_about_date());
            // The listener is set again on every bind so that a recycled row opens the record it
            // now shows.
            viewHolder.mLlComplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shown before the details are gathered; mRunnableA dismisses it just before
                    // the detail dialog opens.
                    loadingDialog = Loading.createFullDialog(CleanHouseRecordActivity.this, "加载中...");
                    loadingDialog.show();
                    String hid = listsBean.getHkid() + "";
                    checkComplain(hid,listsBean);
                }
            });
            return convertView;
        }

        /**
         * Holds one row's views, looked up once when that row is inflated.
         */
        class ViewHolder {
            View view;
            TextView mTimeline;
            TextView mDescriptionM;
            TextView mTvLocation;
            TextView mTvName;
            TextView mTvPhone;
            TextView mTvTime;
            LinearLayout mLlComplain;

            ViewHolder(View view) {
                this.view = view;
                mDescriptionM = view.findViewById(R.id.descriptionM);
                mTvLocation = view.findViewById(R.id.tv_location);
                mTvName = view.findViewById(R.id.tv_name);
                mTvPhone = view.findViewById(R.id.tv_phone);
                mTvTime = view.findViewById(R.id.tv_time);
                mTimeline = view.findViewById(R.id.timeline);
                mLlComplain = view.findViewById(R.id.ll_complain);
            }
        }
    }
    /**
     * Adapter of the picture grid in the most recent detail dialog, replaced each time a dialog
     * opens.
     */
    private GridViewShowAdpter gridViewShowAdpter;
    Map<String, Object> map = null;
}
