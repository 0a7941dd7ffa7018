/*
 * Shows a list of strings as rows of a RecyclerView, one row per string, each inflated from
 * item_daily_test_new_result and displayed in its tv_text view with every comma turned into a line
 * break.
 */
package cn.lorleren.app.model.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;

import java.util.List;

public class DailyTestNewResultAdapter extends RecyclerView.Adapter<DailyTestNewResultAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mList;


    public DailyTestNewResultAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = mInflater.inflate(R.layout.item_daily_test_new_result, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The list is read in place at bind time, so later changes to it show once the adapter is
        // notified.
        String bean = mList.get(position);

        if (bean != null) {
            // A comma has no special meaning in the regex that replaceAll takes, so "a,b" becomes
            // "a" and "b" on two lines; a null entry skips this step.
            bean = bean.replaceAll(",", "\n");
            holder.mTvText.setText(bean);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and mList.get is never reached.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvText;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvText = itemView.findViewById(R.id.tv_text);
        }
    }


}
