/*
 * Registers a new applicant once the study program is chosen on this screen. The spinner's
 * position is kept in a field. On a button click at position 0, the program name and an applicant
 * status are written to the PrefHandler. doRegister then builds a signup request from all values
 * the PrefHandler holds and sends it asynchronously, while hasilenkrip prints the stored cipher
 * values. On success a dialog copies fields from the server reply back into the PrefHandler and
 * opens ActivityHasilDaftar; on failure the result view shows a message chosen by a connectivity
 * check.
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
import retrofit2.Response;

public class ActivityProdiTeknikKaryawan extends AppCompatActivity {
    private Spinner spProdiTEKNIK;
    private Button btnPindah;
    private TextView ber_, ber2_, result;
    /**
     * Spinner position of the chosen program; it starts at 0, so a click before any selection
     * callback acts as if the first entry were chosen.
     */
    int prodiTEKNIK;
    private ImageView img_v;
    private TextView Mhs;
    /**
     * Written as a side effect of checkConnection, so it holds the result of the most recent
     * check.
     */
    boolean isConnected;
    PrefHandler objek;
    String textKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodi_teknik_karyawan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarproditeknik);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiTEKNIK = (Spinner) findViewById(R.id.sp_prodiTEKNIK);
        btnPindah = (Button) findViewById(R.id.btnprodiTEKNIK);
        img_v = (ImageView) findViewById(R.id.imgv);
        ber_ = (TextView) findViewById(R.id.ber);
        ber2_ = (TextView) findViewById(R.id.ber2);
        result = (TextView) findViewById(R.id.result);
        // Computed and trimmed once per onCreate, so a recreated activity gets a new value.
        textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim();
        objek = new PrefHandler(this);

        // Entry order in this array resource sets which position the click handler compares
        // against.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.prodiTEKNIKKaryawan, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spProdiTEKNIK.setAdapter(adapter);

        spProdiTEKNIK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prodiTEKNIK = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears and hides any message left by a previous failed attempt before a new
                // request starts.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);

                // Only position 0 is handled, so clicks at any other position do nothing.
                if (prodiTEKNIK == 0) {
                    // Both values must be stored before doRegister, because the request reads
                    // getPRODI_PMB and getSTATUS_PMB from the PrefHandler.
                    objek.setPRODI_PMB("Teknik Elektro");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    // Runs as soon as doRegister returns, and enqueue does not wait for the reply,
                    // so this printing happens before the server answers.
                    hasilenkrip();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Reads each stored cipher value in turn and prints it to standard output; any exception is
     * logged under the tag "pesan" and swallowed, so registration continues regardless.
     */
    private void hasilenkrip() {
        try {
            String namapmbchiper=objek.getNAME_PMB_CIPHER();
            System.out.println("Chiper nama yg dikirim = "+namapmbchiper);

            String emailpmbchiper=objek.getEMAIL_PMB_CIPHER();
            System.out.println("Chiper email yg dikirim = "+emailpmbchiper);

            String nohp1pmbchiper=objek.getNOHP1_PMB_CIPHER();
            System.out.println("Chiper nohp1 yg dikirim = "+nohp1pmbchiper);

            String nohp2pmbchiper=objek.getNOHP2_PMB_CIPHER();
            System.out.println("Chiper nohp2 yg dikirim = "+nohp2pmbchiper);

            String jenjangpmbchiper=objek.getJENJANG_PMB_CIPHER();
            System.out.println("Chiper jenjang yg dikirim = "+jenjangpmbchiper);

            String fakultaspmbchiper=objek.getFAKULTASS1_PMB_CIPHER();
            System.out.println("Chiper fakultas yg dikirim = "+fakultaspmbchiper);

            String prodipmbchiper=objek.getPRODI_PMB_CIPHER();
            System.out.println("Chiper prodi yg dikirim = "+prodipmbchiper);

            String statuspmbchiper=objek.getSTATUS_PMB_CHIPER();
            System.out.println("Chiper status yg dikirim = "+statuspmbchiper);

        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
    }


    private void doRegister() {
        final ProgressDialog dialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot interact until one of the two callbacks dismisses it,
        // and both do so first.
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();

        // Removes any error indicator set on the result view earlier.
        result.setError(null);

        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
        // Fourteen PrefHandler values go to the constructor in this fixed order, and only email
        // and the first phone number are trimmed; reordering them changes which field the server
        // receives.
        SignupUserRequest signupUserRequest = new SignupUserRequest(objek.getNAME_PMB(),
                objek.getEMAIL_PMB().trim(), objek.getNOHP1_PMB().trim(),
                objek.getJENJANG_PMB(), objek.getFAKULTASS1_PMB(), objek.getPRODI_PMB(),
                objek.getSTATUS_PMB(), objek.getPROVINSI_PMB(), objek.getKOTA_PMB(), objek.getALAMAT_PMB(),
                objek.getTEMPAT_LAHIR(), objek.getTANGGAL_LAHIR(), objek.getASAL_SEKOLAH(), objek.getREGULAR_EKSEKUTIF());

        Call<SignupUserResponse> call = client.dosignuppmb(signupUserRequest);
        // enqueue sends the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(new retrofit2.Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // Success means an HTTP 2xx status; any other status only shows a short toast,
                    // and the result view stays hidden.
                    if (response.isSuccessful()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiTeknikKaryawan.this);

                        builder.setView(R.layout.activity_dialog);
                        // Not cancelable, so pressing OK is the only way out of the dialog.
                        builder
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(ActivityProdiTeknikKaryawan.this, ActivityHasilDaftar.class);
                                        // The response body is read only when OK is pressed,
                                        // overwriting the stored registration number, name, level,
                                        // faculty and program with the server's values before the
                                        // result screen opens.
                                        objek.setNO_PENDAFTARAN(response.body().getNoPendaftaran());
                                        objek.setNAME_PMB(response.body().getNama());
                                        objek.setJENJANG_PMB(response.body().getJenjang());
                                        objek.setFAKULTASS1_PMB(response.body().getFakultas());
                                        objek.setPRODI_PMB(response.body().getProgramStudi());
                                        startActivity(intent);
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        Toast.makeText(ActivityProdiTeknikKaryawan.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is printed without a
                    // newline and not shown to the user.
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("FAIL", t.toString());

                result.setVisibility(View.VISIBLE);

                // With no active connected network the user sees "Internet bermasalah!" in the
                // view and as a long toast; otherwise only the view shows "Internal server
                // error!".
                if (!checkConnection()) {
                    result.setText("Internet bermasalah!");

                    Toast.makeText(ActivityProdiTeknikKaryawan.this.getApplicationContext(), "Internet bermasalah!", Toast.LENGTH_LONG).show();
                } else {
                    result.setText("Internal server error!");
                }
            }
        });
    }

    private boolean checkConnection() {

        // getActiveNetworkInfo returns null when no network is active, which counts as
        // disconnected.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if (isConnected) {
            return true;
        } else {
            return false;
        }
    }
}
