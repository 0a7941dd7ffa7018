/*
 * Fragment base that keeps its content view when its view is recreated. onCreateView reuses a
 * stored view if there is one. Otherwise it calls the subclass onCreate(), which must call
 * setContentView, and it throws if that did not happen. onCreateShow runs on every onCreateView
 * call, for first and reused views alike.
 */
package com.valrimex.city.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valrimex.city.App;
import com.valrimex.city.activity.BaseActivity;

/**
 * 进一步简化Fragment的使用 如果得到正常启动，将在目标方法执行以下代码：
 * 1.onCreate()：调用setContentView();
 */
public abstract class BlockBaseFragment extends Fragment {
    protected View mInstanceVeiw;
    private LayoutInflater inflater;
    private View netErrorView;

    /**
     * 初始化界面控件，重写该函数或进行setContentVeiw()操作
     */
    protected abstract void onCreate();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // A stored view may still sit in its old parent, and a View can have only one parent, so
        // it is detached before it is returned.
        if (mInstanceVeiw != null) {
            if (mInstanceVeiw.getParent() != null) {
                ViewGroup layout = (ViewGroup) mInstanceVeiw.getParent();
                layout.removeView(mInstanceVeiw);
            }
            onCreateShow();
            return mInstanceVeiw;
        } else {
            onCreate();
            onCreateShow();
            // Runs after onCreateShow, so that hook must not assume the view is set; this throws
            // RuntimeException when onCreate() set nothing.
            checkInstanceView();
            return mInstanceVeiw;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onCreateShow() {

    }

    /**
     * 获取当前显示在界面上的视图
     */
    public View getInstanceView() {
        return mInstanceVeiw;
    }

    private void checkInstanceView() {
        if (mInstanceVeiw == null)
            throw new RuntimeException("请在onCreate()方法中调用setContentVeiw()!");
    }

    /**
     * 根据资源id获取具体的控件
     */
    public View findViewById(int resId) {
        // Throws NullPointerException before setContentView, since mInstanceVeiw is still null
        // then.
        return mInstanceVeiw.findViewById(resId);
    }

    /**
     * 由子类调用，用于设置当前的界面
     *
     * @param view 要显示在界面上的视图
     */
    public void setContentView(View view) {
        this.mInstanceVeiw = view;
    }

    /**
     * 由子类调用，用于设置当前的界面
     *
     * @param layoutid 布局文件id
     */
    public void setContentView(int layoutid) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied.
        this.mInstanceVeiw = LayoutInflater.from(getActivity()).inflate(layoutid, null);
    }

    public Context getApplicationContext() {
        return App.getInst();
    }

    /**
     * 当前Fragment所属的Activity
     */
    public final BaseActivity getBaseFragmentActivity() {
        // Returns null when detached and throws ClassCastException if the host is not a
        // BaseActivity.
        return (BaseActivity) this.getActivity();
    }


}
