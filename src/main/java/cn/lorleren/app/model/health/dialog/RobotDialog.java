/*
 * Shows a dialog placed near the top of the screen. Its layout comes from the caller, and the
 * RecyclerView with id rlv_robot lists RobotMsgBean entries through a RobotDialogAdapter. The list
 * passed to the constructor reaches the adapter only in onCreate. A click routed to onClick closes
 * the dialog first and then forwards the clicked view to the registered listener.
 */
package cn.lorleren.app.model.health.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.adapter.RobotDialogAdapter;
import cn.lorleren.app.model.health.entity.RobotMsgBean;

import com.valrimex.city.R;

import java.util.List;

public class RobotDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int layoutResID; //传入的资源文件

    private RecyclerView mRlvView;
    private RobotDialogAdapter mRobotDialogAdapter;
    private OnCenterItemClickListener listener;
    private List<RobotMsgBean.ItemEntity> mList;

    /**
     * layoutResID must contain a RecyclerView with id rlv_robot, and context must be an Activity,
     * because onCreate casts it to one and would throw ClassCastException otherwise.
     */
    public RobotDialog(Context context, int layoutResID, List<RobotMsgBean.ItemEntity> mList) {
        super(context, R.style.Dialog);
        this.context = context;
        this.layoutResID = layoutResID;
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList = mList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.TOP);

        setContentView(layoutResID);

        //dialog宽度占屏幕4/5
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer arithmetic on the display width; for example, 1080 px gives 1080 * 4 / 5 = 864
        // px.
        lp.width = (int) (display.getWidth() * 4 / 5);    //宽度设置为屏幕的0.8
        // With top gravity set above, y moves the window 150 px down from the top edge.
        lp.y = 150;
        getWindow().setAttributes(lp);     //设置生效


        //点击外围，Dialog消失
        setCanceledOnTouchOutside(true);
        // findViewById only finds views after setContentView has run, so this must stay below that
        // call.
        mRlvView = findViewById(R.id.rlv_robot);
        mRlvView.setLayoutManager(new LinearLayoutManager(context));
        mRobotDialogAdapter = new RobotDialogAdapter(context, mList);
        mRlvView.setAdapter(mRobotDialogAdapter);

    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(RobotDialog dialog, View view);
    }


    /*
     * 设置按钮监听
     */
    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling the listener, which must already be set through
        // setOnCenterItemClickListener.
        this.dismiss();
        listener.OnCenterItemClick(this, v);
    }
}
