/*
 * Shows a bottom-sheet dialog where the user picks one of four fixed cancellation reasons and can
 * toggle a switch in a fifth row. The constructor inflates the layout and wires every click
 * handler, so the dialog is ready before show(). The chained setters record position, statementNo
 * and a goods list that the dialog only carries. Tapping a reason row goes through setImage, which
 * updates the shared selection state (item, title, switch_button) and redraws the check icons.
 * Submit passes that state and the carried values to the registered listener, then dismisses; with
 * no reason chosen it shows a toast and stays open.
 */
package cn.lorleren.app.model.order.entity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;

import java.util.ArrayList;
import java.util.List;

public class CancelDialog extends Dialog {

    private ImageView icon_close;

    /**
     * Reason rows c1 to c4 each have a check icon, a title and a clickable container; setImage
     * numbers them 0 to 3.
     */
    private ImageView item_c1_i;
    private TextView item_c1_t;
    private LinearLayout item_c1_onck;

    private ImageView item_c2_i;
    private TextView item_c2_t;
    private LinearLayout item_c2_onck;

    private ImageView item_c3_i;
    private TextView item_c3_t;
    private LinearLayout item_c3_onck;

    private ImageView item_c4_i;
    private TextView item_c4_t;
    private LinearLayout item_c4_onck;

    private TextView sub_Bottom;
    /**
     * The container and image of the switch, which sit in the fifth row rather than in a separate
     * layout.
     */
    private LinearLayout sub_switchCb;
    private ImageView switchCb;

    private CancelDialog.OnClickListener onClickListener;

    /**
     * -1 means no reason is chosen yet, and submit is refused in that state; setImage only ever
     * stores 0 to 3.
     */
    private int item   = -1;
    /**
     * Label of the chosen row, read back from its TextView, so it always matches the text shown on
     * screen.
     */
    private String title = "";
    private boolean switch_button = false;

    public CancelDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public CancelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // Must be assigned before initView, because initView uses it for inflation, toasts and
        // Glide. The field is declared further down, which Java allows.
        this.context = context;
        initView();
    }

    private Context context;

    /**
     * Runs from the constructor, after field initialisers, so item is already -1 here. It is
     * public, so a second call would inflate a new view and replace list with an empty one.
     */
    @SuppressLint("ResourceType")
    public void initView() {
        View view = View.inflate(context,R.layout.canceldialog,null);
        Window window = getWindow();
        // The content view must be set before the findViewById calls below, or the dialog would
        // find none of the rows.
        window.setContentView(view);

        // Starts empty, so submit passes a non-null list even if setList is never called; setList
        // replaces it.
        list = new ArrayList<>();

        View item_c1_v = findViewById(R.id.item_c1);
        View item_c2_v = findViewById(R.id.item_c2);
        View item_c3_v = findViewById(R.id.item_c3);
        View item_c4_v = findViewById(R.id.item_c4);
        View item_c5_v = findViewById(R.id.item_c5);

        // All four rows reuse the same child ids, so each lookup is scoped to its own row view
        // instead of the whole dialog.
        item_c1_t = item_c1_v.findViewById(R.id.c_title);
        item_c2_t = item_c2_v.findViewById(R.id.c_title);
        item_c3_t = item_c3_v.findViewById(R.id.c_title);
        item_c4_t = item_c4_v.findViewById(R.id.c_title);

        // The four reasons, in row order: no longer wanted, wrong item chosen, does not match the
        // real item, and other.
        item_c1_t.setText("不想要了");
        item_c2_t.setText("商品选错了");
        item_c3_t.setText("与实物不符合");
        item_c4_t.setText("其他");

        item_c1_i = item_c1_v.findViewById(R.id.c_check);
        item_c2_i = item_c2_v.findViewById(R.id.c_check);
        item_c3_i = item_c3_v.findViewById(R.id.c_check);
        item_c4_i = item_c4_v.findViewById(R.id.c_check);

        item_c1_onck = item_c1_v.findViewById(R.id.onck);
        item_c2_onck = item_c2_v.findViewById(R.id.onck);
        item_c3_onck = item_c3_v.findViewById(R.id.onck);
        item_c4_onck = item_c4_v.findViewById(R.id.onck);

        // For example, tapping the third row calls setImage(2, "与实物不符合").
        item_c1_onck.setOnClickListener(v -> setImage(0, item_c1_t.getText().toString()));
        item_c2_onck.setOnClickListener(v -> setImage(1, item_c2_t.getText().toString()));
        item_c3_onck.setOnClickListener(v -> setImage(2, item_c3_t.getText().toString()));
        item_c4_onck.setOnClickListener(v -> setImage(3, item_c4_t.getText().toString()));

        icon_close = view.findViewById(R.id.icon_close);
        icon_close.setOnClickListener(v -> dismiss());

        sub_Bottom = view.findViewById(R.id.sub_Bottom);
        sub_Bottom.setOnClickListener(v -> {
            if (item == -1) {
                ToastUtil.showToast(context,"请选择取消原因");
            } else {
                // The listener must already be set before submit; position stays 0 and statementNo
                // stays null if their setters were not called.
                onClickListener.DiaLog_sub_Bottom(switch_button,title,position,statementNo,list);
                dismiss();
            }
        });

        sub_switchCb = item_c5_v.findViewById(R.id.sub_switchCb);
        switchCb = item_c5_v.findViewById(R.id.switchCb);

        sub_switchCb.setOnClickListener(v -> {
            // Toggling is independent of the chosen reason; icon_switch01 marks the on state here
            // and in setImage.
            switch_button = !switch_button;
            Glide.with(context).load(switch_button?R.mipmap.icon_switch01:R.mipmap.icon_switch02).into(switchCb);
        });
    }

    /**
     * index numbers the rows 0 to 3 in the order c1 to c4. Afterwards exactly one row shows the
     * checked icon.
     */
    public void setImage(int index,String text) {
        // The first selection turns the switch on
        if (item == -1) {
            switch_button = true;
            Glide.with(context).load(R.mipmap.icon_switch01).into(switchCb);
        }
        // Stored before the icons are redrawn, because the four loads below compare against it.
        item = index;
        title = text;
        // With item 2, only the third row gets icon_yuanbai_901 and the other three get
        // icon_yuanbai_900.
        Glide.with(context).load(item == 0 ? R.mipmap.icon_yuanbai_901 : R.mipmap.icon_yuanbai_900).into(item_c1_i);
        Glide.with(context).load(item == 1 ? R.mipmap.icon_yuanbai_901 : R.mipmap.icon_yuanbai_900).into(item_c2_i);
        Glide.with(context).load(item == 2 ? R.mipmap.icon_yuanbai_901 : R.mipmap.icon_yuanbai_900).into(item_c3_i);
        Glide.with(context).load(item == 3 ? R.mipmap.icon_yuanbai_901 : R.mipmap.icon_yuanbai_900).into(item_c4_i);
    }

    /**
     * Receives the switch state, the chosen reason text and the three values carried through the
     * setters, in that order.
     */
    public interface OnClickListener {
        public void DiaLog_sub_Bottom(boolean switch_button, String title, int position, String statementNo,List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list);
    }

    /**
     * Each setter returns this, so the calls can be chained before show().
     */
    public CancelDialog setOnClickListener(CancelDialog.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * These values are only carried through to the listener; the dialog never reads or changes
     * them.
     */
    int position;
    String statementNo;
    List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list;

    public CancelDialog setList(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list) {
        this.list = list;
        return this;
    }

    public CancelDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    public CancelDialog setStatementNo(String statementNo) {
        this.statementNo = statementNo;
        return this;
    }
}
