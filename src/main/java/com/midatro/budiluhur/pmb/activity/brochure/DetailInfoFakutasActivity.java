/*
 * Shows the details of one faculty, identified by a slug from the launching intent's "slug_info"
 * extra. onCreate binds views, reads the slug and sets up a collapsing toolbar, then fetches the
 * detail through a Retrofit call while a progress dialog is shown. A successful reply fills the
 * photo, name, description, phone and site views. Taps on the phone or site start dial or browser
 * intents, and taps on the staff, study program, vision and mission, or guide rows open further
 * activities, each given the same slug. The pending call and the dialog are kept in fields so
 * onDestroy can cancel and dismiss them.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.model.response.info.DetailFakultasResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorInfo;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailInfoFakutasActivity extends AppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.iv_foto_fakultas)
    ImageView ivFotoFakultas;
    @BindView(R.id.tv_nama_fakultas)
    TextView tvNamaFakultas;
    @BindView(R.id.tv_deskripsi)
    TextView tvDeskripsi;
    @BindView(R.id.tv_telp)
    TextView tvTelp;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.iv_link)
    ImageView ivLink;
    @BindView(R.id.iv_staff)
    ImageView ivStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.iv_prodi)
    ImageView ivProdi;
    @BindView(R.id.tv_prodi)
    TextView tvProdi;
    @BindView(R.id.iv_visi_misi)
    ImageView ivVisiMisi;
    @BindView(R.id.tv_visi_misi)
    TextView tvVisiMisi;
    @BindView(R.id.iv_panduan)
    ImageView ivPanduan;
    @BindView(R.id.tv_panduan)
    TextView tvPanduan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Stays null when the intent has no extras, and is then passed as null to the request and to
     * every child activity.
     */
    String slug;
    SpotsDialog spotsDialog;
    Call<DetailFakultasResponse> call;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("GothamRounded-Medium.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        setContentView(R.layout.activity_detail_info_fakutas);

        // Binding and dialog creation must come first, since getBundleExtras uses the bound
        // toolbar and getFacultyDetail shows the dialog.
        init();
        getBundleExtras();
        getFacultyDetail();
    }

    @Override
    protected void onDestroy() {
        // A cancelled call reaches onFailure, so a late reply no longer loads into this screen.
        call.cancel();
        // Dismissed here so the dialog is not left attached to a destroyed window.
        spotsDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void init() {
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this);
    }

    private void getBundleExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            slug = extras.getString("slug_info");
        }
        setSupportActionBar(toolbar);
        // Starts empty; the offset listener puts the faculty name here once the bar is fully
        // collapsed.
        toolbar.setTitle("");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // With the collapsing layout's own title off, the toolbar title set by the listener is the
        // one displayed.
        collapsingToolbarLayout.setTitleEnabled(false);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isVisible = true;
            // Uses -1 to mean not measured yet, so the total range is read once on the first
            // callback.
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range. For example,
                // with a range of 300, an offset of -300 sums to 0, so the name moves into the
                // toolbar and its view is hidden. The isVisible flag makes the reverse step run
                // only once on the way back out, including on the first callback at offset 0.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.setTitle(tvNamaFakultas.getText().toString());
                    tvNamaFakultas.setVisibility(View.GONE);
                    isVisible = true;
                } else if(isVisible) {
                    toolbar.setTitle("");
                    tvNamaFakultas.setVisibility(View.VISIBLE);
                    isVisible = false;
                }
            }
        });
    }

    private void getFacultyDetail() {

        // Both callbacks dismiss the dialog, so it closes on success, an error status or a
        // failure.
        spotsDialog.show();

        AcademicClient academicClient = ServiceGeneratorInfo.createService(AcademicClient.class, this);
        // Kept in a field so onDestroy can cancel it.
        call = academicClient.getDetailFakultas(slug);
        call.enqueue(new Callback<DetailFakultasResponse>() {
            @Override
            public void onResponse(Call<DetailFakultasResponse> call, Response<DetailFakultasResponse> response) {
                spotsDialog.dismiss();
                // Only a successful status fills the views, and any other status is only logged.
                if (response.isSuccessful()) {
                    // Pretty-prints the body for the debug log only.
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: "+gson.toJson(response.body()));

                    DetailFakultasResponse detailFakultasResponse = response.body();

                    // The logo is shown while the photo loads and also if loading fails.
                    Glide.with(DetailInfoFakutasActivity.this).load(detailFakultasResponse.getFoto())
                            .placeholder(R.drawable.logo2)
                            .error(R.drawable.logo2)
                            .into(ivFotoFakultas);

                    tvNamaFakultas.setText(detailFakultasResponse.getTitle());
                    tvDeskripsi.setText(detailFakultasResponse.getDeskripsi());
                    tvTelp.setText(detailFakultasResponse.getTelepon());
                    // This text later becomes the URI opened when the link is tapped.
                    tvLink.setText(detailFakultasResponse.getSitus());

                } else {

                    Log.d(TAG, "onResponse: Gagal");

                }
            }

            @Override
            public void onFailure(Call<DetailFakultasResponse> call, Throwable t) {
                // Also reached when onDestroy cancels the call, and does nothing beyond closing
                // the dialog and logging.
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }


    /**
     * Each image view opens the same activity as its text view, both passing the slug on.
     */
    @OnClick({R.id.tv_telp, R.id.tv_link, R.id.tv_staff, R.id.tv_prodi, R.id.tv_visi_misi, R.id.tv_panduan, R.id.iv_staff, R.id.iv_prodi, R.id.iv_visi_misi, R.id.iv_panduan})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_telp:
                // Before the reply arrives this dials whatever text the layout holds.
                Intent toDialTelp = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tvTelp.getText().toString()));
                startActivity(toDialTelp);
                break;
            case R.id.tv_link:
                // The site text is parsed as-is. Without a scheme such as http, or before the data
                // loads, no browser matches the intent.
                Intent toLinkSumber = new Intent(Intent.ACTION_VIEW, Uri.parse(tvLink.getText().toString()));
                try {
                    startActivity(toLinkSumber);
                } catch (ActivityNotFoundException e) {
                    Log.d(TAG, "OnClick: " + e.getMessage());
                }
                break;
            case R.id.tv_staff:
                Intent toStaff = new Intent(DetailInfoFakutasActivity.this, StaffFakultasActivity.class);
                // Passed under the same "slug_info" key this activity reads from its own intent.
                toStaff.putExtra("slug_info", slug);
                startActivity(toStaff);
                break;
            case R.id.tv_prodi:
                Intent toProdi = new Intent(DetailInfoFakutasActivity.this, ProdiActivity.class);
                toProdi.putExtra("slug_info", slug);
                startActivity(toProdi);
                break;
            case R.id.tv_visi_misi:
                Intent toVisiMisi = new Intent(DetailInfoFakutasActivity.this, VisiMisiActivity.class);
                toVisiMisi.putExtra("slug_info", slug);
                startActivity(toVisiMisi);
                break;
            case R.id.tv_panduan:
                Intent toPanduan = new Intent(DetailInfoFakutasActivity.this, PanduanFakultasActivity.class);
                toPanduan.putExtra("slug_info", slug);
                startActivity(toPanduan);
                break;
            case R.id.iv_staff:
                Intent toStaff2 = new Intent(DetailInfoFakutasActivity.this, StaffFakultasActivity.class);
                toStaff2.putExtra("slug_info", slug);
                startActivity(toStaff2);
                break;
            case R.id.iv_prodi:
                Intent toProdi2 = new Intent(DetailInfoFakutasActivity.this, ProdiActivity.class);
                toProdi2.putExtra("slug_info", slug);
                startActivity(toProdi2);
                break;
            case R.id.iv_visi_misi:
                Intent toVisiMisi2 = new Intent(DetailInfoFakutasActivity.this, VisiMisiActivity.class);
                toVisiMisi2.putExtra("slug_info", slug);
                startActivity(toVisiMisi2);
                break;
            case R.id.iv_panduan:
                Intent toPanduan2 = new Intent(DetailInfoFakutasActivity.this, PanduanFakultasActivity.class);
                toPanduan2.putExtra("slug_info", slug);
                startActivity(toPanduan2);
                break;
        }
    }
}
