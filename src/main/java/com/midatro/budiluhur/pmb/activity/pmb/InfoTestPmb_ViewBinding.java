/*
 * Fills InfoTestPmb's toolbar title and back icon fields from its layout and sends back-icon taps
 * to the activity's OnClick. unbind clears the fields and the listener, and it throws if called a
 * second time. The one-argument constructor searches the activity's whole window, so the layout
 * must already be set.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class InfoTestPmb_ViewBinding implements Unbinder {
  private InfoTestPmb target;

  @UiThread
  public InfoTestPmb_ViewBinding(InfoTestPmb target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoTestPmb_ViewBinding(final InfoTestPmb target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTestPmb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;

    // The listener is removed through viewIvBack because target.ivBack was just cleared; otherwise
    // the icon would keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  private View viewIvBack;
}
