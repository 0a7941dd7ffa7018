/*
 * Shows the family screen. Tapping the test1 row opens EditorInfoActivity, using the Butter Knife
 * click binding declared on onClick.
 */
package com.valrimex.city.health;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;

public class MyFamilyActivity extends BaseActivity {
    @BindView(R.id.test1)
    LinearLayout test1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("我的家人");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_my_family;
    }

    /**
     * Only ids listed in the annotation reach this method. An id added there must also get a
     * branch below.
     */
    @OnClick({R.id.test1})
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = null;
        if (id == R.id.test1) {

            intent = new Intent(this, EditorInfoActivity.class);
        }

        // An id with no branch leaves intent null, so the tap does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

}
