/*
 * Edit-info screen that sets its title and opens an EditorInfoDialog, styled with
 * R.style.comfirmDialog, when the ll_editor_info row is tapped.
 */
package com.valrimex.city.health;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.views.EditorInfoDialog;

public class EditorInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("编辑信息");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_editor_info;
    }

    @OnClick({R.id.ll_editor_info})
    public void onClick(View v){
        if(v.getId() == R.id.ll_editor_info){
            showEditorDialog();
        }
    }

    private void showEditorDialog(){
        // A new dialog is built on every tap, and no reference to it is kept after show.
        EditorInfoDialog mDialog = new EditorInfoDialog(this, R.style.comfirmDialog);
        mDialog.show();
    }

}
