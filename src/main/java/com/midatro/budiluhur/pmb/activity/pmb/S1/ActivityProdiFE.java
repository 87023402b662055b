/*
 * Lets an applicant pick a study program of one faculty and submits the registration. The
 * spinner's position is kept in prodiFE. The button maps position 0 or 1 to a program name, stores
 * it with the status "calon" in PrefHandler, then runs doRegister and hasilenkrip. doRegister
 * builds a SignupUserRequest from the stored registration values and sends it asynchronously. On
 * success, the OK button of a dialog stores the returned data and opens ActivityHasilDaftar; on
 * failure, checkConnection decides which message the result view shows.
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

public class ActivityProdiFE extends AppCompatActivity {
    private Spinner spProdiFE;
    private Button btnPindah;
    private TextView Mhs,ber_,ber2_,result;
    private ImageView img_v;
    /**
     * Last connectivity state found by checkConnection.
     */
    boolean isConnected;
    String textKey;
    /**
     * Position of the selected spinner item; it stays 0 until a selection arrives, and 0 maps to
     * the first program.
     */
    int prodiFE;
    PrefHandler objek;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodi_fe);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarprodife);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if(ab != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        spProdiFE = (Spinner) findViewById(R.id.sp_prodiFE);
        btnPindah = (Button) findViewById(R.id.btnprodiFE);
        img_v = (ImageView) findViewById(R.id.imgv);
        ber_ = (TextView) findViewById(R.id.ber);
        ber2_ = (TextView) findViewById(R.id.ber2);
        result = (TextView) findViewById(R.id.result);
        textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim();
        objek = new PrefHandler(this);
        // Spinner entries come from the prodiFE string array, and their order must match the 0 and
        // 1 cases in the button handler.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.prodiFE,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProdiFE.setAdapter(adapter);
        spProdiFE.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prodiFE = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears and hides any message left by an earlier attempt before a new one starts.
                result.setFocusable(false); result.setText("");  result.setVisibility(View.GONE);
                // Position 0 registers "Akuntansi" and position 1 "Manajemen"; any other position
                // sends nothing. Program and status are stored before doRegister because it reads
                // them back from PrefHandler.
                if(prodiFE == 0){
                    objek.setPRODI_PMB("Akuntansi");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    // Runs right after the request is queued, not after the reply, so it prints
                    // the values stored before the server answers.
                    hasilenkrip();
                } else if(prodiFE == 1){
                    objek.setPRODI_PMB("Manajemen");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();
                }
            }
        });
    }
    /**
     * The toolbar's up arrow closes this screen and returns to the previous one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()){

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Reads the cipher form of each stored registration field from PrefHandler and prints it to
     * standard output; any exception is logged and otherwise ignored.
     */
    private void hasilenkrip(){
        try {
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

        } catch (Exception e) {
            Log.d("pesan", e.toString());
            e.printStackTrace();
        }
    }
    private void doRegister() {
        // The dialog cannot be cancelled by the user; it is dismissed only in onResponse or
        // onFailure.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();
        result.setError(null);
        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
        // Every field is read from PrefHandler, filled by earlier screens and by the button
        // handler. Email and first phone number are trimmed, so they must be non-null here.
        SignupUserRequest signupUserRequest = new SignupUserRequest(
                objek.getNAME_PMB(),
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
                objek.getREGULAR_EKSEKUTIF()
        );
        Call<SignupUserResponse> call = client.dosignuppmb(signupUserRequest);
        // enqueue runs the call off the main thread and delivers both callbacks on the main
        // thread, so views can be changed there.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // Only a successful status opens the confirmation dialog; any other status
                    // just shows a toast.
                    if (response.isSuccessful()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiFE.this);
                        builder.setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(ActivityProdiFE.this,ActivityHasilDaftar.class);
                                        // The returned registration number, name, level, faculty
                                        // and program overwrite the stored values before
                                        // ActivityHasilDaftar starts.
                                        objek.setNO_PENDAFTARAN(response.body().getNoPendaftaran());
                                        objek.setNAME_PMB(response.body().getNama());
                                        objek.setJENJANG_PMB(response.body().getJenjang());
                                        objek.setFAKULTASS1_PMB(response.body().getFakultas());
                                        objek.setPRODI_PMB(response.body().getProgramStudi());
                                        startActivity(intent);
                                    }
                                });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(ActivityProdiFE.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                result.setVisibility(View.VISIBLE);
                // The same callback covers both the offline case and other errors. With no
                // connected active network the text reports an internet problem; otherwise it
                // reports a server error.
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
     * Asks ConnectivityManager for the active network; a null network or one that is not connected
     * counts as offline. The answer is also kept in isConnected.
     */
    private boolean checkConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

}
