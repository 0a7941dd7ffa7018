/*
 * Fills BindDevicesActivity's seven annotated view fields from the layout and routes clicks on the
 * two tab buttons, the scan button and the next-step button to onViewClicked. It must be built
 * once the activity's layout exists; unbind reverses it by nulling the fields and listeners and
 * may be called only once.
 */
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class BindDevicesActivity_ViewBinding implements Unbinder {
  private BindDevicesActivity target;

  private View scanTitleView;
  private View inputTitleView;
  private View scnTvBtnView;
  private View nextStepBtnView;

  @UiThread
  public BindDevicesActivity_ViewBinding(BindDevicesActivity target) {
    // The decor view is the root of the whole window, so every id is looked up across the entire
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDevicesActivity_ViewBinding(final BindDevicesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scanTitle, "field 'scanTitle' and method 'onViewClicked'");
    // scanTitle is both a field and a click target, so the found view is cast to Button for the
    // field and also kept in scanTitleView for unbind; castView fails if the view is not a Button.
    target.scanTitle = Utils.castView(view, R.id.scanTitle, "field 'scanTitle'", Button.class);
    scanTitleView = view;
    // DebouncingOnClickListener drops a rapid second tap that arrives before the first has been
    // handled, so a double tap does not start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputTitle, "field 'inputTitle' and method 'onViewClicked'");
    target.inputTitle = Utils.castView(view, R.id.inputTitle, "field 'inputTitle'", Button.class);
    inputTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only restyled or read, never clicked, so only the field is set and nothing
    // is kept for unbind.
    target.notic1line = Utils.findRequiredViewAsType(source, R.id.notic1line, "field 'notic1line'", TextView.class);
    target.notic2line = Utils.findRequiredViewAsType(source, R.id.notic2line, "field 'notic2line'", TextView.class);
    target.leftPart = Utils.findRequiredViewAsType(source, R.id.leftPart, "field 'leftPart'", LinearLayout.class);
    target.rightPart = Utils.findRequiredViewAsType(source, R.id.rightPart, "field 'rightPart'", LinearLayout.class);
    // The EditText with id psdNum is stored in the field named inputEdt.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.psdNum, "field 'inputEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scnTvBtn, "method 'onViewClicked'");
    scnTvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextStepBtn, "method 'onViewClicked'");
    nextStepBtnView = view;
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
    // A local copy lets the fields be cleared after this.target is nulled, so a second call finds
    // null and throws.
    BindDevicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanTitle = null;
    target.inputTitle = null;
    target.notic1line = null;
    target.notic2line = null;
    target.leftPart = null;
    target.rightPart = null;
    target.inputEdt = null;

    scanTitleView.setOnClickListener(null);
    scanTitleView = null;
    inputTitleView.setOnClickListener(null);
    inputTitleView = null;
    scnTvBtnView.setOnClickListener(null);
    scnTvBtnView = null;
    nextStepBtnView.setOnClickListener(null);
    nextStepBtnView = null;
  }
}
