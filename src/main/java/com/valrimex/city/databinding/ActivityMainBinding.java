/*
 * Binds the activity_main layout's RelativeLayout root and twenty descendant views, including a
 * NoScrollViewPager and a FrameLayout, to typed final fields. inflate builds the tree and passes
 * its root to bind, and bind resolves every ID in order before calling the private constructor. A
 * missing view stops the lookups and throws NullPointerException naming that field. A root of the
 * wrong type throws ClassCastException only after all lookups succeed. Callers get the tree back
 * through getRoot, typically to pass to setContentView or to attach to a parent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.NoScrollViewPager;

/**
 * One instance maps one inflated tree; the fields are final, so a new tree needs a new bind call.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbHealth;

  @NonNull
  public final CheckBox cbMine;

  @NonNull
  public final CheckBox cbService;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvService;

  /**
   * bind requires the view at R.id.viewPager to be a NoScrollViewPager or a subclass; a view of
   * another class fails the assignment with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has returned non-null. The twenty-one parameters must
   * line up with bind's argument list by position, and runs of the same type (four CheckBoxes, six
   * LinearLayouts, five TextViews) would accept a swap silently.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFirst,
      @NonNull CheckBox cbHealth, @NonNull CheckBox cbMine, @NonNull CheckBox cbService,
      @NonNull FrameLayout container, @NonNull ImageView ivBg, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llHealth, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llOpen, @NonNull LinearLayout llService, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlShow, @NonNull TextView tvFirst, @NonNull TextView tvHealth,
      @NonNull TextView tvMine, @NonNull TextView tvOpen, @NonNull TextView tvService,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.cbFirst = cbFirst;
    this.cbHealth = cbHealth;
    this.cbMine = cbMine;
    this.cbService = cbService;
    this.container = container;
    this.ivBg = ivBg;
    this.ivOpen = ivOpen;
    this.llFirst = llFirst;
    this.llHealth = llHealth;
    this.llMine = llMine;
    this.llOpen = llOpen;
    this.llService = llService;
    this.llTop = llTop;
    this.rlShow = rlShow;
    this.tvFirst = tvFirst;
    this.tvHealth = tvHealth;
    this.tvMine = tvMine;
    this.tvOpen = tvOpen;
    this.tvService = tvService;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root with its narrower type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation; adding the root is done separately so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose tree holds all twenty IDs and whose root is a RelativeLayout; the lookups
   * search rootView and its descendants.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_first;
      CheckBox cbFirst = rootView.findViewById(id);
      if (cbFirst == null) {
        missingId = "cbFirst";
        break missingId;
      }

      id = R.id.cb_health;
      CheckBox cbHealth = rootView.findViewById(id);
      if (cbHealth == null) {
        missingId = "cbHealth";
        break missingId;
      }

      id = R.id.cb_mine;
      CheckBox cbMine = rootView.findViewById(id);
      if (cbMine == null) {
        missingId = "cbMine";
        break missingId;
      }

      id = R.id.cb_service;
      CheckBox cbService = rootView.findViewById(id);
      if (cbService == null) {
        missingId = "cbService";
        break missingId;
      }

      // findViewById returns the first matching view found in the tree, so a nested layout reusing
      // this ID could be bound here in place of the intended one.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      // R.id.iv_bg is also bound by ActivityLoginBinding; one ID may appear in several layouts
      // because each binding searches only the tree it is given.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        missingId = "ivOpen";
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        missingId = "llFirst";
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = rootView.findViewById(id);
      if (llHealth == null) {
        missingId = "llHealth";
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        missingId = "llMine";
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        missingId = "llOpen";
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        missingId = "llService";
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = rootView.findViewById(id);
      if (rlShow == null) {
        missingId = "rlShow";
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        missingId = "tvFirst";
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = rootView.findViewById(id);
      if (tvHealth == null) {
        missingId = "tvHealth";
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        missingId = "tvMine";
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        missingId = "tvOpen";
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        missingId = "tvService";
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The cast to RelativeLayout is the last check; a root of another type throws
      // ClassCastException here after all lookups pass.
      return new ActivityMainBinding((RelativeLayout) rootView, cbFirst, cbHealth, cbMine,
          cbService, container, ivBg, ivOpen, llFirst, llHealth, llMine, llOpen, llService, llTop,
          rlShow, tvFirst, tvHealth, tvMine, tvOpen, tvService, viewPager);
    }
    // Only a break leads here, so missingId always names the first absent view, e.g. "Missing
    // required view with ID: viewPager" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
