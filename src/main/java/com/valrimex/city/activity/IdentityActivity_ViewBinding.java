/*
 * Connects IdentityActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id, casts the view to the field's type and assigns it to the activity.
 * It also attaches debounced click listeners that forward to the activity's two onViewClicked
 * overloads. The four clickable views are kept so that unbind can later detach their listeners.
 * unbind clears every field and listener and can run only once; a second call throws
 * IllegalStateException.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;
import com.valrimex.city.views.PhoneNumInputView;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  private View yezhuLyView;
  private View zhuhuLyView;
  private View zukeLyView;
  private View commitBtnView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the required lookups throw, naming the field or
   * method in the message.
   */
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    target.yezhuImg = Utils.findRequiredViewAsType(source, R.id.yezhuImg, "field 'yezhuImg'", CheckBox.class);
    target.yezhuCb = Utils.findRequiredViewAsType(source, R.id.yezhuCb, "field 'yezhuCb'", ImageView.class);
    target.yezhuTv = Utils.findRequiredViewAsType(source, R.id.yezhuTv, "field 'yezhuTv'", CheckBox.class);
    target.zhuhuImg = Utils.findRequiredViewAsType(source, R.id.zhuhuImg, "field 'zhuhuImg'", CheckBox.class);
    target.zhuhuCb = Utils.findRequiredViewAsType(source, R.id.zhuhuCb, "field 'zhuhuCb'", ImageView.class);
    target.zhuhuTv = Utils.findRequiredViewAsType(source, R.id.zhuhuTv, "field 'zhuhuTv'", CheckBox.class);
    target.zukeImg = Utils.findRequiredViewAsType(source, R.id.zukeImg, "field 'zukeImg'", CheckBox.class);
    target.zukeCb = Utils.findRequiredViewAsType(source, R.id.zukeCb, "field 'zukeCb'", ImageView.class);
    target.zukeTv = Utils.findRequiredViewAsType(source, R.id.zukeTv, "field 'zukeTv'", CheckBox.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.mPhoneNumInputView = Utils.findRequiredViewAsType(source, R.id.again_paypswd_pet, "field 'mPhoneNumInputView'", PhoneNumInputView.class);
    target.phoneNum_before = Utils.findRequiredViewAsType(source, R.id.phoneNum_before, "field 'phoneNum_before'", TextView.class);
    target.phoneNum_end = Utils.findRequiredViewAsType(source, R.id.phoneNum_end, "field 'phoneNum_end'", TextView.class);
    // The three role rows share the View-taking overload, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.yezhuLy, "method 'onViewClicked'");
    yezhuLyView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // being handled, which keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuhuLy, "method 'onViewClicked'");
    zhuhuLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zukeLy, "method 'onViewClicked'");
    zukeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is routed to the no-argument overload, which runs validation and the
    // request.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yezhuImg = null;
    target.yezhuCb = null;
    target.yezhuTv = null;
    target.zhuhuImg = null;
    target.zhuhuCb = null;
    target.zhuhuTv = null;
    target.zukeImg = null;
    target.zukeCb = null;
    target.zukeTv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.mPhoneNumInputView = null;
    target.phoneNum_before = null;
    target.phoneNum_end = null;

    // Removing the listeners drops the inner classes that hold the activity, so these views no
    // longer keep it referenced.
    yezhuLyView.setOnClickListener(null);
    yezhuLyView = null;
    zhuhuLyView.setOnClickListener(null);
    zhuhuLyView = null;
    zukeLyView.setOnClickListener(null);
    zukeLyView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
