/*
 * Loads a list of faculties from the info service and shows it in a swipe-to-refresh list.
 * onCreateView inflates the layout, and init binds the views and builds the progress dialog, the
 * list layout and the adapter over the shared datas list. getFaculties then starts the first
 * request. That method clears datas and enqueues a Retrofit call; on a successful response it
 * copies each returned entry into datas and then notifies the adapter. A pull-to-refresh empties
 * the list and repeats the same request.
 */
package com.midatro.budiluhur.pmb.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.adapter.info.FakultasAdapter;
import com.midatro.budiluhur.pmb.model.response.info.FakultasResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorInfo;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBrochureFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.rv_fakultas)
    RecyclerView rvFakultas;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    FakultasAdapter adapter;

    /**
     * Passed to FakultasAdapter in init. Every fetch clears and refills this list and then calls
     * notifyDataSetChanged, so the rows follow its contents.
     */
    List<FakultasResponse.Data> datas = new ArrayList<>();

    SpotsDialog spotsDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_ebrochure, container, false);
        // Must run before getFaculties, because that method shows spotsDialog and notifies
        // adapter, and both are created in init.
        init(v);

        getFaculties();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying here empties the visible list at once. getFaculties
                // clears the list again before its own request.
                datas.clear();
                adapter.notifyDataSetChanged();
                getFaculties();
                // The refresh spinner is turned off right after the call is enqueued, not when it
                // finishes. While the request loads, spotsDialog shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        return v;
    }

    private void init(View v) {
        // Fills the @BindView fields from the inflated view. rvFakultas and swipeRefreshLayout are
        // null until this runs.
        ButterKnife.bind(this,v);

        spotsDialog = new SpotsDialog(getActivity());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvFakultas.setLayoutManager(mLayoutManager);
        rvFakultas.setHasFixedSize(true);
        rvFakultas.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        adapter = new FakultasAdapter(getActivity(), datas);
        rvFakultas.setAdapter(adapter);

    }

    private void getFaculties() {
        spotsDialog.show();
        datas.clear();
        final AcademicClient client = ServiceGeneratorInfo.createService(AcademicClient.class, getActivity());

        Call<FakultasResponse> call = client.getFaculties();

        call.enqueue(new Callback<FakultasResponse>() {
            @Override
            public void onResponse(Call<FakultasResponse> call, Response<FakultasResponse> response) {
                // The dialog is dismissed before the status check, so it closes on both the
                // success branch and the error branch.
                spotsDialog.dismiss();

                if (response.isSuccessful()) {

                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: "+gson.toJson(response.body()));

                    // Each entry is rebuilt field by field into a new Data object, keeping the
                    // response order. For example, three entries in the body give three rows
                    // appended to datas.
                    for (int i = 0; i< response.body().getData().size(); i++) {
                        FakultasResponse.Data data = new FakultasResponse.Data(
                                response.body().getData().get(i).getRelations(),
                                response.body().getData().get(i).getLinks(),
                                response.body().getData().get(i).getFoto(),
                                response.body().getData().get(i).getSitus(),
                                response.body().getData().get(i).getTelepon(),
                                response.body().getData().get(i).getDeskripsi(),
                                response.body().getData().get(i).getSubtitle(),
                                response.body().getData().get(i).getSlug(),
                                response.body().getData().get(i).getTitle());

                        datas.add(data);
                    }
                    adapter.notifyDataSetChanged();
                    // Reached only for a successful response. The count is taken after the notify,
                    // so an empty data list gives zero items and shows the toast. An unsuccessful
                    // response only logs and leaves the list empty with no message.
                    if (adapter.getItemCount() == 0) {
                        Toast.makeText(getActivity(), "Fakultas Kosong", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<FakultasResponse> call, Throwable t) {
                // Network or conversion failures land here. The dialog is closed, and the list
                // stays as cleared at the start of getFaculties.
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });

    }

}
