/*
 * Supplies a ViewPager with one full-screen ImageView per URL, with the image loaded through
 * Glide. The page count is the list size. Each page is built fresh in instantiateItem, returned as
 * its own key and removed in destroyItem. A tap on a page reports that page's position to the
 * optional agency.
 */
package cn.lorleren.app.model.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image pages for the preview, one per URL; a tap on a page is handed to the agency.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> urls;
    private final OnclickAgency onclickAgency;

    public ImagePagerAdapter(Context context, List<String> urls, OnclickAgency onclickAgency) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        this.onclickAgency = onclickAgency;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough to
        // match page and view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickAgency != null) {
                    // position is the index captured when this page was built, so the agency
                    // receives the URL's index in the list.
                    onclickAgency.onClick(position);
                }
            }
        });
        Glide.with(context).load(urls.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public interface OnclickAgency {
        void onClick(int pos);
    }
}
