/*
 * Binds the activity_certification_info layout. bind finds a list, a phone row, three text views
 * and an included title section, and wraps the title section in its own
 * LayoutTitleDescriptionBinding. Lookups run in field order, and the first missing view ends bind
 * with a NullPointerException naming it. The nested binding is built in the middle of the outer
 * lookups, so its own checks run before tvCode, tvName and tvPhone are searched.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityCertificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvRoom;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Holds a nested binding for the included title section rather than a plain view; its child
   * views are reached through this object.
   */
  @NonNull
  public final LayoutTitleDescriptionBinding title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityCertificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvRoom, @NonNull RelativeLayout rlPhone,
      @NonNull LayoutTitleDescriptionBinding title, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.lvRoom = lvRoom;
    this.rlPhone = rlPhone;
    this.title = title;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; it is attached below only when
    // asked, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.activity_certification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationInfoBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up next, for the error message.
    String missingId;
    missingId: {
      missingId = "lvRoom";
      ListView lvRoom = rootView.findViewById(R.id.lv_room);
      if (lvRoom == null) {
        break missingId;
      }

      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingId = "title";
      // Kept as a plain View, because its concrete type matters only to the nested binding's bind.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so it passes straight out of this
      // bind.
      LayoutTitleDescriptionBinding binding_title = LayoutTitleDescriptionBinding.bind(title);

      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCertificationInfoBinding((LinearLayout) rootView, lvRoom, rlPhone,
          binding_title, tvCode, tvName, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
