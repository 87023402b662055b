/*
 * Fills EBrochureFragment's faculty list and swipe-refresh fields from the view it is given and
 * nulls them again in unbind, which throws if called twice. Both ids must be in that view, so the
 * binding needs the fragment's inflated layout. After unbind, code that touches rvFakultas or
 * swipeRefreshLayout would meet null.
 */
package com.midatro.budiluhur.pmb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class EBrochureFragment_ViewBinding implements Unbinder {
  private EBrochureFragment target;

  @UiThread
  public EBrochureFragment_ViewBinding(final EBrochureFragment target, View source) {
    this.target = target;

    target.rvFakultas = Utils.findRequiredViewAsType(source, R.id.rv_fakultas, "field 'rvFakultas'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBrochureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFakultas = null;
    target.swipeRefreshLayout = null;
  }
}
