/*
 * Shows the current user's visitor entries in a list. onCreate starts one POST with biz
 * "videocall_log_app", the user id and page "1", then binds baseAdapter to the list view. The
 * success callback walks the items.log array, turns each element into a VisitorInfo, appends it to
 * visitorList and refreshes the adapter. The callback and the adapter share visitorList, so rows
 * show whatever the list holds when the view asks. Each row gets a formatted start time and a
 * fixed "密码开门" label.
 */
package com.valrimex.city.activity.Record;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.bean.PhoneNumberInfo;
import com.valrimex.city.bean.VisitorInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.Logger;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitorRecordActivity extends BaseActivity {
    @BindView(R.id.visitor_list)
    ListView visitor_list;
    private List<PhoneNumberInfo> pnList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("访客记录");
        // The response fills visitorList, the same list the adapter below reads from.
        checkRepairRecord();
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        ListView listView_record = findViewById(R.id.visitor_list);
        // Binding before any response arrives works because getCount reads visitorList live, and
        // the callback's notifyDataSetChanged redraws once entries are added.
        listView_record.setAdapter(baseAdapter);
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_visitor_record;
    }


    /**
     * Appended to only by the success callback and read by the adapter. Nothing here clears it, so
     * a response adds to whatever is already there.
     */
    List<VisitorInfo> visitorList = new ArrayList<>();


    /**
     * 获取访客记录
     */
    private void checkRepairRecord() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "videocall_log_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("page", "1");
        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                String resultStr = (String) result;
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // "items" is read as text and parsed again as an object, then "log" inside it
                    // is parsed as an array. A missing key gives "", which org.json rejects with
                    // JSONException, so the catch runs and the list stays as it was.
                    JSONObject jsonObjectV = new JSONObject(jsonObject.optString("items"));
                    JSONArray jArray = new JSONArray(jsonObjectV.optString("log"));
                    Logger.i("jArray.optStri =>>>>>>>2019>>>>>>>> " + jArray);
                    // An empty array only shows a toast. The loop then runs zero times and the
                    // adapter is still refreshed.
                    if (jArray.length() == 0) {
                        ToastUtil.showToast(VisitorRecordActivity.this, "数据为空！");
                    }

                    for (int i = 0; i < jArray.length(); i++) {
                        String string = jArray.getString(i);
                        JSONObject entryObject = new JSONObject(string);
                        // Each element must be a JSON object, or the parse above or getJSONObject
                        // throws and control jumps to the catch. Entries added before that element
                        // stay in visitorList, but notifyDataSetChanged is skipped. A null
                        // VisitorInfo is dropped with a toast.
                        VisitorInfo visitor = VisitorInfo.setVisitorInfo(jArray.getJSONObject(i));
                        Logger.i("novels.optStri =>>>>>>>2019>>>>>>>> " + visitor);
                        if (visitor != null) {
                            visitorList.add(visitor);
                        } else {
                            ToastUtil.showToast(VisitorRecordActivity.this, "数据为空！");
                        }

                    }
                    baseAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures and network errors leave visitorList unchanged and show nothing.
            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    /**
     * The adapter has no data of its own. getCount and getItem read visitorList at the
     * moment they are called.
     */
    BaseAdapter baseAdapter = new BaseAdapter() {


        @Override
        public int getCount() {
            return visitorList.size();
        }

        @Override
        public Object getItem(int position) {
            return visitorList.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SectionInfo sectionInfo;

            // Rows are recycled. A view is inflated only when none is passed in, and its
            // SectionInfo holder is kept in the tag so later calls skip findViewById.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.visitor_record_item, null);
                sectionInfo = new SectionInfo();
                sectionInfo.time = (TextView) convertView.findViewById(R.id.visitor_time);
                sectionInfo.opentype = (TextView) convertView.findViewById(R.id.open_type);
                convertView.setTag(sectionInfo);
            } else {
                sectionInfo = (SectionInfo) convertView.getTag();
            }
            VisitorInfo visitor = (VisitorInfo) getItem(position);
            Log.d("novels数据：", String.valueOf(visitor));
            sectionInfo.time.setText(TimeStamp2Date(visitor.getStarttime(), "yyyy-MM-dd HH:mm"));
            sectionInfo.opentype.setText("密码开门");

            return convertView;
        }

        // Row view holder. getView fills in only time and opentype.
        class SectionInfo {
            TextView location;
            TextView time;
            TextView opentype;
            TextView timeline;

        }

        // Formats a Unix time given in seconds; an empty or null pattern falls back to "yyyy-MM-dd
        // HH:mm:ss". The value is multiplied by 1000 to get milliseconds, so "90" becomes 90000
        // ms, shown in the device's default time zone. A null or non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        public String TimeStamp2Date(String timestampString, String formats) {
            String formatss = "yyyy-MM-dd HH:mm:ss";
            if (!TextUtils.isEmpty(formats))
                formatss = formats;
            Long timestamp = Long.parseLong(timestampString) * 1000;
            String date = new SimpleDateFormat(formatss, Locale.CHINA).format(new Date(timestamp));
            return date;
        }
    };

}
