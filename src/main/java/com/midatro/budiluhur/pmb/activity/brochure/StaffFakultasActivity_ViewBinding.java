/*
 * Binds StaffFakultasActivity's staff list, swipe refresh layout and back image, and forwards
 * back-image taps to Onclick, which finishes the activity. ButterKnife.bind in the activity's init
 * creates this object. The activity's later steps use rvStaff and swipeRefreshLayout, so those
 * fields are non-null only after that call.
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

public class StaffFakultasActivity_ViewBinding implements Unbinder {
  private StaffFakultasActivity target;

  @UiThread
  public StaffFakultasActivity_ViewBinding(StaffFakultasActivity target) {
    // The activity's init calls bind after setContentView, which this constructor needs because it
    // searches the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffFakultasActivity_ViewBinding(final StaffFakultasActivity target, View source) {
    this.target = target;

    View view;
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'rvStaff'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // ivBack is stored in the activity and also in viewIvBack, so unbind can still detach the
    // listener after clearing the field.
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
    StaffFakultasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaff = null;
    target.swipeRefreshLayout = null;
    target.ivBack = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  private View viewIvBack;
}
