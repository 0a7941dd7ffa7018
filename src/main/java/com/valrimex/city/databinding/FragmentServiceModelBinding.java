/*
 * Gives typed access to the views of the fragment_service_model layout, so callers need no
 * findViewById calls of their own. inflate builds the layout from a LayoutInflater, optionally
 * adds it to a parent, and hands the root to bind. bind looks up every required view by id in a
 * fixed order and only then builds the instance through the private constructor. Three of the
 * looked-up views are include roots, and they are wrapped in their own binding classes rather than
 * held as plain views. The instance keeps nothing but these final references.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Each public field is final and set once by the constructor, and bind only constructs after every
 * lookup succeeds, so no field is null on a returned instance.
 */
public final class FragmentServiceModelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers get
   * the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutSearch;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final LinearLayout carShopicon8790;

  @NonNull
  public final ImageView iconMess;

  @NonNull
  public final RelativeLayout iconShop;

  @NonNull
  public final TextView iconShopNumber;

  /**
   * Held as a binding, not a View: bind wraps the include's root with
   * ServiceModelGoods1Binding.bind, and the same class serves includeServiceModelGoods2 over a
   * separate root.
   */
  @NonNull
  public final ServiceModelGoods1Binding includeServiceModelGoods1;

  @NonNull
  public final ServiceModelGoods1Binding includeServiceModelGoods2;

  @NonNull
  public final WebView noshopid;

  @NonNull
  public final ServiceModelGoodsBinding serviceModelGoods;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ItemServiceModelBinding titlebutton;

  /**
   * Private so that instances come only from bind, which calls it after every argument has been
   * found.
   */
  private FragmentServiceModelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutSearch, @NonNull MZBannerView banner,
      @NonNull LinearLayout carShopicon8790, @NonNull ImageView iconMess,
      @NonNull RelativeLayout iconShop, @NonNull TextView iconShopNumber,
      @NonNull ServiceModelGoods1Binding includeServiceModelGoods1,
      @NonNull ServiceModelGoods1Binding includeServiceModelGoods2, @NonNull WebView noshopid,
      @NonNull ServiceModelGoodsBinding serviceModelGoods, @NonNull TextView serviceName,
      @NonNull TextView textView3, @NonNull ItemServiceModelBinding titlebutton) {
    this.rootView = rootView;
    this.LinearLayoutSearch = LinearLayoutSearch;
    this.banner = banner;
    this.carShopicon8790 = carShopicon8790;
    this.iconMess = iconMess;
    this.iconShop = iconShop;
    this.iconShopNumber = iconShopNumber;
    this.includeServiceModelGoods1 = includeServiceModelGoods1;
    this.includeServiceModelGoods2 = includeServiceModelGoods2;
    this.noshopid = noshopid;
    this.serviceModelGoods = serviceModelGoods;
    this.serviceName = serviceName;
    this.textView3 = textView3;
    this.titlebutton = titlebutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater would
    // return the parent instead of the layout's root. Here the parent, if given, only supplies
    // layout parameters, and attaching is done by hand below, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_service_model, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceModelBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; a null lookup breaks out and reports it.
    String missingId;
    // Each lookup overwrites missingId before it runs, so on a break it names exactly the view
    // that failed. Lookups stop at that point, so only the first missing view is reported even
    // when several are absent.
    missingId: {
      missingId = "LinearLayoutSearch";
      // The cast is not checked by the lookup: a view with this id but of another class throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout LinearLayoutSearch = (LinearLayout) rootView.findViewById(R.id.LinearLayout_search);
      if (LinearLayoutSearch == null) {
        break missingId;
      }

      missingId = "banner";
      MZBannerView banner = (MZBannerView) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "carShopicon8790";
      LinearLayout carShopicon8790 = (LinearLayout) rootView.findViewById(R.id.car_shopicon_8790);
      if (carShopicon8790 == null) {
        break missingId;
      }

      missingId = "iconMess";
      ImageView iconMess = (ImageView) rootView.findViewById(R.id.icon_mess);
      if (iconMess == null) {
        break missingId;
      }

      missingId = "iconShop";
      RelativeLayout iconShop = (RelativeLayout) rootView.findViewById(R.id.icon_shop);
      if (iconShop == null) {
        break missingId;
      }

      missingId = "iconShopNumber";
      TextView iconShopNumber = (TextView) rootView.findViewById(R.id.icon_shop_number);
      if (iconShopNumber == null) {
        break missingId;
      }

      missingId = "includeServiceModelGoods1";
      // The include's id is looked up as a plain View; the type of its root is not checked here.
      View includeServiceModelGoods1 = rootView.findViewById(R.id.include_service_model_goods1);
      if (includeServiceModelGoods1 == null) {
        break missingId;
      }
      // The found include root is passed to the nested binding's bind, which resolves that
      // sub-layout's views relative to it.
      ServiceModelGoods1Binding binding_includeServiceModelGoods1 = ServiceModelGoods1Binding.bind(includeServiceModelGoods1);

      missingId = "includeServiceModelGoods2";
      View includeServiceModelGoods2 = rootView.findViewById(R.id.include_service_model_goods2);
      if (includeServiceModelGoods2 == null) {
        break missingId;
      }
      ServiceModelGoods1Binding binding_includeServiceModelGoods2 = ServiceModelGoods1Binding.bind(includeServiceModelGoods2);

      missingId = "noshopid";
      WebView noshopid = (WebView) rootView.findViewById(R.id.noshopid);
      if (noshopid == null) {
        break missingId;
      }

      missingId = "serviceModelGoods";
      View serviceModelGoods = rootView.findViewById(R.id.service_model_goods);
      if (serviceModelGoods == null) {
        break missingId;
      }
      ServiceModelGoodsBinding binding_serviceModelGoods = ServiceModelGoodsBinding.bind(serviceModelGoods);

      missingId = "serviceName";
      TextView serviceName = (TextView) rootView.findViewById(R.id.service_name);
      if (serviceName == null) {
        break missingId;
      }

      missingId = "textView3";
      TextView textView3 = (TextView) rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "titlebutton";
      View titlebutton = rootView.findViewById(R.id.titlebutton);
      if (titlebutton == null) {
        break missingId;
      }
      ItemServiceModelBinding binding_titlebutton = ItemServiceModelBinding.bind(titlebutton);

      // Reached only when all 13 lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here, after the lookups have
      // run.
      return new FragmentServiceModelBinding((LinearLayout) rootView, LinearLayoutSearch, banner,
          carShopicon8790, iconMess, iconShop, iconShopNumber, binding_includeServiceModelGoods1,
          binding_includeServiceModelGoods2, noshopid, binding_serviceModelGoods, serviceName,
          textView3, binding_titlebutton);
    }
    // Only reached through a break. Example: if LinearLayoutSearch is found but no view has id
    // banner, missingId is "banner" when the lookup returns null, and the message reads "Missing
    // required view with ID: banner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
