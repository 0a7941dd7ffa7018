/*
 * Hosts the mine page by inflating FragmentMineBinding without attaching it to the container, and
 * builds a MineModel over that binding and the host activity; onPrepare does nothing.
 */
package cn.lorleren.app.model.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lorleren.sdk.base.BaseFragment;

import com.valrimex.city.databinding.FragmentMineBinding;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineModel> {
    @Override
    protected void onPrepare() {

    }

    @Override
    protected FragmentMineBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMineBinding.inflate(inflater,container,false);
    }

    @Override
    protected MineModel getModel() {
        return new MineModel(binding,getActivity());
    }
}
