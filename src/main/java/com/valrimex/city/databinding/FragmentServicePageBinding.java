/*
 * Binds the fragment_service_page layout's banner, refresh container and menu list to typed
 * fields. inflate creates the layout and passes its root to bind. bind finds the three views by id
 * in order and throws an exception naming the first one that is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import com.youth.banner.Banner;

public final class FragmentServicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMainMenu;

  /**
   * Private, so instances come only from bind once all three views have been found.
   */
  private FragmentServicePageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMainMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.refreshLayout = refreshLayout;
    this.rvMainMenu = rvMainMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. The parent, when given,
    // only supplies layout parameters. A true attachToParent requires the parent to be non-null,
    // or addView below throws.
    View root = inflater.inflate(R.layout.fragment_service_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePageBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; a null lookup breaks out and reports it.
    String missingId;
    // The block exits either by returning a complete binding or by break, which falls through to
    // the throw with the name of the first failed lookup.
    missingId: {
      missingId = "banner";
      // banner is checked first, so if every view is missing the error names banner.
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvMainMenu";
      RecyclerView rvMainMenu = (RecyclerView) rootView.findViewById(R.id.rv_main_menu);
      if (rvMainMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentServicePageBinding((LinearLayout) rootView, banner, refreshLayout,
          rvMainMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
