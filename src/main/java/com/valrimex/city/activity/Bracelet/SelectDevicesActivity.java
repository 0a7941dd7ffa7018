/*
 * onCreate wires the list adapter and passes the activity as its item listener. Each search clears
 * the list and starts a scan through LDBluetoothHelper. Every reported device that has a name is
 * posted to the UI thread and appended as a row. A tap reaches clickCourseItem, which saves the
 * device to preferences, opens BraceletMainActivity and closes this screen.
 */
package com.valrimex.city.activity.Bracelet;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.SelectDevicesListAdapter;
import com.valrimex.city.utils.PreferenceUtil;

/**
 * 添加设备: "搜索" scans for bracelets nearby for 10 s and lists them; picking one makes it the
 * user's bracelet ("ble_name", "ble_mac") and opens the bracelet screen, which connects to it.
 */
public class SelectDevicesActivity extends BaseActivity implements SelectDevicesListAdapter.OnItemClickListener {

    private static final int SCAN_SECONDS = 10;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private SelectDevicesListAdapter adapter;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_bracelet_select_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("选择设备");
        // The activity serves as both the context and the item click listener, and the adapter
        // reports taps through clickCourseItem.
        adapter = new SelectDevicesListAdapter(this, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.searchTv, R.id.searchIcon})
    public void onSearchClicked(View view) {
        // Clearing before each scan means a repeat search shows only the devices of the new scan.
        adapter.clear();
        // The listener gets each device the helper reports together with its signal strength, and
        // the strength is kept in the row item.
        LDBluetoothHelper.searchBluetoothDevice(SCAN_SECONDS, this, new LDBluetoothHelper.SearchResultListener() {
            @Override
            public void onSearchOneDevice(final BluetoothDevice bluetoothDevice, final int rssi) {
                // Unnamed devices are skipped because both the row and the saved name use getName.
                if (bluetoothDevice.getName() == null) {
                    return;
                }
                // The scan callback may run off the UI thread, so the adapter is only changed
                // inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.add(new BluetoothDeviceListItem.Builder(SelectDevicesActivity.this)
                                .rssi(rssi).bluetoothDevice(bluetoothDevice).build());
                    }
                });
            }
        });
    }

    @Override
    public void clickCourseItem(BluetoothDeviceListItem item) {
        // The name and address are saved under BLE_NAME and BLE_MAC, replacing any bracelet saved
        // earlier, before the next screen starts.
        PreferenceUtil.putObject(App.mInst, PreferenceUtil.BLE_NAME, item.getBluetoothDevice().getName());
        PreferenceUtil.putObject(App.mInst, PreferenceUtil.BLE_MAC, item.getBluetoothDevice().getAddress());
        startActivity(new Intent(this, BraceletMainActivity.class));
        // finish removes this screen, so going back from the bracelet screen does not return to
        // the device list.
        finish();
    }
}
