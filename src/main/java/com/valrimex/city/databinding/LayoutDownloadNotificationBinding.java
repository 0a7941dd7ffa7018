/*
 * Gives typed access to a download layout: a RelativeLayout root holding a progress bar, an icon,
 * an action button and two text views. bind finds each view in turn and builds the binding only
 * when all five exist. inflate adds layout inflation and optional attaching in front of bind.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutDownloadNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor reached only from bind, so every field refers to a view that was found in
   * this layout.
   */
  private LayoutDownloadNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bar, @NonNull ImageView iv1, @NonNull Button tvAction,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.iv1 = iv1;
    this.tvAction = tvAction;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_download_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "bar";
      ProgressBar bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "tvAction";
      // The field is named like a text view but is typed as a Button. If the view with ID
      // tv_action is not a Button, the assignment throws ClassCastException rather than returning
      // null.
      Button tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a RelativeLayout, matching what
      // getRoot returns.
      return new LayoutDownloadNotificationBinding((RelativeLayout) rootView, bar, iv1, tvAction,
          tvProgress, tvTitle);
    }
    // If bar and tv_title are both absent, only "bar" is reported, because the block breaks at the
    // first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
