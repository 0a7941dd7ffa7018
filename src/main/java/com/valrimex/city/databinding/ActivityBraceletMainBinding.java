/*
 * Binds the views of the activity_bracelet_main layout to typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds eleven required child
 * views by ID and gives them, with the root, to the private constructor. The fields are final and
 * set once, so a binding always holds views from the single tree it was built from. Callers pass
 * getRoot to the screen and use the fields to reach the three tab rows with their labels and
 * icons, the LinearTwo container and the pager.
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
import com.valrimex.city.views.NoScrollViewPager;

public final class ActivityBraceletMainBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.Linear_two, whose ID spelling differs from the field name.
   */
  @NonNull
  public final LinearLayout LinearTwo;

  @NonNull
  public final TextView tabData;

  @NonNull
  public final ImageView tabDataIcon;

  @NonNull
  public final LinearLayout tabDataLy;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final ImageView tabMineIcon;

  @NonNull
  public final LinearLayout tabMineLy;

  @NonNull
  public final TextView tabSet;

  @NonNull
  public final ImageView tabSetIcon;

  @NonNull
  public final LinearLayout tabSetLy;

  /**
   * Filled from R.id.viewPagerB, written the same way as the field, unlike the underscored IDs of
   * the tab views.
   */
  @NonNull
  public final NoScrollViewPager viewPagerB;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBraceletMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearTwo, @NonNull TextView tabData,
      @NonNull ImageView tabDataIcon, @NonNull LinearLayout tabDataLy, @NonNull TextView tabMine,
      @NonNull ImageView tabMineIcon, @NonNull LinearLayout tabMineLy, @NonNull TextView tabSet,
      @NonNull ImageView tabSetIcon, @NonNull LinearLayout tabSetLy,
      @NonNull NoScrollViewPager viewPagerB) {
    this.rootView = rootView;
    this.LinearTwo = LinearTwo;
    this.tabData = tabData;
    this.tabDataIcon = tabDataIcon;
    this.tabDataLy = tabDataLy;
    this.tabMine = tabMine;
    this.tabMineIcon = tabMineIcon;
    this.tabMineLy = tabMineLy;
    this.tabSet = tabSet;
    this.tabSetIcon = tabSetIcon;
    this.tabSetLy = tabSetLy;
    this.viewPagerB = viewPagerB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraceletMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached, and LayoutInflater does not turn
    // the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraceletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater use parent only to create LayoutParams and return
    // the layout's own root. bind needs that root; with true the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_bracelet_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraceletMainBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up next, for the error message.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, and a full match
    // returns from inside it, so the throw runs only when a view is missing.
    missingId: {
      missingId = "LinearTwo";
      // findViewById searches rootView and its descendants. Lookups run in field order, so if both
      // tab_data and tab_set are absent the message names tabData, because it is checked first.
      LinearLayout LinearTwo = rootView.findViewById(R.id.Linear_two);
      if (LinearTwo == null) {
        break missingId;
      }

      missingId = "tabData";
      TextView tabData = rootView.findViewById(R.id.tab_data);
      if (tabData == null) {
        break missingId;
      }

      missingId = "tabDataIcon";
      ImageView tabDataIcon = rootView.findViewById(R.id.tab_data_icon);
      if (tabDataIcon == null) {
        break missingId;
      }

      missingId = "tabDataLy";
      LinearLayout tabDataLy = rootView.findViewById(R.id.tab_data_ly);
      if (tabDataLy == null) {
        break missingId;
      }

      missingId = "tabMine";
      TextView tabMine = rootView.findViewById(R.id.tab_mine);
      if (tabMine == null) {
        break missingId;
      }

      missingId = "tabMineIcon";
      ImageView tabMineIcon = rootView.findViewById(R.id.tab_mine_icon);
      if (tabMineIcon == null) {
        break missingId;
      }

      missingId = "tabMineLy";
      LinearLayout tabMineLy = rootView.findViewById(R.id.tab_mine_ly);
      if (tabMineLy == null) {
        break missingId;
      }

      missingId = "tabSet";
      TextView tabSet = rootView.findViewById(R.id.tab_set);
      if (tabSet == null) {
        break missingId;
      }

      missingId = "tabSetIcon";
      ImageView tabSetIcon = rootView.findViewById(R.id.tab_set_icon);
      if (tabSetIcon == null) {
        break missingId;
      }

      missingId = "tabSetLy";
      LinearLayout tabSetLy = rootView.findViewById(R.id.tab_set_ly);
      if (tabSetLy == null) {
        break missingId;
      }

      missingId = "viewPagerB";
      NoScrollViewPager viewPagerB = rootView.findViewById(R.id.viewPagerB);
      if (viewPagerB == null) {
        break missingId;
      }

      // After all lookups succeed, this cast throws ClassCastException if the view given to bind
      // is not a LinearLayout.
      return new ActivityBraceletMainBinding((LinearLayout) rootView, LinearTwo, tabData,
          tabDataIcon, tabDataLy, tabMine, tabMineIcon, tabMineLy, tabSet, tabSetIcon, tabSetLy,
          viewPagerB);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
