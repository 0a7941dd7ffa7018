/*
 * Reads both values from the launching Intent under the keys key_msg_title and key_msg_content, so
 * callers must put them there.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.valrimex.city.R;

/**
 * One message: its title in the title bar, its content (HTML) below.
 */
public class MessageDetailActivity extends BaseActivity {

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_message_detail_local;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout(getIntent().getStringExtra("key_msg_title"));
        // A missing content extra shows empty text instead of reaching Html.fromHtml.
        String content = getIntent().getStringExtra("key_msg_content");
        ((TextView) findViewById(R.id.msgContent)).setText(content == null ? "" : Html.fromHtml(content));
    }
}
