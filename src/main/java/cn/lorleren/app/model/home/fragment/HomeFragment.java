package cn.lorleren.app.model.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lorleren.app.model.home.HomeFragmentModel;
import cn.lorleren.sdk.base.BaseFragment;

import com.valrimex.city.databinding.FragmentFirstPageBinding;

/**
 * 首页 tab. Layout and logic live in HomeFragmentModel and its section models.
 */
public class HomeFragment extends BaseFragment<FragmentFirstPageBinding, HomeFragmentModel> {

    @Override
    protected void onPrepare() {
    }

    @Override
    protected FragmentFirstPageBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return FragmentFirstPageBinding.inflate(inflater, container, false);
    }

    @Override
    protected HomeFragmentModel getModel() {
        return new HomeFragmentModel(binding, getActivity());
    }
}
