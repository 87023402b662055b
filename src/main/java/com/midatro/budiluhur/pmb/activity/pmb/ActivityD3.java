/*
 * Lets the applicant pick a D3 study program and sends the whole registration to the server. The
 * spinner stores only the chosen position. The button turns that position into faculty, program
 * and status values in PrefHandler, then calls doRegister. doRegister builds the request from
 * everything earlier screens stored there and queues it. On success the reply's fields are written
 * back to PrefHandler before ActivityHasilDaftar opens. On failure a message is shown in the
 * result view.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;
import com.midatro.budiluhur.pmb.model.request.pmb.SignupUserRequest;
import com.midatro.budiluhur.pmb.model.response.pmb.SignupUserResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.ServiceGeneratorPmb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//kelas d3

public class ActivityD3 extends AppCompatActivity {
    private TextView Mhs;
    private Spinner spProdiD3;
    private Button btnPindah;
    /**
     * Spinner position of the chosen program; it stays 0, the first entry, until the listener
     * reports a selection.
     */
    int prodiD3;
    private TextView result;
    /**
     * Preference store shared by the click handler, doRegister and its callbacks; the request body
     * and the next screen both read from it.
     */
    PrefHandler objek;
    String textKey,chiperNama,chiperEmail,chiperNoHp1,chiperNoHp2,chiperJenjang,chiperFakultas,chiperProdi,chiperStatus;
    private ImageView img_v;
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d3);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbard3);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiD3 = (Spinner) findViewById(R.id.sp_prodiD3);
        btnPindah = (Button) findViewById(R.id.btnD3);
        result = (TextView)findViewById(R.id.result);

        textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim();

        objek = new PrefHandler(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.prodiD3, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProdiD3.setAdapter(adapter);
        spProdiD3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept, so the branches in the click handler depend on the entry
                // order of R.array.prodiD3.
                prodiD3 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears and hides any message left by an earlier onFailure before a new attempt.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);
                // Position 0 maps to "Akademi Sekretari" and position 1 to "D3 Unggulan FTI". Any
                // other position does nothing, so no request is sent.
                if(prodiD3 == 0) {
                    objek.setFAKULTASS1_PMB("-");
                    objek.setPRODI_PMB("Akademi Sekretari");
                    objek.setSTATUS_PMB("calon");
                    // The set calls above must run first because doRegister reads the stored
                    // values when it builds the request. hasilenkrip runs at once, not after the
                    // reply, because the call is only queued.
                    doRegister();
                    hasilenkrip();


                } else if(prodiD3 == 1) {
                    objek.setFAKULTASS1_PMB("-");
                    objek.setPRODI_PMB("D3 Unggulan FTI");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();


                }
            }
        });
    }

    /**
     * Reads the cipher form of eight stored values and prints each one. Any exception from the
     * getters is logged and dropped, so the click handler still finishes.
     */
    private void hasilenkrip() {
        try{
            String namapmbchiper = objek.getNAME_PMB_CIPHER();
            System.out.println("Chiper nama yg dikirim = "+namapmbchiper);

            String emailpmbchiper = objek.getEMAIL_PMB_CIPHER();
            System.out.println("Chiper email yg dikirim = "+emailpmbchiper);

            String nohp1pmbchiper = objek.getNOHP1_PMB_CIPHER();
            System.out.println("Chiper nohp1 yg dikirim = "+nohp1pmbchiper);

            String nohp2pmbchiper = objek.getNOHP2_PMB_CIPHER();
            System.out.println("Chiper nohp2 yg dikirim = "+nohp2pmbchiper);

            String jenjangpmbchiper = objek.getJENJANG_PMB_CIPHER();
            System.out.println("Chiper jenjang yg dikirim = "+jenjangpmbchiper);

            String fakultaspmbchiper = objek.getFAKULTASS1_PMB_CIPHER();
            System.out.println("Chiper fakultas yg dikirim = "+fakultaspmbchiper);

            String prodipmbchiper = objek.getPRODI_PMB_CIPHER();
            System.out.println("Chiper prodi yg dikirim = "+prodipmbchiper);

            String statuspmbchiper = objek.getSTATUS_PMB_CHIPER();
            System.out.println("Chiper status yg dikirim = "+statuspmbchiper);

        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The toolbar's up arrow finishes this screen and returns to the previous one; other items go
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    // Untuk Melakukan Pengiriman Data Ke Dalam Backend (DB),Berhubugan Juga Link/EndPoint,Pada file AcademicClient
    private void doRegister() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();
        result.setError(null);
        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
        // Jenjang comes from ActivityJenjang, and phone, province, city and address come from
        // ActivityHp; faculty, program and status were set just before this call.
        SignupUserRequest signupUserRequest = new SignupUserRequest(objek.getNAME_PMB(),objek.getEMAIL_PMB().trim(),objek.getNOHP1_PMB().trim(),
                objek.getJENJANG_PMB(),objek.getFAKULTASS1_PMB(),objek.getPRODI_PMB(), objek.getSTATUS_PMB(),objek.getPROVINSI_PMB(),objek.getKOTA_PMB(),
                objek.getALAMAT_PMB(), objek.getTEMPAT_LAHIR(), objek.getTANGGAL_LAHIR(), objek.getASAL_SEKOLAH(),objek.getREGULAR_EKSEKUTIF());
        final Call<SignupUserResponse> call = client.dosignuppmb(signupUserRequest);
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // A non-2xx reply shows only a toast. A 2xx reply shows a confirmation dialog
                    // whose only way out is OK.
                    if (response.isSuccessful()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityD3.this);
                        builder.setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(ActivityD3.this, ActivityHasilDaftar.class);
                                        // The server's number, name, jenjang, faculty and program
                                        // overwrite the stored values. They are written before
                                        // startActivity because ActivityHasilDaftar reads them in
                                        // its onCreate.
                                        objek.setNO_PENDAFTARAN(response.body().getNoPendaftaran());
                                        objek.setNAME_PMB(response.body().getNama());
                                        objek.setJENJANG_PMB(response.body().getJenjang());
                                        objek.setFAKULTASS1_PMB(response.body().getFakultas());
                                        objek.setPRODI_PMB(response.body().getProgramStudi());

                                        startActivity(intent);
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }else {
                        Toast.makeText(ActivityD3.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    // Any exception while handling the reply is printed and dropped; the progress
                    // dialog is already closed by then.
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                result.setVisibility(View.VISIBLE);
                // With no connected active network, "Internet bermasalah!" is shown in the result
                // view and as a toast; otherwise the failure is reported as a server error.
                if (!checkConnection()) {
                    result.setText("Internet bermasalah!");
                    Toast.makeText(getApplicationContext(),"Internet bermasalah!",Toast.LENGTH_LONG).show();
                }else {
                    result.setText("Internal server error!");
                }
            }
        });
    }
    /**
     * Returns true only when an active network exists and is connected; the result is also kept in
     * isConnected.
     */
    private boolean checkConnection() {
        ConnectivityManager cm =            (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        isConnected = activeNetwork != null &&activeNetwork.isConnected();
        return isConnected;
    }

}
