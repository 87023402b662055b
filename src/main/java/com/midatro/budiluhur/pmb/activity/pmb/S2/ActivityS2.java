/*
 * Lets a user pick a master's study program from a spinner, saves the choice in PrefHandler
 * preferences, and submits a signup request built from every stored registration field. The
 * spinner listener keeps the selected index in prodiS2. The button handler maps that index to a
 * program name, writes it with faculty "-" and status "calon", then calls doRegister and then
 * hasilenkrip. doRegister posts the request asynchronously through Retrofit, so hasilenkrip logs
 * the stored cipher values before any reply arrives. On a successful reply, a dialog's OK button
 * copies the server-returned fields into preferences and opens ActivityHasilDaftar; on a failure,
 * checkConnection picks the error text shown in result.
 */
package com.midatro.budiluhur.pmb.activity.pmb.S2;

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

public class ActivityS2 extends AppCompatActivity {

    private Spinner spProdiS2;
    private Button btnPindah;
    private TextView Mhs, ber_, ber2_;
    /**
     * Index of the current spinner selection, written only by the item listener; as an int field
     * it holds 0 until the listener first runs.
     */
    int prodiS2;
    String textKey;
    /**
     * Preference store shared by the click handler, doRegister and hasilenkrip; values written by
     * the click handler are read back by doRegister when it builds the request.
     */
    PrefHandler objek;
    private ImageView img_v;
    private TextView result;
    /**
     * Result of the most recent checkConnection call, overwritten on each failure callback.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbars2);
        setSupportActionBar(myToolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();

        // getSupportActionBar can return null, so the Up arrow is enabled only when an action bar
        // exists; its click is handled in onOptionsItemSelected.
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiS2 = (Spinner) findViewById(R.id.sp_prodiS2);
        btnPindah = (Button) findViewById(R.id.btnS2);
        ber_ = (TextView) findViewById(R.id.ber);
        ber2_ = (TextView) findViewById(R.id.ber2);

        result = (TextView) findViewById(R.id.result);

        // Computed once per onCreate from DiffieHelmanGenerator.diffieHKeyGenerator() with
        // surrounding whitespace removed.
        textKey = (DiffieHelmanGenerator.diffieHKeyGenerator()).trim();

        objek = new PrefHandler(this);

        // Entries come from R.array.prodiS2, while the click handler matches positions 0 to 3 to
        // fixed names, so reordering that array changes which name is saved.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.prodiS2, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spProdiS2.setAdapter(adapter);

        spProdiS2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is kept; the displayed text is never read, and the saved
                // program name comes from the branch below.
                prodiS2 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides any earlier error text before a new attempt; onFailure makes result
                // visible again if this request fails.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);

                // Each branch writes the program name before calling doRegister, because
                // doRegister reads its request fields from preferences. For example, position 2
                // saves "Magister Ilmu Komunikasi". A position above 3 matches no branch, so
                // nothing is saved or sent.
                if (prodiS2==0) {
                    objek.setFAKULTASS1_PMB("-");
                    objek.setPRODI_PMB("Magister Akuntansi");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();
                } else if(prodiS2==1) {
                    objek.setFAKULTASS1_PMB("-");
                    objek.setPRODI_PMB("Magister Manajemen");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();

                } else if(prodiS2==2) {
                    objek.setFAKULTASS1_PMB("-");
                    objek.setPRODI_PMB("Magister Ilmu Komunikasi");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();

                } else if(prodiS2==3) {
                    objek.setFAKULTASS1_PMB("-");
                    objek.setPRODI_PMB("Magister Komputer");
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
            // The Up arrow closes this activity, returning to whatever is below it on the back
            // stack.
            case android.R.id.home:
                finish();
                return true;
                default:
                    return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads each cipher value held in preferences and prints it to standard output without
     * changing any state. An exception from any getter is logged under tag "pesan", so the click
     * handler still completes.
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

        // The non-cancelable progress dialog blocks input until a callback runs; both onResponse
        // and onFailure dismiss it as their first step.
        final ProgressDialog dialog = new ProgressDialog(ActivityS2.this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();

        result.setError(null);

        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);

        // Arguments are taken from preferences in this fixed order. Email and the first phone
        // number are trimmed, which requires both stored values to be non-null, or a
        // NullPointerException is thrown here while the progress dialog is showing.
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
        // enqueue returns at once and delivers the callbacks on the main thread, so the UI changes
        // inside them are allowed.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {

                dialog.dismiss();

                //aksi ketika respon akses berhasil / error
                try {

                    // isSuccessful is true only for HTTP 2xx codes; any other code shows a short
                    // toast and leaves preferences unchanged.
                    if (response.isSuccessful()){

                        //hasildaftar
                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(ActivityS2.this);
                        alertdialog
                                .setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final Intent moveActivity = new Intent(ActivityS2.this, ActivityHasilDaftar.class);
                                        // response.body() is read only when OK is pressed. The
                                        // server's registration number, name, level, faculty and
                                        // program replace the locally entered values, so
                                        // ActivityHasilDaftar finds them in preferences.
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
                        Toast.makeText(ActivityS2.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e1){
                    // Any exception while building or showing the dialog is printed and swallowed,
                    // so the user sees neither the dialog nor a toast.
                    System.out.print(e1.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();

                //aksi ketika respon akses gagal

                Log.d("FAIL",t.toString());
                // Reached when no HTTP response was received; connectivity is checked afterwards
                // to tell a missing network from a server-side problem.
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
            // getActiveNetworkInfo returns null when no network is active, which counts as
            // disconnected here.
            isConnected = activeNetwork != null && activeNetwork.isConnected();
            return isConnected;
    }


}
