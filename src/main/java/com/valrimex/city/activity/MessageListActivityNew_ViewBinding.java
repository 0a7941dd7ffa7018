/*
 * Binds MessageListActivityNew's four tab TextViews by id onto its fields and clears them again in
 * unbind, which can succeed only once per binding.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class MessageListActivityNew_ViewBinding implements Unbinder {
  private MessageListActivityNew target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public MessageListActivityNew_ViewBinding(MessageListActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivityNew_ViewBinding(MessageListActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.notic1 = Utils.findRequiredViewAsType(source, R.id.notic1, "field 'notic1'", TextView.class);
    target.notic2 = Utils.findRequiredViewAsType(source, R.id.notic2, "field 'notic2'", TextView.class);
    target.notic1line = Utils.findRequiredViewAsType(source, R.id.notic1line, "field 'notic1line'", TextView.class);
    target.notic2line = Utils.findRequiredViewAsType(source, R.id.notic2line, "field 'notic2line'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListActivityNew target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notic1 = null;
    target.notic2 = null;
    target.notic1line = null;
    target.notic2line = null;
  }
}
