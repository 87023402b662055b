/*
 * Shows a list of information items for one source, chosen by the slug passed in the fragment
 * arguments. onCreate reads that slug, and onCreateView binds the views through init and then
 * hands the slug to chooseWhatKindOfFetchData. That method sends four faculty slugs to getInfo,
 * "fikom" to getInfoFikom and five unit slugs to getInformasiUmum. Each of those three fetchers
 * clears the shared datas list and enqueues a Retrofit call. On success it converts the returned
 * entries to InformasiResponse.Data tagged with the slug and then notifies infoAdapter.
 * Pull-to-refresh runs the same dispatch again with the stored slug.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.adapter.info.InfoAdapter;
import com.midatro.budiluhur.pmb.model.response.info.InfoFikomResponse;
import com.midatro.budiluhur.pmb.model.response.info.InformasiResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorFikom;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorInfo;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    InfoAdapter infoAdapter;

    /**
     * Given to InfoAdapter in init. All three fetchers write InformasiResponse.Data into it, so
     * the adapter sees one element type whichever source the slug picks.
     */
    List<InformasiResponse.Data> datas = new ArrayList<>();

    /**
     * Read once in onCreate and reused for every refresh, so the fragment keeps showing the same
     * source for as long as it exists.
     */
    String slug;

    SpotsDialog spotsDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        // Needs arguments that carry the "slug_info_information" key. If getArguments() returns
        // null this call throws, and a missing key leaves slug null.
        slug = extras.getString("slug_info_information");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_info, container, false);
        init(v);

        // init must run first, because every fetcher shows spotsDialog and notifies infoAdapter.
        chooseWhatKindOfFetchData(slug);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the visible list at once. The chosen fetcher clears the list again
                // before its own request.
                datas.clear();
                infoAdapter.notifyDataSetChanged();
                chooseWhatKindOfFetchData(slug);
                // The refresh spinner is stopped as soon as the request is enqueued. spotsDialog
                // shows progress until the response arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        return v;
    }

    private void init(View v) {
        ButterKnife.bind(this,v);

        spotsDialog = new SpotsDialog(getActivity());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvInfo.setLayoutManager(mLayoutManager);
        rvInfo.setHasFixedSize(true);
        rvInfo.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        infoAdapter = new InfoAdapter(getActivity(), datas);
        rvInfo.setAdapter(infoAdapter);
    }

    private void chooseWhatKindOfFetchData(String slug) {
        // A switch on a String throws NullPointerException when slug is null. The case picks the
        // endpoint. For example, "fakultas-ekonomi" goes to getInfo and getInfosFakultas,
        // "budi-luhur-executive" goes to getInformasiUmum and getInformasis, and "fikom" goes to
        // the separate Fikom service.
        switch (slug) {
            case "fakultas-teknologi-informasi":
                getInfo("fakultas-teknologi-informasi");
                break;
            case "fakultas-ekonomi":
                getInfo("fakultas-ekonomi");
                break;
            case "fakultas-teknik":
                getInfo("fakultas-teknik");
                break;
            case "fakultas-ilmu-sosial-dan-ilmu-politik":
                getInfo("fakultas-ilmu-sosial-dan-ilmu-politik");
                break;
            case "fikom":
                getInfoFikom("fikom");
                break;
            case "budi-luhur-executive":
                getInformasiUmum("budi-luhur-executive");
                break;
            case "budi-luhur-career-center":
                getInformasiUmum("budi-luhur-career-center");
                break;
            case "biro-administrasi-akademik-dan-kemahasiswaan":
                getInformasiUmum("biro-administrasi-akademik-dan-kemahasiswaan");
                break;
            case "budi-luhur-pascasarjana":
                getInformasiUmum("budi-luhur-pascasarjana");
                break;
            case "budi-luhur-kemahasiswaan":
                getInformasiUmum("budi-luhur-kemahasiswaan");
                break;
            // Any other slug makes no request, so the list stays empty and no dialog is shown.
            default:
                break;
        }
    }

    private void getInfo(final String slug) {
        spotsDialog.show();
        datas.clear();
        // Faculty items come from the info service, with the slug passed as the request parameter
        // of getInfosFakultas.
        final AcademicClient client = ServiceGeneratorInfo.createService(AcademicClient.class, getActivity());

        Call<InformasiResponse> call = client.getInfosFakultas(slug);

        call.enqueue(new Callback<InformasiResponse>() {
            @Override
            public void onResponse(Call<InformasiResponse> call, Response<InformasiResponse> response) {
                // Dismissed before the status check, so the dialog closes on both branches.
                spotsDialog.dismiss();

                if (response.isSuccessful()) {

                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: "+ gson.toJson(response.body()));

                    // Each item is copied into a new Data that keeps the server's fields but sets
                    // the last argument to the requested slug. The rows therefore carry the source
                    // they were fetched for.
                    List<InformasiResponse.Data> data = response.body().getData();
                    for (int i = 0; i< data.size(); i++) {
                        InformasiResponse.Data data1 = new InformasiResponse.Data(
                                data.get(i).getInfoFrom(),
                                data.get(i).getBody(),
                                data.get(i).getJudul(),
                                data.get(i).getUrl(),
                                data.get(i).getDibuat(),
                                data.get(i).getTanggal(),
                                data.get(i).getId(),
                                slug
                        );

                        InfoFragment.this.datas.add(data1);
                    }
                    infoAdapter.notifyDataSetChanged();

                } else {
                    // An unsuccessful response only logs. The dialog is already closed, and the
                    // list stays empty with no message to the user.
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<InformasiResponse> call, Throwable t) {
                // Failures leave datas as it was cleared at the start of this method.
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    private void getInfoFikom(final String slug) {
        spotsDialog.show();
        datas.clear();
        // Uses a different service generator and response type from the other two fetchers.
        // getInformasisFikom takes no argument, so the slug parameter here only tags the mapped
        // rows.
        final AcademicClient client = ServiceGeneratorFikom.createService(AcademicClient.class, getActivity());

        Call<InfoFikomResponse> call = client.getInformasisFikom();

        call.enqueue(new Callback<InfoFikomResponse>() {
            @Override
            public void onResponse(Call<InfoFikomResponse> call, Response<InfoFikomResponse> response) {
                spotsDialog.dismiss();

                if (response.isSuccessful()) {

                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: "+ gson.toJson(response.body()));


                    // Posts are mapped onto InformasiResponse.Data so the same adapter can show
                    // them. The source field is the literal "fikom", the content takes the body
                    // position and the title takes the title position. Each post's date fills both
                    // date positions.
                    for (int i=0; i< response.body().getPosts().size(); i++) {
                        InformasiResponse.Data data1 = new InformasiResponse.Data(
                                "fikom",
                                response.body().getPosts().get(i).getContent(),
                                response.body().getPosts().get(i).getTitle(),
                                response.body().getPosts().get(i).getUrl(),
                                response.body().getPosts().get(i).getDate(),
                                response.body().getPosts().get(i).getDate(),
                                response.body().getPosts().get(i).getId(),
                                slug
                        );

                        InfoFragment.this.datas.add(data1);
                    }
                    // Called once after the whole loop, so the adapter refreshes one time per
                    // response rather than once per post.
                    infoAdapter.notifyDataSetChanged();
                } else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<InfoFikomResponse> call, Throwable t) {
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    private void getInformasiUmum(final String slug) {
        spotsDialog.show();
        datas.clear();
        // Follows the same flow and field mapping as getInfo, but calls getInformasis for the
        // university unit pages instead of the faculty endpoint.
        final AcademicClient client = ServiceGeneratorInfo.createService(AcademicClient.class, getActivity());

        Call<InformasiResponse> call = client.getInformasis(slug);

        call.enqueue(new Callback<InformasiResponse>() {
            @Override
            public void onResponse(Call<InformasiResponse> call, Response<InformasiResponse> response) {
                spotsDialog.dismiss();

                if (response.isSuccessful()) {

                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "onResponse: "+ gson.toJson(response.body()));

                    List<InformasiResponse.Data> data = response.body().getData();
                    for (int i=0; i< data.size(); i++) {
                        InformasiResponse.Data data1 = new InformasiResponse.Data(
                                data.get(i).getInfoFrom(),
                                data.get(i).getBody(),
                                data.get(i).getJudul(),
                                data.get(i).getUrl(),
                                data.get(i).getDibuat(),
                                data.get(i).getTanggal(),
                                data.get(i).getId(),
                                slug
                        );

                        InfoFragment.this.datas.add(data1);
                    }
                    // As in the other fetchers, there is no empty-result message here. A
                    // successful response with no data simply leaves the list blank.
                    infoAdapter.notifyDataSetChanged();
                } else {
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<InformasiResponse> call, Throwable t) {
                // Network or parsing failures close the dialog and only log the message.
                spotsDialog.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });
    }
}
