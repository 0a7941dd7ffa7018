/*
 * Shows a fixed table of eight health measurements, with one column each for the item name, the
 * result and the unit, and a share button in the title bar. Tapping a cell in the name or result
 * column passes its row index to showName, which records that row's name in name_selected and
 * prints the selection; the table is then redrawn. The share button opens a chooser for a
 * plain-text send intent. postReportDetail posts the health request parameters and turns a
 * successful reply into a ResponseHealthReportDetail with Gson.
 */
package com.valrimex.city.health;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.lorleren.app.utils.ToastUtil;

import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.core.SmartTable;
import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.bean.TestItems;
import com.valrimex.city.bean.UrineItems;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.health.ResponseHealthReportDetail;
import com.valrimex.city.utils.RequestParamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HealthMonitorReportDetailActivity extends BaseActivity{
    /**
     * HealthMonitorReportDetailActivity_ViewBinding assigns this view. init calls
     * setOnClickListener on it, so binding must happen before init runs.
     */
    @BindView(R.id.right_share_icon)
    ImageView right_share_icon;
    private SmartTable<TestItems> table;
    /**
     * The second constructor argument of each column names the TestItems field that the column
     * reads, such as "name", "unit" or "age".
     */
    com.bin.david.form.data.column.Column<String> name;
    com.bin.david.form.data.column.Column<String> unit;
    com.bin.david.form.data.column.Column<String> uname;
    com.bin.david.form.data.column.Column<Integer> age;
    private SmartTable<UrineItems> utable;

    /**
     * Holds the names of the selected rows. showName keeps each name in the list at most once.
     */
    List<String> name_selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("检测报告");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_health_monitor_report_detail;
    }

    private void init(){
        table = findViewById(R.id.table);
        final List<TestItems> codeList = new ArrayList<>();
        codeList.add(new TestItems("舒张压", 80, false, "mmHg"));
        codeList.add(new TestItems("收缩压", 120, false, "mmHg"));
        codeList.add(new TestItems("脉率（血压）", 74, false, "bpm"));
        codeList.add(new TestItems("血氧饱和度", 98, false, "%"));
        codeList.add(new TestItems("脉率（血氧）", 78, false, "bpm"));
        codeList.add(new TestItems("红外体温", 32, false, "摄氏度"));
        codeList.add(new TestItems("血糖", 5, false, "mmol/L"));
        codeList.add(new TestItems("心率（脉率）", 74, false, "次/分"));

        name = new com.bin.david.form.data.column.Column<>("项目名称", "name");
        name.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(com.bin.david.form.data.column.Column<String> column, String value,
                                String cellData, int position) {
                ToastUtil.showToast(HealthMonitorReportDetailActivity.this, "点击了"+value);
                // position is the tapped row index. It must lie inside the list returned by
                // name.getDatas().
                showName(position, true);
                // Forces the table to redraw after the selection changes.
                table.refreshDrawableState();
                table.invalidate();
            }
        });
        unit = new com.bin.david.form.data.column.Column<>("单位", "unit");
        age = new com.bin.david.form.data.column.Column<>("检查结果", "age");
        age.setOnColumnItemClickListener(new OnColumnItemClickListener<Integer>() {
            @Override
            public void onClick(com.bin.david.form.data.column.Column<Integer> column, String value,
                                Integer cellData,int position) {
                // A tap on a result cell selects the same row's name, because showName indexes the
                // name column by the same position.
                showName(position, true);
                table.refreshDrawableState();
                table.invalidate();
            }
        });
        com.bin.david.form.utils.DensityUtils.dp2px(this,30);
        // The columns are passed in the order name, age, unit, so the result column appears before
        // the unit column. The title given here is hidden by the next line.
        final com.bin.david.form.data.table.TableData<TestItems> tableData = new com.bin.david.form.data.table.TableData<TestItems>("测试标题", codeList, name, age, unit);
        table.getConfig().setShowTableTitle(false);
        table.setTableData(tableData);
        table.getConfig().setColumnTitleStyle(new com.bin.david.form.data.style.FontStyle(50, Color.BLUE));
        // The table is never drawn narrower than 300, even when the columns need less width.
        table.getConfig().setMinTableWidth(300);
        com.bin.david.form.data.style.FontStyle textStyle = new com.bin.david.form.data.style.FontStyle();
        textStyle.setTextSize(30);
        table.getConfig().setColumnTitleStyle(textStyle);
        table.getConfig().setContentStyle(textStyle);
        // This format colors only content cells. Column titles are not affected.
        table.getConfig().setContentCellBackgroundFormat(new com.bin.david.form.data.format.bg.BaseCellBackgroundFormat<com.bin.david.form.data.CellInfo>() {
            @Override
            public int getBackGroundColor(com.bin.david.form.data.CellInfo cellInfo) {
                // Cells where cellInfo.row is odd get the color. All others return 0, so the rows
                // alternate.
                if (cellInfo.row % 2 == 1) {
                    return ContextCompat.getColor(HealthMonitorReportDetailActivity.this, R.color.bottom_text_color_normal);
                }
                return 0;
            }
        });
        right_share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is fixed. createChooser makes the user pick the receiving app
                // each time.
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, "test.test");

                startActivity(Intent.createChooser(textIntent, "分享"));
            }
        });
    }

    /**
     * 设置按钮 选中和未选中事件
     */
    public void showName(int position, boolean selectedState){
        // position indexes this column's values, which follow the row order of codeList. For
        // example, tapping the third row (position 2) adds "脉率（血压）". A position of -1 skips the
        // lookup and only prints the current selection.
        List<String> names = name.getDatas();
        if (position > -1){
            String tappedName = names.get(position);
            // A true selectedState adds the name only if it is absent, and a false one removes it
            // only if it is present, so repeated taps never create duplicates.
            if(selectedState && !name_selected.contains(tappedName)){
                name_selected.add(tappedName);
            }else if(!selectedState && name_selected.contains(tappedName)){
                name_selected.remove(tappedName);
            }
        }
        for(String selectedName: name_selected) {
            // Prints every selected name followed by " -- " without a line break, so output from
            // successive taps runs together on one line.
            System.out.print(selectedName + " -- ");
        }
    }

    private void postReportDetail(){
        Map paramMap = RequestParamUtil.healthData();

        HttpUtils.getInstance().postRequestInfoNew("https://api.example", paramMap,
                null, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        Gson gson = new Gson();
                        // The reply text must be JSON that matches ResponseHealthReportDetail. If
                        // it is malformed, Gson throws JsonSyntaxException inside this callback.
                        ResponseHealthReportDetail reportDetail = gson.fromJson(result.toString(), ResponseHealthReportDetail.class);

                    }

                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {

                    }

                    @Override
                    public void onNetworkError() {

                    }
                });
    }
}
