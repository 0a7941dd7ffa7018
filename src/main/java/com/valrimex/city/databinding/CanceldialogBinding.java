/*
 * Binds the canceldialog layout: an ImageView iconClose, a TextView subBottom and five included
 * rows under a LinearLayout root. Four rows are bound with Canceldialog1Binding and the fifth with
 * Canceldialog2Binding. Each nested bind searches only its own row, so the identical ids inside
 * rows one to four resolve to that row's views. bind checks everything in field order, and the
 * private constructor only stores the results.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class CanceldialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * itemC1 to itemC4 share one binding type but are distinct instances over distinct subtrees.
   * Changing a view through one row leaves the others untouched.
   */
  @NonNull
  public final Canceldialog1Binding itemC1;

  @NonNull
  public final Canceldialog1Binding itemC2;

  @NonNull
  public final Canceldialog1Binding itemC3;

  @NonNull
  public final Canceldialog1Binding itemC4;

  /**
   * Has a different type from the four rows above, so it exposes subSwitchCb and switchCb instead
   * of cCheck, cTitle and onck.
   */
  @NonNull
  public final Canceldialog2Binding itemC5;

  @NonNull
  public final TextView subBottom;

  private CanceldialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull Canceldialog1Binding itemC1, @NonNull Canceldialog1Binding itemC2,
      @NonNull Canceldialog1Binding itemC3, @NonNull Canceldialog1Binding itemC4,
      @NonNull Canceldialog2Binding itemC5, @NonNull TextView subBottom) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.itemC1 = itemC1;
    this.itemC2 = itemC2;
    this.itemC3 = itemC3;
    this.itemC4 = itemC4;
    this.itemC5 = itemC5;
    this.subBottom = subBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanceldialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanceldialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.canceldialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanceldialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "iconClose";
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      missingId = "itemC1";
      // Found as a plain View and handed to Canceldialog1Binding.bind on the following line. Only
      // the row's existence is checked here.
      View itemC1 = rootView.findViewById(R.id.item_c1);
      if (itemC1 == null) {
        break missingId;
      }
      // Throws directly if the row lacks c_check, c_title or onck. That exception bypasses
      // missingId, and the later rows are then never checked.
      Canceldialog1Binding binding_itemC1 = Canceldialog1Binding.bind(itemC1);

      missingId = "itemC2";
      View itemC2 = rootView.findViewById(R.id.item_c2);
      if (itemC2 == null) {
        break missingId;
      }
      Canceldialog1Binding binding_itemC2 = Canceldialog1Binding.bind(itemC2);

      missingId = "itemC3";
      View itemC3 = rootView.findViewById(R.id.item_c3);
      if (itemC3 == null) {
        break missingId;
      }
      Canceldialog1Binding binding_itemC3 = Canceldialog1Binding.bind(itemC3);

      missingId = "itemC4";
      View itemC4 = rootView.findViewById(R.id.item_c4);
      if (itemC4 == null) {
        break missingId;
      }
      Canceldialog1Binding binding_itemC4 = Canceldialog1Binding.bind(itemC4);

      missingId = "itemC5";
      View itemC5 = rootView.findViewById(R.id.item_c5);
      if (itemC5 == null) {
        break missingId;
      }
      // Row five uses Canceldialog2Binding, which requires sub_switchCb and switchCb inside
      // item_c5.
      Canceldialog2Binding binding_itemC5 = Canceldialog2Binding.bind(itemC5);

      missingId = "subBottom";
      TextView subBottom = rootView.findViewById(R.id.sub_Bottom);
      if (subBottom == null) {
        break missingId;
      }

      return new CanceldialogBinding((LinearLayout) rootView, iconClose, binding_itemC1,
          binding_itemC2, binding_itemC3, binding_itemC4, binding_itemC5, subBottom);
    }
    // For example, a layout without item_c3 stops here with a message ending in itemC3. By then
    // itemC1 and itemC2 have already been bound, and that work is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
