/*
 * Shows a questionnaire as a list of questions, each with five fixed answer buttons that appear
 * only on an expanded row. onBindViewHolder titles each question as "id.title" and labels the
 * buttons from the first five children. It then either expands the row, highlighting the saved
 * answer through childSelect, or collapses it and colours the title by whether it was answered.
 * Every tap goes to OnMyButtonClickListening: an answer button sends the row position and an
 * answer code from 1 to 5, and a tap on the row sends the position and its current expanded state.
 * The adapter changes no bean itself. The listener must update the values behind isShow, isSelect
 * and getSelectChild, then notify the adapter, for the display to change.
 */
package cn.lorleren.app.model.health.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.entity.SpecialItemBean;

import com.valrimex.city.R;

import java.util.List;

public class SpecialTestDetailAdapter extends RecyclerView.Adapter<SpecialTestDetailAdapter.MyViewHolder> {
    private Context ctx;
    private LayoutInflater mInflater;
    private List<SpecialItemBean.ItemEntity> mList;

    /**
     * Must be set through setOnMyButtonClickListening before rows are tapped, as every click
     * handler calls it directly.
     */
    OnMyButtonClickListening mOnMyButtonClickListening;

    public SpecialTestDetailAdapter(Context context, List<SpecialItemBean.ItemEntity> list) {
        this.ctx = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = mInflater.inflate(R.layout.item_special_detail, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final SpecialItemBean.ItemEntity itemBean = mList.get(position);

        if (itemBean != null) {

            // For id 3 and title "X" the row reads "3.X".
            holder.mTitle.setText(itemBean.getId() + "." + itemBean.getTitle());

            // Children 0 to 4 fill the five buttons in order, so each question needs at least five
            // children; a shorter list throws IndexOutOfBoundsException at bind time.
            List<SpecialItemBean.ItemEntity.ChildEntity> childList = itemBean.getChild();

            holder.mNo.setText(childList.get(0).getAnswer());
            holder.mLittle.setText(childList.get(1).getAnswer());
            holder.mSometimes.setText(childList.get(2).getAnswer());
            holder.mOften.setText(childList.get(3).getAnswer());
            holder.mAlways.setText(childList.get(4).getAnswer());

            // An expanded row shows the answer buttons and gives the title a dark colour, larger
            // size and fake bold.
            if (itemBean.isShow()) {
                holder.llSelect.setVisibility(View.VISIBLE);

                holder.mTitle.setTextColor(ctx.getResources().getColor(R.color.text_black_color15));
                // setTextSize(float) takes scaled pixels, so 18 here and 15 for collapsed rows are
                // sp values that follow the user's font scale.
                holder.mTitle.setTextSize(18);
                // Fake bold stays on the TextView's paint until turned off, which the collapsed
                // branch does explicitly.
                holder.mTitle.getPaint().setFakeBoldText(true);

                // The stored answer code uses the same 1 to 5 order as the buttons below; any
                // other value leaves all five unhighlighted.
                int childPos = itemBean.getSelectChild();

                Log.i("dbg=========", childPos + "========" + position);

                childSelect(holder, childPos);

            } else {
                // Collapsed rows hide the answers, so childSelect is not called and the button
                // styles are refreshed only when the row is expanded again.
                holder.llSelect.setVisibility(View.GONE);

                // Answered questions keep a dark title and unanswered ones go grey. Resetting size
                // to 15 and clearing bold undoes the expanded style on a recycled view last bound
                // as expanded.
                if (itemBean.isSelect()) {
                    holder.mTitle.setTextColor(ctx.getResources().getColor(R.color.text_black_color15));
                } else {
                    holder.mTitle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
                }

                holder.mTitle.setTextSize(15);
                holder.mTitle.getPaint().setFakeBoldText(false);

            }
        }

        // Buttons send codes 1 to 5 in the order mNo, mLittle, mSometimes, mOften, mAlways, the
        // same codes childSelect expects. Storing the code received here as the selected child
        // makes the next bind highlight the tapped button, e.g. tapping mOften sends 4 and
        // childSelect(holder, 4) later highlights mOften.
        holder.mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyButtonClick(position, 1);

            }
        });

        holder.mLittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyButtonClick(position, 2);

            }
        });

        holder.mSometimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyButtonClick(position, 3);
            }
        });

        holder.mOften.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyButtonClick(position, 4);

            }
        });

        holder.mAlways.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyButtonClick(position, 5);
            }
        });

        // Tapping the row outside the buttons reports isShow as it was at bind time, so the
        // listener can flip it to expand or collapse the question.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyTitleClick(position, itemBean.isShow());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        TextView mNo;
        TextView mLittle;
        TextView mSometimes;
        TextView mOften;
        TextView mAlways;

        LinearLayout llSelect;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.txt_title);
            mNo = itemView.findViewById(R.id.txt_no);
            mLittle = itemView.findViewById(R.id.txt_little);
            mSometimes = itemView.findViewById(R.id.txt_sometimes);
            mOften = itemView.findViewById(R.id.txt_often);
            mAlways = itemView.findViewById(R.id.txt_always);
            llSelect = itemView.findViewById(R.id.ll_selcet);
        }
    }

    public void setOnMyButtonClickListening(OnMyButtonClickListening onMyButtonClickListening) {
        mOnMyButtonClickListening = onMyButtonClickListening;
    }

    /**
     * onMyButtonClick receives the row position and answer code 1 to 5; onMyTitleClick receives
     * the row position and whether that row was expanded when bound.
     */
    public interface OnMyButtonClickListening {
        void onMyButtonClick(int position, int child);

        void onMyTitleClick(int position, boolean isShow);
    }

    // Highlights the chosen answer (1 to 5) and resets the others
    public void childSelect(MyViewHolder holder, int childPos) {
        // Any code outside 1 to 5 resets all five buttons to the normal background and grey text,
        // so a recycled view does not keep another question's answer.
        if (childPos == 1) {
            // The chosen button gets health_special_detail_bg and the other four the normal
            // background; with code 1 only mNo is marked.
            holder.mNo.setBackgroundResource(R.drawable.health_special_detail_bg);
            holder.mLittle.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mSometimes.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mOften.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mAlways.setBackgroundResource(R.drawable.health_special_detail_normal_bg);

            // Text colours follow the same split, yellow for the chosen answer and grey for the
            // rest. Backgrounds and colours are set as separate groups, so a change to the
            // highlight style has to be repeated in all six branches.
            holder.mNo.setTextColor(ctx.getResources().getColor(R.color.health_yellow_bg));
            holder.mLittle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mSometimes.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mOften.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mAlways.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
        } else if (childPos == 2) {
            holder.mNo.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mLittle.setBackgroundResource(R.drawable.health_special_detail_bg);
            holder.mSometimes.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mOften.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mAlways.setBackgroundResource(R.drawable.health_special_detail_normal_bg);

            holder.mNo.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mLittle.setTextColor(ctx.getResources().getColor(R.color.health_yellow_bg));
            holder.mSometimes.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mOften.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mAlways.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
        } else if (childPos == 3) {
            holder.mNo.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mLittle.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mSometimes.setBackgroundResource(R.drawable.health_special_detail_bg);
            holder.mOften.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mAlways.setBackgroundResource(R.drawable.health_special_detail_normal_bg);

            holder.mNo.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mLittle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mSometimes.setTextColor(ctx.getResources().getColor(R.color.health_yellow_bg));
            holder.mOften.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mAlways.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
        } else if (childPos == 4) {
            holder.mNo.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mLittle.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mSometimes.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mOften.setBackgroundResource(R.drawable.health_special_detail_bg);
            holder.mAlways.setBackgroundResource(R.drawable.health_special_detail_normal_bg);


            holder.mNo.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mLittle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mSometimes.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mOften.setTextColor(ctx.getResources().getColor(R.color.health_yellow_bg));
            holder.mAlways.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
        } else if (childPos == 5) {
            holder.mNo.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mLittle.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mSometimes.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mOften.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mAlways.setBackgroundResource(R.drawable.health_special_detail_bg);


            holder.mNo.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mLittle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mSometimes.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mOften.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mAlways.setTextColor(ctx.getResources().getColor(R.color.health_yellow_bg));
        } else {
            // Reached for any code other than 1 to 5, such as 0 or 6, leaving every button in the
            // unselected style.
            holder.mNo.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mLittle.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mSometimes.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mOften.setBackgroundResource(R.drawable.health_special_detail_normal_bg);
            holder.mAlways.setBackgroundResource(R.drawable.health_special_detail_normal_bg);

            holder.mNo.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mLittle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mSometimes.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mOften.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
            holder.mAlways.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
        }
    }

}
