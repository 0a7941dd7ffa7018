/*
 * Binds SelectPicActivity's views and click handlers: the constructor looks up the required views
 * under the given root and assigns two of them to the activity's fields. It then wires four
 * clickable views, sending three to onViewClicked and the upload button to clickuploadPicBtn. Each
 * listener is a DebouncingOnClickListener, which drops rapid repeated clicks. The clickable views
 * are kept in fields so unbind can detach their listeners later.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class SelectPicActivity_ViewBinding implements Unbinder {
  private SelectPicActivity target;

  private View fabCameraView;
  private View galleryView;
  private View galleryMoreView;
  private View uploadPicView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public SelectPicActivity_ViewBinding(SelectPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPicActivity_ViewBinding(final SelectPicActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is absent from the layout, with an error naming the
    // field or method given here.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.bitmapView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'bitmapView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_camera, "method 'onViewClicked'");
    fabCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery, "method 'onViewClicked'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_more, "method 'onViewClicked'");
    galleryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadPic, "method 'clickuploadPicBtn'");
    uploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickuploadPicBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPicActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields and every listener so this binding holds no views once
    // unbound.
    target.rvImage = null;
    target.bitmapView = null;

    fabCameraView.setOnClickListener(null);
    fabCameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    galleryMoreView.setOnClickListener(null);
    galleryMoreView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
  }
}
