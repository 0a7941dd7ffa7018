/*
 * Renders a list of questions in a RecyclerView, one row per SpecialItemNewBean.Item, and gives
 * each row its own nested RecyclerView of answer options driven by an OptionAdapter. Binding a row
 * builds a fresh OptionAdapter over that item's child list. A tap on an option changes the check
 * flags on those child objects in place, reports the row index and a 1-based option index to the
 * registered OnMyButtonClickListening, and redraws the options. A tap on the whole row reports its
 * position and current show flag and leaves any change to the listener, which must be registered
 * with setOnMyButtonClickListening before any tap.
 */
package cn.lorleren.app.model.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.entity.SpecialItemNewBean;

import com.valrimex.city.R;

import java.util.List;

public class SpecialTestDetailNewAdapter extends RecyclerView.Adapter<SpecialTestDetailNewAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private Context ctx;
    /**
     * The caller's list itself is kept, not a copy, so check flags set in the option click handler
     * change the caller's child objects too.
     */
    private List<SpecialItemNewBean.Item> mList;
    /**
     * Reassigned on every bind, so it refers only to the option adapter of the row bound most
     * recently.
     */
    private OptionAdapter mOptionAdapter;
    OnMyButtonClickListening mOnMyButtonClickListening;

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and the list size otherwise.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }


    public void setOnMyButtonClickListening(OnMyButtonClickListening onMyButtonClickListening) {
        mOnMyButtonClickListening = onMyButtonClickListening;

    }

    public interface OnMyButtonClickListening {
        /**
         * Position is the outer row index; childPosition is the tapped option's 0-based index plus
         * one, so a tap on the first option arrives as 1.
         */
        void onMyButtonNewClick(int Position, int childPosition);

        /**
         * isShow is read from the item at tap time, before the listener changes anything.
         */
        void onMyTitleNewClick(int position, boolean isShow);
    }

    public SpecialTestDetailNewAdapter(Context ctx, List<SpecialItemNewBean.Item> list) {
        this.ctx = ctx;
        mList = list;
        mInflater = LayoutInflater.from(ctx);
    }

    @NonNull
    @Override
    public SpecialTestDetailNewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_special_new_detail, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialTestDetailNewAdapter.MyViewHolder holder, int position) {
        SpecialItemNewBean.Item itemBean = mList.get(position);
        if (itemBean != null) {
            // Joins serial, a dot and title with no space; for example, serial 3 and title "Sleep"
            // give "3.Sleep".
            holder.mTitle.setText(itemBean.getSerial() + "." + itemBean.getTitle());
            List<SpecialItemNewBean.Item.Child> childList = itemBean.getChild();

            // A new option adapter is built on every bind, so a recycled holder drops the previous
            // row's options. The final local lets the click handler below redraw exactly this
            // row's options.
            final OptionAdapter optionAdapter = new OptionAdapter(ctx, childList);
            mOptionAdapter = optionAdapter;
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            holder.mRecyclerOption.setLayoutManager(layoutManager);
            holder.mRecyclerOption.setHasFixedSize(true);
            holder.mRecyclerOption.setItemAnimator(new DefaultItemAnimator());
            holder.mRecyclerOption.setAdapter(mOptionAdapter);

            mOptionAdapter.setmMyItemClickListening(new OptionAdapter.MyItemClickListening() {
                @Override
                public void onMyItemClick(int pos, SpecialItemNewBean.Item.Child bean) {
                    //单选
                    if (itemBean.getCheckbox() == 1) {
                        // Checkbox value 1: every option is cleared, then the tapped one is
                        // checked, so exactly one option stays checked.
                        for (int i = 0; i < childList.size(); i++) {
                            childList.get(i).setCheck(false);
                        }
                        childList.get(pos).setCheck(true);
                    } else if (itemBean.getCheckbox() == 2) { //多选
                        // Checkbox value 2 toggles only the tapped option. Any other checkbox
                        // value changes no flag, but the listener is still notified and the
                        // options are still redrawn.
                        if (childList.get(pos).isCheck()) {
                            childList.get(pos).setCheck(false);
                        } else {
                            childList.get(pos).setCheck(true);
                        }
                    }
                    // pos + 1 turns the 0-based option index into the 1-based index the listener
                    // receives; position is the row index this row was bound with.
                    mOnMyButtonClickListening.onMyButtonNewClick(position, pos + 1);
                    // Redraws every option of this row so the new check flags show.
                    optionAdapter.notifyDataSetChanged();

                }
            });
            // Expanded state: the options container is visible and the title is 18sp, bold and
            // coloured text_black_color15.
            if (itemBean.isShow()) {

                holder.llSelect.setVisibility(View.VISIBLE);
                holder.mTitle.setTextColor(ctx.getResources().getColor(R.color.text_black_color15));
                holder.mTitle.setTextSize(18);
                holder.mTitle.getPaint().setFakeBoldText(true);

                int childPos = itemBean.getSelectChild();
                childSelect(holder,childPos);
            } else {

                // Collapsed state: options are hidden and the title is 15sp and not bold, coloured
                // text_black_color15 when the item is selected and text_grey_color otherwise.
                holder.llSelect.setVisibility(View.GONE);
                if (itemBean.isSelect()) {
                    holder.mTitle.setTextColor(ctx.getResources().getColor(R.color.text_black_color15));
                } else {
                    holder.mTitle.setTextColor(ctx.getResources().getColor(R.color.text_grey_color));
                }
                holder.mTitle.setTextSize(15);
                holder.mTitle.getPaint().setFakeBoldText(false);
            }


        }

        // Set outside the null check, so it is attached on every bind and replaces the holder's
        // earlier listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMyButtonClickListening.onMyTitleNewClick(position, itemBean.isShow());

            }
        });
    }

    public void childSelect(MyViewHolder holder,int childPos) {


    }

    /**
     * Caches the title view, the nested option list, and the container whose visibility follows
     * the item's show flag.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        RecyclerView mRecyclerOption;
        LinearLayout llSelect;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.txt_title);
            mRecyclerOption = itemView.findViewById(R.id.recycler_option);
            llSelect = itemView.findViewById(R.id.ll_selcet);

        }
    }

}
