/*
 * Shows a tips dialog with a title and one button. dialog(context) must run first, because it
 * creates the Dialog and finds the title and button views that the other methods use. The setters
 * return this for chaining, and show() applies the outside-touch setting and displays the dialog.
 */
package cn.lorleren.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrimex.city.R;

public class yybTipsDialog {
    TextView public_button,dialog_title;
    Context context;
    private Dialog dialog;
    String LeftButton="";
    private boolean CanceledOnTouch=false;
    private View view;
    public yybTipsDialog dialog(Context context){
        this.context=context;
        dialog = new Dialog(context, R.style.TipsDialog);//创建Dialog并设置样式主题
        view = View.inflate(context, R.layout.tipsdialog, null);
        dialog.setContentView(view);//设置布局
        dialog.getWindow().setLayout(-1,-2);
        public_button=dialog.findViewById(R.id.TIPS_dialog_submit);
        dialog_title=dialog.findViewById(R.id.TIPS_dialog_text);
        return this;
    }
    /*设置标题*/
    public yybTipsDialog setTitle(String title){
        // The title must not be null. An empty string keeps the title text from the layout.
        dialog_title.setText(title.length()==0?dialog_title.getText().toString():title);
        return this;
    }
     /*设置按钮文字,文字为空，则不显示*/
    public yybTipsDialog setLeftButton(String buttonName,OnClickLeftButton onClickLeftButton){
        LeftButton=buttonName;
        // An empty button name hides the button with GONE, so it takes no space in the layout.
        public_button.setVisibility(buttonName.length()==0?View.GONE:View.VISIBLE);
        public_button.setText(buttonName);
        public_button.setOnClickListener((View v)->{
            // The callback runs before the dialog is dismissed.
            onClickLeftButton.public_left_button();
            dialog.dismiss();
        });

        return this;
    }
    public interface OnClickLeftButton{
        void public_left_button();
    }

    public boolean isCanceledOnTouch() {
        return CanceledOnTouch;
    }
    /*设置外部可点击*/
    public yybTipsDialog setCanceledOnTouch(boolean canceledOnTouch) {
        CanceledOnTouch = canceledOnTouch;
        return this;
    }
    public void show() {
        // The outside-touch setting is applied only here, so setCanceledOnTouch must be called
        // before show().
        dialog.setCanceledOnTouchOutside(isCanceledOnTouch());
        dialog.show();
    }

    public interface OnClickRightButton{
        void public_right_button();
    }

}
