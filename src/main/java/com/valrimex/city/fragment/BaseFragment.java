/*
 * Base fragment that inflates the layout from getLayoutId, binds ButterKnife fields to it, then
 * calls the no-argument onCreateView hook. Subclasses reach the inflated root through layout.
 */
package com.valrimex.city.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected View layout;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        layout = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, layout);
        // Runs after binding, so the hook can already use the bound views.
        onCreateView();

        return layout;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    //重写以监听返回键
    public boolean onBackKeyPressed() {
        return false;
    }


    public abstract void onCreateView();
}
