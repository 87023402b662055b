/*
 * Lets an applicant choose between two economics programs from a spinner, saves the choice in
 * PrefHandler preferences, and sends a signup request assembled from all stored registration
 * fields. The spinner listener records the selected index in prodiFE. The button handler maps
 * index 0 or 1 to a program name, sets status "calon", then calls doRegister and then hasilenkrip.
 * The faculty is not written here, so the request carries whatever faculty value was already
 * stored in preferences. Retrofit answers asynchronously: a successful reply copies server fields
 * into preferences and opens ActivityHasilDaftar after the user presses OK, while a failure shows
 * a network or server message chosen by checkConnection.
 */
package com.midatro.budiluhur.pmb.activity.pmb.karyawan.s1;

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

public class ActivityProdiFEKaryawan extends AppCompatActivity {

    private Spinner spProdiFE;
    private Button btnPindah;
    private TextView Mhs, ber_, ber2_;
    /**
     * Index last reported by the spinner listener; it stays 0 until the listener first runs.
     */
    int prodiFE;
    String textKey;
    /**
     * Shared preference store; the click handler writes program and status into it, and doRegister
     * reads every request field back from it.
     */
    PrefHandler objek;
    private ImageView img_v;
    private TextView result;
    /**
     * Holds the outcome of the latest checkConnection call.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodi_fekaryawan);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbarprodife);
        setSupportActionBar(myToolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();

        // The Up arrow is shown only when a support action bar exists; home clicks are handled in
        // onOptionsItemSelected.
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiFE = (Spinner) findViewById(R.id.sp_prodiFE);
        btnPindah = (Button) findViewById(R.id.btnprodiFE);
        img_v = (ImageView) findViewById(R.id.imgv);
        ber_ = (TextView) findViewById(R.id.ber);
        ber2_ = (TextView) findViewById(R.id.ber2);

        result = (TextView) findViewById(R.id.result);

        // Generated once each time the activity is created and trimmed of surrounding whitespace.
        textKey = (DiffieHelmanGenerator.diffieHKeyGenerator()).trim();

        objek = new PrefHandler(this);

        // Spinner entries come from R.array.prodiFEKaryawan; positions 0 and 1 are matched below
        // to "Akuntansi" and "Manajemen", so the array order must match that mapping.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.prodiFEKaryawan, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spProdiFE.setAdapter(adapter);

        spProdiFE.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position only; the branch below decides the saved program text.
                prodiFE = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resets the message area so that text from an earlier failure is not shown during
                // a new attempt.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);

                // Position 0 saves "Akuntansi" and position 1 saves "Manajemen". Any other index
                // falls through every branch, so nothing is saved or sent. The name must be saved
                // before doRegister reads preferences.
                if (prodiFE==0) {

                    objek.setPRODI_PMB("Akuntansi");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();
                }else if(prodiFE==1){

                    objek.setPRODI_PMB("Manajemen");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()){
            // The home (Up) item simply finishes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Prints each stored cipher preference to standard output for inspection. Because doRegister
     * is asynchronous, this runs before the server replies. Getter exceptions are caught and
     * logged under "pesan".
     */
    private void hasilenkrip() {

        try {
        // Print the stored cipher values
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

    }catch(Exception e){
            Log.d("pesan", e.toString());
            e.printStackTrace();
        }
    }

    private void doRegister() {

        // The blocking, non-cancelable dialog stays up until onResponse or onFailure dismisses it.
        final ProgressDialog dialog = new ProgressDialog(ActivityProdiFEKaryawan.this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();

        result.setError(null);

        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);

        // Every field comes from preferences written by earlier screens and by the click handler.
        // The email and first phone values are trimmed and must be non-null for trim() to succeed.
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
        // The call runs in the background and its callbacks run on the main thread; doRegister
        // itself returns immediately.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {

                dialog.dismiss();

                //aksi ketika respon akses berhasil / error
                try {

                    // Only a 2xx status counts as success; other statuses produce the "response
                    // gagal" toast and no navigation.
                    if (response.isSuccessful()){

                        //hasildaftar
                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(ActivityProdiFEKaryawan.this);
                        alertdialog
                                .setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final Intent moveActivity = new Intent(ActivityProdiFEKaryawan.this, ActivityHasilDaftar.class);
                                        // The body is read when OK is tapped, and its values
                                        // overwrite the locally stored registration number, name,
                                        // level, faculty and program before ActivityHasilDaftar
                                        // starts.
                                        objek.setNO_PENDAFTARAN(response.body().getNoPendaftaran());
                                        objek.setNAME_PMB(response.body().getNama());
                                        objek.setJENJANG_PMB(response.body().getJenjang());
                                        objek.setFAKULTASS1_PMB(response.body().getFakultas());
                                        objek.setPRODI_PMB(response.body().getProgramStudi());
                                        startActivity(moveActivity);
                                    }
                                });

                        AlertDialog alert = alertdialog.create();
                        alert.show();

                    }else {
                        Toast.makeText(ActivityProdiFEKaryawan.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e1){
                    // Exceptions while building or showing the dialog are printed and not
                    // rethrown.
                    System.out.print(e1.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();

                //aksi ketika respon akses gagal

                Log.d("FAIL",t.toString());
                // Shown whenever the request failed without an HTTP response; the connectivity
                // check selects between a network message and a server message.
                result.setVisibility(View.VISIBLE);
                if(!checkConnection()){
                    result.setText("Internet bermasalah!");
                    Toast.makeText(getApplicationContext(), "Internet bermasalah!", Toast.LENGTH_LONG).show();
                }else {
                    result.setText("Internal server error!");
                }
            }
        });
    }

    private boolean checkConnection() {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext() .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network, or one that is not connected, yields false.
            isConnected = activeNetwork != null && activeNetwork.isConnected();
            return isConnected;
    }


}
