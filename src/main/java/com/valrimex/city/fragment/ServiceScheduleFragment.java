/*
 * Shows a store's service schedule as a month calendar header followed by the schedule entries for
 * the selected day, in one pull-to-refresh list. The fragment fetches one month at a time and
 * caches the parsed entries per month and per day in a nested map, which it hands to the adapter
 * after each load. The calendar header posts the visible month on a LiveEventBus channel whenever
 * the month changes or a day is picked, and the fragment's observer fetches that month unless it
 * is already cached. Picking a day makes the adapter look up that day's list and issue item
 * change, insert or remove notifications below the header.
 */
package com.valrimex.city.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.lorleren.app.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ServiceScheduleItem;
import com.valrimex.city.utils.DateUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceScheduleFragment extends BaseFragment {

    @BindView(R.id.recycler_lsj_service_schedule_list)
    RecyclerView mRecyclerLsjServiceScheduleList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ServiceListAdapter mServiceListAdapter;
    /**
     * Cache of parsed schedules keyed first by month ("yyyy-MM") and then by day ("yyyy-MM-dd").
     * After a load the adapter holds this same map object, so changes made here are visible to it
     * on its next lookup.
     */
    private Map<String, Map<String, List<ServiceScheduleItem>>> mMonthScheduleMap = new HashMap<>();

    /**
     * Month the next fetch will request, in "yyyy-MM" form; the month-change observer keeps it in
     * step with the calendar header.
     */
    private String mCurrentYearMonth;

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static ServiceScheduleFragment newInstance() {

        Bundle args = new Bundle();

        ServiceScheduleFragment fragment = new ServiceScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView() {
        Calendar calendar = Calendar.getInstance();
        // Starts on the device's current month, matching the adapter's initial selected day.
        mCurrentYearMonth = DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM");
        mServiceListAdapter = new ServiceListAdapter();
        mRecyclerLsjServiceScheduleList.setAdapter(mServiceListAdapter);
        // Only pull-to-refresh is used, because a single request (page "0") returns the whole
        // month.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Dropping the bucket before refetching matters because the success handler merges
                // into an existing bucket, so days removed on the server would otherwise stay
                // cached.
                if (mCurrentYearMonth != null) {
                    mMonthScheduleMap.remove(mCurrentYearMonth);
                }
                fetchServiceScheduleList();
            }
        });
        // Triggers the refresh listener, which performs the first load of the current month.
        mRefreshLayout.autoRefresh();
        // Bound to this fragment's lifecycle, so month events stop arriving once the fragment's
        // lifecycle has ended.
        LiveEventBus.get()
                .with("event_service_schedule_month_changed", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        // A month is fetched only when it differs from the current one and has no
                        // cached bucket. For example, going back to a month already loaded only
                        // updates mCurrentYearMonth, while a new month calls
                        // fetchServiceScheduleList directly, without the refresh spinner.
                        if (mCurrentYearMonth == null || !mCurrentYearMonth.equals(s)) {
                            if (mMonthScheduleMap.get(s) == null) {
                                // The null case goes through autoRefresh so the spinner shows; its
                                // onRefresh then removes the (absent) bucket and fetches.
                                if (mCurrentYearMonth == null) {
                                    mCurrentYearMonth = s;
                                    mRefreshLayout.autoRefresh();
                                } else {
                                    mCurrentYearMonth = s;
                                    fetchServiceScheduleList();
                                }
                            }
                        }
                        // Also covers the cached and same-month cases, so mCurrentYearMonth always
                        // ends up equal to the last non-empty posted month.
                        mCurrentYearMonth = s;
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_schedule;
    }

    /**
     * Posts a request for mCurrentYearMonth for the current shop and files the response into
     * mMonthScheduleMap under that month. Each callback path ends any running refresh animation.
     */
    public void fetchServiceScheduleList() {
        Map<String, String> params = new HashMap<>();
        params.put("biz", "arrange_page_list");
        params.put("shop_id", "" + ShopManager.getInstance().getCurrentShopId());
        params.put("page", "0");
        // Captured before the request so a response is stored under the month it was requested
        // for, even if the user has scrolled to another month before it arrives.
        final String requestMonth = mCurrentYearMonth;
        params.put("time", requestMonth);
        HttpUtils.getInstance()
                .postRequestInfoNew("https://api.shop.example", params, null, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                        // The month bucket is the one of the month requested. Entries are
                        // merged into an existing bucket, and a day key already present is
                        // overwritten.
                        Map<String, List<ServiceScheduleItem>> monthData = mMonthScheduleMap.get(requestMonth);
                        if (monthData == null) {
                            monthData = new HashMap<>();
                            mMonthScheduleMap.put(requestMonth, monthData);
                        }
                        try {
                            // Each key under "items" is expected to be a yyyy-MM-dd date, the form
                            // getOnedaySchedules looks up. A missing "items" object throws
                            // JSONException; a month bucket still empty then is dropped, so a
                            // later visit to that month fetches it again.
                            JSONObject itemsObj = new JSONObject(result + "").getJSONObject("items");
                            if (itemsObj != null) {
                                Iterator<String> it = itemsObj.keys();
                                while (it.hasNext()) {
                                    String keyStr = it.next();
                                    // Each day's value is a JSON array string, parsed into a list
                                    // of ServiceScheduleItem through the Gson type token.
                                    List<ServiceScheduleItem> items = (List<ServiceScheduleItem>) HttpUtils.getInstance().parseResp(itemsObj.getString(keyStr),
                                            new TypeToken<List<ServiceScheduleItem>>() {
                                            }.getType());
                                    monthData.put(keyStr, items);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (monthData.isEmpty()) {
                                mMonthScheduleMap.remove(requestMonth);
                            }
                        }
                        // The adapter gets the whole map, not just this month, so the header can
                        // mark days from every loaded month.
                        if (mServiceListAdapter != null) {
                            mServiceListAdapter.setMonthScheduleMap(mMonthScheduleMap);
                        }
                    }

                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {
                        // Null-checked because the response can arrive after the view has been
                        // torn down.
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                        // getActivity() is null once the fragment is detached, and the toast is
                        // skipped in that case.
                        Activity activity = getActivity();
                        if (activity != null) {
                            ToastUtil.showToast(activity, errMsg);
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        // Network errors reuse the failure path with code -1 and a fixed message.
                        onHttpRequestFail(-1, "网络连接失败");
                    }
                });
    }

    /**
     * Position 0 is always the calendar header and positions 1..n are the selected day's entries.
     * The adapter is also the header's select listener, which is how a day tap reaches
     * showCalendar.
     */
    static class ServiceListAdapter extends RecyclerView.Adapter<ViewHolderBase>
            implements CalendarView.OnCalendarSelectListener {

        private Map<String, Map<String, List<ServiceScheduleItem>>> mMonthScheduleMap = new HashMap<>();
        /**
         * Entries of the day in mCalendar, or null when that day or its month has nothing cached;
         * a null list counts as zero rows.
         */
        private List<ServiceScheduleItem> mCurrentDaySchedules;
        /**
         * The selected day, starting as today; the month is stored 1-based, hence the +1 on
         * java.util.Calendar's 0-based month.
         */
        private com.haibin.calendarview.Calendar mCalendar;

        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_SCHEDULE = 1;

        ServiceListAdapter() {
            Calendar calendar = Calendar.getInstance();
            mCalendar = new com.haibin.calendarview.Calendar();
            mCalendar.setYear(calendar.get(Calendar.YEAR));
            mCalendar.setMonth(calendar.get(Calendar.MONTH) + 1);
            mCalendar.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        }

        /**
         * True when the selected day (today until the user picks another day) has at least one
         * entry.
         */
        public boolean todayHasSchedule() {
            return mCurrentDaySchedules != null && mCurrentDaySchedules.size() > 0;
        }

        void setMonthScheduleMap(Map<String, Map<String, List<ServiceScheduleItem>>> monthScheduleMap) {
            mMonthScheduleMap = monthScheduleMap;
            // The selected-day list is refilled from the new data on every load.
            mCurrentDaySchedules = getOnedaySchedules(mCalendar);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolderBase viewHolder = null;
            if (viewType == VIEW_TYPE_HEADER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_schedule_header, parent, false);
                viewHolder = new CalendarHeaderVH(view, this);
            } else if (viewType == VIEW_TYPE_SCHEDULE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_schedule_one, parent, false);
                viewHolder = new ScheduleVH(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
            // The header receives the whole month cache to mark days; a schedule row receives the
            // entry for its position.
            if (holder instanceof CalendarHeaderVH) {
                ((CalendarHeaderVH) holder).setData(mMonthScheduleMap);
            } else if (holder instanceof ScheduleVH) {
                ((ScheduleVH) holder).setData(mCurrentDaySchedules.get(position - 1));
            }
        }

        @Override
        public int getItemCount() {
            //默认第一项为header
            int count = 1;
            if (mCurrentDaySchedules != null) {
                count += mCurrentDaySchedules.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_SCHEDULE;
            }
        }

        /**
         * Formats the selected day as "yyyy-MM" to find the month bucket and as "yyyy-MM-dd" to
         * find the day list. Returns null for a null calendar, an unloaded month, or a day without
         * entries.
         */
        private List<ServiceScheduleItem> getOnedaySchedules(com.haibin.calendarview.Calendar calendar) {
            if (calendar == null) {
                return null;
            }
            String monthStr = DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM");
            String dateStr = DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM-dd");
            Map<String, List<ServiceScheduleItem>> monthSchedules = mMonthScheduleMap.get(monthStr);
            if (monthSchedules != null) {
                return monthSchedules.get(dateStr);
            }
            return null;
        }

        @Override
        public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

        }

        @Override
        public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
            showCalendar(calendar);
        }

        private void showCalendar(com.haibin.calendarview.Calendar calendar) {
            // Counts rows without the header before and after switching days and notifies only the
            // affected range. For example, going from 3 entries to 1 marks row 1 changed and
            // removes 2 rows starting at position 2; going from 1 to 3 marks row 1 changed and
            // inserts 2 rows at position 2.
            int oldSize = getItemCount() - 1;
            mCalendar = calendar;
            mCurrentDaySchedules = getOnedaySchedules(calendar);
            int newSize = getItemCount() - 1;
            if (oldSize == newSize) {
                notifyItemRangeChanged(1, newSize);
            } else if (oldSize > newSize) {
                notifyItemRangeChanged(1, newSize);
                notifyItemRangeRemoved(newSize + 1, (oldSize - newSize));
            } else {
                notifyItemRangeChanged(1, oldSize);
                notifyItemRangeInserted(oldSize + 1, (newSize - oldSize));
            }
        }
    }

    /**
     * Base holder that stores the bound value in mData; subclasses override setData to also fill
     * their views.
     */
    static abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {

        protected T mData;

        public ViewHolderBase(View itemView) {
            super(itemView);
        }

        public void setData(T data) {
            this.mData = data;
        }
    }

    /**
     * Header row holding the CalendarView and its month navigation controls. It reports day
     * selections to the adapter and posts the visible month on the
     * "event_service_schedule_month_changed" channel that the fragment observes.
     */
    static class CalendarHeaderVH extends ViewHolderBase<Map<String, Map<String, List<ServiceScheduleItem>>>> implements View.OnClickListener {

        ImageButton mIbtnItemServiceScheduleLastmonth;
        TextView mTvItemServiceScheduleDate;
        ImageButton mIbtnItemServiceScheduleNextmonth;
        TextView mTvItemServiceScheduleTotoday;
        CalendarView mCalendarView;

        public CalendarHeaderVH(View itemView, final CalendarView.OnCalendarSelectListener listener) {
            super(itemView);
            // Measures the item at full screen width before layout, so getMeasuredWidth() returns
            // a real value for sizing the calendar cells below.
            itemView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(itemView.getContext()), View.MeasureSpec.EXACTLY)
                    , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mCalendarView = itemView.findViewById(R.id.calendarView);
            mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    // Zero-padded to the same "yyyy-MM" form used as cache keys, so the fragment's
                    // observer can look the month up directly.
                    String yearMonth = String.format("%04d-%02d", year, month);
                    mTvItemServiceScheduleDate.setText(yearMonth);
                    LiveEventBus.get()
                            .with("event_service_schedule_month_changed")
                            .post(yearMonth);
                }
            });
            mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                @Override
                public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                    listener.onCalendarOutOfRange(calendar);
                }

                @Override
                public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                    // The adapter is updated first so the list shows the day's entries, then the
                    // day's month is posted so an unloaded month gets fetched.
                    listener.onCalendarSelect(calendar, isClick);
                    mTvItemServiceScheduleDate.setText(DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM"));
                    String yearMonth = String.format("%04d-%02d", calendar.getYear(), calendar.getMonth());
                    LiveEventBus.get()
                            .with("event_service_schedule_month_changed")
                            .post(yearMonth);
                }
            });
            mCalendarView.update();
            // Each calendar row is one eighth of the measured width, for example 135 px tall on a
            // 1080 px wide screen.
            mCalendarView.setCalendarItemHeight((int) (mCalendarView.getMeasuredWidth() / 8f));
            mIbtnItemServiceScheduleLastmonth = (ImageButton) itemView.findViewById(R.id.ibtn_item_service_schedule_lastmonth);
            mTvItemServiceScheduleDate = (TextView) itemView.findViewById(R.id.tv_item_service_schedule_date);
            mIbtnItemServiceScheduleNextmonth = (ImageButton) itemView.findViewById(R.id.ibtn_item_service_schedule_nextmonth);
            mTvItemServiceScheduleTotoday = (TextView) itemView.findViewById(R.id.tv_item_service_schedule_totoday);
            mTvItemServiceScheduleTotoday.setOnClickListener(this);
            mIbtnItemServiceScheduleLastmonth.setOnClickListener(this);
            mIbtnItemServiceScheduleNextmonth.setOnClickListener(this);
            mTvItemServiceScheduleDate.setOnClickListener(this);
            // Initial title comes from the calendar's selected day rather than from the fragment's
            // month.
            mTvItemServiceScheduleDate.setText(DateUtil.getStringByFormat(mCalendarView.getSelectedCalendar().getTimeInMillis(), "yyyy-MM"));
        }

        private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setSchemeColor(color);
            calendar.setScheme(text);
            return calendar;
        }

        /**
         * Rebuilds every day marker from the whole cache on each bind. Markers are keyed by the
         * calendar's toString(), so several entries on one day collapse into a single marker.
         */
        @Override
        public void setData(Map<String, Map<String, List<ServiceScheduleItem>>> data) {
            super.setData(data);
            if (mData != null) {
                Map<String, com.haibin.calendarview.Calendar> finalCalendarMap = new HashMap<>();
                Set<Map.Entry<String, Map<String, List<ServiceScheduleItem>>>> entrySet = mData.entrySet();
                for (Map.Entry<String, Map<String, List<ServiceScheduleItem>>> monthEntry : entrySet) {
                    String key = monthEntry.getKey();//yyyy-MM格式的月份
                    Map<String, List<ServiceScheduleItem>> dayMap = monthEntry.getValue();
                    Set<Map.Entry<String, List<ServiceScheduleItem>>> dayEntrySet = dayMap.entrySet();
                    for (Map.Entry<String, List<ServiceScheduleItem>> dayEntry : dayEntrySet) {
                        String dayDate = dayEntry.getKey();//yyyy-MM-dd格式的日期
                        List<ServiceScheduleItem> schedules = dayEntry.getValue();
                        // A marker is added once per entry, so a day whose list is empty gets no
                        // marker at all.
                        for (ServiceScheduleItem item : schedules) {
                            Date date = DateUtil.getDateByFormat(dayDate, "yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH) + 1;
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            // Month is converted to 1-based to match the calendar library's month
                            // numbering.
                            com.haibin.calendarview.Calendar calendar1 = getSchemeCalendar(year, month, day, 0xFFdd4b39, "a");
                            finalCalendarMap.put(calendar1.toString(), calendar1);
                        }
                    }
                }
                // 今天单独用另一种颜色标记
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                com.haibin.calendarview.Calendar calendar1 = getSchemeCalendar(year, month, day, 0xFF3e80f0, "a");
                // Put last so today's marker replaces any schedule marker stored under the same
                // key for today.
                finalCalendarMap.put(calendar1.toString(), calendar1);
                mCalendarView.setSchemeDate(finalCalendarMap);
            }
        }

        @Override
        public void onClick(View v) {
            // Buttons only scroll the calendar; the resulting month change reaches the fragment
            // through the month-change listener.
            if (v == mTvItemServiceScheduleTotoday) {
                mCalendarView.scrollToCurrent();
            } else if (v == mIbtnItemServiceScheduleLastmonth) {
                mCalendarView.scrollToPre(true);
            } else if (v == mIbtnItemServiceScheduleNextmonth) {
                mCalendarView.scrollToNext(true);
            }
        }
    }

    /**
     * One schedule row showing the server name, the description and the arranged time of a single
     * entry.
     */
    static class ScheduleVH extends ViewHolderBase<ServiceScheduleItem> implements View.OnClickListener {

        TextView mTvServiceScheduleCellTitle;
        TextView mTvServiceScheduleCellTime;
        TextView mTvServiceScheduleCellDesc;

        public ScheduleVH(View itemView) {
            super(itemView);
            mTvServiceScheduleCellTitle = (TextView) itemView.findViewById(R.id.tv_service_schedule_cell_title);
            mTvServiceScheduleCellTime = (TextView) itemView.findViewById(R.id.tv_service_schedule_cell_time);
            mTvServiceScheduleCellDesc = (TextView) itemView.findViewById(R.id.tv_service_schedule_cell_desc);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setData(ServiceScheduleItem data) {
            super.setData(data);
            // Reads the fields directly from the item, so setData must be given a non-null entry.
            mTvServiceScheduleCellTitle.setText(data.server_name);
            mTvServiceScheduleCellDesc.setText(data.des);
            mTvServiceScheduleCellTime.setText(data.arrange_time_h);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
