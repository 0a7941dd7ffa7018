/*
 * Builds the pages of a welcome ViewPager from three parallel lists, which hold one background
 * drawable and two title strings per page. Every page is inflated from the same layout. Pages
 * before the last show their titles and a skip button. The last page hides its titles, enlarges an
 * icon and shows a start button plus two links that open WebViewActivity. Both buttons report
 * through one OnClickStartNewActivity callback, which the host should set before pages are tapped.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.lorleren.app.model.webview.WebViewActivity;

import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.utils.ScreenUtils;

import java.util.List;

/**
 * The page count comes from bgList, so firstTitleList and secondTitleList need at least as many
 * entries, or instantiateItem throws IndexOutOfBoundsException.
 */
public class WelcomePagerAdapter extends PagerAdapter {
    private Context context;
    private List<Drawable> bgList;
    private List<String> firstTitleList;
    private List<String> secondTitleList;

    public WelcomePagerAdapter(Context context, List<Drawable> bgList, List<String> firstTitleList, List<String> secondTitleLis) {
        this.context = context;
        this.bgList = bgList;
        this.firstTitleList = firstTitleList;
        this.secondTitleList = secondTitleLis;
    }

    /**
     * Stays null until setOnClickStartNewActivity runs; while it is null, a tap on the start or
     * skip button only disables that button.
     */
    OnClickStartNewActivity mOnClickStartNewActivity;

    public void setOnClickStartNewActivity(OnClickStartNewActivity onClickStartNewActivity) {
        mOnClickStartNewActivity = onClickStartNewActivity;
    }


    @Override
    public int getCount() {
        return bgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_welcome_layout, null);
        ImageView welBg = v.findViewById(R.id.welBg);
        TextView start = v.findViewById(R.id.start_btn);
        TextView jumpBtn = v.findViewById(R.id.jumpBtn);
        TextView first_title = v.findViewById(R.id.first_title);
        TextView second_title = v.findViewById(R.id.second_title);
        LinearLayout lastIcon = v.findViewById(R.id.lastIcon);
        ImageView iconKey = v.findViewById(R.id.icon_key);
        LinearLayout linearLayout = v.findViewById(R.id.Linear_service);
        CheckBox checkBox = v.findViewById(R.id.checkBox);
        TextView tv_service = v.findViewById(R.id.tv_service);
        TextView tv_yinsi = v.findViewById(R.id.tv_yinsi);
        welBg.setImageDrawable(bgList.get(position));
        first_title.setText(firstTitleList.get(position));
        second_title.setText(secondTitleList.get(position));
        // Only the final index gets the start button and links; with three backgrounds, position 2
        // takes this branch and positions 0 and 1 take the else branch.
        if (position == bgList.size() - 1) {
            int width = ScreenUtils.getScreenWidth(context);
            // The cast holds only while icon_key's parent in item_welcome_layout is a
            // LinearLayout; otherwise it throws ClassCastException.
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) iconKey.getLayoutParams();
            // The icon is a square sized from the screen width: on a 1080-pixel-wide screen, 1080
            // / 2.7 = 400.0, which is cast to 400 pixels for both width and height.
            parms.width = parms.height = (int) (width / 2.7);
            iconKey.setLayoutParams(parms);
            lastIcon.setVisibility(View.VISIBLE);
            start.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            first_title.setVisibility(View.GONE);
            second_title.setVisibility(View.GONE);
            welBg.setVisibility(View.VISIBLE);
            jumpBtn.setVisibility(View.INVISIBLE);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turning off clickability stops further taps on this button, so the callback
                    // fires at most once per inflated page.
                    v.setClickable(false);
                    if (mOnClickStartNewActivity != null) {
                        mOnClickStartNewActivity.onClick();
                    }
                }
            });

            tv_service.setOnClickListener(view -> {
                gotoWebBaseUrl("服务协议");
            });

            tv_yinsi.setOnClickListener(view -> {
                gotoWebBaseUrl("隐私政策");
            });

        } else {
            start.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            lastIcon.setVisibility(View.GONE);
            welBg.setVisibility(View.VISIBLE);
            jumpBtn.setVisibility(View.VISIBLE);
            jumpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setClickable(false);
                    if (mOnClickStartNewActivity != null) {
                        mOnClickStartNewActivity.onClick();
                    }
                }
            });
        }
        // The page is attached here, and destroyItem later removes this same view object, since it
        // is also returned as the page key.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // object is a page's root view; a page keeps its place while its picture is still listed.
        ImageView welBg = ((View) object).findViewById(R.id.welBg);
        int index = bgList.indexOf(welBg.getDrawable());
        if (index >= 0) {
            return index;
        } else {
            return POSITION_NONE;
        }
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(bgList.get(position));
    }

    /**
     * A single callback serves both the last page's start button and the other pages' skip button,
     * so the receiver is not told which one was pressed.
     */
    public interface OnClickStartNewActivity {

        void onClick();
    }

    /**
     * Builds the URL as NetConfig.WebBaseUrl plus a path and a fixed cid of 17. The agreement
     * title selects /agreement.html?cid=17, and any other title selects /Privacy.html?cid=17. The
     * title also reaches the activity as the "title" extra.
     */
    public void gotoWebBaseUrl(String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", NetConfig.WebBaseUrl + (title.equals("服务协议") ? "/agreement.html?cid=" : "/Privacy.html?cid=") + 17);
        context.startActivity(intent);
    }
}
