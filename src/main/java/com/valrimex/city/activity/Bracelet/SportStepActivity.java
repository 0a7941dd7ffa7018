/*
 * Shows a step summary screen. onCreate sets up a white title bar with black title text and a
 * light status bar, then fills three summary text views through initData and fills a vertical
 * RecyclerView of SportStepInfo rows through updateAdapter. Every value shown is a literal passed
 * in from this class. The annotated view fields must already be bound when initData and
 * updateAdapter run, because both write to those views directly.
 */
package com.valrimex.city.activity.Bracelet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.SportStempListAdapter;
import com.valrimex.city.bean.SportStepInfo;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class SportStepActivity extends BaseActivity {

    private SportStempListAdapter adapter;
    /**
     * The adapter is given this same list object, so rows appended here are the rows it shows.
     * Each call to updateAdapter appends eight more rows.
     */
    private List<SportStepInfo> infoList = new ArrayList<>();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.stepOne)
    TextView stepOne;
    @BindView(R.id.stepTwo)
    TextView stepTwo;
    @BindView(R.id.stepThree)
    TextView stepThree;
    @BindView(R.id.centerTv)LinearLayout centerTv;
    @BindView(R.id.noDataIv)ImageView noDataIv;

    @Override
    public int getActivityLayoutId(){
        return R.layout.activity_sport_step;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("步数");
        titleCenterText.setTextColor(getResources().getColor(R.color.text_black));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.white));
        initData("8998","2888.8","19.9");
        updateAdapter();
    }

    /**
     * An empty stepNum means there is no data: centerTv is hidden and noDataIv is shown. An empty
     * expend or space is replaced by the "- - -" placeholder. With ("8998","2888.8","19.9"), all
     * three values are shown and the no-data image is hidden.
     */
    private void initData(String stepNum,String expend,String space) {
        stepOne.setText(stepNum);
        stepTwo.setText(TextUtils.isEmpty(expend) ? "- - -" : expend);
        stepThree.setText(!TextUtils.isEmpty(space) ? space : "- - -");
        // These two lines test the same condition with opposite results, so exactly one of
        // centerTv and noDataIv is visible at a time.
        centerTv.setVisibility(TextUtils.isEmpty(stepNum) ? View.GONE : View.VISIBLE);
        noDataIv.setVisibility(TextUtils.isEmpty(stepNum) ? View.VISIBLE : View.GONE);

    }

    /**
     * Fills infoList, then attaches a layout manager and an adapter to recyclerview. All eight
     * rows share the last value "1618".
     */
    private void updateAdapter() {
        infoList.add(new SportStepInfo("78","2018/06/01","1618"));
        infoList.add(new SportStepInfo("76","2018/06/02","1618"));
        infoList.add(new SportStepInfo("77","2018/06/03","1618"));
        infoList.add(new SportStepInfo("79","2018/06/04","1618"));
        infoList.add(new SportStepInfo("73","2018/06/05","1618"));
        infoList.add(new SportStepInfo("73","2018/06/06","1618"));
        infoList.add(new SportStepInfo("73","2018/06/07","1618"));
        infoList.add(new SportStepInfo("73","2018/06/08","1618"));
        // The false argument means the list is not reversed, so the first row added is drawn at
        // the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new SportStempListAdapter(this, infoList);
        recyclerview.setAdapter(adapter);

    }
}
