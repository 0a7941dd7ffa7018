/*
 * Binds the repair_fragment layout, a ScrollView root holding three image views, a text field and
 * a button. inflate builds the tree detached and hands the root to bind. bind resolves the five
 * children by id in a fixed order: the A2, B2 and C2 images, then the edit text, then the button.
 * It returns a binding only when every lookup succeeds and otherwise throws, naming the first view
 * that was not found. The fields are public and final, so callers read and wire the views
 * directly, and getRoot gives the ScrollView to attach or return as a fragment view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class RepairFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView comlainAddphotoIvA2;

  @NonNull
  public final ImageView comlainAddphotoIvB2;

  @NonNull
  public final ImageView comlainAddphotoIvC2;

  @NonNull
  public final EditText comlainRepairEt2;

  @NonNull
  public final Button complainRepairCommitBtn;

  /**
   * Private so that instances come only from bind, which passes in only non-null views.
   */
  private RepairFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView comlainAddphotoIvA2, @NonNull ImageView comlainAddphotoIvB2,
      @NonNull ImageView comlainAddphotoIvC2, @NonNull EditText comlainRepairEt2,
      @NonNull Button complainRepairCommitBtn) {
    this.rootView = rootView;
    this.comlainAddphotoIvA2 = comlainAddphotoIvA2;
    this.comlainAddphotoIvB2 = comlainAddphotoIvB2;
    this.comlainAddphotoIvC2 = comlainAddphotoIvC2;
    this.comlainRepairEt2 = comlainRepairEt2;
    this.complainRepairCommitBtn = complainRepairCommitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, attachToRoot stays false, so the returned view is the ScrollView root
    // that bind casts.
    View root = inflater.inflate(R.layout.repair_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairFragmentBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "comlainAddphotoIvA2";
      // The images are checked before the text and the button, so a layout missing both
      // comlain_addphoto_iv_b2 and complain_repair_commit_btn reports comlainAddphotoIvB2.
      ImageView comlainAddphotoIvA2 = rootView.findViewById(R.id.comlain_addphoto_iv_a2);
      if (comlainAddphotoIvA2 == null) {
        break missingId;
      }

      missingId = "comlainAddphotoIvB2";
      ImageView comlainAddphotoIvB2 = rootView.findViewById(R.id.comlain_addphoto_iv_b2);
      if (comlainAddphotoIvB2 == null) {
        break missingId;
      }

      missingId = "comlainAddphotoIvC2";
      ImageView comlainAddphotoIvC2 = rootView.findViewById(R.id.comlain_addphoto_iv_c2);
      if (comlainAddphotoIvC2 == null) {
        break missingId;
      }

      missingId = "comlainRepairEt2";
      EditText comlainRepairEt2 = rootView.findViewById(R.id.comlain_repair_et_2);
      if (comlainRepairEt2 == null) {
        break missingId;
      }

      missingId = "complainRepairCommitBtn";
      Button complainRepairCommitBtn = rootView.findViewById(R.id.complain_repair_commit_btn);
      if (complainRepairCommitBtn == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; binding any other root type throws
      // ClassCastException.
      return new RepairFragmentBinding((ScrollView) rootView, comlainAddphotoIvA2,
          comlainAddphotoIvB2, comlainAddphotoIvC2, comlainRepairEt2, complainRepairCommitBtn);
    }
    // Only a break reaches this line, and missingId then holds the field name of the failed
    // lookup, such as comlainRepairEt2 when comlain_repair_et_2 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
