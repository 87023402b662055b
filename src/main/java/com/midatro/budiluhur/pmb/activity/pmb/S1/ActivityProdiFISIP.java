/*
 * Lets an applicant pick one of two study programs from a spinner and then registers them with the
 * server, using the values kept in PrefHandler. Selecting an item only saves its index. The button
 * writes the matching program name and a status into PrefHandler, and doRegister then reads them
 * back while building the signup request, so the writes must happen first. hasilenkrip is called
 * right after doRegister and prints the stored cipher values. On a successful reply, an OK dialog
 * copies the server's fields into PrefHandler and starts ActivityHasilDaftar; on failure, result
 * shows a message picked by checkConnection.
 */
package com.midatro.budiluhur.pmb.activity.pmb.S1;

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
import com.midatro.budiluhur.pmb.activity.pmb.ActivityHasilDaftar;
import com.midatro.budiluhur.pmb.activity.pmb.DiffieHelmanGenerator;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;
import com.midatro.budiluhur.pmb.model.request.pmb.SignupUserRequest;
import com.midatro.budiluhur.pmb.model.response.pmb.SignupUserResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.ServiceGeneratorPmb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityProdiFISIP extends AppCompatActivity {

    private TextView Mhs;
    private TextView ber_;
    private TextView ber2_;
    private ImageView img_v;
    private Spinner spProdiFISIP;
    private Button btnPindah;
    /**
     * Index of the selected program. It defaults to 0, so the first program is sent if the button
     * is pressed before the spinner reports a selection.
     */
    int prodiFISIP;
    PrefHandler objek;
    boolean isConnected;
    private TextView result;
    String textKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodi_fisip);

        Toolbar toolbar = findViewById(R.id.toolbarprodifisip);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiFISIP = findViewById(R.id.sp_prodiFISIP);
        btnPindah = findViewById(R.id.btnprodiFISIP);
        img_v = findViewById(R.id.imgv);
        ber_ = findViewById(R.id.ber);
        ber2_ = findViewById(R.id.ber2);
        result = (TextView) findViewById(R.id.result);

        textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim(); //hasil dr key enkripsi
        objek = new PrefHandler(this);

        // The spinner's items come from the prodiFISIP array resource, so the listener's position
        // is an index into that array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.prodiFISIP, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProdiFISIP.setAdapter(adapter);
        spProdiFISIP.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The stored index is later mapped to names written in the click handler
                        // itself, not read from the array, so the two lists must stay in the same
                        // order.
                        prodiFISIP = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets result before each attempt so an old error does not stay on screen during
                // the new request.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);
                // Only indices 0 and 1 have a branch. Any other index writes nothing and sends no
                // request.
                if (prodiFISIP == 0) {
                    objek.setPRODI_PMB("Hubungan Internasional");
                    objek.setSTATUS_PMB("calon");

                    // This call returns as soon as the request is queued, so hasilenkrip prints
                    // what PrefHandler holds before the server has answered.
                    doRegister();
                    hasilenkrip();

                } else if (prodiFISIP == 1) {
                    objek.setPRODI_PMB("Kriminologi");
                    objek.setSTATUS_PMB("calon");

                    doRegister();
                    hasilenkrip();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives here and closes this screen.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Fetches eight cipher values from PrefHandler and prints them in order. The first exception
     * from a getter skips the rest and is logged under "pesan".
     */
    private void hasilenkrip(){

        try {
            String namapmbchiper = objek.getNAME_PMB_CIPHER();
            System.out.println("Chiper nama yg dikirim = " + namapmbchiper);

            String emailpmbchiper = objek.getEMAIL_PMB_CIPHER();
            System.out.println("Chiper email yg dikirim = " + emailpmbchiper);

            String nohp1pmbchiper = objek.getNOHP1_PMB_CIPHER();
            System.out.println("Chiper nohp1 yg dikirim = " + nohp1pmbchiper);

            String nohp2pmbchiper = objek.getNOHP2_PMB_CIPHER();
            System.out.println("Chiper nohp2 yg dikirim = " + nohp2pmbchiper);

            String jenjangpmbchiper = objek.getJENJANG_PMB_CIPHER();
            System.out.println("Chiper jenjang yg dikirim = " + jenjangpmbchiper);

            String fakultaspmbchiper = objek.getFAKULTASS1_PMB_CIPHER();
            System.out.println("Chiper fakultas yg dikirim = " + fakultaspmbchiper);

            String prodipmbchiper = objek.getPRODI_PMB_CIPHER();
            System.out.println("Chiper prodi yg dikirim = " + prodipmbchiper);

            String statuspmbchiper = objek.getSTATUS_PMB_CHIPER();
            System.out.println("Chiper status yg dikirim = " + statuspmbchiper);

        } catch (Exception e) {
            Log.d("pesan", e.toString());
            e.printStackTrace();
        }
    }

    private void doRegister() {

        // Not cancelable, so it blocks the screen until onResponse or onFailure dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);

        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();

        result.setError(null);

        //Create Retrofit
        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);

        //memberikan request ke server
        SignupUserRequest signupUserRequest = new SignupUserRequest(objek.getNAME_PMB(),
                objek.getEMAIL_PMB().trim(),
                objek.getNOHP1_PMB().trim(),
                objek.getJENJANG_PMB(),
                objek.getFAKULTASS1_PMB(),
                objek.getPRODI_PMB(),
                objek.getSTATUS_PMB(),
                objek.getPROVINSI_PMB(),
                objek.getKOTA_PMB(),
                objek.getALAMAT_PMB(),
                objek.getTEMPAT_LAHIR(),
                objek.getTANGGAL_LAHIR(),
                objek.getASAL_SEKOLAH(),
                objek.getREGULAR_EKSEKUTIF());

        // Fourteen values go into the request, and only the email and first phone number are
        // trimmed. A null from either of those getters would throw here, before the call is
        // queued.
        Call<SignupUserResponse> call = client.dosignuppmb(signupUserRequest);
        // The network work happens in the background, and on Android Retrofit returns to the main
        // thread for these callbacks, so the dialog and views below can be updated directly.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // A status outside 2xx only shows the "response gagal" toast and leaves result
                    // hidden.
                    if (response.isSuccessful()) {

                        //popup dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiFISIP.this);
                        builder.setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(ActivityProdiFISIP.this, ActivityHasilDaftar.class);
                                        // response.body() is read only when OK is pressed. The
                                        // number, name, level, faculty and program it returns
                                        // replace the stored values before the next screen is
                                        // started.
                                        objek.setNO_PENDAFTARAN(response.body().getNoPendaftaran());
                                        objek.setNAME_PMB(response.body().getNama());
                                        objek.setJENJANG_PMB(response.body().getJenjang());
                                        objek.setFAKULTASS1_PMB(response.body().getFakultas());
                                        objek.setPRODI_PMB(response.body().getProgramStudi());
                                        startActivity(intent);
                                    }
                                });
                        builder.create().show();
                    } else {
                        Toast.makeText(ActivityProdiFISIP.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                // Called when the request produced no usable HTTP response. The progress dialog is
                // closed first, and result is made visible for the message.
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                result.setVisibility(View.VISIBLE);
                // checkConnection separates a missing connection, which also gets a long toast,
                // from a connected device, which gets only the server error text.
                if (!checkConnection()) {
                    result.setText("Internet bermasalah!");
                    Toast.makeText(getApplicationContext(), "Internet bermasalah!", Toast.LENGTH_LONG).show();
                } else {
                    result.setText("Internal server error!");
                }
            }
        });
    }

    /**
     * Treats a null active network as offline. The answer is kept in isConnected and also
     * returned.
     */
    private boolean checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        return isConnected;
    }

}
