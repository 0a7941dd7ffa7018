/*
 * Binds the phone-list layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each required child by ID and wraps the three
 * included layouts in their own binding classes. The object returned only holds references, so
 * callers read its public fields instead of calling findViewById. A missing child makes bind throw
 * NullPointerException, so it never returns a partly filled binding.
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

import com.valrimex.city.R;

public final class ActivityPhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeEmptyPhonelistBinding includeEmptyPhone;

  @NonNull
  public final LayoutNetErrorInfoBinding includeNetErr;

  @NonNull
  public final LinearLayout llPhoneList;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvPhones;

  @NonNull
  public final LayoutTitleNormalBinding title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityPhoneListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyPhonelistBinding includeEmptyPhone,
      @NonNull LayoutNetErrorInfoBinding includeNetErr, @NonNull LinearLayout llPhoneList,
      @NonNull RecyclerView rvClassification, @NonNull RecyclerView rvPhones,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.includeEmptyPhone = includeEmptyPhone;
    this.includeNetErr = includeNetErr;
    this.llPhoneList = llPhoneList;
    this.rvClassification = rvClassification;
    this.rvPhones = rvPhones;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type gives callers the LinearLayout without a cast. bind casts rootView
    // to LinearLayout, so a root of another type fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. Use the three-argument
    // form when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent still supplies layout params while addView below
    // does the attaching. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "includeEmptyPhone";
      View includeEmptyPhone = rootView.findViewById(R.id.include_empty_phone);
      if (includeEmptyPhone == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class, so its children are reached through
      // includeEmptyPhone's fields, not through this class.
      IncludeEmptyPhonelistBinding binding_includeEmptyPhone = IncludeEmptyPhonelistBinding.bind(includeEmptyPhone);

      missingId = "includeNetErr";
      View includeNetErr = rootView.findViewById(R.id.include_net_err);
      if (includeNetErr == null) {
        break missingId;
      }
      LayoutNetErrorInfoBinding binding_includeNetErr = LayoutNetErrorInfoBinding.bind(includeNetErr);

      missingId = "llPhoneList";
      // The cast assumes the layout declares this ID with this view type. A view of another type
      // under the same ID throws ClassCastException instead of the missing-view error.
      LinearLayout llPhoneList = (LinearLayout) rootView.findViewById(R.id.ll_phone_list);
      if (llPhoneList == null) {
        break missingId;
      }

      missingId = "rvClassification";
      RecyclerView rvClassification = (RecyclerView) rootView.findViewById(R.id.rv_classification);
      if (rvClassification == null) {
        break missingId;
      }

      missingId = "rvPhones";
      RecyclerView rvPhones = (RecyclerView) rootView.findViewById(R.id.rv_phones);
      if (rvPhones == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Reached only when all six lookups succeed. The root cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ActivityPhoneListBinding((LinearLayout) rootView, binding_includeEmptyPhone,
          binding_includeNetErr, llPhoneList, rvClassification, rvPhones, binding_title);
    }
    // The labelled block is left only by break, so this line runs exactly when a lookup returned
    // null. For example, if rv_phones is absent, missingId holds "rvPhones": the message carries
    // the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
