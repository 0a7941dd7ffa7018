/*
 * Binds the item_special_detail layout: a LinearLayout root with the nested LinearLayout llSelcet
 * and six text views, txtAlways, txtLittle, txtNo, txtOften, txtSometimes and txtTitle. inflate
 * creates the tree, and bind resolves all seven children before building the binding through the
 * private constructor. If any child is missing, bind throws and no binding is created, so callers
 * never see a partly filled instance.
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

public final class ItemSpecialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelcet;

  @NonNull
  public final TextView txtAlways;

  @NonNull
  public final TextView txtLittle;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtOften;

  @NonNull
  public final TextView txtSometimes;

  @NonNull
  public final TextView txtTitle;

  private ItemSpecialDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelcet,
      @NonNull TextView txtAlways, @NonNull TextView txtLittle, @NonNull TextView txtNo,
      @NonNull TextView txtOften, @NonNull TextView txtSometimes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llSelcet = llSelcet;
    this.txtAlways = txtAlways;
    this.txtLittle = txtLittle;
    this.txtNo = txtNo;
    this.txtOften = txtOften;
    this.txtSometimes = txtSometimes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leaves the root detached; the caller adds it to a container later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "llSelcet";
      LinearLayout llSelcet = rootView.findViewById(R.id.ll_selcet);
      if (llSelcet == null) {
        break missingId;
      }

      // The text views are looked up in this sequence, so when several are missing, the earliest
      // here is named; missing txtNo and txtTitle reports txtNo.
      missingId = "txtAlways";
      TextView txtAlways = rootView.findViewById(R.id.txt_always);
      if (txtAlways == null) {
        break missingId;
      }

      missingId = "txtLittle";
      TextView txtLittle = rootView.findViewById(R.id.txt_little);
      if (txtLittle == null) {
        break missingId;
      }

      missingId = "txtNo";
      TextView txtNo = rootView.findViewById(R.id.txt_no);
      if (txtNo == null) {
        break missingId;
      }

      missingId = "txtOften";
      TextView txtOften = rootView.findViewById(R.id.txt_often);
      if (txtOften == null) {
        break missingId;
      }

      missingId = "txtSometimes";
      TextView txtSometimes = rootView.findViewById(R.id.txt_sometimes);
      if (txtSometimes == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. Six TextView parameters sit side by side, so a
      // swap would compile but point a field at the wrong view.
      return new ItemSpecialDetailBinding((LinearLayout) rootView, llSelcet, txtAlways, txtLittle,
          txtNo, txtOften, txtSometimes, txtTitle);
    }
    // missingId carries the field name, such as llSelcet, not the resource name ll_selcet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
