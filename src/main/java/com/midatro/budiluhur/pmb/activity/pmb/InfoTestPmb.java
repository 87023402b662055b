/*
 * Looks up a participant's test information by participant number. A button press first checks for
 * a connected network, then checks that the number is not empty. Only then does it post an
 * InfoTestRequest. While the call runs, a progress bar takes the place of the button. A response
 * with a non-null status is treated as not found. Otherwise the number, name, faculty, study
 * program and grade are passed as extras to InfoTestResultActivity. The toolbar's back image
 * closes the screen.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.model.request.pmb.InfoTestRequest;
import com.midatro.budiluhur.pmb.model.response.pmb.InfoTestResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.ServiceGeneratorPmb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoTestPmb extends AppCompatActivity {
    EditText edtNopend;
    Button btnCekTest, btnSend;
    TextView tvKoneksi, tvNoPeserta, tvNoPesertaDetail, tvHasil, result;
    boolean isConnected, valid;

    ProgressBar progressBar;
    /**
     * Filled by ButterKnife.bind in onCreate, which must run after setContentView so that these
     * ids exist.
     */
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_test_pmb);
        ButterKnife.bind(this);

        edtNopend = findViewById(R.id.nop);
        tvKoneksi = findViewById(R.id.txtKoneksi);
        tvNoPeserta = findViewById(R.id.tv_nomor_peserta);
        tvNoPesertaDetail = findViewById(R.id.tv_detail_nomor_peserta);
        btnCekTest = findViewById(R.id.btncektest);
        result = findViewById(R.id.result);
        progressBar = findViewById(R.id.progress_bar);

        btnCekTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection is checked first, so when offline only a toast appears and no
                // validation message is shown.
                if (!checkConnection()) {
                    Toast.makeText(InfoTestPmb.this, "Koneksi bermasalah..", Toast.LENGTH_SHORT).show();
                } else if (isValid()) {
                    doCheckInfoTest(edtNopend.getText().toString());
                }
            }
        });
    }

    private void doCheckInfoTest(String noPeserta) {
        // Hides the button while the request runs, so it cannot be pressed again until a callback
        // calls postProgress.
        onProgress();
        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
        InfoTestRequest model = new InfoTestRequest(noPeserta);

        Call<InfoTestResponse> call = client.getInfoTestPmb(model);
        call.enqueue(new Callback<InfoTestResponse>() {
            @Override
            public void onResponse(Call<InfoTestResponse> call, Response<InfoTestResponse> response) {
                // Restores the button on every response, as onFailure does for failed calls.
                postProgress();
                Log.d("DEBUG 1", new GsonBuilder()
                    .setPrettyPrinting()
                    .create()
                    .toJson(response.body()));
                if (response.isSuccessful()) {
                    result.setVisibility(View.GONE);
                    // A non-null status in the body marks an unknown participant number, and a
                    // null status means the result fields are present.
                    if (response.body().getStatus() != null) {
                        result.setVisibility(View.VISIBLE);
                        result.setText("Nomor peserta tidak ditemukan");
                    } else {
                        final Intent toInfoTestResult = new Intent(InfoTestPmb.this, InfoTestResultActivity.class);
                        // Each field of the body is sent under its own fixed string key, so a
                        // renamed key changes what the next screen receives.
                        toInfoTestResult.putExtra("nopesertakey", response.body().getNoPeserta());
                        toInfoTestResult.putExtra("namapesertakey", response.body().getNamaPeserta());
                        toInfoTestResult.putExtra("fakultastakey", response.body().getFakultas());
                        toInfoTestResult.putExtra("prodikey", response.body().getProgramStudi());
                        toInfoTestResult.putExtra("gradekey", response.body().getGrade());

                        startActivity(toInfoTestResult);

                        Log.d("DEBUG 2", new GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .toJson(response.body()));
                    }
                } else {
                    // Non-success HTTP responses are only logged, and the user sees no message.
                    Log.d("DEBUG 3", "GAGAL");
                }
            }

            @Override
            public void onFailure(Call<InfoTestResponse> call, Throwable t) {
                postProgress();
                // A failed call is only logged; the button comes back, but no message is shown.
                Log.d("DEBUG 4", String.valueOf(t.getMessage()));
            }
        });
    }

    private void onProgress() {
        progressBar.setVisibility(View.VISIBLE);
        btnCekTest.setVisibility(View.GONE);
    }

    private void postProgress() {
        progressBar.setVisibility(View.GONE);
        btnCekTest.setVisibility(View.VISIBLE);
    }

    /**
     * Hides any earlier message first, so a valid entry clears the previous error; a number of
     * only spaces passes.
     */
    private boolean isValid() {
        valid = true;
        result.setVisibility(View.GONE);
        if (edtNopend.getText().toString().isEmpty()) {
            result.setVisibility(View.VISIBLE);
            result.setText("Nomor Peserta tidak boleh kosong");
            valid = false;
        }

        return valid;
    }

    private boolean checkConnection() {
        ConnectivityManager cm =
            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network yields null, which counts as disconnected; the result is also stored
        // in isConnected.
        isConnected = activeNetwork != null
            && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * ButterKnife routes clicks on iv_back here; the switch handles only that id.
     */
    @OnClick(R.id.iv_back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
