/*
 * Lists the answer options of one question as tappable text rows. The option whose check flag is
 * set is coloured differently from the rest, and each tap is passed to a listener. The adapter
 * only reports the tap with its position and bean. Marking the new choice and refreshing the list
 * is left to the listener, which must be set through setmMyItemClickListening before any row is
 * tapped.
 */
package cn.lorleren.app.model.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.entity.SpecialItemNewBean;

import com.valrimex.city.R;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SpecialItemNewBean.Item.Child> mList;

    /**
     * Receives option taps; stays null until setmMyItemClickListening is called.
     */
    MyItemClickListening mMyItemClickListening;

    public OptionAdapter(Context context, List<SpecialItemNewBean.Item.Child> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = mInflater.inflate(R.layout.item_special_option, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SpecialItemNewBean.Item.Child bean = mList.get(position);

        if (bean != null) {
            holder.mTvOption.setText(bean.getAnswer());

            // The colour is set in both branches, so a recycled row never keeps the highlight of
            // the option it showed before.
            if (bean.isCheck()) {
                holder.mTvOption.setTextColor(mContext.getResources().getColor(R.color.health_yellow_bg));
            } else {
                holder.mTvOption.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            // A new listener is attached on every bind and captures this bind's position and bean,
            // so a tap reports the row as it was last bound.
            holder.mTvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMyItemClickListening.onMyItemClick(position, bean);
                }
            });
        }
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

        TextView mTvOption;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvOption = itemView.findViewById(R.id.tv_option);
        }
    }

    public void setmMyItemClickListening(MyItemClickListening myItemClickListening) {
        mMyItemClickListening = myItemClickListening;
    }

    /**
     * Callback for a tapped option, given its adapter position and the option bean itself, whose
     * check flag is what onBindViewHolder reads.
     */
    public interface MyItemClickListening {
        void onMyItemClick(int position, SpecialItemNewBean.Item.Child bean);
    }
}
