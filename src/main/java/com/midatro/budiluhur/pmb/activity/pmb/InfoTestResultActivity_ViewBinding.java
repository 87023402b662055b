/*
 * Links the back image of InfoTestResultActivity to its OnClick method, and removes that link
 * again on unbind.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class InfoTestResultActivity_ViewBinding implements Unbinder {
  private InfoTestResultActivity target;

  @UiThread
  public InfoTestResultActivity_ViewBinding(InfoTestResultActivity target) {
    // Uses the activity window's decor view as the root in which the back image is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoTestResultActivity_ViewBinding(InfoTestResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks iv_back, and names the OnClick method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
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
    // A second unbind fails, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  private View ivBackView;
}
