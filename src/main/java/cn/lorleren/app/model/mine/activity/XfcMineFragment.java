/*
 * Fragment form of the screens above. It inflates XfcFragmentMineBinding with the inflater and
 * container that BaseFragment supplies, then builds an XfcMineModel from that binding and the host
 * activity.
 */
package cn.lorleren.app.model.mine.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lorleren.app.model.mine.XfcMineModel;
import cn.lorleren.sdk.base.BaseFragment;

import com.valrimex.city.databinding.XfcFragmentMineBinding;

public class XfcMineFragment extends BaseFragment<XfcFragmentMineBinding, XfcMineModel> {

    @Override
    protected void onPrepare() {

    }

    @Override
    protected XfcFragmentMineBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return XfcFragmentMineBinding.inflate(inflater , container , false);
    }

    @Override
    protected XfcMineModel getModel() {
        // getActivity returns null when the fragment is not attached, so the model must be created
        // while it is attached.
        return new XfcMineModel(binding, getActivity());
    }
}
