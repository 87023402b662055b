/*
 * Wires the three views of a visi-misi row into a VisiMisiAdapter.ViewHolder and later releases
 * them. The constructor looks each view up by id in the row view and fails if one is missing or
 * has another type. unbind nulls the holder's fields so the holder no longer references the views.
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

public class VisiMisiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisiMisiAdapter.ViewHolder target;

  @UiThread
  public VisiMisiAdapter$ViewHolder_ViewBinding(VisiMisiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvVisiMisi = Utils.findRequiredViewAsType(source, R.id.tv_visi_misi, "field 'tvVisiMisi'", TextView.class);
    target.tvSlug = Utils.findRequiredViewAsType(source, R.id.tv_slug, "field 'tvSlug'", TextView.class);
    target.llBb = Utils.findRequiredViewAsType(source, R.id.ll_bb, "field 'llBb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisiMisiAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisiMisi = null;
    target.tvSlug = null;
    target.llBb = null;
  }
}
