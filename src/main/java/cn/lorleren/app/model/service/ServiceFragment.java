/*
 * Fragment for the service tab. It inflates FragmentServiceModelBinding, passes it with the host
 * activity to a new Fragment_Service_Model, and runs the banner's auto-play only while the
 * fragment is resumed.
 */
package cn.lorleren.app.model.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lorleren.sdk.base.BaseFragment;

import com.valrimex.city.databinding.FragmentServiceModelBinding;

public class ServiceFragment extends BaseFragment<FragmentServiceModelBinding, Fragment_Service_Model> {
    @Override
    protected void onPrepare() {
    }

    @Override
    protected FragmentServiceModelBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself.
        return FragmentServiceModelBinding.inflate(inflater, container, false);
    }

    @Override
    protected Fragment_Service_Model getModel() {
        return new Fragment_Service_Model(binding, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() on every resume, matched by pause() on every pause.
        binding.banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's cycling while the fragment is not in the foreground.
        binding.banner.pause();
    }
}
