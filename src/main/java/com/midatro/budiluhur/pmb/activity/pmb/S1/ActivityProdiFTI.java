/*
 * Lets the user pick a study program inside a faculty chosen on an earlier screen and sends the
 * whole registration to the server. The spinner only records a position. The button maps that
 * position to a program name, writes it and the status "calon" through PrefHandler, then calls
 * doRegister and hasilenkrip in that order. doRegister builds a SignupUserRequest from values
 * PrefHandler already holds and sends it asynchronously through Retrofit behind a blocking
 * progress dialog. A successful answer leads, after OK, to ActivityHasilDaftar; a failure writes a
 * message into the hidden result view, and checkConnection separates network trouble from server
 * trouble.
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

public class ActivityProdiFTI extends AppCompatActivity{

    private Spinner spProdiFTI;
    private Button btnPindah;
    private ImageView img_v;
    private TextView ber_,ber2_,Mhs;
    /**
     * Overwritten by checkConnection on each call, so it holds only the most recent connectivity
     * result.
     */
    boolean isConnected;
    /**
     * Spinner position of the chosen program, set by the item listener; an int field starts at 0,
     * so a click before any selection event counts as position 0.
     */
    int prodiFTI;
    private TextView result;
    /**
     * Set once per onCreate from the trimmed string that
     * DiffieHelmanGenerator.diffieHKeyGenerator() returns.
     */
    String textKey;

    /**
     * Shared store for registration values: the button writes program and status into it, and
     * doRegister reads every request field back from it.
     */
    PrefHandler objek;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prodi_fti);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarprodifti);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists; a press on it is handled in onOptionsItemSelected.
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        spProdiFTI = (Spinner) findViewById(R.id.sp_prodiFTI);
        btnPindah = (Button)findViewById(R.id.btnprodiFTI);
        img_v = (ImageView)findViewById(R.id.imgv);
        ber_ = (TextView)findViewById(R.id.ber);
        ber2_ = (TextView)findViewById(R.id.ber2);
        result = (TextView)findViewById(R.id.result);

        textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim();

        // Created before the listeners below, which capture it and use it on every click.
        objek = new PrefHandler(this);


        //buat combobox
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.prodiFTI, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Entries come from the prodiFTI string array, and their order decides which position the
        // click handler maps to which program name.
        spProdiFTI.setAdapter(adapter);
        spProdiFTI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept; the name sent is picked from a fixed list in onClick,
                // not from the label on screen.
                prodiFTI = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //button
        btnPindah.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clears and hides any message left by an earlier failed attempt before a new
                // attempt starts.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);

                // Positions 0, 1 and 2 map to three program names; any other position changes
                // nothing and sends nothing.
                if (prodiFTI == 0) {

                    // Program and status are written before doRegister because doRegister builds
                    // its request from these stored values.
                    objek.setPRODI_PMB("Teknik Informatika");
                    objek.setSTATUS_PMB("calon");
                    // doRegister only enqueues the call and returns at once, so hasilenkrip runs
                    // before the server has answered.
                    doRegister();
                    hasilenkrip();

                } else if (prodiFTI == 1) {
                    objek.setPRODI_PMB("Sistem Informasi");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();


                } else if (prodiFTI == 2) {
                    objek.setPRODI_PMB("Sistem Komputer");
                    objek.setSTATUS_PMB("calon");
                    doRegister();
                    hasilenkrip();
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch(item.getItemId())
        {
            // The toolbar's up arrow closes this screen and returns true to mark the event
            // handled; every other item goes to the base class.
            case android.R.id.home:
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }

        return flag;
    }

    /**
     * Reads the stored cipher values for name, email, both phone numbers, level, faculty, program
     * and status and prints each one to standard output. If any getter throws, the exception is
     * logged under the tag "pesan" and the values after it are not printed.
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
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The activity stays behind a progress dialog that cannot be cancelled until one of the two
     * callbacks below dismisses it.
     */
    private void doRegister() {

        final ProgressDialog dialog = new ProgressDialog(ActivityProdiFTI.this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();

        // Removes any error indicator left on the result view by a previous attempt.
        result.setError(null);

        // Calling the Retrofit client
        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);

        // Email and first phone number are trimmed before sending; if either getter returns null,
        // trim() throws a NullPointerException before any call is made.
        SignupUserRequest signupUserRequest = new SignupUserRequest(objek.getNAME_PMB(),objek.getEMAIL_PMB().trim(),
                objek.getNOHP1_PMB().trim(),
                objek.getJENJANG_PMB(), objek.getFAKULTASS1_PMB(),objek.getPRODI_PMB(),objek.getSTATUS_PMB(),
                objek.getPROVINSI_PMB(),objek.getKOTA_PMB(),objek.getALAMAT_PMB(),
                objek.getTEMPAT_LAHIR(), objek.getTANGGAL_LAHIR(), objek.getASAL_SEKOLAH(),
                objek.getREGULAR_EKSEKUTIF());

        // Only creates the call; nothing goes over the network until enqueue.
        Call<SignupUserResponse> call = client.dosignuppmb(signupUserRequest);

        // enqueue sends the request off the calling thread, and Retrofit reports back through
        // exactly one of onResponse or onFailure.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                // Dismissed first, so the progress dialog closes whatever the status code is.
                dialog.dismiss();
                try {
                    // isSuccessful is true only for HTTP codes 200 to 299; a 409 or 500, for
                    // example, ends at the toast below.
                    if (response.isSuccessful()) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiFTI.this);
                        // The dialog cannot be closed with back or by touching outside it, so the
                        // user must press OK to go on.
                        builder.setView(R.layout.activity_dialog).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(ActivityProdiFTI.this, ActivityHasilDaftar.class);

                                // The server's registration number, name, level, faculty and
                                // program overwrite the stored values before the result screen
                                // starts.
                                objek.setNO_PENDAFTARAN(response.body().getNoPendaftaran());
                                objek.setNAME_PMB(response.body().getNama());
                                objek.setJENJANG_PMB(response.body().getJenjang());
                                objek.setFAKULTASS1_PMB(response.body().getFakultas());
                                objek.setPRODI_PMB(response.body().getProgramStudi());

                                // finish is not called, so this screen stays on the back stack
                                // under the result screen.
                                startActivity(intent);

                            }
                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {

                        Toast.makeText(ActivityProdiFTI.this, "response gagal",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is printed and then
                    // dropped, and nothing appears on screen.
                    System.out.print(e.toString());
                }

            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                // onFailure covers transport errors such as timeouts, not HTTP error codes; the
                // result view hidden by the click is shown again here.
                result.setVisibility(View.VISIBLE);

                // With no usable network, the message is also shown as a long toast; with a
                // network present, the failure is reported as a server error.
                if (!checkConnection()) {
                    result.setText("Internet bermasalah!");

                    Toast.makeText(getApplicationContext(), "Internet bermasalah!", Toast.LENGTH_LONG).show();
                } else {
                    result.setText("Internal server error!");
                }
            }
        });
    }

    private boolean checkConnection() {

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come first; the result is stored in the field and then returned.
        isConnected = activeNetwork != null && activeNetwork.isConnected();

        return isConnected;
    }
}
