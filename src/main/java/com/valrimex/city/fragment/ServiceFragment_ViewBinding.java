// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ServiceFragment to its layout: one Banner field and twelve click targets that all
 * forward to onViewClicked. The click targets are looked up by literal numeric ids rather than
 * R.id constants, and both the constructor and unbind test each of them for null.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null to reject a second
   * call.
   */
  private ServiceFragment target;

  /**
   * Each view7f field is set only when its listener is attached, so a null here tells unbind there
   * is nothing to detach for that id.
   */
  private View view7f09021c;

  private View view7f09023d;

  private View view7f09024c;

  private View view7f090231;

  private View view7f09021f;

  private View view7f090240;

  private View view7f090253;

  private View view7f09023e;

  private View view7f090252;

  private View view7f09025e;

  private View view7f09023f;

  private View view7f09025a;

  /**
   * Runs on the UI thread. The Banner lookup comes first and throws if R.id.banner is missing or
   * is not a Banner, in which case no click listener is attached at all.
   */
  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the class check; mBanner is the only fragment
    // field this binding writes.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The id is a literal int, not an R.id reference, so the lookup depends on this number
    // matching the id generated for the layout's view.
    view = Utils.findRequiredView(source, 2131296796, "method 'onViewClicked'");
    // The field and the listener are set only inside this branch, and unbind mirrors it with its
    // own null check.
    if (view != null) {
      view7f09021c = view;
      // Debounced so that a quick repeat tap is dropped before doClick; the same pattern repeats
      // for the eleven ids below.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All twelve listeners call the one onViewClicked with the clicked view, so that method
          // can only tell them apart by the view it receives.
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296829, "method 'onViewClicked'");
    if (view != null) {
      view7f09023d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296844, "method 'onViewClicked'");
    if (view != null) {
      view7f09024c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296817, "method 'onViewClicked'");
    if (view != null) {
      view7f090231 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296799, "method 'onViewClicked'");
    if (view != null) {
      view7f09021f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296832, "method 'onViewClicked'");
    if (view != null) {
      view7f090240 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296851, "method 'onViewClicked'");
    if (view != null) {
      view7f090253 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296830, "method 'onViewClicked'");
    if (view != null) {
      view7f09023e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296850, "method 'onViewClicked'");
    if (view != null) {
      view7f090252 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296862, "method 'onViewClicked'");
    if (view != null) {
      view7f09025e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296831, "method 'onViewClicked'");
    if (view != null) {
      view7f09023f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296858, "method 'onViewClicked'");
    if (view != null) {
      view7f09025a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  /**
   * Clears the Banner field, then detaches listeners from whichever click targets were stored.
   * After it returns the binding holds no views and cannot be used again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // target is the only state that marks a live binding, so a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reset without a check because the constructor cannot complete without binding it.
    target.mBanner = null;

    // Each stored view loses its listener first, since the listener captures target, and then the
    // field is dropped; ids whose field is null are skipped.
    if (view7f09021c != null) {
      view7f09021c.setOnClickListener(null);
      view7f09021c = null;
    }
    if (view7f09023d != null) {
      view7f09023d.setOnClickListener(null);
      view7f09023d = null;
    }
    if (view7f09024c != null) {
      view7f09024c.setOnClickListener(null);
      view7f09024c = null;
    }
    if (view7f090231 != null) {
      view7f090231.setOnClickListener(null);
      view7f090231 = null;
    }
    if (view7f09021f != null) {
      view7f09021f.setOnClickListener(null);
      view7f09021f = null;
    }
    if (view7f090240 != null) {
      view7f090240.setOnClickListener(null);
      view7f090240 = null;
    }
    if (view7f090253 != null) {
      view7f090253.setOnClickListener(null);
      view7f090253 = null;
    }
    if (view7f09023e != null) {
      view7f09023e.setOnClickListener(null);
      view7f09023e = null;
    }
    if (view7f090252 != null) {
      view7f090252.setOnClickListener(null);
      view7f090252 = null;
    }
    if (view7f09025e != null) {
      view7f09025e.setOnClickListener(null);
      view7f09025e = null;
    }
    if (view7f09023f != null) {
      view7f09023f.setOnClickListener(null);
      view7f09023f = null;
    }
    if (view7f09025a != null) {
      view7f09025a.setOnClickListener(null);
      view7f09025a = null;
    }
  }
}
