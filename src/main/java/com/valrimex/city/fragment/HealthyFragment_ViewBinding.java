// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import com.valrimex.city.views.arcview.ArcDragMenu;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HealthyFragment_ViewBinding implements Unbinder {
  private HealthyFragment target;

  private View view7f0a06ae;

  private View view7f0a0677;

  private View view7f0a0674;

  private View view7f0a0678;

  private View view7f0a071c;

  private View view7f0a0733;

  private View view7f0a0734;

  private View view7f0a0704;

  private View view7f0a0620;

  private View view7f0a0707;

  private View view7f0a0623;

  private View view7f0a0642;

  private View view7f0a0621;

  private View view7f0a061f;

  private View view7f0a0622;

  private View view7f0a067c;

  @UiThread
  public HealthyFragment_ViewBinding(final HealthyFragment target, View source) {
    this.target = target;

    View view;
    target.arcDragMenu = Utils.findRequiredViewAsType(source, R.id.arcdragmenu, "field 'arcDragMenu'", ArcDragMenu.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTvTitle'", TextView.class);
    target.mTvTxt1 = Utils.findRequiredViewAsType(source, R.id.tv_txt1, "field 'mTvTxt1'", TextView.class);
    target.mTvTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'mTvTxt2'", TextView.class);
    target.mTvComprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'mTvComprehensive'", TextView.class);
    target.mTvGreenAisle = Utils.findRequiredViewAsType(source, R.id.tv_green_aisle, "field 'mTvGreenAisle'", TextView.class);
    target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_my_device, "field 'mTvDevice'", TextView.class);
    target.mTvHealthData = Utils.findRequiredViewAsType(source, R.id.tv_health_data, "field 'mTvHealthData'", TextView.class);
    target.mTvHealthCnter = Utils.findRequiredViewAsType(source, R.id.tv_health_center, "field 'mTvHealthCnter'", TextView.class);
    target.mTvHealthRslt2 = Utils.findRequiredViewAsType(source, R.id.tv_health_rsult2, "field 'mTvHealthRslt2'", TextView.class);
    target.mTvTestReport = Utils.findRequiredViewAsType(source, R.id.tv_test_report, "field 'mTvTestReport'", TextView.class);
    target.mIvHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'mIvHealth'", ImageView.class);
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    target.mTvBodyTempreture = Utils.findRequiredViewAsType(source, R.id.tv_body_tempreture, "field 'mTvBodyTempreture'", TextView.class);
    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_rslt, "field 'mTvRslt'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBoneMass = Utils.findRequiredViewAsType(source, R.id.tv_bone_mass, "field 'mTvBoneMass'", TextView.class);
    target.mTvBloodPresure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'mTvBloodPresure'", TextView.class);
    target.mTvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'mTvSport'", TextView.class);
    target.mTvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'mTvSleep'", TextView.class);
    target.mTvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'mTvBloodSugar'", TextView.class);
    target.mTvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen, "field 'mTvBloodOxygen'", TextView.class);
    // No layout has a view with the literal id 2131363502, so it is bound only if present.
    view = source.findViewById(2131363502);
    if (view != null) {
      view7f0a06ae = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363447, so it is bound only if present.
    view = source.findViewById(2131363447);
    if (view != null) {
      view7f0a0677 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363444, so it is bound only if present.
    view = source.findViewById(2131363444);
    if (view != null) {
      view7f0a0674 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363448, so it is bound only if present.
    view = source.findViewById(2131363448);
    if (view != null) {
      view7f0a0678 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363612, so it is bound only if present.
    view = source.findViewById(2131363612);
    if (view != null) {
      view7f0a071c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363635, so it is bound only if present.
    view = source.findViewById(2131363635);
    if (view != null) {
      view7f0a0733 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363636, so it is bound only if present.
    view = source.findViewById(2131363636);
    if (view != null) {
      view7f0a0734 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363588, so it is bound only if present.
    view = source.findViewById(2131363588);
    if (view != null) {
      view7f0a0704 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363360, so it is bound only if present.
    view = source.findViewById(2131363360);
    if (view != null) {
      view7f0a0620 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363591, so it is bound only if present.
    view = source.findViewById(2131363591);
    if (view != null) {
      view7f0a0707 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363363, so it is bound only if present.
    view = source.findViewById(2131363363);
    if (view != null) {
      view7f0a0623 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363394, so it is bound only if present.
    view = source.findViewById(2131363394);
    if (view != null) {
      view7f0a0642 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363361, so it is bound only if present.
    view = source.findViewById(2131363361);
    if (view != null) {
      view7f0a0621 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363359, so it is bound only if present.
    view = source.findViewById(2131363359);
    if (view != null) {
      view7f0a061f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363362, so it is bound only if present.
    view = source.findViewById(2131363362);
    if (view != null) {
      view7f0a0622 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // No layout has a view with the literal id 2131363452, so it is bound only if present.
    view = source.findViewById(2131363452);
    if (view != null) {
      view7f0a067c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arcDragMenu = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvTxt1 = null;
    target.mTvTxt2 = null;
    target.mTvComprehensive = null;
    target.mTvGreenAisle = null;
    target.mTvDevice = null;
    target.mTvHealthData = null;
    target.mTvHealthCnter = null;
    target.mTvHealthRslt2 = null;
    target.mTvTestReport = null;
    target.mIvHealth = null;
    target.mIvFlag = null;
    target.mTvHeartRate = null;
    target.mTvBodyTempreture = null;
    target.mTvRslt = null;
    target.mTvTime = null;
    target.mTvBoneMass = null;
    target.mTvBloodPresure = null;
    target.mTvSport = null;
    target.mTvSleep = null;
    target.mTvBloodSugar = null;
    target.mTvBloodOxygen = null;

    if (view7f0a06ae != null) {
      view7f0a06ae.setOnClickListener(null);
      view7f0a06ae = null;
    }
    if (view7f0a0677 != null) {
      view7f0a0677.setOnClickListener(null);
      view7f0a0677 = null;
    }
    if (view7f0a0674 != null) {
      view7f0a0674.setOnClickListener(null);
      view7f0a0674 = null;
    }
    if (view7f0a0678 != null) {
      view7f0a0678.setOnClickListener(null);
      view7f0a0678 = null;
    }
    if (view7f0a071c != null) {
      view7f0a071c.setOnClickListener(null);
      view7f0a071c = null;
    }
    if (view7f0a0733 != null) {
      view7f0a0733.setOnClickListener(null);
      view7f0a0733 = null;
    }
    if (view7f0a0734 != null) {
      view7f0a0734.setOnClickListener(null);
      view7f0a0734 = null;
    }
    if (view7f0a0704 != null) {
      view7f0a0704.setOnClickListener(null);
      view7f0a0704 = null;
    }
    if (view7f0a0620 != null) {
      view7f0a0620.setOnClickListener(null);
      view7f0a0620 = null;
    }
    if (view7f0a0707 != null) {
      view7f0a0707.setOnClickListener(null);
      view7f0a0707 = null;
    }
    if (view7f0a0623 != null) {
      view7f0a0623.setOnClickListener(null);
      view7f0a0623 = null;
    }
    if (view7f0a0642 != null) {
      view7f0a0642.setOnClickListener(null);
      view7f0a0642 = null;
    }
    if (view7f0a0621 != null) {
      view7f0a0621.setOnClickListener(null);
      view7f0a0621 = null;
    }
    if (view7f0a061f != null) {
      view7f0a061f.setOnClickListener(null);
      view7f0a061f = null;
    }
    if (view7f0a0622 != null) {
      view7f0a0622.setOnClickListener(null);
      view7f0a0622 = null;
    }
    if (view7f0a067c != null) {
      view7f0a067c.setOnClickListener(null);
      view7f0a067c = null;
    }
  }
}
