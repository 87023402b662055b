/*
 * Fills a DetailVisiMisiAdapter row holder's title and description fields from the row view it is
 * given; both ids must exist in that view or construction fails. unbind nulls the two fields and
 * throws if run twice.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class DetailVisiMisiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailVisiMisiAdapter.ViewHolder target;

  /**
   * source is the row's item view, which ButterKnife.bind passes in from the holder's constructor.
   */
  @UiThread
  public DetailVisiMisiAdapter$ViewHolder_ViewBinding(final DetailVisiMisiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDeskripsi = Utils.findRequiredViewAsType(source, R.id.tv_deskripsi, "field 'tvDeskripsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailVisiMisiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDeskripsi = null;
  }
}
