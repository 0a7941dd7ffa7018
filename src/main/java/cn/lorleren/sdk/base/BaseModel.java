package cn.lorleren.sdk.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Logic of one screen or fragment. The screen hands it the binding and forwards its lifecycle,
 * results, permission results, back presses and new intents; views bound with bindListener report
 * their clicks to onClick.
 */
public abstract class BaseModel<T extends ViewBinding> implements View.OnClickListener {

    protected T binding;
    protected Activity context;

    /**
     * The Activity is taken from the context of the binding's root view.
     */
    public BaseModel(T binding) {
        this(binding, (Activity) binding.getRoot().getContext());
    }

    public BaseModel(T binding, Activity context) {
        this.binding = binding;
        this.context = context;
    }

    /**
     * Null views are skipped, so optional views of a layout can be passed as they are.
     */
    protected void bindListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    public abstract void onBackPressed();

    /**
     * Called when the session is lost and the user has to log in again.
     */
    protected abstract void toLoginView();
}
