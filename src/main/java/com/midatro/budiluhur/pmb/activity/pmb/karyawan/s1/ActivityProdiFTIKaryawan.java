/*
 * Lets an applicant pick one of two study programmes and submits the registration held in
 * PrefHandler to the sign-up service. Selecting an item stores its position in prodiFTI. Pressing
 * the button saves the matching programme name and status "calon" to preferences and then calls
 * doRegister. doRegister builds a SignupUserRequest from the same preferences and sends it
 * asynchronously with Retrofit. A successful reply opens a confirmation dialog whose OK button
 * copies the server's registration data into preferences and starts ActivityHasilDaftar; a failed
 * call shows an internet or server message chosen by checkConnection.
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

public class ActivityProdiFTIKaryawan extends AppCompatActivity {
    /**
     * Shared with doRegister and hasilenkrip as the source of request fields, and written to by
     * the click handler and the success dialog.
     */
    PrefHandler objek;
    private Spinner spProdiFTI;
    private Button btnPindah;
    private ImageView img_v;
    private TextView ber_,ber2_;
    /**
     * Spinner index, 0 by default, which maps to the first programme if no selection event has
     * arrived.
     */
    int prodiFTI;
    private TextView Mhs,result;
    /**
     * Side-effect copy of the latest checkConnection answer.
     */
    boolean isConnected;
    /**
     * Set once in onCreate from the trimmed DiffieHelmanGenerator output.
     */
    String textKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodi_ftikaryawan);

        Toolbar toolbar = findViewById(R.id.toolbarprodifti);

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // Guards against a missing action bar before showing the up arrow.
        if(ab!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiFTI=(Spinner)findViewById(R.id.sp_prodiFTI);
        btnPindah     =(Button) findViewById(R.id.btnprodiFTI);
        img_v         =(ImageView)findViewById(R.id.imgv);
        ber_          =(TextView)findViewById(R.id.ber);
        ber2_=(TextView)findViewById(R.id.ber2);
        result=(TextView)findViewById(R.id.result);
        textKey  = DiffieHelmanGenerator.diffieHKeyGenerator().trim();

        objek=new PrefHandler(this);

        // Entries come from the prodiFTIKaryawan array. Index 0 must be Teknik Informatika and
        // index 1 Sistem Informasi to match the click handler.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.prodiFTIKaryawan,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProdiFTI.setAdapter(adapter);
        spProdiFTI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView , View view , int position , long id ){
                // Keeps the index only; the programme name sent to the server is taken from the
                // click handler, not from this label.
                prodiFTI=position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView ){

            }
        });

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears and hides the result view so an old failure text does not linger.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);
             // Programme and status are written before doRegister because doRegister reads them
             // back from objek to fill the request. Any index other than 0 or 1 does nothing.
             if(prodiFTI==0)
             {
                 objek.setPRODI_PMB("Teknik Informatika");
                 objek.setSTATUS_PMB("calon");
                 doRegister();
                 // Runs right after the request is queued, not after the reply, because doRegister
                 // does not wait.
                 hasilenkrip();
               }
               else if(prodiFTI==1)
             {
                 objek.setPRODI_PMB("Sistem Informasi");
                 objek.setSTATUS_PMB("calon");
                 doRegister();
                 hasilenkrip();
               }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes the activity; all other menu items are handled by the superclass.
        switch (item.getItemId()){
            case android.R.id.home :
                this.finish();
                return true;
            default:return super.onOptionsItemSelected(item);
        }
    }

    // Prints the encrypted registration fields stored in preferences
    private void hasilenkrip(){
        // Prints the eight stored cipher values one after another. The first getter that throws
        // stops the sequence, and the exception is logged under "pesan".
        try {
            String namapmbchiper        =objek.getNAME_PMB_CIPHER();
            System.out.println("Chiper nama yg dikirim = "+namapmbchiper);

            String emailpmbchiper       =objek.getEMAIL_PMB_CIPHER();
            System.out.println("Chiper email yg dikirim = "+emailpmbchiper);

            String nohp1pmbchiper       =objek.getNOHP1_PMB_CIPHER();
            System.out.println("Chiper nohp1 yg dikirim = "+nohp1pmbchiper);

            String nohp2pmbchiper       =objek.getNOHP2_PMB_CIPHER();
            System.out.println("Chiper nohp2 yg dikirim = "+nohp2pmbchiper);

            String jenjangpmbchiper     =objek.getJENJANG_PMB_CIPHER();
            System.out.println("Chiper jenjang yg dikirim = "+jenjangpmbchiper);

            String fakultaspmbchiper    =objek.getFAKULTASS1_PMB_CIPHER();
            System.out.println("Chiper fakultas yg dikirim = "+fakultaspmbchiper);

            String prodipmbchiper       =objek.getPRODI_PMB_CIPHER();
            System.out.println("Chiper prodi yg dikirim = "+prodipmbchiper);

            String statuspmbchiper      =objek.getSTATUS_PMB_CHIPER();
            System.out.println("Chiper status yg dikirim = "+statuspmbchiper);
        }
        catch (Exception e)
        {
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
    }

    private void doRegister() {
        // Non-cancelable, so it stays visible until one of the two Retrofit callbacks dismisses
        // it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();
        // Resets any error indicator on the result view.
        result.setError(null);

        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
        // Fourteen values read from preferences. Only email and first phone number are trimmed.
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
        // Asynchronous call; Retrofit runs the callbacks on Android's main thread, so views can be
        // changed inside them.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // Only 2xx replies reach the dialog. Other statuses show a "response gagal"
                    // toast and change nothing in preferences.
                    if (response.isSuccessful()) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiFTIKaryawan.this);
                        builder.setView(R.layout.activity_dialog)
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(ActivityProdiFTIKaryawan.this, ActivityHasilDaftar.class);

                                        // Executed on OK. Saves the registration number and
                                        // replaces name, level, faculty and programme with what
                                        // the server returned, then opens ActivityHasilDaftar.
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
                        Toast.makeText(ActivityProdiFTIKaryawan.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Swallows any exception from building or showing the dialog after printing
                    // it.
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                result.setVisibility(View.VISIBLE);

                // No connected network produces "Internet bermasalah!" in both the result view and
                // a long toast. A connected device gets "Internal server error!" in the result
                // view only.
                if(!checkConnection()){
                    result.setText("Internet bermasalah!");
                    Toast.makeText(getApplicationContext(), "Internet bermasalah!", Toast.LENGTH_LONG).show();
                }
                else{
                    result.setText("Internal server error!");
                }
            }
        });
    }

    private boolean checkConnection(){
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // True only when an active network exists and reports isConnected; a null active network
        // gives false.
        isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

}
