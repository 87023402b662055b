/*
 * Looks up the five views of one guide row by id inside the given source view, stores them in the
 * holder's fields, and clears them again on unbind.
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

public class PanduanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PanduanAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view is not of the given
   * type. The row layout must therefore contain all five ids.
   */
  @UiThread
  public PanduanAdapter$ViewHolder_ViewBinding(PanduanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.tvLinkDownload = Utils.findRequiredViewAsType(source, R.id.tv_link_download, "field 'tvLinkDownload'", TextView.class);
    target.tvNamaPanduan = Utils.findRequiredViewAsType(source, R.id.tv_nama_panduan, "field 'tvNamaPanduan'", TextView.class);
    target.tvTglPanduan = Utils.findRequiredViewAsType(source, R.id.tv_tgl_panduan, "field 'tvTglPanduan'", TextView.class);
    target.llBb = Utils.findRequiredViewAsType(source, R.id.ll_bb, "field 'llBb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first means a second unbind call throws instead of clearing the fields
    // again.
    PanduanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlug = null;
    target.tvLinkDownload = null;
    target.tvNamaPanduan = null;
    target.tvTglPanduan = null;
    target.llBb = null;
  }
}
