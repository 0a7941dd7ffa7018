/*
 * Gives typed access to the views of the activity_allrecord layout. Either inflate overload builds
 * the view tree and passes its root to bind, which looks up six child views by ID and stores them
 * in final fields through the private constructor. bind also works on a tree that was inflated
 * elsewhere.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityAllrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearVisitors;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView changePD;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RelativeLayout relComplaints;

  @NonNull
  public final RelativeLayout relRevision;

  /**
   * Reached only from bind, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityAllrecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearVisitors, @NonNull TextView about, @NonNull TextView changePD,
      @NonNull TextView feedback, @NonNull RelativeLayout relComplaints,
      @NonNull RelativeLayout relRevision) {
    this.rootView = rootView;
    this.LinearVisitors = LinearVisitors;
    this.about = about;
    this.changePD = changePD;
    this.feedback = feedback;
    this.relComplaints = relComplaints;
    this.relRevision = relRevision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters for
    // the root. Attaching is done below, so a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_allrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllrecordBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a null result breaks out with the name of the first
    // absent view. If only rel_Revision is missing, the five earlier lookups succeed and the
    // exception ends with relRevision.
    missingId: {
      missingId = "LinearVisitors";
      LinearLayout LinearVisitors = rootView.findViewById(R.id.Linear_Visitors);
      if (LinearVisitors == null) {
        break missingId;
      }

      missingId = "about";
      TextView about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      missingId = "changePD";
      TextView changePD = rootView.findViewById(R.id.changePD);
      if (changePD == null) {
        break missingId;
      }

      missingId = "feedback";
      TextView feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      missingId = "relComplaints";
      RelativeLayout relComplaints = rootView.findViewById(R.id.rel_Complaints);
      if (relComplaints == null) {
        break missingId;
      }

      missingId = "relRevision";
      RelativeLayout relRevision = rootView.findViewById(R.id.rel_Revision);
      if (relRevision == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAllrecordBinding((LinearLayout) rootView, LinearVisitors, about, changePD,
          feedback, relComplaints, relRevision);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
