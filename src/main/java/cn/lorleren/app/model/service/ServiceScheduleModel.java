/*
 * Shows a month calendar with a list of one day's service schedule entries below it, loading
 * schedule data one month at a time from the server. The model owns a month-keyed cache of
 * year-month, then day, then items; it fills the cache from each response and hands the whole
 * cache to the adapter. The adapter draws the calendar header at position 0 and the selected day's
 * entries after it. The header posts month changes on a LiveEventBus channel, which the model
 * observes to fetch months it has not cached, while day clicks go straight from the header to the
 * adapter. The refresh layout drives both the first load and pull-to-refresh.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityServiceScheduleBinding;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ServiceScheduleItem;
import com.valrimex.city.utils.DateUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceScheduleModel extends MyBaseModel<ActivityServiceScheduleBinding> {

    /**
     * Month being viewed, as "yyyy-MM". It starts at the current month and is read both as the
     * request's time parameter and as the cache key.
     */
    private String mCurrentYearMonth;
    /**
     * Loaded months: each "yyyy-MM" key maps to "yyyy-MM-dd" day keys and each day's items. A
     * month already present is not fetched again when the user navigates to it, only on
     * pull-to-refresh.
     */
    private Map<String, Map<String, List<ServiceScheduleItem>>> mMonthScheduleMap = new HashMap<>();
    private ServiceListAdapter mServiceListAdapter;
    private NormalTitleModel normalTitleModel;

    public ServiceScheduleModel(ActivityServiceScheduleBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity(ActivityManagerUtil.TOPAY,context);

        normalTitleModel = new NormalTitleModel(binding.title,context);
        normalTitleModel.setTitleText("服务排程");

        Calendar calendar = Calendar.getInstance();
        mCurrentYearMonth = DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM");
        mServiceListAdapter = new ServiceListAdapter();

        String date = context.getIntent().getStringExtra("skip");
        String[] arr2 = date.split("-");
        // Any other number of parts leaves no skip target.
        if (arr2.length == 3) {
            com.haibin.calendarview.Calendar calendar2 = new com.haibin.calendarview.Calendar();
            calendar2.setYear(Integer.parseInt(arr2[0]));
            calendar2.setMonth(Integer.parseInt(arr2[1]));
            calendar2.setDay(Integer.parseInt(arr2[2]));
            mServiceListAdapter.setSkipCalender(calendar2);
        }

        binding.recyclerLsjServiceScheduleList.setAdapter(mServiceListAdapter);
        // Only pull-down refresh is offered, since a month arrives in one request with page 0.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Dropping the cached month makes the response rebuild it from scratch. Otherwise
                // the new days would be merged into the old map, and days the server no longer
                // returns would stay.
                if (mCurrentYearMonth != null) mMonthScheduleMap.remove(mCurrentYearMonth);
                fetchServiceScheduleList();
            }
        });
        // This triggers the listener above, which performs the first load of the current month.
        binding.refreshLayout.autoRefresh();

        // The calendar header posts here when its visible month changes and when a day is clicked.
        LiveEventBus.get()
                .with("event_service_schedule_month_changed", String.class)
                .observe((AppCompatActivity) context, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (TextUtils.isEmpty(s)) return;
                        // Fetches only for a new month that is not in the cache. For example,
                        // going back to a month already loaded just updates mCurrentYearMonth and
                        // sends no request.
                        if ((mCurrentYearMonth == null || !mCurrentYearMonth.equals(s)) && mMonthScheduleMap.get(s) == null) {
                            // With no current month the load goes through autoRefresh so the
                            // spinner shows; otherwise it fetches directly. In both branches the
                            // month is assigned first because fetchServiceScheduleList reads it.
                            if (mCurrentYearMonth == null) {
                                mCurrentYearMonth = s;
                                binding.refreshLayout.autoRefresh();
                            } else {
                                mCurrentYearMonth = s;
                                fetchServiceScheduleList();
                            }
                        }
                        // Records the posted month even when it is cached, so a later
                        // pull-to-refresh reloads the month on screen.
                        mCurrentYearMonth = s;
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Requests the schedule for mCurrentYearMonth. Every callback finishes the refresh animation,
     * so the spinner stops on success, failure and network error alike.
     */
    public void fetchServiceScheduleList() {

        Map<String, Object> params = new HashMap<>();
        params.put("biz", "arrange_page_list");
        params.put("shop_id", "" + ShopManager.getInstance().getCurrentShopId());
        params.put("page", "0");
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        // Captured so that if the user changes month while the request is in flight, the response
        // is still stored under the month that was asked for.
        final String requestMonth = mCurrentYearMonth;
        params.put("time", requestMonth);
        // Adds the common parameters shared by the app's requests.
        HttpParams.addGeneralParam(params);

        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, new HttpUtilInterface<String>() {
            @Override
            public void backSuccess(String obj) {

                if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh();

                // Data is stored under the month held when the request was sent.
                Map<String, List<ServiceScheduleItem>> monthData = mMonthScheduleMap.get(requestMonth);
                // An existing month map is reused, so the parsed day keys are merged into it.
                if (monthData == null) {
                    monthData = new HashMap<>();
                    mMonthScheduleMap.put(requestMonth, monthData);
                }
                try {
                    JSONObject data = new JSONObject(obj);
                    // A missing "items" throws JSONException, which is caught below. The month
                    // then keeps whatever map it had, and is still pushed to the adapter; a map
                    // still empty is dropped, so a later visit to the month fetches it again.
                    JSONObject itemsObj = data.getJSONObject("items");
                    if (itemsObj != null) {
                        Iterator<String> it = itemsObj.keys();
                        // Each key under "items" is a day and its value a JSON array parsed into
                        // that day's list. The keys have to be in "yyyy-MM-dd" form, because the
                        // adapter and the header look days up in that format.
                        while (it.hasNext()) {
                            String keyStr = it.next();
                            List<ServiceScheduleItem> items = HttpUtils.getInstance()
                                    .parseResp(itemsObj.getString(keyStr), new TypeToken<List<ServiceScheduleItem>>() {
                            }.getType());
                            monthData.put(keyStr, items);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (monthData.isEmpty()) mMonthScheduleMap.remove(requestMonth);
                }

                // Passes the model's own cache object. The adapter then re-reads the selected day
                // and redraws everything, including the calendar marks.
                if (mServiceListAdapter != null) mServiceListAdapter.setMonthScheduleMap(mMonthScheduleMap);

            }

            @Override
            public void backFail(int code, String msg) {
                // A server-side failure ends the spinner and shows the server's message.
                if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh();
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void backAbnormal(int code) {
                if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh();
                ToastUtil.showToast(context, context.getString(R.string.net_error));

            }
        });
    }

    /**
     * Holder base that keeps the bound value in mData so subclasses can read it after binding.
     */
    static abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {

        protected T mData;

        public ViewHolderBase(View itemView) {
            super(itemView);
        }

        public void setData(T data) {
            mData = data;
        }
    }

    /**
     * Position 0 is always the calendar header, and positions 1..n show the n entries of the
     * selected day, so entry i sits at position i+1. It implements the select listener so the
     * header can forward day clicks here.
     */
    static class ServiceListAdapter extends RecyclerView.Adapter<ViewHolderBase>
            implements CalendarView.OnCalendarSelectListener {

        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_SCHEDULE = 1;

        /**
         * Empty until the first load replaces it with the model's cache, so before then no day has
         * entries.
         */
        private Map<String, Map<String, List<ServiceScheduleItem>>> mMonthScheduleMap = new HashMap<>();

        /**
         * The selected day. It starts as today, with the month made 1-based.
         */
        private com.haibin.calendarview.Calendar mCalendar;
        private List<ServiceScheduleItem> mCurrentDaySchedules;
        //当前到哪天
        private com.haibin.calendarview.Calendar skipCalender;
        //是否需要skip
        private boolean toSkip = false;

        //服务排程显示当前日期的item是否为空
        public boolean todayHasSchedule() {
            return mCurrentDaySchedules != null && mCurrentDaySchedules.size() > 0;
        }

        public com.haibin.calendarview.Calendar getSkipCalender() {
            return skipCalender;
        }

        public void setSkipCalender(com.haibin.calendarview.Calendar skipCalender) {
            this.skipCalender = skipCalender;
            // Setting the flag makes the header scroll to this day once, at its next bind.
            this.toSkip = true;
        }

        ServiceListAdapter() {
            Calendar calendar = Calendar.getInstance();
            mCalendar = new com.haibin.calendarview.Calendar();
            mCalendar.setYear(calendar.get(Calendar.YEAR));
            mCalendar.setMonth(calendar.get(Calendar.MONTH) + 1);
            mCalendar.setDay(calendar.get(Calendar.DATE));

        }

        void setMonthScheduleMap(Map<String, Map<String, List<ServiceScheduleItem>>> monthScheduleMap) {
            mMonthScheduleMap = monthScheduleMap;
            // The day list is refilled from the map for the selected day on every load.
            mCurrentDaySchedules = getOnedaySchedules(mCalendar);
            // Redraws everything, because both the header marks and the number of list rows may
            // have changed.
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
            if (holder instanceof CalendarHeaderVH) {
                ((CalendarHeaderVH) holder).setData(mMonthScheduleMap);
                // Clearing the flag after the scroll stops later rebinds, which happen on every
                // data load, from jumping back to the skip day.
                if (toSkip) {
                    ((CalendarHeaderVH) holder).skipTo(skipCalender);
                    toSkip = false;
                }
            } else if (holder instanceof ScheduleVH) {
                ((ScheduleVH) holder).setData(mCurrentDaySchedules.get(position - 1));
            }

        }

        @Override
        public int getItemCount() {
            // One row for the header plus the day's entries. A day with no list shows only the
            // header.
            int count = 1;
            if (mCurrentDaySchedules != null) count += mCurrentDaySchedules.size();
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_SCHEDULE;
        }

        /**
         * Formats the given day twice: "yyyy-MM" picks the month map and "yyyy-MM-dd" picks the
         * day list. It returns null when the month is not loaded or the day has no key.
         */
        private List<ServiceScheduleItem> getOnedaySchedules(com.haibin.calendarview.Calendar calendar) {
            if (calendar != null) {
                String ym = DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM");
                String full = DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM-dd");
                Map<String, List<ServiceScheduleItem>> monthSchedules = mMonthScheduleMap.get(ym);
                if (monthSchedules != null) {
                    return monthSchedules.get(full);
                }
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

        /**
         * Swaps in the new day's list and notifies only rows from position 1 onward, so the header
         * at 0 is not rebound. For example, going from 3 entries to 1 marks row 1 as changed and
         * removes 2 rows starting at position 2.
         */
        private void showCalendar(com.haibin.calendarview.Calendar calendar) {
            int oldSize = getItemCount() - 1;
            mCalendar = calendar;
            mCurrentDaySchedules = getOnedaySchedules(calendar);
            int newSize = getItemCount() - 1;
            if (oldSize == newSize) {
                // Equal counts: the same rows are rebound with the new day's entries.
                notifyItemRangeChanged(1, newSize);
            } else if (oldSize > newSize) {
                notifyItemRangeChanged(1, newSize);
                notifyItemRangeRemoved(newSize + 1, oldSize - newSize);
            } else {
                notifyItemRangeChanged(1, oldSize);
                // For example, going from 1 entry to 4 changes row 1 and inserts 3 rows starting
                // at position 2.
                notifyItemRangeInserted(oldSize + 1, newSize - oldSize);
            }
        }
    }

    /**
     * Header holder bound to the whole cache. It marks calendar days that have entries and passes
     * day clicks and month changes outward.
     */
    static class CalendarHeaderVH extends ViewHolderBase<Map<String, Map<String, List<ServiceScheduleItem>>>>
            implements View.OnClickListener {

        CalendarView mCalendarView;
        ImageButton mIbtnItemServiceScheduleLastmonth;
        TextView mTvItemServiceScheduleDate;
        ImageButton mIbtnItemServiceScheduleNextmonth;
        TextView mTvItemServiceScheduleTotoday;

        public CalendarHeaderVH(View itemView, CalendarView.OnCalendarSelectListener listener) {
            super(itemView);
            // Measures the row at full screen width before layout, so the calendar's measured
            // width is known when the row height is set below.
            int screenWidth = ScreenUtils.getScreenWidth(itemView.getContext());
            itemView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            mCalendarView = (CalendarView) itemView.findViewById(R.id.calendarView);

            mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    // Zero-padded to four and two digits, matching the "yyyy-MM" keys of the
                    // model's cache.
                    String yearMonth = String.format("%04d-%02d", year, month);
                    mTvItemServiceScheduleDate.setText(yearMonth);
                    LiveEventBus.get().with("event_service_schedule_month_changed")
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

                    // Only selections made by a click reach the adapter and the label.
                    if (isClick) {

                        listener.onCalendarSelect(calendar, isClick);

                        mTvItemServiceScheduleDate.setText(
                                DateUtil.getStringByFormat(calendar.getTimeInMillis(), "yyyy-MM"));

                        // Posting the clicked day's month lets the model fetch that month if it is
                        // not cached.
                        String yearMonth = String.format("%04d-%02d", calendar.getYear(), calendar.getMonth());
                        LiveEventBus.get().with("event_service_schedule_month_changed")
                                .post(yearMonth);

                    }

                }
            });

            mCalendarView.update();

            // The day row height is one eighth of the measured width; for example, a width of 1080
            // px gives 135 px rows.
            mCalendarView.setCalendarItemHeight((int) (mCalendarView.getMeasuredWidth() / 8f));

            mIbtnItemServiceScheduleLastmonth = (ImageButton) itemView.findViewById(R.id.ibtn_item_service_schedule_lastmonth);
            mTvItemServiceScheduleDate = (TextView) itemView.findViewById(R.id.tv_item_service_schedule_date);
            mIbtnItemServiceScheduleNextmonth = (ImageButton) itemView.findViewById(R.id.ibtn_item_service_schedule_nextmonth);
            mTvItemServiceScheduleTotoday = (TextView) itemView.findViewById(R.id.tv_item_service_schedule_totoday);

            mTvItemServiceScheduleTotoday.setOnClickListener(this);
            mIbtnItemServiceScheduleLastmonth.setOnClickListener(this);
            mIbtnItemServiceScheduleNextmonth.setOnClickListener(this);
            mTvItemServiceScheduleDate.setOnClickListener(this);

            mTvItemServiceScheduleDate.setText(
                    DateUtil.getStringByFormat(mCalendarView.getSelectedCalendar().getTimeInMillis(), "yyyy-MM"));

        }

        /**
         * Builds a marker day whose colour and text the calendar draws as its scheme for that
         * date.
         */
        private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month,
                                                                   int day, int color,
                                                                   String text) {
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
            calendar.setScheme(text);
            return calendar;
        }

        @Override
        public void setData(Map<String, Map<String, List<ServiceScheduleItem>>> data) {
            super.setData(data);

            // A null map leaves the calendar's current marks as they are.
            if (mData == null) return;

            // Keyed by the marker's toString, so several entries on the same day produce a single
            // mark.
            Map<String, com.haibin.calendarview.Calendar> finalCalendarMap = new HashMap<>();

            Set<Map.Entry<String, Map<String, List<ServiceScheduleItem>>>> entrySet = mData.entrySet();
            for (Map.Entry<String, Map<String, List<ServiceScheduleItem>>> monthEntry : entrySet) {

                String key = monthEntry.getKey();
                Map<String, List<ServiceScheduleItem>> value = monthEntry.getValue();
                Set<Map.Entry<String, List<ServiceScheduleItem>>> dayEntrySet = value.entrySet();
                for (Map.Entry<String, List<ServiceScheduleItem>> dayEntry : dayEntrySet) {
                    String dayDate = dayEntry.getKey();
                    List<ServiceScheduleItem> schedules = dayEntry.getValue();
                    // A mark is made per entry, so a day whose list is empty gets no mark.
                    for (ServiceScheduleItem item : schedules) {
                        Date date = DateUtil.getDateByFormat(dayDate, "yyyy-MM-dd");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DATE);

                        // future days and past days are marked in different colours
                        com.haibin.calendarview.Calendar calendar1 = null;
                        // The parsed day is compared with the current time, and later days get one
                        // colour while earlier ones get another.
                        if (date.getTime() > System.currentTimeMillis()) {
                            calendar1 = getSchemeCalendar(year, month, day, 0xFFDD4B39, "a");
                        } else {
                            calendar1 = getSchemeCalendar(year, month, day, 0xFFAEAEAE, "a");
                        }
                        finalCalendarMap.put(calendar1.toString(), calendar1);
                    }
                }
            }
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            // Today's mark is added last with a third colour, so it replaces any mark stored under
            // the same key in the loop.
            com.haibin.calendarview.Calendar calendar1 = getSchemeCalendar(year, month, day, 0xFF3E80F0, "a");
            finalCalendarMap.put(calendar1.toString(), calendar1);
            // Replaces the calendar's marks with this set.
            mCalendarView.setSchemeDate(finalCalendarMap);

        }

        public void skipTo(com.haibin.calendarview.Calendar skipCalendar) {
            mCalendarView.scrollToCalendar(skipCalendar.getYear(), skipCalendar.getMonth(), skipCalendar.getDay());
        }

        @Override
        public void onClick(View v) {
            // "Today" jumps back to the current date, and the two arrows page one month back or
            // forward with animation.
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
     * Row for one schedule entry, showing its server name, description and hour text.
     */
    static class ScheduleVH extends ViewHolderBase<ServiceScheduleItem>
            implements View.OnClickListener {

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
            mTvServiceScheduleCellTitle.setText(data.server_name);
            mTvServiceScheduleCellDesc.setText(data.des);
            mTvServiceScheduleCellTime.setText(data.arrange_time_h);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
