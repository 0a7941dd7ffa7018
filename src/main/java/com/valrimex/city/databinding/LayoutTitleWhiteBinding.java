/*
 * Holds the RelativeLayout root of the layout_title_white layout and three views under it: a
 * TextView, an ImageView and a second TextView. Both inflate overloads build the view tree and
 * finish in bind. bind can also wrap a tree inflated elsewhere, provided its root is a
 * RelativeLayout holding all three ids.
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

public final class LayoutTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView rightIcon;

  private LayoutTitleWhiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull ImageView leftIcon, @NonNull TextView rightIcon) {
    // Stores the references as given; bind has already checked each for null, so no check is
    // repeated here.
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent serves only for layout params; attachToParent, checked next,
    // decides whether the view joins the parent.
    View root = inflater.inflate(R.layout.layout_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWhiteBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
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

      return new LayoutTitleWhiteBinding((RelativeLayout) rootView, centerText, leftIcon,
          rightIcon);
    }
    // Because missingId is set just before each lookup, a null at R.id.right_icon, say, ends here
    // as "Missing required view with ID: rightIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
