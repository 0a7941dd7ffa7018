/*
 * Lists special tests, each shown with a title, a time and an action button. The button's label
 * and style depend on whether the bean is finished. Tapping the button routes by row position:
 * positions 0 to 3 each read their own stored boolean through PreferenceUtil. If the flag is set,
 * they open the result screen with SOURCE "1" and TYPE equal to the position; otherwise they open
 * a test screen. The button label comes from the bean's finish flag, while the destination comes
 * from the stored flag, so the two are read from separate sources.
 */
package cn.lorleren.app.model.health.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.activity.SpecialTestDetailActivity;
import cn.lorleren.app.model.health.activity.SpecialTestDetailNewActivity;
import cn.lorleren.app.model.health.activity.SpeclialTestResultActivity;
import cn.lorleren.app.model.health.entity.SpecialTestBean;
import cn.lorleren.app.utils.PreferenceUtil;

import com.valrimex.city.R;

import java.util.List;

public class SpecialTestAdapter extends RecyclerView.Adapter<SpecialTestAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SpecialTestBean> mList;

    MyItemClickListening  mMyItemClickListening;

    public SpecialTestAdapter(Context context, List<SpecialTestBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = mInflater.inflate(R.layout.item_special_test, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        SpecialTestBean bean = mList.get(position);

        if (bean != null) {

            // Finished tests get "查看结果" (view result) in yellow on the result background. Others
            // get "去测试" (go test) in green. Both branches set text, colour and background, so a
            // recycled row shows only the current bean's state.
            if (bean.isFinish()) {
                holder.mLook.setText("查看结果");
                holder.mLook.setTextColor(mContext.getResources().getColor(R.color.health_yellow_bg));
                holder.mLook.setBackgroundResource(R.drawable.health_special_test_result_bg);
            } else {
                holder.mLook.setText("去测试");
                holder.mLook.setTextColor(mContext.getResources().getColor(R.color.health_green_bg));
                holder.mLook.setBackgroundResource(R.drawable.health_special_test_bg);
            }


            // Appending "" turns each value into text and shows a null as "null" instead of
            // passing null on.
            holder.mTitle.setText(bean.getTitle() + "");
            holder.mTime.setText(bean.getTime() + "");

            // Each position is a fixed test; show its result if already done, otherwise start it
            holder.mLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The branch is chosen by adapter position, not by bean content, so the list
                    // order must match the tests. For example, tapping row 2 reads "OBSESSION" and
                    // opens either the result screen or SpecialTestDetailNewActivity, both with
                    // TYPE 2. Rows past position 3 do nothing on tap.
                    if (position == 0) {

                        // false is the default for a key never stored, so until the flag is
                        // written the row opens the test screen rather than the result.
                        boolean isFlag = PreferenceUtil.getBoolean("SPCLITEST",false);

                        if(isFlag){
                            Intent intent = new Intent(mContext, SpeclialTestResultActivity.class);
                            // The result screen gets SOURCE as the String "1" and TYPE as an int,
                            // 0 here; the other rows pass the same SOURCE with their own TYPE.
                            intent.putExtra("SOURCE","1");
                            intent.putExtra("TYPE",0);
                            mContext.startActivity(intent);
                        }else{
                            // Position 0 opens SpecialTestDetailActivity and passes no extras,
                            // unlike positions 1 to 3.
                            Intent intent = new Intent(mContext, SpecialTestDetailActivity.class);
                            mContext.startActivity(intent);
                        }


                    } else if (position == 1) {

                        boolean pneumoniaIsFlag = PreferenceUtil.getBoolean("PNEUMONIA",false);

                        if(pneumoniaIsFlag){
                            Intent intent = new Intent(mContext, SpeclialTestResultActivity.class);
                            intent.putExtra("SOURCE","1");
                            intent.putExtra("TYPE",1);
                            mContext.startActivity(intent);
                        }else{
                            // Positions 1 to 3 share SpecialTestDetailNewActivity and tell it
                            // apart only by the int TYPE extra.
                            Intent intent = new Intent(mContext, SpecialTestDetailNewActivity.class);
                            intent.putExtra("TYPE", 1);
                            mContext.startActivity(intent);
                        }


                    } else if (position == 2) {

                        boolean obsessionIsFlag = PreferenceUtil.getBoolean("OBSESSION",false);
                        if(obsessionIsFlag){
                            Intent intent = new Intent(mContext, SpeclialTestResultActivity.class);
                            intent.putExtra("SOURCE","1");
                            intent.putExtra("TYPE",2);
                            mContext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mContext, SpecialTestDetailNewActivity.class);
                            intent.putExtra("TYPE", 2);
                            mContext.startActivity(intent);
                        }

                    } else if (position == 3) {

                        boolean subhealthIsFlag = PreferenceUtil.getBoolean("SUBHEALTH", false);

                        if (subhealthIsFlag) {
                            Intent intent = new Intent(mContext, SpeclialTestResultActivity.class);
                            intent.putExtra("SOURCE", "1");
                            intent.putExtra("TYPE", 3);
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, SpecialTestDetailNewActivity.class);
                            intent.putExtra("TYPE", 3);
                            mContext.startActivity(intent);
                        }

                    }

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

        TextView mTitle;
        TextView mTime;
        TextView mLook;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.txt_title);
            mTime = itemView.findViewById(R.id.txt_time);
            mLook = itemView.findViewById(R.id.txt_look);
        }
    }

    public MyItemClickListening getmMyItemClickListening() {
        return mMyItemClickListening;
    }

    public void setmMyItemClickListening(MyItemClickListening myItemClickListening) {
        mMyItemClickListening = myItemClickListening;
    }

    public interface MyItemClickListening {
        void onMyItemClick();
    }
}
