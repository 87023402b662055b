/*
 * Fills a FakultasAdapter row holder's slug, name, subtitle and background-layout fields from the
 * row view; each id must be present or the constructor fails. unbind nulls the four fields and
 * throws on a second call.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class FakultasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FakultasAdapter.ViewHolder target;

  @UiThread
  public FakultasAdapter$ViewHolder_ViewBinding(final FakultasAdapter.ViewHolder target, View source) {
    this.target = target;

    // tvSlug is bound like the visible texts because the row's click handler reads the faculty's
    // slug back from its text.
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.tvNamaFakultas = Utils.findRequiredViewAsType(source, R.id.tv_nama_fakultas, "field 'tvNamaFakultas'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.llBb = Utils.findRequiredViewAsType(source, R.id.ll_bb, "field 'llBb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FakultasAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlug = null;
    target.tvNamaFakultas = null;
    target.tvSubtitle = null;
    target.llBb = null;
  }
}
