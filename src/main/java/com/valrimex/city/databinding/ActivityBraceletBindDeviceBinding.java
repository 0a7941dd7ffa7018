/*
 * Gives typed access to ten views of the activity_bracelet_bind_device layout: one EditText, two
 * Buttons, four TextViews and three LinearLayouts. inflate creates the tree and passes its root to
 * bind, which finds each view by ID in a fixed order. Only when all ten are found does bind build
 * the binding through the private constructor; otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityBraceletBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inputTitle;

  @NonNull
  public final LinearLayout leftPart;

  @NonNull
  public final TextView nextStepBtn;

  @NonNull
  public final TextView notic1line;

  @NonNull
  public final TextView notic2line;

  @NonNull
  public final LinearLayout noticL;

  /**
   * Holds the live EditText, so reading its text returns whatever is currently typed, not a value
   * captured at bind time.
   */
  @NonNull
  public final EditText psdNum;

  @NonNull
  public final LinearLayout rightPart;

  @NonNull
  public final Button scanTitle;

  @NonNull
  public final TextView scnTvBtn;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityBraceletBindDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button inputTitle, @NonNull LinearLayout leftPart, @NonNull TextView nextStepBtn,
      @NonNull TextView notic1line, @NonNull TextView notic2line, @NonNull LinearLayout noticL,
      @NonNull EditText psdNum, @NonNull LinearLayout rightPart, @NonNull Button scanTitle,
      @NonNull TextView scnTvBtn) {
    this.rootView = rootView;
    this.inputTitle = inputTitle;
    this.leftPart = leftPart;
    this.nextStepBtn = nextStepBtn;
    this.notic1line = notic1line;
    this.notic2line = notic2line;
    this.noticL = noticL;
    this.psdNum = psdNum;
    this.rightPart = rightPart;
    this.scanTitle = scanTitle;
    this.scnTvBtn = scnTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraceletBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraceletBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes the root's layout parameters.
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bracelet_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraceletBindDeviceBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is written before each lookup so the break reports the first absent view. If only
    // scnTvBtn is missing, nine lookups succeed and the message ends with scnTvBtn.
    missingId: {
      missingId = "inputTitle";
      Button inputTitle = rootView.findViewById(R.id.inputTitle);
      if (inputTitle == null) {
        break missingId;
      }

      missingId = "leftPart";
      LinearLayout leftPart = rootView.findViewById(R.id.leftPart);
      if (leftPart == null) {
        break missingId;
      }

      missingId = "nextStepBtn";
      TextView nextStepBtn = rootView.findViewById(R.id.nextStepBtn);
      if (nextStepBtn == null) {
        break missingId;
      }

      missingId = "notic1line";
      TextView notic1line = rootView.findViewById(R.id.notic1line);
      if (notic1line == null) {
        break missingId;
      }

      missingId = "notic2line";
      TextView notic2line = rootView.findViewById(R.id.notic2line);
      if (notic2line == null) {
        break missingId;
      }

      missingId = "noticL";
      LinearLayout noticL = rootView.findViewById(R.id.noticL);
      if (noticL == null) {
        break missingId;
      }

      missingId = "psdNum";
      // A view under this ID that is not an EditText throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      EditText psdNum = rootView.findViewById(R.id.psdNum);
      if (psdNum == null) {
        break missingId;
      }

      missingId = "rightPart";
      LinearLayout rightPart = rootView.findViewById(R.id.rightPart);
      if (rightPart == null) {
        break missingId;
      }

      missingId = "scanTitle";
      Button scanTitle = rootView.findViewById(R.id.scanTitle);
      if (scanTitle == null) {
        break missingId;
      }

      missingId = "scnTvBtn";
      TextView scnTvBtn = rootView.findViewById(R.id.scnTvBtn);
      if (scnTvBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityBraceletBindDeviceBinding((LinearLayout) rootView, inputTitle, leftPart,
          nextStepBtn, notic1line, notic2line, noticL, psdNum, rightPart, scanTitle, scnTvBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
