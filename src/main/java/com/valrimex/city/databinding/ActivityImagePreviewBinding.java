/*
 * Binds the image preview layout to its one view, a MyViewPager held as vpImages. Both inflate
 * overloads build R.layout.activity_image_preview and then call bind. bind finds the pager by
 * R.id.vp_images and wraps it with the LinearLayout root. If the pager is absent, it throws
 * NullPointerException naming "vpImages".
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.MyViewPager;

import com.valrimex.city.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom MyViewPager class. A layout that puts a different pager class under
   * vp_images would fail with ClassCastException in bind.
   */
  @NonNull
  public final MyViewPager vpImages;

  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyViewPager vpImages) {
    this.rootView = rootView;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so a non-null parent only shapes layout params. The addView
    // below then does the attaching, and it throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.vp_images;
      missingId = "vpImages";
      MyViewPager vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even when
      // the pager was found.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, vpImages);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
