/*
 * Wires DetailInfoFakutasActivity to its layout. Eight views are only looked up and stored; ten
 * more are stored and also given a click listener that forwards to the activity's single OnClick.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * one searches any given root. unbind nulls every stored field, detaches the ten listeners and
 * marks the binding spent, so a second unbind throws.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midatro.budiluhur.pmb.R;

public class DetailInfoFakutasActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already gone.
   */
  private DetailInfoFakutasActivity target;

  @UiThread
  public DetailInfoFakutasActivity_ViewBinding(DetailInfoFakutasActivity target) {
    // getDecorView is the window's root, so every id below must be in the content set before this
    // call, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailInfoFakutasActivity_ViewBinding(final DetailInfoFakutasActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It holds the lookup result long enough to cast
    // it, keep it in a view field and attach the listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the named class,
    // so a layout change fails here rather than as a later null.
    target.ivFotoFakultas = Utils.findRequiredViewAsType(source, R.id.iv_foto_fakultas, "field 'ivFotoFakultas'", ImageView.class);
    target.tvNamaFakultas = Utils.findRequiredViewAsType(source, R.id.tv_nama_fakultas, "field 'tvNamaFakultas'", TextView.class);
    target.tvDeskripsi = Utils.findRequiredViewAsType(source, R.id.tv_deskripsi, "field 'tvDeskripsi'", TextView.class);
    // ivContact and ivLink get fields but no listener; only tv_telp and tv_link respond to taps.
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The view is kept in viewTvTelp as well as in the activity field, because unbind nulls the
    // activity field and still needs the view afterwards to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_telp, "field 'tvTelp' and method 'OnClick'");
    target.tvTelp = Utils.castView(view, R.id.tv_telp, "field 'tvTelp'", TextView.class);
    viewTvTelp = view;
    // The anonymous listener captures the final target, so while it is attached the view keeps the
    // activity reachable; unbind detaches it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'OnClick'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    viewTvLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Staff, prodi, visi misi and panduan each have a text view and an image wired to the same
    // OnClick, so that method's switch needs both ids of a pair for the label and the icon to act
    // alike.
    view = Utils.findRequiredView(source, R.id.tv_staff, "field 'tvStaff' and method 'OnClick'");
    target.tvStaff = Utils.castView(view, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    viewTvStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prodi, "field 'tvProdi' and method 'OnClick'");
    target.tvProdi = Utils.castView(view, R.id.tv_prodi, "field 'tvProdi'", TextView.class);
    viewTvProdi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visi_misi, "field 'tvVisiMisi' and method 'OnClick'");
    target.tvVisiMisi = Utils.castView(view, R.id.tv_visi_misi, "field 'tvVisiMisi'", TextView.class);
    viewTvVisiMisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_panduan, "field 'tvPanduan' and method 'OnClick'");
    target.tvPanduan = Utils.castView(view, R.id.tv_panduan, "field 'tvPanduan'", TextView.class);
    viewTvPanduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here the image half of each pair is bound the same way as the text views above.
    view = Utils.findRequiredView(source, R.id.iv_staff, "field 'ivStaff' and method 'OnClick'");
    target.ivStaff = Utils.castView(view, R.id.iv_staff, "field 'ivStaff'", ImageView.class);
    viewIvStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prodi, "field 'ivProdi' and method 'OnClick'");
    target.ivProdi = Utils.castView(view, R.id.iv_prodi, "field 'ivProdi'", ImageView.class);
    viewIvProdi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visi_misi, "field 'ivVisiMisi' and method 'OnClick'");
    target.ivVisiMisi = Utils.castView(view, R.id.iv_visi_misi, "field 'ivVisiMisi'", ImageView.class);
    viewIvVisiMisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_panduan, "field 'ivPanduan' and method 'OnClick'");
    target.ivPanduan = Utils.castView(view, R.id.iv_panduan, "field 'ivPanduan'", ImageView.class);
    viewIvPanduan = view;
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
    DetailInfoFakutasActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding is marked spent even if a later
    // step throws.
    this.target = null;

    target.ivFotoFakultas = null;
    target.tvNamaFakultas = null;
    target.tvDeskripsi = null;
    target.tvTelp = null;
    target.ivContact = null;
    target.tvLink = null;
    target.ivLink = null;
    target.ivStaff = null;
    target.tvStaff = null;
    target.ivProdi = null;
    target.tvProdi = null;
    target.ivVisiMisi = null;
    target.tvVisiMisi = null;
    target.ivPanduan = null;
    target.tvPanduan = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;

    // Each listener is removed through its kept view handle, since the activity fields were nulled
    // just above.
    viewTvTelp.setOnClickListener(null);
    viewTvTelp = null;
    viewTvLink.setOnClickListener(null);
    viewTvLink = null;
    viewTvStaff.setOnClickListener(null);
    viewTvStaff = null;
    viewTvProdi.setOnClickListener(null);
    viewTvProdi = null;
    viewTvVisiMisi.setOnClickListener(null);
    viewTvVisiMisi = null;
    viewTvPanduan.setOnClickListener(null);
    viewTvPanduan = null;
    viewIvStaff.setOnClickListener(null);
    viewIvStaff = null;
    viewIvProdi.setOnClickListener(null);
    viewIvProdi = null;
    viewIvVisiMisi.setOnClickListener(null);
    viewIvVisiMisi = null;
    viewIvPanduan.setOnClickListener(null);
    viewIvPanduan = null;
  }

  /**
   * There are ten handles, one per clickable view, so that unbind can reach those views after the
   * activity's fields are cleared.
   */
  private View viewTvTelp;
  private View viewTvLink;
  private View viewTvStaff;
  private View viewTvProdi;
  private View viewTvVisiMisi;
  private View viewTvPanduan;
  private View viewIvStaff;
  private View viewIvProdi;
  private View viewIvVisiMisi;
  private View viewIvPanduan;
}
