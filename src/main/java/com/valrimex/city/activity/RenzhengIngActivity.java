/*
 * Identity verification waiting screen that stays open until a local broadcast with action
 * "action_key_scroll" arrives, then closes itself.
 */
package com.valrimex.city.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valrimex.city.R;

public class RenzhengIngActivity extends BaseActivity {
    private BroadcastReceiver br;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("身份认证");
        // Registered with LocalBroadcastManager, so only broadcasts sent through that same
        // in-process manager reach the receiver.
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_key_scroll");
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        bManager.registerReceiver(br,intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy and then nulling the field keeps the receiver from
        // outliving the activity and from being unregistered twice.
        if (br != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(br);
            br = null;
        }
        super.onDestroy();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_renzheng_ing;
    }
}
