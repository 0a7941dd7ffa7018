/*
 * Shows a read-only list of SportStepInfo records, one row per record, with its time, step count
 * and calories. onCreateViewHolder inflates the same step-item layout for every view type, and
 * onBindViewHolder fills it. Rows get no click handling. The list passed to the constructor is
 * held by reference, so the owner must notify the adapter after changing it.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.SportStepInfo;

import java.util.List;

public class SportStempListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;
    private List<SportStepInfo> infoList;
    private final LayoutInflater inflater;
    private Context context;

    public SportStempListAdapter(Context context, List<SportStepInfo> infoList){
        this.context = context;
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row is a ViewHolderItem, and the cast in
        // onBindViewHolder depends on that.
        View view;
        view = inflater.inflate(R.layout.layout_sport_step_item,parent,false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
        SportStepInfo info = infoList.get(position);
        // The time is shown exactly as stored, with no formatting.
        mViewHolderItem.sportTimeTv.setText(info.time);
        // Labels are built by concatenation: 8000 steps shows "8000步" and an expend of 300 shows
        // "消耗300卡路里", meaning 300 calories burned.
        mViewHolderItem.stepNumTv.setText(info.sportStepNum + "步");
        mViewHolderItem.sport_xiaohao.setText("消耗"+info.expend+"卡路里");
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return infoList.size();
    }


    public class ViewHolderTitle extends RecyclerView.ViewHolder {

        TextView stepOne;
        TextView stepTwo;
        TextView stepThree;
        ImageView noDataIv;
        LinearLayout centerTv;

        public ViewHolderTitle(View v) {
            super(v);
            stepOne = v.findViewById(R.id.stepOne);
            stepTwo = v.findViewById(R.id.stepTwo);
            stepThree = v.findViewById(R.id.stepThree);
            noDataIv = v.findViewById(R.id.noDataIv);
            centerTv = v.findViewById(R.id.centerTv);
        }
    }

    /**
     * Holds the three text views looked up once per inflated row, so later binds avoid repeated
     * findViewById calls.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {

        TextView sportTimeTv;
        TextView sport_xiaohao;
        TextView stepNumTv;

        public ViewHolderItem(View v) {
            super(v);
            sportTimeTv = (TextView) v.findViewById(R.id.sportTimeTv);
            sport_xiaohao = (TextView) v.findViewById(R.id.sport_xiaohao);
            stepNumTv = (TextView) v.findViewById(R.id.stepNumTv);

        }
    }

}
