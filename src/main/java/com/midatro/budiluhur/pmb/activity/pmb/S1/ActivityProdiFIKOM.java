/*
 * Lets an applicant pick one of four study programs from a spinner and submits a signup request
 * built from the registration values held in PrefHandler. The spinner listener only records the
 * selected position. The button handler maps that position to a hard-coded program name, writes
 * the name and a status to PrefHandler, then calls doRegister followed by hasilenkrip. doRegister
 * reads the program back from PrefHandler when it builds the request, so these writes must come
 * first. A successful reply shows a dialog whose OK button stores the returned fields and opens
 * ActivityHasilDaftar; a failure puts a message in result, chosen by checkConnection.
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

public class ActivityProdiFIKOM extends AppCompatActivity {

    private TextView Mhs;
    private TextView ber_;
    private TextView ber2_;
    private ImageView img_v;
    private Spinner spProdiFIKOM;
    private Button btnPindah;
    /**
     * Spinner position of the chosen program. As an int field it starts at 0, so pressing the
     * button before any selection event registers the first program.
     */
    int prodiFIKOM;
    PrefHandler objek;
    boolean isConnected;
    private TextView result;
    String textKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodi_fikom);

        Toolbar toolbar = findViewById(R.id.toolbarprodifikom);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiFIKOM = findViewById(R.id.sp_prodiFIKOM);
        btnPindah = findViewById(R.id.btnprodiFIKOM);
        img_v = findViewById(R.id.imgv);
        ber_ = findViewById(R.id.ber);
        ber2_ = findViewById(R.id.ber2);
        result = (TextView) findViewById(R.id.result);

        textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim(); //hasil dr key enkripsi
        // Store for every registration value this screen reads and writes; doRegister and
        // hasilenkrip both read through this instance.
        objek = new PrefHandler(this);


        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.prodiFIKOM, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProdiFIKOM.setAdapter(adapter);
        spProdiFIKOM.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only the index is kept. The click handler turns it into a name from its
                        // own hard-coded list, not from the array text, so reordering the resource
                        // changes which name is sent.
                        prodiFIKOM = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides and clears any earlier failure message before a new attempt; onFailure
                // makes result visible again if this attempt fails.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);


                // Positions 0 to 3 each write a different program name with the same status. Any
                // other position matches no branch, so no request is sent.
                if (prodiFIKOM == 0) {
                    objek.setPRODI_PMB("Public Relation");
                    objek.setSTATUS_PMB("calon");

                    // doRegister only enqueues the call and returns at once, so hasilenkrip runs
                    // before any server reply and prints the cipher values PrefHandler holds at
                    // that moment.
                    doRegister();
                    hasilenkrip();

                } else if (prodiFIKOM == 1) {
                    objek.setPRODI_PMB("Broadcast Journalism");
                    objek.setSTATUS_PMB("calon");

                    doRegister();
                    hasilenkrip();
                } else if (prodiFIKOM == 2) {
                    objek.setPRODI_PMB("Advertising");
                    objek.setSTATUS_PMB("calon");

                    doRegister();
                    hasilenkrip();
                } else if (prodiFIKOM == 3) {
                    objek.setPRODI_PMB("Visual Communication");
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
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Reads eight cipher values from PrefHandler and prints each one to standard output. If a
     * getter throws, the exception is logged under "pesan" and the remaining values are not
     * printed.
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

        // The user cannot cancel this dialog, so it stays up until one of the callbacks below
        // dismisses it as its first step.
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

        // The request carries fourteen PrefHandler values and trims only the email and the first
        // phone number. If either of those getters returned null, trim would throw before any call
        // is made.
        Call<SignupUserResponse> call = client.dosignuppmb(signupUserRequest);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, which is why they can touch dialogs and views directly.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // Only an HTTP 2xx status counts as success. Any other status shows a short
                    // toast and leaves result hidden.
                    if (response.isSuccessful()) {

                        //popup dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiFIKOM.this);
                        builder.setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(ActivityProdiFIKOM.this, ActivityHasilDaftar.class);
                                        // The body is read only when OK is tapped. These five
                                        // server values overwrite the locally entered ones in
                                        // PrefHandler before the next screen opens.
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
                        Toast.makeText(ActivityProdiFIKOM.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                // Reached when no HTTP response was obtained or it could not be processed. Making
                // result visible again lets the message below show.
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                result.setVisibility(View.VISIBLE);
                // With no connected network, the message blames the connection and a long toast
                // repeats it; on a connected device the server error text is shown instead.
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
     * Returns true only when an active network exists and reports itself connected, and also
     * stores the answer in isConnected. getActiveNetworkInfo yields null when there is no default
     * network, and that counts as offline.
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
