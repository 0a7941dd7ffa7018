/*
 * Maps the activity_function_introduction layout onto a RecyclerView and an included title block.
 * inflate builds the layout and passes its root to bind. bind finds both views, binds the title
 * through LayoutTitleNormalBinding, and throws naming the first one that is missing. The root is
 * cast to LinearLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityFunctionIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns this to a RecyclerView, so a view of another type under this ID
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView rlFuntionIntro;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityFunctionIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlFuntionIntro, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.rlFuntionIntro = rlFuntionIntro;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_function_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "rlFuntionIntro";
      RecyclerView rlFuntionIntro = rootView.findViewById(R.id.rl_funtion_intro);
      if (rlFuntionIntro == null) {
        break missing;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }
      // The included title is bound by its own class, which can throw with its own missing-view
      // name.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFunctionIntroductionBinding((LinearLayout) rootView, rlFuntionIntro,
          binding_title);
    }
    // Example: with no R.id.title view present, the message reads "Missing required view with ID:
    // title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
