/*
 * Looks up the six views of one staff row, one image view and five text views, by id inside the
 * source view, and clears them again on unbind.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class StaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if its id is missing or the view has another type. The
   * row layout must therefore hold all six ids with these widget types.
   */
  @UiThread
  public StaffAdapter$ViewHolder_ViewBinding(StaffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivStaff = Utils.findRequiredViewAsType(source, R.id.iv_staff, "field 'ivStaff'", ImageView.class);
    target.tvNamaStaff = Utils.findRequiredViewAsType(source, R.id.tv_nama_staff, "field 'tvNamaStaff'", TextView.class);
    target.tvEmailStaff = Utils.findRequiredViewAsType(source, R.id.tv_email_staff, "field 'tvEmailStaff'", TextView.class);
    target.tvIdStaff = Utils.findRequiredViewAsType(source, R.id.tv_id_staff, "field 'tvIdStaff'", TextView.class);
    target.tvFotoStaff = Utils.findRequiredViewAsType(source, R.id.tv_foto_staff, "field 'tvFotoStaff'", TextView.class);
    target.tvJabatanStaff = Utils.findRequiredViewAsType(source, R.id.tv_jabatan_staff, "field 'tvJabatanStaff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target first makes any repeated unbind throw,
    // instead of clearing the holder twice.
    StaffAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStaff = null;
    target.tvNamaStaff = null;
    target.tvEmailStaff = null;
    target.tvIdStaff = null;
    target.tvFotoStaff = null;
    target.tvJabatanStaff = null;
  }
}
