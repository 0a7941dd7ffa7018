/*
 * Holds typed references to the root LinearLayout of the item_service_model layout and nine views
 * inside it, ordered as three sets of LinearLayout, ImageView and TextView. inflate builds the
 * tree and delegates to bind, and bind can also be called on a tree obtained elsewhere. Once bind
 * returns, every field is non-null, so callers can set text, images or listeners without further
 * lookups.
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

public final class ItemServiceModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once by the private constructor, so a binding keeps pointing at
   * the views found when bind ran.
   */
  @NonNull
  public final LinearLayout HealthItem;

  @NonNull
  public final ImageView HealthItemImg;

  @NonNull
  public final TextView HealthItemTv;

  @NonNull
  public final LinearLayout HealthPackage;

  @NonNull
  public final ImageView HealthPackageImg;

  @NonNull
  public final TextView HealthPackageTv;

  @NonNull
  public final LinearLayout HotGoods;

  @NonNull
  public final ImageView HotGoodsImg;

  @NonNull
  public final TextView HotGoodsTv;

  private ItemServiceModelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout HealthItem, @NonNull ImageView HealthItemImg,
      @NonNull TextView HealthItemTv, @NonNull LinearLayout HealthPackage,
      @NonNull ImageView HealthPackageImg, @NonNull TextView HealthPackageTv,
      @NonNull LinearLayout HotGoods, @NonNull ImageView HotGoodsImg,
      @NonNull TextView HotGoodsTv) {
    this.rootView = rootView;
    this.HealthItem = HealthItem;
    this.HealthItemImg = HealthItemImg;
    this.HealthItemTv = HealthItemTv;
    this.HealthPackage = HealthPackage;
    this.HealthPackageImg = HealthPackageImg;
    this.HealthPackageTv = HealthPackageTv;
    this.HotGoods = HotGoods;
    this.HotGoodsImg = HotGoodsImg;
    this.HotGoodsTv = HotGoodsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of the parent, so bind
    // receives the view whose children it expects.
    View root = inflater.inflate(R.layout.item_service_model, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceModelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order, so the reported name is the first absent one. If both
    // Health_package_img and Hot_goods_tv were missing, the message names HealthPackageImg and
    // Hot_goods_tv is never checked.
    missingId: {
      missingId = "HealthItem";
      LinearLayout HealthItem = rootView.findViewById(R.id.Health_item);
      if (HealthItem == null) {
        break missingId;
      }

      missingId = "HealthItemImg";
      // Assigning the findViewById result to ImageView casts it implicitly. A view of another
      // class under this id throws ClassCastException instead of breaking out.
      ImageView HealthItemImg = rootView.findViewById(R.id.Health_item_img);
      if (HealthItemImg == null) {
        break missingId;
      }

      missingId = "HealthItemTv";
      TextView HealthItemTv = rootView.findViewById(R.id.Health_item_tv);
      if (HealthItemTv == null) {
        break missingId;
      }

      missingId = "HealthPackage";
      LinearLayout HealthPackage = rootView.findViewById(R.id.Health_package);
      if (HealthPackage == null) {
        break missingId;
      }

      missingId = "HealthPackageImg";
      ImageView HealthPackageImg = rootView.findViewById(R.id.Health_package_img);
      if (HealthPackageImg == null) {
        break missingId;
      }

      missingId = "HealthPackageTv";
      TextView HealthPackageTv = rootView.findViewById(R.id.Health_package_tv);
      if (HealthPackageTv == null) {
        break missingId;
      }

      missingId = "HotGoods";
      LinearLayout HotGoods = rootView.findViewById(R.id.Hot_goods);
      if (HotGoods == null) {
        break missingId;
      }

      missingId = "HotGoodsImg";
      ImageView HotGoodsImg = rootView.findViewById(R.id.Hot_goods_img);
      if (HotGoodsImg == null) {
        break missingId;
      }

      missingId = "HotGoodsTv";
      TextView HotGoodsTv = rootView.findViewById(R.id.Hot_goods_tv);
      if (HotGoodsTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, after all nine children were found.
      return new ItemServiceModelBinding((LinearLayout) rootView, HealthItem, HealthItemImg,
          HealthItemTv, HealthPackage, HealthPackageImg, HealthPackageTv, HotGoods, HotGoodsImg,
          HotGoodsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
