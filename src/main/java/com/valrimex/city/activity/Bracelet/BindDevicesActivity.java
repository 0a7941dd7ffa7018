/*
 * Lets the user supply a device IMEI either by scanning a QR code or by typing it, with two tab
 * buttons switching between the scan and input panels. A scan starts CaptureActivity for a result,
 * and onActivityResult passes the decoded string to gotoNextStep; the typed path passes the edit
 * text's contents there after an empty check. Views and clicks are wired by
 * BindDevicesActivity_ViewBinding, so the annotated fields stay null until that binding has run.
 */
package com.valrimex.city.activity.Bracelet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.SelectDevicesListAdapter;
import com.valrimex.city.utils.statue_bar.Eyes;

public class BindDevicesActivity extends BaseActivity implements SelectDevicesListAdapter.OnItemClickListener{

    @BindView(R.id.scanTitle)
    Button scanTitle;
    @BindView(R.id.inputTitle)
    Button inputTitle;
    @BindView(R.id.notic1line)
    TextView notic1line;
    @BindView(R.id.notic2line)
    TextView notic2line;
    @BindView(R.id.leftPart)
    LinearLayout leftPart;
    @BindView(R.id.rightPart)
    LinearLayout rightPart;
    @BindView(R.id.psdNum)
    EditText inputEdt;

    /**
     * Request code that onActivityResult matches to pick out the scanner's reply from any other
     * result.
     */
    private final int REQUEST_CODE = 10086;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_bracelet_bind_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("绑定设备");
        titleCenterText.setTextColor(getResources().getColor(R.color.text_black));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
    }

    @OnClick({R.id.scanTitle, R.id.inputTitle, R.id.scnTvBtn, R.id.nextStepBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The selected tab gets 18sp green text and a green underline, the other tab 14sp gray
            // text and a white underline; the scan panel is shown and the input panel removed from
            // layout.
            case R.id.scanTitle:
                notic1line.setBackgroundResource(R.color.green);
                notic2line.setBackgroundResource(R.color.white);
                scanTitle.setTextSize(18);
                inputTitle.setTextSize(14);
                scanTitle.setTextColor(this.getResources().getColor(R.color.green));
                inputTitle.setTextColor(this.getResources().getColor(R.color.text_gray));
                leftPart.setVisibility(View.VISIBLE);
                rightPart.setVisibility(View.GONE);
                break;
            // Mirror of the scan tab: the input tab is highlighted and only rightPart is shown.
            case R.id.inputTitle:
                notic2line.setBackgroundResource(R.color.green);
                notic1line.setBackgroundResource(R.color.white);
                scanTitle.setTextSize(14);
                inputTitle.setTextSize(18);
                inputTitle.setTextColor(this.getResources().getColor(R.color.green));
                scanTitle.setTextColor(this.getResources().getColor(R.color.text_gray));
                rightPart.setVisibility(View.VISIBLE);
                leftPart.setVisibility(View.GONE);
                break;
            case R.id.scnTvBtn:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.nextStepBtn:
                String inputStr=inputEdt.getText().toString();
                // TextUtils.isEmpty treats both null and a zero-length string as empty;
                // whitespace-only input such as two spaces is not empty and is passed on
                // unchanged.
                if(TextUtils.isEmpty(inputStr))
                {
                    ToastUtil.showToast(this,"请输入设备IMEI码");
                    return;
                }
                gotoNextStep(inputStr);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE)
        {
            // resultCode is not checked; a null Intent, as a cancelled scan can return, or an
            // Intent without extras ends here with no message.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text under result_string, which goes to
                // gotoNextStep; 2 shows a parse-failure toast; any other value, including a
                // missing key that getInt reads as 0, does nothing.
                if (bundle.getInt("result_type") == 1)
                {
                    String result = bundle.getString("result_string");
                    gotoNextStep(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showToast(this, "解析二维码失败");
                }
            }
        }
    }

    private void gotoNextStep(String inputStr)
    {

    }

    @Override
    public void clickCourseItem(BluetoothDeviceListItem info) {

    }
}
