/*
 * Shows the detail text of one study programme fetched from the server. onCreate sets the default
 * font, binds the views, reads two slugs from the launching Intent, then enqueues one Retrofit
 * request. The asynchronous callback writes the response's description and title into the two text
 * views. A loading dialog covers the screen from the moment the request is queued until either
 * callback runs.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.model.response.info.DetailProdiResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorInfo;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailProdiActivity extends AppCompatActivity {

    /**
     * getClass() returns the runtime class, so log lines are tagged with this activity's simple
     * name.
     */
    private final String TAG =getClass().getSimpleName();
    @BindView(R.id.tv_deskripsi)
    TextView tvDeskripsi;
    @BindView(R.id.tv_prodi)
    TextView tvProdi;

    SpotsDialog spotsDialog;

    /**
     * Both slugs stay null when the Intent carries no extras, and null values are still passed on
     * to the request.
     */
    String slug;
    String slugProdi;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the font path attribute to every view
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a process-wide default font. It runs before setContentView so the layout inflated
        // next already uses it.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("GothamRounded-Medium.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        setContentView(R.layout.activity_detail_prodi);
        // init must run before getDetailProdi, because the callback writes to the bound views and
        // dismisses the dialog that init creates.
        init();
        getIntentExtras();
        getDetailProdi();
    }

    private void init() {
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this);
    }

    private void getIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            slug = bundle.getString("slug_info");
            slugProdi = bundle.getString("slug_info_prodi");
            Log.d(TAG, "getIntentExtras: "+slug+" : "+slugProdi);
        }
    }

    private void getDetailProdi() {
        spotsDialog.show();
        Call<DetailProdiResponse> call = ServiceGeneratorInfo.createService(AcademicClient.class,this)
                .getDetailProdi(slug,slugProdi);

        call.enqueue(new Callback<DetailProdiResponse>() {
            @Override
            public void onResponse(Call<DetailProdiResponse> call, Response<DetailProdiResponse> response) {
                // Dismissed on both the success and failure paths, so the dialog never stays up
                // after the call ends.
                spotsDialog.dismiss();
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: "+ new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // A non-2xx response only logs, and the views keep whatever text the layout
                    // gives them.
                    tvDeskripsi.setText(response.body().getDeskripsi());
                    tvProdi.setText(response.body().getTitle());
                }else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<DetailProdiResponse> call, Throwable t) {
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View view){
        // Only the back button is bound, so this switch simply closes the screen.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
