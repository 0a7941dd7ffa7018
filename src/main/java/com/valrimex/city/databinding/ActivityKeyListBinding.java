/*
 * Inflates the activity_key_list layout, or wraps an already inflated tree, and exposes its root
 * LinearLayout and three child views as typed final fields. Both inflate overloads end in bind,
 * the only caller of the private constructor. Each instance therefore holds non-null references
 * found under one root. A layout lacking any listed ID fails at bind time with a
 * NullPointerException, not later at first use.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActivityKeyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddKey;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityKeyListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddKey,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnAddKey = btnAddKey;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and the returned view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand so bind receives the inflated root, not the parent. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_key_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnAddKey;
      TextView btnAddKey = rootView.findViewById(id);
      if (btnAddKey == null) {
        missingId = "btnAddKey";
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root type passes every
      // lookup and then throws ClassCastException here.
      return new ActivityKeyListBinding((LinearLayout) rootView, btnAddKey, recyclerview,
          refreshLayout);
    }
    // Reached only through a break, so missingId is always set, e.g. "Missing required view with
    // ID: recyclerview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
