/*
 * Binds the include_my_menu layout: a LinearLayout root whose four child LinearLayouts are exposed
 * as public final fields. Views come from inflate, which builds the tree and calls bind, or from
 * bind given an existing root. Only bind constructs the class, so no field is null in a returned
 * binding.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeMyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaoshiHis;

  @NonNull
  public final LinearLayout llBaoxiuHis;

  @NonNull
  public final LinearLayout llHomegroup;

  @NonNull
  public final LinearLayout llQingxi;

  private IncludeMyMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaoshiHis, @NonNull LinearLayout llBaoxiuHis,
      @NonNull LinearLayout llHomegroup, @NonNull LinearLayout llQingxi) {
    this.rootView = rootView;
    this.llBaoshiHis = llBaoshiHis;
    this.llBaoxiuHis = llBaoxiuHis;
    this.llHomegroup = llHomegroup;
    this.llQingxi = llQingxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the parent's layout params on the root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_my_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, so the thrown message names the first absent child in the
    // order llBaoshiHis, llBaoxiuHis, llHomegroup, llQingxi; for example, an absent ll_homegroup
    // gives "Missing required view with ID: llHomegroup".
    missingId: {
      missingId = "llBaoshiHis";
      LinearLayout llBaoshiHis = rootView.findViewById(R.id.ll_baoshi_his);
      if (llBaoshiHis == null) {
        break missingId;
      }

      missingId = "llBaoxiuHis";
      LinearLayout llBaoxiuHis = rootView.findViewById(R.id.ll_baoxiu_his);
      if (llBaoxiuHis == null) {
        break missingId;
      }

      missingId = "llHomegroup";
      LinearLayout llHomegroup = rootView.findViewById(R.id.ll_homegroup);
      if (llHomegroup == null) {
        break missingId;
      }

      missingId = "llQingxi";
      LinearLayout llQingxi = rootView.findViewById(R.id.ll_qingxi);
      if (llQingxi == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a LinearLayout throws
      // ClassCastException after the four children were found.
      return new IncludeMyMenuBinding((LinearLayout) rootView, llBaoshiHis, llBaoxiuHis,
          llHomegroup, llQingxi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
