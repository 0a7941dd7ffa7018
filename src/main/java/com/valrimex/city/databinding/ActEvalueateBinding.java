/*
 * Binds the act_evalueate layout: a LinearLayout root with a RecyclerView named myRecyclerView and
 * an included title wrapped in LayoutTitleNormalBinding. Both inflate overloads end in bind, which
 * looks up the two ids in order and throws if either is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActEvalueateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id myRecyclerView; the binding only holds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActEvalueateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView myRecyclerView,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvalueateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvalueateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent through addView if asked; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_evalueate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvalueateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        missingId = "myRecyclerView";
        break missingId;
      }

      // Reached only when myRecyclerView was found, so a missing title is reported only when the
      // list is present.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      LayoutTitleNormalBinding titleBinding = LayoutTitleNormalBinding.bind(title);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActEvalueateBinding((LinearLayout) rootView, myRecyclerView, titleBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
