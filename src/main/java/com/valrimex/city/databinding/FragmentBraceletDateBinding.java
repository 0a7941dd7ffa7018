/*
 * Holds typed references to the views of the fragment_bracelet_date layout, so callers reach them
 * as fields instead of repeating lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves fourteen child views by ID and hands them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. An instance
 * stores only final references, so it reflects the tree as it was when bound and holds no other
 * state.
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

public final class FragmentBraceletDateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast in bind, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearlayoutHR;

  @NonNull
  public final LinearLayout LinearlayoutMC;

  @NonNull
  public final LinearLayout LinearlayoutST;

  @NonNull
  public final ImageView braceletIcon;

  @NonNull
  public final TextView braceletName;

  @NonNull
  public final TextView heartOne;

  @NonNull
  public final TextView heartThree;

  @NonNull
  public final TextView heartTwo;

  @NonNull
  public final TextView sleepOne;

  @NonNull
  public final TextView sleepThree;

  @NonNull
  public final TextView sleepTwo;

  @NonNull
  public final TextView sportOne;

  @NonNull
  public final TextView sportThree;

  @NonNull
  public final TextView sportTwo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentBraceletDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearlayoutHR, @NonNull LinearLayout LinearlayoutMC,
      @NonNull LinearLayout LinearlayoutST, @NonNull ImageView braceletIcon,
      @NonNull TextView braceletName, @NonNull TextView heartOne, @NonNull TextView heartThree,
      @NonNull TextView heartTwo, @NonNull TextView sleepOne, @NonNull TextView sleepThree,
      @NonNull TextView sleepTwo, @NonNull TextView sportOne, @NonNull TextView sportThree,
      @NonNull TextView sportTwo) {
    this.rootView = rootView;
    this.LinearlayoutHR = LinearlayoutHR;
    this.LinearlayoutMC = LinearlayoutMC;
    this.LinearlayoutST = LinearlayoutST;
    this.braceletIcon = braceletIcon;
    this.braceletName = braceletName;
    this.heartOne = heartOne;
    this.heartThree = heartThree;
    this.heartTwo = heartTwo;
    this.sleepOne = sleepOne;
    this.sleepThree = sleepThree;
    this.sleepTwo = sleepTwo;
    this.sportOne = sportOne;
    this.sportThree = sportThree;
    this.sportTwo = sportTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentBraceletDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraceletDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_bracelet_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBraceletDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Lookups run in alphabetical order of field names, not layout order. If heart_two and
      // heart_three were both absent, heartThree is checked first and the message reads Missing
      // required view with ID: heartThree.
      missingId = "LinearlayoutHR";
      // findViewById searches the root and all its descendants and returns null when no view
      // carries the ID. If the view found is of another type, the assignment throws
      // ClassCastException.
      LinearLayout LinearlayoutHR = rootView.findViewById(R.id.Linearlayout_HR);
      if (LinearlayoutHR == null) {
        break missingId;
      }

      missingId = "LinearlayoutMC";
      LinearLayout LinearlayoutMC = rootView.findViewById(R.id.Linearlayout_MC);
      if (LinearlayoutMC == null) {
        break missingId;
      }

      missingId = "LinearlayoutST";
      LinearLayout LinearlayoutST = rootView.findViewById(R.id.Linearlayout_ST);
      if (LinearlayoutST == null) {
        break missingId;
      }

      missingId = "braceletIcon";
      ImageView braceletIcon = rootView.findViewById(R.id.braceletIcon);
      if (braceletIcon == null) {
        break missingId;
      }

      missingId = "braceletName";
      TextView braceletName = rootView.findViewById(R.id.braceletName);
      if (braceletName == null) {
        break missingId;
      }

      missingId = "heartOne";
      TextView heartOne = rootView.findViewById(R.id.heart_one);
      if (heartOne == null) {
        break missingId;
      }

      missingId = "heartThree";
      TextView heartThree = rootView.findViewById(R.id.heart_three);
      if (heartThree == null) {
        break missingId;
      }

      missingId = "heartTwo";
      TextView heartTwo = rootView.findViewById(R.id.heart_two);
      if (heartTwo == null) {
        break missingId;
      }

      missingId = "sleepOne";
      TextView sleepOne = rootView.findViewById(R.id.sleep_one);
      if (sleepOne == null) {
        break missingId;
      }

      missingId = "sleepThree";
      TextView sleepThree = rootView.findViewById(R.id.sleep_three);
      if (sleepThree == null) {
        break missingId;
      }

      missingId = "sleepTwo";
      TextView sleepTwo = rootView.findViewById(R.id.sleep_two);
      if (sleepTwo == null) {
        break missingId;
      }

      missingId = "sportOne";
      TextView sportOne = rootView.findViewById(R.id.sport_one);
      if (sportOne == null) {
        break missingId;
      }

      missingId = "sportThree";
      TextView sportThree = rootView.findViewById(R.id.sport_three);
      if (sportThree == null) {
        break missingId;
      }

      missingId = "sportTwo";
      TextView sportTwo = rootView.findViewById(R.id.sport_two);
      if (sportTwo == null) {
        break missingId;
      }

      // The cast is reached only after all fourteen lookups succeed; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentBraceletDateBinding((LinearLayout) rootView, LinearlayoutHR,
          LinearlayoutMC, LinearlayoutST, braceletIcon, braceletName, heartOne, heartThree,
          heartTwo, sleepOne, sleepThree, sleepTwo, sportOne, sportThree, sportTwo);
    }
    // Reached only through a break, with missingId holding the name of the field whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
