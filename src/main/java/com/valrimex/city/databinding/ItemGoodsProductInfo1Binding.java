/*
 * Binds the item_goods_product_info1 layout, rooted at a RelativeLayout, including a RecyclerView
 * and an included block that gets its own binding type. The inflate overloads build the tree and
 * pass it to bind, and bind resolves the children in field order. For the included block, bind
 * finds its root view and hands it to the nested binding's bind, so the caller reaches that
 * block's children through numberplus. Any missing view, outer or nested, stops binding with an
 * exception, so no partly bound object is returned.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemGoodsProductInfo1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView labelsRecyclerView;

  /**
   * Held as a binding rather than a plain View; the included block's root view is that binding's
   * getRoot.
   */
  @NonNull
  public final ItemSpecificationsNumberBinding numberplus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  /**
   * Private; only bind constructs it, after every lookup and the nested bind have succeeded.
   */
  private ItemGoodsProductInfo1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView5, @NonNull RecyclerView labelsRecyclerView,
      @NonNull ItemSpecificationsNumberBinding numberplus, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.labelsRecyclerView = labelsRecyclerView;
    this.numberplus = numberplus;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsProductInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsProductInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; the
    // explicit addView attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_goods_product_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsProductInfo1Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      ImageView imageView5 = (ImageView) rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        missingId = "imageView5";
        break missingId;
      }

      RecyclerView labelsRecyclerView =
          (RecyclerView) rootView.findViewById(R.id.labels_recyclerView);
      if (labelsRecyclerView == null) {
        missingId = "labelsRecyclerView";
        break missingId;
      }

      // Looked up as a plain View because the nested binding decides which types its own children
      // must have.
      View numberplus = rootView.findViewById(R.id.numberplus);
      if (numberplus == null) {
        missingId = "numberplus";
        break missingId;
      }
      // Runs only once numberplus is known to be non-null, and any exception from the nested bind
      // ends this method before textView10 is checked, so a view missing inside the included block
      // is reported ahead of a later missing outer view.
      ItemSpecificationsNumberBinding binding_numberplus = ItemSpecificationsNumberBinding.bind(numberplus);

      TextView textView10 = (TextView) rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        missingId = "textView10";
        break missingId;
      }

      TextView textView11 = (TextView) rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        missingId = "textView11";
        break missingId;
      }

      TextView textView13 = (TextView) rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        missingId = "textView13";
        break missingId;
      }

      TextView textView15 = (TextView) rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        missingId = "textView15";
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemGoodsProductInfo1Binding((RelativeLayout) rootView, imageView5,
          labelsRecyclerView, binding_numberplus, textView10, textView11, textView13, textView15);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
