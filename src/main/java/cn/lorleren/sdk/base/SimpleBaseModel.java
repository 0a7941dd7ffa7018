package cn.lorleren.sdk.base;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A part of a screen's logic working on the screen's binding (a banner, a code button, a picker).
 * The model that owns it calls onResume.
 */
public abstract class SimpleBaseModel<T extends ViewBinding> implements View.OnClickListener {

    protected T binding;
    protected Activity context;

    public SimpleBaseModel(T binding) {
        this(binding, (Activity) binding.getRoot().getContext());
    }

    public SimpleBaseModel(T binding, Activity context) {
        this.binding = binding;
        this.context = context;
    }

    /**
     * Null views are skipped.
     */
    protected void bindListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public abstract void onResume();
}
