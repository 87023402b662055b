/*
 * Looks up the six views of one info row by id inside the given source view, stores them in the
 * holder's fields, and clears those fields again on unbind.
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

public class InfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another widget
   * type. The row layout must therefore hold all six ids with these types before the holder is
   * used.
   */
  @UiThread
  public InfoAdapter$ViewHolder_ViewBinding(InfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.tvJudulInfo = Utils.findRequiredViewAsType(source, R.id.tv_judul_info, "field 'tvJudulInfo'", TextView.class);
    target.tvBodyInfo = Utils.findRequiredViewAsType(source, R.id.tv_body_info, "field 'tvBodyInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llBb = Utils.findRequiredViewAsType(source, R.id.ll_bb, "field 'llBb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second unbind call throw instead of
    // running twice.
    InfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlug = null;
    target.tvJudulInfo = null;
    target.tvBodyInfo = null;
    target.tvTime = null;
    target.tvDate = null;
    target.llBb = null;
  }
}
