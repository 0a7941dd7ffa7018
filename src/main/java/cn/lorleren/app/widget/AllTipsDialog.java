/*
 * Builds a two-button tip dialog through chained setters that each return the same instance.
 * dialog(context) has to run first, since it creates the Dialog and finds the title, content and
 * two button views that every other setter writes to. setClick makes each button run its callback
 * and then dismiss, and show applies the stored touch-outside flag just before displaying.
 */
package cn.lorleren.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrimex.city.R;

public class AllTipsDialog {
    private View view;
    private Dialog dialog;
    Context context;
    String LeftButton = "";
    TextView itps_title, itps_count, left_b, right_b;
    /**
     * Stays false unless set, so a tap outside the dialog does not close it.
     */
    private boolean CanceledOnTouch = false;


    public AllTipsDialog dialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.TipsDialog);
        view = View.inflate(context, R.layout.alltipsdialog, null);
        dialog.setContentView(view);
        // Sized after setContentView so the window fills the screen width and wraps its content
        // height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        itps_title = (TextView) dialog.findViewById(R.id.itps_title);
        itps_count = (TextView) dialog.findViewById(R.id.itps_count);
        left_b = (TextView) dialog.findViewById(R.id.left_b);
        right_b = (TextView) dialog.findViewById(R.id.right_b);
        return this;
    }

    public AllTipsDialog setTitle(String title) {
        itps_title.setText(title);
        return this;
    }

    public AllTipsDialog setCount(String count) {
        itps_count.setText(count);
        return this;
    }


    public AllTipsDialog setClick(OnClickButton onClickButton) {
        // Each listener calls its callback first and dismisses only after it returns, so a
        // callback that throws leaves the dialog open.
        left_b.setOnClickListener(v -> {
            onClickButton.left_b();
            dialog.dismiss();
        });
        right_b.setOnClickListener(v -> {
            onClickButton.right_b();
            dialog.dismiss();
        });

        return this;
    }


    public boolean isCanceledOnTouch() {
        return CanceledOnTouch;
    }

    public AllTipsDialog setCanceledOnTouch(boolean canceledOnTouch) {
        CanceledOnTouch = canceledOnTouch;
        return this;
    }

    public void show() {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouch());
        dialog.show();
    }

    public interface OnClickButton {
        public void left_b();

        public void right_b();
    }

}
