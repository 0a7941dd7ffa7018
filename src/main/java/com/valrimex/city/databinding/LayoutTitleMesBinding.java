/*
 * Holds typed references to the root and four child views of the layout_title_mes layout. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind looks
 * each child up once and throws if one is absent, so every public field of a built object is
 * non-null and never changes.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutTitleMesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  private LayoutTitleMesBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull ImageView leftIcon, @NonNull TextView rightIcon,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleMesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false, and the view is added below only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_mes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMesBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A break leaves this block, skipping the return, and lands on the throw with missingId naming
    // the first lookup that failed; a missing R.id.left_icon, for example, gives "Missing required
    // view with ID: leftIcon".
    missingId: {
      missingId = "centerText";
      TextView centerText = rootView.findViewById(R.id.center_text);
      if (centerText == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "rightIcon";
      TextView rightIcon = rootView.findViewById(R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutTitleMesBinding((RelativeLayout) rootView, centerText, leftIcon, rightIcon,
          titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
