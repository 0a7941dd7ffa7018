// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of BraceletSetFragment to its fields and routes clicks on family_no_ly and
 * device_voice_ly to its onViewClicked, which gets the clicked view and so must tell the two apart
 * by it; unbind undoes both.
 */
public class BraceletSetFragment_ViewBinding implements Unbinder {
  private BraceletSetFragment target;

  private View view7f0a03ba;

  private View view7f0a03b9;

  /**
   * Must run on the main thread with source holding every id below; a missing view or one of the
   * wrong type throws IllegalStateException naming the quoted field or method, after any earlier
   * fields were already set.
   */
  @UiThread
  public BraceletSetFragment_ViewBinding(final BraceletSetFragment target, View source) {
    this.target = target;

    View view;
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickNameTv'", TextView.class);
    target.userIdNumTv = Utils.findRequiredViewAsType(source, R.id.userIdNum, "field 'userIdNumTv'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.noVoiceCb = Utils.findRequiredViewAsType(source, R.id.noVoiceCb, "field 'noVoiceCb'", CheckBox.class);
    target.voiceViewLy = Utils.findRequiredViewAsType(source, R.id.voiceDialog, "field 'voiceViewLy'", LinearLayout.class);
    // These two views get only a listener, kept in view7f0a03ba and view7f0a03b9 so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.family_no_ly, "method 'onViewClicked'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_voice_ly, "method 'onViewClicked'");
    view7f0a03b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletSetFragment target = this.target;
    // A second unbind throws here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTv = null;
    target.userIdNumTv = null;
    target.seekBar = null;
    target.noVoiceCb = null;
    target.voiceViewLy = null;

    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
  }
}
