/*
 * Binds the phone_number_item layout, whose LinearLayout root holds an inner LinearLayout, two
 * text views and an image. Both inflate overloads inflate the layout detached and hand the root to
 * bind. bind looks up the four children in the order the fields are declared and succeeds only if
 * all exist. Callers fill or read the views through the public fields and add the row's root, from
 * getRoot, to their own container.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class PhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id Linear_phone somewhere under the root, so it is a separate reference from the
   * private rootView.
   */
  @NonNull
  public final LinearLayout LinearPhone;

  @NonNull
  public final TextView convenienceName;

  @NonNull
  public final TextView conveniencePhone;

  @NonNull
  public final ImageView phoneImage;

  /**
   * Private; bind is the only path that creates an instance, and it has already checked every
   * argument for null.
   */
  private PhoneNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearPhone, @NonNull TextView convenienceName,
      @NonNull TextView conveniencePhone, @NonNull ImageView phoneImage) {
    this.rootView = rootView;
    this.LinearPhone = LinearPhone;
    this.convenienceName = convenienceName;
    this.conveniencePhone = conveniencePhone;
    this.phoneImage = phoneImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless view whose root layout_ attributes are not resolved, which can matter
    // when it is later added to a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only lends its layout-param type.
    View root = inflater.inflate(R.layout.phone_number_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberItemBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "LinearPhone";
      // Lookups run in a fixed order and stop at the first null, so later views are not searched
      // once one is missing.
      LinearLayout LinearPhone = rootView.findViewById(R.id.Linear_phone);
      if (LinearPhone == null) {
        break missingId;
      }

      missingId = "convenienceName";
      TextView convenienceName = rootView.findViewById(R.id.convenience_name);
      if (convenienceName == null) {
        break missingId;
      }

      missingId = "conveniencePhone";
      TextView conveniencePhone = rootView.findViewById(R.id.convenience_phone);
      if (conveniencePhone == null) {
        break missingId;
      }

      missingId = "phoneImage";
      ImageView phoneImage = rootView.findViewById(R.id.phone_image);
      if (phoneImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new PhoneNumberItemBinding((LinearLayout) rootView, LinearPhone, convenienceName,
          conveniencePhone, phoneImage);
    }
    // For example, if convenience_phone is missing, the message ends with conveniencePhone, and
    // phoneImage is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
