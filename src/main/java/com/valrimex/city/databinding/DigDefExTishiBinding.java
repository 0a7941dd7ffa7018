/*
 * Gives typed access to the views of layout dig_def_ex_tishi. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up nine child views by ID in a fixed order and
 * hands them, with the LinearLayout root, to the private constructor. All fields are final and set
 * once, and getRoot returns the root for the caller to show or attach.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class DigDefExTishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQueding;

  @NonNull
  public final TextView btnQuxiao;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTvUpdateInfoSecond;

  @NonNull
  public final TextView tvUpdateInfoFirst;

  @NonNull
  public final TextView tvVersion;

  private DigDefExTishiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQueding,
      @NonNull TextView btnQuxiao, @NonNull LinearLayout llUpdateContent,
      @NonNull LinearLayout llVersion, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvTvUpdateInfoSecond, @NonNull TextView tvUpdateInfoFirst,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnQueding = btnQueding;
    this.btnQuxiao = btnQuxiao;
    this.llUpdateContent = llUpdateContent;
    this.llVersion = llVersion;
    this.text = text;
    this.title = title;
    this.tvTvUpdateInfoSecond = tvTvUpdateInfoSecond;
    this.tvUpdateInfoFirst = tvUpdateInfoFirst;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigDefExTishiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigDefExTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below. A given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dig_def_ex_tishi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigDefExTishiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so breaking out of this labeled block
    // leaves missingId naming the first absent view, and later lookups never run.
    missingId: {
      id = R.id.btn_queding;
      missingId = "btnQueding";
      TextView btnQueding = rootView.findViewById(id);
      if (btnQueding == null) {
        break missingId;
      }

      id = R.id.btn_quxiao;
      missingId = "btnQuxiao";
      TextView btnQuxiao = rootView.findViewById(id);
      if (btnQuxiao == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      missingId = "llUpdateContent";
      LinearLayout llUpdateContent = rootView.findViewById(id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.ll_version;
      missingId = "llVersion";
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tv_update_info_second;
      missingId = "tvTvUpdateInfoSecond";
      TextView tvTvUpdateInfoSecond = rootView.findViewById(id);
      if (tvTvUpdateInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_update_info_first;
      missingId = "tvUpdateInfoFirst";
      TextView tvUpdateInfoFirst = rootView.findViewById(id);
      if (tvUpdateInfoFirst == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DigDefExTishiBinding((LinearLayout) rootView, btnQueding, btnQuxiao,
          llUpdateContent, llVersion, text, title, tvTvUpdateInfoSecond, tvUpdateInfoFirst,
          tvVersion);
    }
    // Example: if btn_queding is found but btn_quxiao is not, the message ends in btnQuxiao, the
    // field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
