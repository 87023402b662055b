/*
 * Connects DetailInfoActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's field. It also sends taps on the back icon, the source link and the
 * floating button to the activity's single onClick, which must tell them apart by the view it
 * receives. unbind undoes both halves and may run only once. The binding must be built after the
 * activity's layout is set, or the lookups fail.
 */
package com.midatro.budiluhur.pmb.activity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class DetailInfoActivity_ViewBinding implements Unbinder {
  private DetailInfoActivity target;

  @UiThread
  public DetailInfoActivity_ViewBinding(DetailInfoActivity target) {
    // The decor view is the root of the whole window, so ids are found anywhere in the activity,
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailInfoActivity_ViewBinding(final DetailInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvJudulInfo = Utils.findRequiredViewAsType(source, R.id.tv_judul_info, "field 'tvJudulInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBodyInfo = Utils.findRequiredViewAsType(source, R.id.tv_body_info, "field 'tvBodyInfo'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_body, "field 'wvBody'", WebView.class);
    // One lookup serves both the field and the listener; the description names both, so a missing
    // id reports each of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a tap that arrives before the main thread has run the reset
    // queued by the previous tap, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link_sumber, "field 'tvLinkSumber' and method 'onClick'");
    target.tvLinkSumber = Utils.castView(view, R.id.tv_link_sumber, "field 'tvLinkSumber'", TextView.class);
    viewTvLinkSumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudulInfo = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvBodyInfo = null;
    target.tvLinkSumber = null;
    target.ivBack = null;
    target.fab = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.wvBody = null;

    // Listeners are removed through these saved views because the activity's fields were already
    // nulled above; without this the views would keep the activity reachable through their
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLinkSumber.setOnClickListener(null);
    viewTvLinkSumber = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
  }

  private View viewIvBack;
  private View viewTvLinkSumber;
  private View viewFab;
}
