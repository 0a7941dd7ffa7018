/*
 * Builds a one-button tip dialog through chained setters. dialog(context) must be called first,
 * because it creates the Dialog and finds the title and button views the setters use, and show
 * then applies the touch-outside flag and displays it. An empty string means leave as is for the
 * title and hide for the button.
 */
package cn.lorleren.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrimex.city.R;

public class TipsDialog {
    private View view;
    private Dialog dialog;
    TextView dialog_title;
    TextView   public_button;

    Context context;
    String LeftButton = "";
    private boolean CanceledOnTouch = false;

    public TipsDialog dialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.TipsDialog);
        view = View.inflate(context, R.layout.tipsdialog, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        
        public_button = (TextView) dialog.findViewById(R.id.TIPS_dialog_submit);
        dialog_title = (TextView) dialog.findViewById(R.id.TIPS_dialog_text);
      
        return this;
    }

    public TipsDialog setTitle(String title) {
        // An empty title keeps the text already in the layout, so setTitle("") shows the layout's
        // default.
        dialog_title.setText(title.length() == 0 ? dialog_title.getText().toString() : title);
        return this;
    }

    public TipsDialog setLeftButton(String buttonName, OnClickLeftButton onClickLeftButton) {
        LeftButton = buttonName;
        // An empty name hides the button with GONE, though its text and listener are still set
        // below.
        public_button.setVisibility(LeftButton.length() == 0 ? View.GONE : View.VISIBLE);
        public_button.setText(LeftButton);
        // The dialog is dismissed only after the callback returns.
        public_button.setOnClickListener(v -> {
            onClickLeftButton.public_left_button();
            dialog.dismiss();
        });
        return this;
    }


    public interface OnClickLeftButton {
        public void public_left_button();
    }

    public interface OnClickRightButton{
        public void public_right_button();
    }

   

    public boolean isCanceledOnTouch() {
        return CanceledOnTouch;
    }

    public TipsDialog setCanceledOnTouch(boolean canceledOnTouch) {
        CanceledOnTouch = canceledOnTouch;
        return this;
    }

    public void show() {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouch());
        dialog.show();
    }

}
