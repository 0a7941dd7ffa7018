/*
 * Supplies the health home screen's fragment: it inflates BcqFragmentHealthHomeBinding without
 * attaching it to the container and hands that binding and the host activity to a new
 * HealthBcqFragmentModel, with no extra preparation step in onPrepare.
 */
package cn.lorleren.app.model.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lorleren.app.model.health.model.HealthBcqFragmentModel;
import cn.lorleren.sdk.base.BaseFragment;

import com.valrimex.city.databinding.BcqFragmentHealthHomeBinding;

public class HealthFragment extends BaseFragment<BcqFragmentHealthHomeBinding, HealthBcqFragmentModel> {

    @Override
    protected BcqFragmentHealthHomeBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return BcqFragmentHealthHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected HealthBcqFragmentModel getModel() {
        return new HealthBcqFragmentModel(binding, getActivity());
    }

    @Override
    protected void onPrepare() {
    }
}
