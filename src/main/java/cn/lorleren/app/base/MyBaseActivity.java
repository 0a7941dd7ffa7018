package cn.lorleren.app.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.sdk.base.BaseModel;

import com.valrimex.city.R;
import com.valrimex.city.utils.statue_bar.Eyes;

/**
 * Base of the current screens: the screen only names its binding and its model. onCreate runs
 * onPrepare, sets the binding's root as content view, then builds the model, which does the work;
 * the lifecycle, results, permission results, back presses and new intents are passed on to it.
 */
public abstract class MyBaseActivity<B extends ViewBinding, M extends BaseModel> extends AppCompatActivity {

    protected B binding;
    protected M model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepare();
        binding = getBinding();
        setContentView(binding.getRoot());
        View leftIcon = findViewById(R.id.left_icon);
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        model = getModel();
    }

    /**
     * Runs before the content view is set (window features, status bar).
     */
    public void onPrepare() {
    }

    /**
     * true: white status bar with dark icons; false: the status bar shows the screen's own top
     * colour (transparent).
     */
    protected void setStateBar(boolean light) {
        if (light) {
            Eyes.setStatusBarLightMode(this, Color.WHITE);
        } else {
            Eyes.setStatusBarColor(this, Color.TRANSPARENT);
        }
    }

    protected abstract B getBinding();

    protected abstract M getModel();

    @Override
    protected void onStart() {
        super.onStart();
        if (model != null) model.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (model != null) model.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (model != null) model.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (model != null) model.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model != null) model.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (model != null) model.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (model != null) model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (model != null) model.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The model sees the back press first; the screen then closes as usual.
     */
    @Override
    public void onBackPressed() {
        if (model != null) model.onBackPressed();
        super.onBackPressed();
    }
}
