/*
 * Binds the single ListView of the activity_visitor_record layout, which has a LinearLayout root,
 * to a typed field; inflate goes through bind, which throws if that list is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView visitorList;

  private ActivityVisitorRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ListView visitorList) {
    this.rootView = rootView;
    this.visitorList = visitorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater returns the layout root itself;
    // a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_visitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "visitorList";
      ListView visitorList = rootView.findViewById(R.id.visitor_list);
      if (visitorList == null) {
        break missingId;
      }

      // With one required view there is only one possible failure name, and a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ActivityVisitorRecordBinding((LinearLayout) rootView, visitorList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
