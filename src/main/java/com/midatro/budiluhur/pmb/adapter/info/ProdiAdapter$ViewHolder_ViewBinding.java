/*
 * Looks up the four views of one study-program row by id inside the source view, stores them in
 * the holder, and clears them on unbind.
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

public class ProdiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdiAdapter.ViewHolder target;

  /**
   * Every lookup throws, naming the field, when its id is missing or has the wrong widget type.
   * The row layout needs all four ids.
   */
  @UiThread
  public ProdiAdapter$ViewHolder_ViewBinding(ProdiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvProdi = Utils.findRequiredViewAsType(source, R.id.tv_nama_prodi, "field 'tvProdi'", TextView.class);
    target.tvSubs = Utils.findRequiredViewAsType(source, R.id.tv_nama_sub, "field 'tvSubs'", TextView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.llBb = Utils.findRequiredViewAsType(source, R.id.ll_bb, "field 'llBb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes any second unbind call throw.
    ProdiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdi = null;
    target.tvSubs = null;
    target.tvSlug = null;
    target.llBb = null;
  }
}
