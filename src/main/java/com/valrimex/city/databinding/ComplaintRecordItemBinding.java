/*
 * Gives typed access to the seven views of the complaint_record_item layout, a LinearLayout root
 * holding six TextViews and one more LinearLayout. The inflate overloads produce the root and pass
 * it to bind, which resolves the IDs in field order and builds the instance through the private
 * constructor only once all are found. Any absent ID stops binding with a NullPointerException
 * carrying that field's name.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ComplaintRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ComplainN;

  @NonNull
  public final TextView descriptionM;

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phonenumber;

  @NonNull
  public final TextView timeline;

  private ComplaintRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ComplainN,
      @NonNull TextView descriptionM, @NonNull LinearLayout llComplain, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView phonenumber, @NonNull TextView timeline) {
    this.rootView = rootView;
    this.ComplainN = ComplainN;
    this.descriptionM = descriptionM;
    this.llComplain = llComplain;
    this.location = location;
    this.name = name;
    this.phonenumber = phonenumber;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; callers must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attachment is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.complaint_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name here, so a break carries it to the throw after the
    // block.
    String missingId;
    missingId: {
      missingId = "ComplainN";
      TextView ComplainN = rootView.findViewById(R.id.Complain_N);
      if (ComplainN == null) {
        break missingId;
      }

      missingId = "descriptionM";
      TextView descriptionM = rootView.findViewById(R.id.descriptionM);
      if (descriptionM == null) {
        break missingId;
      }

      missingId = "llComplain";
      LinearLayout llComplain = rootView.findViewById(R.id.ll_complain);
      if (llComplain == null) {
        break missingId;
      }

      missingId = "location";
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Example: if every ID up to name resolves but phonenumber does not, the exception message
      // is "Missing required view with ID: phonenumber".
      missingId = "phonenumber";
      TextView phonenumber = rootView.findViewById(R.id.phonenumber);
      if (phonenumber == null) {
        break missingId;
      }

      missingId = "timeline";
      TextView timeline = rootView.findViewById(R.id.timeline);
      if (timeline == null) {
        break missingId;
      }

      return new ComplaintRecordItemBinding((LinearLayout) rootView, ComplainN, descriptionM,
          llComplain, location, name, phonenumber, timeline);
    }
    // Only reached through a break, since success returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
