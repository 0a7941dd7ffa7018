/*
 * Builds a dialog that shows the service agreement and privacy policy notice. Two parts of the
 * notice text are coloured and can be tapped, and each opens the matching web page in
 * WebViewActivity. It also has two buttons that run a caller callback. dialog(context) must be
 * called first, because it creates the Dialog and looks up the views that the setters and show()
 * use. Each setter returns this, so calls can be chained before show().
 */
package cn.lorleren.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.lorleren.app.model.webview.WebViewActivity;

import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;

public class service_privacyDialog {
    TextView sub_1,sub_2,textView4;
    Context context;
    private Dialog dialog;
    /**
     * Defaults to false, so a tap outside the dialog does not close it unless
     * setCanceledOnTouch(true) is called.
     */
    private boolean CanceledOnTouch=false;
    private View view;

    public service_privacyDialog dialog(Context context){
        this.context=context;
        dialog = new Dialog(context, R.style.TipsDialog);//创建Dialog并设置样式主题
        view = View.inflate(context, R.layout.service_privacy_dialog, null);
        dialog.setContentView(view);//设置布局
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window fills the width and fits its
        // content in height.
        dialog.getWindow().setLayout(-1,-2);
        sub_1=dialog.findViewById(R.id.sub_1);
        sub_2=dialog.findViewById(R.id.sub_2);
        textView4=dialog.findViewById(R.id.textView4);
        // The span indices below refer to this text from the layout. If the layout text changes,
        // the indices must change with it, and text shorter than 17 characters makes setSpan
        // throw.
        String content = textView4.getText().toString();
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#25ADEE"));
        // The end index is exclusive, so 4–10 covers the six characters at indices 4 to 9.
        spannableBuilder.setSpan(colorSpan, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#25ADEE"));
        spannableBuilder.setSpan(colorSpan1, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       ClickableSpan clickableSpanOne= new ClickableSpan() {
           @Override
           public void onClick(View view) {
            // Uses the context field passed to dialog() to start the web page activity.
            Intent intent = new Intent(context, WebViewActivity.class);
               intent.putExtra("title", "服务协议");
               intent.putExtra("url", NetConfig.WebBaseUrl + "/agreement.html?cid=17");
               context.startActivity(intent);
           }
       };
        ClickableSpan clickableSpantwo=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", NetConfig.WebBaseUrl+ "/Privacy.html?cid=17");
                context.startActivity(intent);
            }
        };
        // The clickable spans cover the same ranges as the colour spans, so only the coloured text
        // responds to taps.
        spannableBuilder.setSpan(clickableSpanOne,4,10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(clickableSpantwo,11,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
      textView4.setMovementMethod(LinkMovementMethod.getInstance());
      textView4.setText(spannableBuilder);
        return this;
    }

     /* 左侧按钮*/
    public service_privacyDialog setLeftButton(OnClickLeftButton onClickLeftButton){
        // The callback runs before the dialog is dismissed.
        sub_1.setOnClickListener((View v)->{
            onClickLeftButton.public_left_button();
            dialog.dismiss();
        });
        return this;
    }
    public interface OnClickLeftButton{
        void public_left_button();
    }
    /* 右侧按钮*/
    public service_privacyDialog setRightButton(OnClickRightButton onClickRightButton){
        sub_2.setOnClickListener((View v)->{
            onClickRightButton.public_right_button();
            dialog.dismiss();
        });
        return this;
    }


    public interface OnClickRightButton{
        void public_right_button();
    }

    public boolean isCanceledOnTouch() {
        return CanceledOnTouch;
    }
    /*设置外部可点击*/
    public service_privacyDialog setCanceledOnTouch(boolean canceledOnTouch) {
        CanceledOnTouch = canceledOnTouch;
        return this;
    }
    public void show() {
        // The outside-touch setting takes effect only here, so setCanceledOnTouch must be called
        // before show().
        dialog.setCanceledOnTouchOutside(isCanceledOnTouch());
        dialog.show();
    }
}
