/*
 * Holds typed references to the text view and progress bar of the act_update_app_progress layout.
 * Inflating builds the tree, and bind looks up both children. It constructs the holder only when
 * both are found; otherwise it throws with the missing field's name.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActUpdateAppProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateMesg;

  @NonNull
  public final ProgressBar updateProgress;

  private ActUpdateAppProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdateMesg, @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvUpdateMesg = tvUpdateMesg;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateAppProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateAppProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent goes through addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_update_app_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateAppProgressBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; any null result breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "tvUpdateMesg";
      TextView tvUpdateMesg = rootView.findViewById(R.id.tv_update_mesg);
      if (tvUpdateMesg == null) {
        break missingId;
      }

      missingId = "updateProgress";
      ProgressBar updateProgress = rootView.findViewById(R.id.update_progress);
      if (updateProgress == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActUpdateAppProgressBinding((LinearLayout) rootView, tvUpdateMesg,
          updateProgress);
    }
    // A missing update_progress view yields "Missing required view with ID: updateProgress", which
    // uses the field name rather than the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
