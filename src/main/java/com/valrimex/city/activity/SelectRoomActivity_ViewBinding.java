// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills SelectRoomActivity's mRecyclerView from the id recyclerview and clears it in unbind(),
 * with no click handling.
 */
public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if recyclerview is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoomActivity target = this.target;
    // A second unbind() fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
