/*
 * Shows the health test report screen with its title and layout. The bound recyclerView is given
 * no layout manager or adapter here, and onClick has only a default branch.
 */
package com.valrimex.city.health;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;

//健康检测报告
public class HealthMonitorReportActivity extends BaseActivity {
    @BindView(R.id.recyclerview_health_report)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("健康检测报告");


    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_test_report;
    }

    public void onClick(View view){
        switch (view.getId()){
            default:
                break;
        }
    }
}
