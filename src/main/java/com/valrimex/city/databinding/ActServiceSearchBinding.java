/*
 * Binds the act_service_search layout: a LinearLayout root whose four fields are all nested
 * bindings of included sections, with no plain child views. bind finds each include by ID, checks
 * it for null and binds it at once, so a nested failure is raised before later includes are looked
 * up. The serviceTitle section reuses ActServiceSearch1Binding, which requires a LinearLayout
 * holding back, search_buttom and search_Edit.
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

public final class ActServiceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each nested binding owns the children of its include; this class holds only those four
   * bindings and the root.
   */
  @NonNull
  public final LayoutOrderEmptyBinding noData;

  @NonNull
  public final ServiceRecentSearchBinding recentSearch;

  @NonNull
  public final SearchResultBinding searchResult;

  @NonNull
  public final ActServiceSearch1Binding serviceTitle;

  private ActServiceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderEmptyBinding noData, @NonNull ServiceRecentSearchBinding recentSearch,
      @NonNull SearchResultBinding searchResult,
      @NonNull ActServiceSearch1Binding serviceTitle) {
    this.rootView = rootView;
    this.noData = noData;
    this.recentSearch = recentSearch;
    this.searchResult = searchResult;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below only when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "noData";
      View noData = rootView.findViewById(R.id.noData);
      if (noData == null) {
        break missingId;
      }
      LayoutOrderEmptyBinding noDataBinding = LayoutOrderEmptyBinding.bind(noData);

      missingId = "recentSearch";
      View recentSearch = rootView.findViewById(R.id.recent_search);
      if (recentSearch == null) {
        break missingId;
      }
      ServiceRecentSearchBinding recentSearchBinding = ServiceRecentSearchBinding.bind(recentSearch);

      missingId = "searchResult";
      View searchResult = rootView.findViewById(R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }
      SearchResultBinding searchResultBinding = SearchResultBinding.bind(searchResult);

      missingId = "serviceTitle";
      View serviceTitle = rootView.findViewById(R.id.service_title);
      if (serviceTitle == null) {
        break missingId;
      }
      // If the include lacks back, search_buttom or search_Edit, ActServiceSearch1Binding.bind
      // throws its own NullPointerException, so the message names that inner field rather than
      // serviceTitle.
      ActServiceSearch1Binding serviceTitleBinding = ActServiceSearch1Binding.bind(serviceTitle);

      // The cast requires a LinearLayout root, or ClassCastException is thrown after all four
      // nested bindings were built.
      return new ActServiceSearchBinding((LinearLayout) rootView, noDataBinding,
          recentSearchBinding, searchResultBinding, serviceTitleBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
