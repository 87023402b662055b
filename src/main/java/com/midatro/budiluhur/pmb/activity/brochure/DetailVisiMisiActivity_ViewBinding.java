/*
 * Binds DetailVisiMisiActivity's title, toolbar title and visi misi list, and sends taps on
 * iv_back to its OnClick. The one-argument constructor searches the window decor view. unbind
 * clears the three fields and the listener, and it throws if called twice.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class DetailVisiMisiActivity_ViewBinding implements Unbinder {
  private DetailVisiMisiActivity target;

  @UiThread
  public DetailVisiMisiActivity_ViewBinding(DetailVisiMisiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailVisiMisiActivity_ViewBinding(final DetailVisiMisiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // rvVisiMisi must be a RecyclerView in the layout, or the typed lookup throws.
    target.rvVisiMisi = Utils.findRequiredViewAsType(source, R.id.rv_visi_misi, "field 'rvVisiMisi'", RecyclerView.class);
    // iv_back gets only a listener and no activity field, so the handle in viewIvBack is what
    // unbind uses to detach it.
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
    DetailVisiMisiActivity target = this.target;
    // target doubles as the one-shot flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.rvVisiMisi = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  private View viewIvBack;
}
