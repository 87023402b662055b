/*
 * Connects a ContactFragment to its layout. The constructor looks up the email and phone text
 * views under the given root, stores them in the fragment's fields and routes their clicks to the
 * fragment's OnClick. unbind reverses all of this, and it may be called only once.
 */
package com.midatro.budiluhur.pmb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_email is absent from source, and its message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'OnClick'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    viewTvEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Email and phone both call the same OnClick, so that method must tell them apart by view
        // id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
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
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
    target.tvPhone = null;

    viewTvEmail.setOnClickListener(null);
    viewTvEmail = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
  }

  private View viewTvEmail;
  private View viewTvPhone;
}
