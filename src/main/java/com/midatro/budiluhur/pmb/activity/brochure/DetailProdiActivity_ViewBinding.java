/*
 * Binds DetailProdiActivity's description and prodi text views and sends taps on iv_back to its
 * OnClick. unbind clears both fields and the listener, and it may run only once.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class DetailProdiActivity_ViewBinding implements Unbinder {
  private DetailProdiActivity target;

  @UiThread
  public DetailProdiActivity_ViewBinding(DetailProdiActivity target) {
    // This constructor uses the window decor view as its root, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailProdiActivity_ViewBinding(final DetailProdiActivity target, View source) {
    this.target = target;

    View view;
    target.tvDeskripsi = Utils.findRequiredViewAsType(source, R.id.tv_deskripsi, "field 'tvDeskripsi'", TextView.class);
    target.tvProdi = Utils.findRequiredViewAsType(source, R.id.tv_prodi, "field 'tvProdi'", TextView.class);
    // iv_back is looked up only for its listener. The activity has no field for it, so viewIvBack
    // is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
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
    DetailProdiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeskripsi = null;
    target.tvProdi = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  private View viewIvBack;
}
