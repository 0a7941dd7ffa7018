/*
 * ButterKnife binding for the door-order screen. It assigns the drag-sortable list found by id to
 * the activity's field, and unbind clears that field and its own target.
 */
package com.valrimex.city.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;
import com.yydcdut.sdlv.SlideAndDragListView;

public class DoorSettingOrderAct_ViewBinding implements Unbinder {
  private DoorSettingOrderAct target;

  public DoorSettingOrderAct_ViewBinding(DoorSettingOrderAct target) {
    // Searches the window's decor view, so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DoorSettingOrderAct_ViewBinding(DoorSettingOrderAct target, View source) {
    this.target = target;

    target.mSadlvDoorList = Utils.findRequiredViewAsType(source, R.id.sadlv_door_list, "field 'mSadlvDoorList'", SlideAndDragListView.class);
  }

  @Override
  public void unbind() {
    DoorSettingOrderAct target = this.target;
    // Calling unbind twice throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSadlvDoorList = null;
  }
}
