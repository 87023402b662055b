/*
 * Shows the staff of one faculty. onCreate reads the slug from the "slug_info" extra, sets up the
 * list, then asks the info portal's AcademicClient.getStaffFakultas for that slug. The answer
 * arrives on the main thread, each entry is copied into datas, and the adapter is told to redraw.
 * datas is the one list shared with StaffAdapter, so each change to it is followed by
 * notifyDataSetChanged, and a swipe empties it and repeats the request.
 */
package com.midatro.budiluhur.pmb.activity.brochure;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.adapter.info.StaffAdapter;
import com.midatro.budiluhur.pmb.model.response.info.StaffFakultasResponse;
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

/**
 * Lists the staff of a faculty slug; a row opens the staff dialog.
 */
public class StaffFakultasActivity extends AppCompatActivity {

    private final String TAG =getClass().getSimpleName();
    @BindView(R.id.rv_staff)
    RecyclerView rvStaff;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays null when the intent carries no extras or no "slug_info" key; the request is then made
     * with a null slug.
     */
    String slug;
    SpotsDialog spotsDialog;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    /**
     * The same list object is given to StaffAdapter, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<StaffFakultasResponse.Data> datas = new ArrayList<>();
    StaffAdapter adapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default font is set before setContentView, so views inflated from the layout pick it
        // up.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("GothamRounded-Medium.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        setContentView(R.layout.activity_staff_fakultas);
        // getIntentExtras runs first because getStaffFakultas sends slug.
        getIntentExtras();
        init();
        getStaffFakultas();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying here removes the old rows at once. setRefreshing(false)
                // runs right after the request is enqueued, not when it finishes; the SpotsDialog
                // shows the loading state instead.
                datas.clear();
                adapter.notifyDataSetChanged();
                getStaffFakultas();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void init() {
        ButterKnife.bind(this);
        // The dialog is created in init, so init must run before getStaffFakultas calls show.
        spotsDialog = new SpotsDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvStaff.setLayoutManager(linearLayoutManager);
        rvStaff.setHasFixedSize(true);
        rvStaff.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new StaffAdapter(this,datas);
        rvStaff.setAdapter(adapter);
    }

    private void getIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            slug =  bundle.getString("slug_info");
        }
    }

    private void getStaffFakultas() {
        spotsDialog.show();
        // Emptied before each request, so a reload from onCreate or a swipe never appends to
        // earlier rows.
        datas.clear();
        Call<StaffFakultasResponse> call = ServiceGeneratorInfo.createService(AcademicClient.class,StaffFakultasActivity.this)
                .getStaffFakultas(slug);
        // Asynchronous; ServiceGeneratorInfo builds the client through ServiceGeneratorPmb, whose
        // callback executor posts both callbacks to the main thread, where views and datas may be
        // touched.
        call.enqueue(new Callback<StaffFakultasResponse>() {
            @Override
            public void onResponse(Call<StaffFakultasResponse> call, Response<StaffFakultasResponse> response) {
                // Dismissed first in both callbacks, so the dialog closes whatever the outcome.
                spotsDialog.dismiss();
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: "+ new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // Each entry is rebuilt field by field and appended; three entries in the body
                    // give datas three rows, and an empty list leaves it empty.
                    List<StaffFakultasResponse.Data> datum = response.body().getData();
                    for (int i = 0; i < datum.size(); i++) {
                        StaffFakultasResponse.Data data = new StaffFakultasResponse.Data(
                                datum.get(i).getJabatan(),
                                datum.get(i).getFoto(),
                                datum.get(i).getEmail(),
                                datum.get(i).getNama(),
                                datum.get(i).getId()
                                );

                        datas.add(data);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    // A non-2xx status is only logged; the list stays as cleared.
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<StaffFakultasResponse> call, Throwable t) {
                spotsDialog.dismiss();
                // A network or conversion failure is only logged as well.
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * ButterKnife wires this to taps on iv_back; finish closes the screen and returns to the
     * previous one.
     */
    @OnClick(R.id.iv_back)
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
