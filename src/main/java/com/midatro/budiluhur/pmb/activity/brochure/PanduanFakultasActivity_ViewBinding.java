/*
 * Binds PanduanFakultasActivity's guide list, empty-state text and card, swipe refresh layout and
 * back image. Taps on the back image go to its Onclick, spelled with a lower-case c. unbind undoes
 * each assignment and removes the listener; it may run only once.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class PanduanFakultasActivity_ViewBinding implements Unbinder {
  private PanduanFakultasActivity target;

  @UiThread
  public PanduanFakultasActivity_ViewBinding(PanduanFakultasActivity target) {
    // The decor view covers the whole window, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanduanFakultasActivity_ViewBinding(final PanduanFakultasActivity target, View source) {
    this.target = target;

    View view;
    target.rvPanduan = Utils.findRequiredViewAsType(source, R.id.rv_panduan, "field 'rvPanduan'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // tvEmpty and cvEmpty are only looked up here; showing or hiding them is left to the activity.
    target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", CardView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // ivBack is both a field and a click source. It is fetched untyped, cast, and then stored
    // twice: once in the activity and once in viewIvBack.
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
    PanduanFakultasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPanduan = null;
    target.tvEmpty = null;
    target.cvEmpty = null;
    target.swipeRefreshLayout = null;
    target.ivBack = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  private View viewIvBack;
}
