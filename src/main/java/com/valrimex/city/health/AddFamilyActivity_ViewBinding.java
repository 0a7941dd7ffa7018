// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.health;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the pager and tab fields of the add-family screen and clears them on unbind.
 */
public class AddFamilyActivity_ViewBinding implements Unbinder {
  private AddFamilyActivity target;

  @UiThread
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    // Binding against the decor view searches the whole window, so this form suits an activity
    // whose content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, with the field name in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_add_family, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
