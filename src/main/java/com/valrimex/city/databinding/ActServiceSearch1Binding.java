/*
 * Binds the act_service_search1 layout: a LinearLayout root holding a LinearLayout, a TextView and
 * an EditText. Besides its own inflate methods, ActServiceSearchBinding calls bind on the view it
 * finds at service_title, so that view must pass the same three lookups and root cast as here.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActServiceSearch1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView searchButtom;

  @NonNull
  public final EditText searchEdit;

  private ActServiceSearch1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView searchButtom, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.back = back;
    this.searchButtom = searchButtom;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches only when asked, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.act_service_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceSearch1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A failed check breaks out of this block to the throw with missingId still naming that view;
    // a tree lacking search_Edit, for example, gives a message ending in searchEdit.
    missingId: {
      missingId = "back";
      LinearLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "searchButtom";
      TextView searchButtom = rootView.findViewById(R.id.search_buttom);
      if (searchButtom == null) {
        break missingId;
      }

      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(R.id.search_Edit);
      if (searchEdit == null) {
        break missingId;
      }

      // Any view given to bind, including the service_title include, must be a LinearLayout here
      // or ClassCastException is thrown.
      return new ActServiceSearch1Binding((LinearLayout) rootView, back, searchButtom, searchEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
