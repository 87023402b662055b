/*
 * Binds ProdiActivity's prodi list, swipe refresh layout and back image, and routes back-image
 * taps to its Onclick through a listener that collapses rapid repeat taps. unbind nulls the three
 * fields, removes the listener and throws on a second call.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class ProdiActivity_ViewBinding implements Unbinder {
  private ProdiActivity target;

  @UiThread
  public ProdiActivity_ViewBinding(ProdiActivity target) {
    // setContentView must have run first, since every id is searched for under the window decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdiActivity_ViewBinding(final ProdiActivity target, View source) {
    this.target = target;

    View view;
    target.rvProdi = Utils.findRequiredViewAsType(source, R.id.rv_prodi, "field 'rvProdi'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // If iv_back is missing or is not an ImageView, findRequiredView or castView throws, with the
    // quoted field name in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProdi = null;
    target.swipeRefreshLayout = null;
    target.ivBack = null;

    // Detaching the listener drops the view's reference to the activity that the anonymous class
    // captured.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  private View viewIvBack;
}
