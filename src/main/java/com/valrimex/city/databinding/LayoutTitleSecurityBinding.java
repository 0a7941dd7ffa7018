/*
 * Binds the layout_title_security layout, a RelativeLayout root whose children are a TextView, two
 * Buttons and an inner RelativeLayout. The constructor is private, so every instance comes from
 * bind, directly or through inflate. bind only returns once all four children have been found
 * under the root.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutTitleSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  /**
   * Looked up as a Button; a view of another class under R.id.help_icon makes bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final Button helpIcon;

  @NonNull
  public final Button leftIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  private LayoutTitleSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerText, @NonNull Button helpIcon, @NonNull Button leftIcon,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.helpIcon = helpIcon;
    this.leftIcon = leftIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching, so the result stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleSecurityBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups go centerText, helpIcon, leftIcon, titleLayout. A break from any check skips the
    // constructor call, so no partly filled binding is ever made.
    missingId: {
      missingId = "centerText";
      TextView centerText = rootView.findViewById(R.id.center_text);
      if (centerText == null) {
        break missingId;
      }

      missingId = "helpIcon";
      Button helpIcon = rootView.findViewById(R.id.help_icon);
      if (helpIcon == null) {
        break missingId;
      }

      missingId = "leftIcon";
      Button leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutTitleSecurityBinding((RelativeLayout) rootView, centerText, helpIcon,
          leftIcon, titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
