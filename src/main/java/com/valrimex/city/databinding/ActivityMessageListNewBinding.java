/*
 * Binds the activity_message_list_new layout to typed fields. These are a FrameLayout container, a
 * LinearLayout noticL and four TextViews named notic1, notic1line, notic2 and notic2line. There
 * are no nested bindings here, so bind only looks up and null-checks each view in declaration
 * order. It then builds the instance or throws naming the first absent one.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityMessageListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a FrameLayout. bind assigns the lookup result straight to this type, so a view of
   * another class under the container ID fails at that assignment.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView notic1;

  @NonNull
  public final TextView notic1line;

  @NonNull
  public final TextView notic2;

  @NonNull
  public final TextView notic2line;

  /**
   * bind looks up this LinearLayout last, so it is reported missing only when the five TextViews
   * before it are all found.
   */
  @NonNull
  public final LinearLayout noticL;

  private ActivityMessageListNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView notic1, @NonNull TextView notic1line,
      @NonNull TextView notic2, @NonNull TextView notic2line, @NonNull LinearLayout noticL) {
    this.rootView = rootView;
    this.container = container;
    this.notic1 = notic1;
    this.notic1line = notic1line;
    this.notic2 = notic2;
    this.notic2line = notic2line;
    this.noticL = noticL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. The view is added separately when attachToParent is
   * true, which keeps the return value the inflated root that bind expects.
   */
  @NonNull
  public static ActivityMessageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is absent.
    String missingId;
    missingId: {
      // findViewById searches the root and its descendants, so these IDs may sit at any depth in
      // the layout, not only as direct children.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      TextView notic1 = rootView.findViewById(R.id.notic1);
      if (notic1 == null) {
        missingId = "notic1";
        break missingId;
      }

      TextView notic1line = rootView.findViewById(R.id.notic1line);
      if (notic1line == null) {
        missingId = "notic1line";
        break missingId;
      }

      TextView notic2 = rootView.findViewById(R.id.notic2);
      if (notic2 == null) {
        missingId = "notic2";
        break missingId;
      }

      TextView notic2line = rootView.findViewById(R.id.notic2line);
      if (notic2line == null) {
        missingId = "notic2line";
        break missingId;
      }

      LinearLayout noticL = rootView.findViewById(R.id.noticL);
      if (noticL == null) {
        missingId = "noticL";
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup succeeds. A root of another type
      // fails only after the six checks pass.
      return new ActivityMessageListNewBinding((LinearLayout) rootView, container, notic1,
          notic1line, notic2, notic2line, noticL);
    }
    // The missing ID goes into the message unchanged. For example, a layout without notic2line but
    // with everything before it yields "Missing required view with ID: notic2line".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
