/*
 * Lists the guides of one faculty and shows an empty-state card when the server returns none.
 * onCreate reads the faculty slug and creates the dialog, binds views, sets up the RecyclerView
 * over the shared datas list, fetches once, and registers a swipe-to-refresh handler that repeats
 * the fetch. Each successful response refills datas, notifies the adapter, and switches visibility
 * between the list and the empty card. Failed calls only dismiss the dialog and log, leaving the
 * current visibility unchanged.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.adapter.info.PanduanAdapter;
import com.midatro.budiluhur.pmb.model.response.info.PanduanFakultasResponse;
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

public class PanduanFakultasActivity extends AppCompatActivity {


    private final String TAG =getClass().getSimpleName();
    @BindView(R.id.rv_panduan)
    RecyclerView rvPanduan;

    PanduanAdapter panduanAdapter;
    String slug;
    SpotsDialog spotsDialog;
    /**
     * The adapter holds this same instance, so the fetch code clears it and appends to it in
     * place.
     */
    List<PanduanFakultasResponse.Data> datas = new ArrayList<>();
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.cv_empty)
    CardView cvEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;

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

        setContentView(R.layout.activity_panduan_fakultas);
        getIntentExtras();
        init();
        getPanduansFakultas();
        // Clearing and notifying first removes the old rows at once. The swipe spinner is stopped
        // right after the request is queued, because the call is asynchronous; the dots dialog
        // shows progress until the response arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                datas.clear();
                panduanAdapter.notifyDataSetChanged();
                getPanduansFakultas();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void getIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // The dialog is created here rather than in init. Either way it must exist before
        // getPanduansFakultas calls show().
        spotsDialog = new SpotsDialog(this);
        if (bundle!=null){
            slug = bundle.getString("slug_info");

        }
    }

    private void init() {
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvPanduan.setLayoutManager(linearLayoutManager);
        rvPanduan.setHasFixedSize(true);
        // Draws a vertical divider between rows.
        rvPanduan.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        panduanAdapter = new PanduanAdapter(this,datas);
        rvPanduan.setAdapter(panduanAdapter);
    }

    private void getPanduansFakultas() {
        spotsDialog.show();
        // The refresh handler has already cleared the list, but clearing here too keeps a direct
        // call from duplicating rows.
        datas.clear();
        Call<PanduanFakultasResponse> call = ServiceGeneratorInfo.createService(AcademicClient.class,PanduanFakultasActivity.this).getPanduanFakultas(slug);
        call.enqueue(new Callback<PanduanFakultasResponse>() {
            @Override
            public void onResponse(Call<PanduanFakultasResponse> call, Response<PanduanFakultasResponse> response) {
                spotsDialog.dismiss();
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: "+ new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // The rows come from the data field of the response wrapper, not from the
                    // top-level body.
                    List<PanduanFakultasResponse.Data> body = response.body().getData();
                    for (int i = 0; i < body.size(); i++) {
                        // Each item is rebuilt from its six getters before it is appended to the
                        // shared list.
                        PanduanFakultasResponse.Data data = new PanduanFakultasResponse.Data(
                                body.get(i).getTanggal(),
                                body.get(i).getDibuat(),
                                body.get(i).getFileName(),
                                body.get(i).getSlug(),
                                body.get(i).getDeskripsi(),
                                body.get(i).getNama());
                        datas.add(data);
                    }
                    // The empty-card text is set on every successful response, before the
                    // visibility check decides whether the card is shown.
                    tvEmpty.setText(R.string.guide_upload_not_yet);
                    panduanAdapter.notifyDataSetChanged();
                    // Worked example: a response with an empty data array leaves zero items, so
                    // the list is hidden and the card is shown; three items show the list and hide
                    // the card.
                    if (panduanAdapter.getItemCount()==0){
                        onEmpty();
                    }else {
                        onFilled();
                    }
                }else{
                    // A non-2xx status leaves the previous list-or-card visibility as it was, even
                    // though the list was cleared before the request.
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<PanduanFakultasResponse> call, Throwable t) {
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * The empty state and the filled state below set opposite visibilities, so exactly one of the
     * list and the card is visible.
     */
    private void onEmpty() {
        rvPanduan.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.VISIBLE);
    }


    private void onFilled() {
        rvPanduan.setVisibility(View.VISIBLE);
        cvEmpty.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
