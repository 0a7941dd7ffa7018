/*
 * Base fragment that builds its view from a ViewBinding supplied by a subclass and passes
 * lifecycle events on to a model. onCreateView calls onPrepare, then getBinding, then getModel,
 * and returns the binding root. onResume, onPause and onDestroy forward to the model only when one
 * exists.
 */
package cn.lorleren.sdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding,M extends BaseModel> extends Fragment {

    protected T binding;
    protected M model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before binding and model are set, so it cannot use either of them.
        onPrepare();
        binding= getBinding(inflater,container,savedInstanceState);
        // The model is fetched after the binding, so getModel may build on it; a null model is
        // allowed and turns off all lifecycle forwarding.
        model=getModel();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (model!=null){
            model.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (model!=null){
            // A permission result reaches the model through its onResume hook, since it has no
            // separate hook for it.
            model.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (model!=null){
            model.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model!=null){
            model.onDestroy();
        }
    }

    protected abstract T getBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    protected abstract M getModel();
    protected abstract void onPrepare();
}
