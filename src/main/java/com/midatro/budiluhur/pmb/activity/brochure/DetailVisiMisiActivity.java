/*
 * Lists the entries for one slug pair of a faculty, fetched as a JSON array from the server.
 * onCreate reads the faculty slug and a second slug from the Intent. init binds views, derives
 * both titles from the second slug and attaches an adapter over the shared datas list. getVisiMisi
 * then fills that list asynchronously and notifies the adapter. The adapter and this activity
 * share one list instance, so every change to datas is reflected in the RecyclerView after a
 * notify call.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.adapter.info.DetailVisiMisiAdapter;
import com.midatro.budiluhur.pmb.model.response.info.DetailVisiMisiResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorInfo;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailVisiMisiActivity extends AppCompatActivity {


    private final String TAG =getClass().getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_visi_misi)
    RecyclerView rvVisiMisi;
    String slugFakultas;
    String slugVisiMisi;
    SpotsDialog spotsDialog;
    DetailVisiMisiAdapter adapter;
    /**
     * This same list object is handed to the adapter in init, so it must be changed in place and
     * never reassigned.
     */
    List<DetailVisiMisiResponse> datas =new ArrayList<>();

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
        setContentView(R.layout.activity_detail_visi_misi);
        // getIntentExtras must come before init, because init reads slugVisiMisi to build the
        // titles.
        getIntentExtras();
        init();
        getVisiMisi();
    }

    private void getIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            slugFakultas = bundle.getString("slug_info");
            slugVisiMisi = bundle.getString("slug_info_visi_misi");
        }
    }

    private void init() {
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this);
        // Worked example: slug "visi" shows "VISI" here, and the next line turns it into "Visi"
        // for the toolbar.
        tvTitle.setText(slugVisiMisi.toUpperCase());
        // The first character is upper-cased and the rest is kept, which requires a slug of at
        // least one character, since substring(0,1) throws on an empty string.
        tvToolbarTitle.setText(slugVisiMisi.substring(0,1).toUpperCase().concat(slugVisiMisi.substring(1)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvVisiMisi.setLayoutManager(linearLayoutManager);
        // Declares that item changes do not change the RecyclerView's own size, which lets it skip
        // re-measuring itself.
        rvVisiMisi.setHasFixedSize(true);
        adapter = new DetailVisiMisiAdapter(this,datas);
        rvVisiMisi.setAdapter(adapter);
    }

    private void getVisiMisi() {
        // Clears the list before each fetch so a repeated call does not append a second copy of
        // the rows.
        datas.clear();
        spotsDialog.show();
        Call<List<DetailVisiMisiResponse>> call = ServiceGeneratorInfo.createService(AcademicClient.class,this)
                .getDetailVisiMisi(slugFakultas,slugVisiMisi);
        call.enqueue(new Callback<List<DetailVisiMisiResponse>>() {
            @Override
            public void onResponse(Call<List<DetailVisiMisiResponse>> call, Response<List<DetailVisiMisiResponse>> response) {
                spotsDialog.dismiss();
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: "+ new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // Builds a new DetailVisiMisiResponse from each returned item's four getters,
                    // then appends it to the shared list.
                    for (int i = 0; i < response.body().size(); i++) {
                        DetailVisiMisiResponse data = new DetailVisiMisiResponse(
                                response.body().get(i).getTag(),
                                response.body().get(i).getDeskripsi(),
                                response.body().get(i).getSlug(),
                                response.body().get(i).getTitle());

                        datas.add(data);
                    }
                    // One notify after all items are added redraws the list once, instead of once
                    // per row.
                    adapter.notifyDataSetChanged();
                }else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<List<DetailVisiMisiResponse>> call, Throwable t) {
                // On a network failure the list stays as cleared, and only the message is logged.
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
