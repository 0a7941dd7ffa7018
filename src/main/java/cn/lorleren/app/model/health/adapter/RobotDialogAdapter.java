/*
 * Renders warning items as rows, each made of a title badge and a sentence built from the item's
 * title and proposal. Each holder records the title view's background as inflated from the layout.
 * onBindViewHolder can then restore it when the title matches neither keyword.
 */
package cn.lorleren.app.model.health.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.entity.RobotMsgBean;

import com.valrimex.city.R;

import java.util.List;

public class RobotDialogAdapter extends RecyclerView.Adapter<RobotDialogAdapter.MyViewHolder> {
    private Context ctx;
    private LayoutInflater mInflater;
    private List<RobotMsgBean.ItemEntity> mList;


    public RobotDialogAdapter(Context context, List<RobotMsgBean.ItemEntity> list) {
        this.ctx = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = mInflater.inflate(R.layout.item_health_dialog, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        RobotMsgBean.ItemEntity itemBean = mList.get(position);

        if (itemBean != null) {
            // Appending "" turns a null title into the text "null" rather than passing null to
            // setText.
            holder.tvTitle.setText(itemBean.getWaring_title()+"");
            // For title T and proposal P the text reads "您的T，建议您P", i.e. "your T, we suggest you
            // P"; a null part appears as "null" in the sentence.
            holder.tvContent.setText("您的" + itemBean.getWaring_title() + "，建议您" + itemBean.getWaring_proposal());

            itemBean.getWaring_count();

            // The badge colour follows the title: "偏低" gives blue and "偏高" gives orange. A title
            // with neither, or no title, gets the layout's default background.
            String title = itemBean.getWaring_title();
            if(title != null && title.contains("偏低")){
                holder.tvTitle.setBackgroundResource(R.drawable.health_shape_cirle_blue);
            } else if(title != null && title.contains("偏高")){
                holder.tvTitle.setBackgroundResource(R.drawable.health_shape_cirle_orange);
            } else {
                holder.tvTitle.setBackground(holder.defaultTitleBg);
            }


        }
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list given to the constructor must not be null.
        return mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvContent;
        Drawable defaultTitleBg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            // This is captured once at creation, before any bind replaces the background. It
            // therefore stays the layout's own drawable and can be put back on later binds of a
            // recycled row.
            defaultTitleBg = tvTitle.getBackground();
        }
    }
}
