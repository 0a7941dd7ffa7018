/*
 * Home-screen tile that shows one of six functions, chosen by an integer attribute from the
 * MainFuncView styleable, and opens that function's activity when tapped. init sets the icon and
 * label for the type. bindData must then supply the host Activity and whether a house is bound,
 * because clicks do nothing while the activity is null. Every type except the temporary password
 * needs a bound house and shows a check-in toast otherwise. Repair and appliance cleaning also
 * recheck the app's house list asynchronously before they navigate.
 */
package com.valrimex.city.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrimex.city.App;
import com.valrimex.city.R;
import cn.lorleren.app.model.home.activity.FaultReportActivity;
import com.valrimex.city.activity.CleanHouseActivity;
import cn.lorleren.app.model.home.activity.RandomCipherActivity;
import com.valrimex.city.activity.Record.PhoneListActivity;
import com.valrimex.city.activity.VisitorPhotoActivity;
import com.valrimex.city.activity.face.FaceRegisterActivity;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.SimpleObserver;
import cn.lorleren.app.utils.ToastUtil;

import java.util.List;

public class MainFuncView extends FrameLayout implements View.OnClickListener{
    /**
     * Type codes are matched against styleable index 0; a value outside 0 to 5 leaves the inflated
     * icon and text unchanged and makes clicks do nothing.
     */
    public static final int TYPE_BAOSHIBAOXIU = 0;
    public static final int TYPE_FANGKELIUYING = 1;
    public static final int TYPE_BIANMINDIANHUA = 2;
    public static final int TYPE_LINSHIMIMA = 3;
    public static final int TYPE_JIADIANQINGXI = 4;
    public static final int TYPE_RENLIANRENZHENG = 5;

    /**
     * Bound-house flag from bindData; it gates every type except TYPE_LINSHIMIMA.
     */
    private boolean mHouseBinded;
    private View mContentView;
    private TextView mTvViewMainFuncName;
    private ImageView mIvViewMainFuncIcon;
    private int mType;
    /**
     * Host used to start activities and show toasts; it stays null until bindData, which keeps
     * clicks disabled.
     */
    private Activity mActivity;

    public MainFuncView(Context context) {
        this(context, null);
    }

    public MainFuncView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainFuncView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MainFuncView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // With attachToRoot true, the layout becomes a child of this FrameLayout and the call
        // returns this view, so the click listener set below covers the whole tile.
        mContentView = LayoutInflater.from(context).inflate(R.layout.view_main_func_item, this, true);
        mIvViewMainFuncIcon = mContentView.findViewById(R.id.iv_view_main_func_icon);
        mTvViewMainFuncName = mContentView.findViewById(R.id.tv_view_main_func_name);
        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.MainFuncView, defStyleAttr, defStyleRes);
            // Reads index 0, the first attribute in the styleable; with no attrs, or no value set,
            // the type stays 0, which is the repair tile.
            mType = typedArray.getInt(0, 0);
            typedArray.recycle();
        }

        mContentView.setOnClickListener(this);

        if (mType == TYPE_BAOSHIBAOXIU) {
            mIvViewMainFuncIcon.setImageResource(R.drawable.ic_home_menu_a);
            mTvViewMainFuncName.setText("报事报修");
        } else if (mType == TYPE_FANGKELIUYING) {
            mIvViewMainFuncIcon.setImageResource(R.drawable.ic_service_fangke);
            mTvViewMainFuncName.setText("访客留影");
        } else if (mType == TYPE_BIANMINDIANHUA) {
            mIvViewMainFuncIcon.setImageResource(R.drawable.ic_service_phone);
            mTvViewMainFuncName.setText("便民电话");
        } else if (mType == TYPE_LINSHIMIMA) {
            mIvViewMainFuncIcon.setImageResource(R.drawable.ic_home_menu_d);
            mTvViewMainFuncName.setText("临时密码");
        } else if (mType == TYPE_JIADIANQINGXI) {
            mIvViewMainFuncIcon.setImageResource(R.drawable.ic_home_menu_b);
            mTvViewMainFuncName.setText("家电清洗");
        }else if (mType == TYPE_RENLIANRENZHENG) {
            mIvViewMainFuncIcon.setImageResource(R.drawable.ic_home_menu_c);
            mTvViewMainFuncName.setText("人脸认证");
        }
    }

    /**
     * Must run before clicks have any effect; calling it again replaces the activity and the house
     * flag.
     */
    public void bindData(Activity activity, boolean houseBinded) {
        mActivity = activity;
        mHouseBinded = houseBinded;
    }

    @Override
    public void onClick(View v) {

        if (mActivity == null) {
            return;
        }
        if (mType == TYPE_BAOSHIBAOXIU) {
            if (!mHouseBinded) {
                noHouseTip();
            } else {
                // The flag alone is not trusted here: the current list from App is checked, and
                // the intent fires only when the list has at least one item. For example, a true
                // flag with an empty list still ends in the toast.
                App.getInst().getHoustList().subscribe(new SimpleObserver<List<ResponseHouseList.ItemsBean>>() {
                    @Override
                    public void onNext(List<ResponseHouseList.ItemsBean> itemsBeans) {
                        if(itemsBeans!=null&&itemsBeans.size()>0)
                        {
                            Intent reportIntent = new Intent(mActivity, FaultReportActivity.class);
                            mActivity.startActivity(reportIntent);
                        }
                        else
                        {
                            noHouseTip();
                        }
                    }
                });

            }
        } else if (mType == TYPE_FANGKELIUYING) {

            if (!mHouseBinded) {
                noHouseTip();
            } else {
                Intent intentVisitor = new Intent(mActivity, VisitorPhotoActivity.class);
                mActivity.startActivity(intentVisitor);
            }
        } else if (mType == TYPE_BIANMINDIANHUA) {

            if (!mHouseBinded) {
                noHouseTip();
            } else {

                Intent intentPhone = new Intent(mActivity, PhoneListActivity.class);
                mActivity.startActivity(intentPhone);
            }
        } else if (mType == TYPE_LINSHIMIMA) {

            // The temporary password has no house check and always opens once an activity is
            // bound.
            Intent tempPwdIntent = new Intent(mActivity, RandomCipherActivity.class);
            mActivity.startActivity(tempPwdIntent);
        } else if (mType == TYPE_JIADIANQINGXI) {

            if (!mHouseBinded) {
                noHouseTip();
            } else {
                App.getInst().getHoustList().subscribe(new SimpleObserver<List<ResponseHouseList.ItemsBean>>() {
                    @Override
                    public void onNext(List<ResponseHouseList.ItemsBean> itemsBeans) {
                        if(itemsBeans!=null&&itemsBeans.size()>0)
                        {
                            Intent cleanIntent = new Intent(mActivity, CleanHouseActivity.class);
                            mActivity.startActivity(cleanIntent);
                        }
                        else
                        {
                            noHouseTip();
                        }
                    }
                });

            }
        } else if (mType == TYPE_RENLIANRENZHENG) {
            if (!mHouseBinded) {
                noHouseTip();
            } else {
                // The intent is built with the application context but started from mActivity, so
                // the result comes back to that activity with request code 100.
                Intent intent = new Intent(App.getInst(), FaceRegisterActivity.class);
                mActivity.startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * Asks the user to check in first; it is called both directly and from the asynchronous
     * house-list callbacks.
     */
    private void noHouseTip() {

        ToastUtil.showToastTxt(mActivity, "请先办理入住");
    }

}
