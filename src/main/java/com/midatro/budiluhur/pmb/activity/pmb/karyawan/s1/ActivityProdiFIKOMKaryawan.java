/*
 * Lets an applicant choose one of four study programmes from a spinner and sends the full
 * registration stored in PrefHandler to the sign-up service. The spinner listener records the
 * chosen position in prodiFIKOM. The button handler turns that position into a programme name,
 * writes it and the status "calon" into preferences, and calls doRegister. doRegister reads every
 * field back through the same PrefHandler, builds a SignupUserRequest and sends it through
 * Retrofit without blocking. On success an OK dialog saves the server's reply into preferences and
 * opens ActivityHasilDaftar; on failure checkConnection picks the message shown in the result
 * view.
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

public class ActivityProdiFIKOMKaryawan extends AppCompatActivity {
    /**
     * Preference store that the click handler and the success dialog write into, and that
     * doRegister and hasilenkrip read from.
     */
    PrefHandler objek;
    private Spinner spProdiFIKOM;
    private Button btnPindah;
    private ImageView img_v;
    private TextView ber_,ber2_;
    /**
     * Last spinner position. It starts at 0, so if the listener has not fired yet, a click takes
     * the first programme branch.
     */
    int prodiFIKOM;
    private TextView Mhs,result;
    /**
     * Trimmed output of DiffieHelmanGenerator.diffieHKeyGenerator, assigned once in onCreate.
     */
    String textKey;
    /**
     * Holds the most recent checkConnection result and is overwritten on every call.
     */
    boolean isConnected;

    public ActivityProdiFIKOMKaryawan() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fikomkaryawan);

        Toolbar toolbar = findViewById(R.id.toolbarprodifikom);

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow is enabled only when a bar is
        // present.
        if(ab!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spProdiFIKOM=(Spinner)findViewById(R.id.sp_prodiFIKOM);
        btnPindah     =(Button) findViewById(R.id.btnprodiFIKOM);
        img_v         =(ImageView)findViewById(R.id.imgv);
        ber_          =(TextView)findViewById(R.id.ber);
        ber2_=(TextView)findViewById(R.id.ber2);
        result=(TextView)findViewById(R.id.result);
        textKey  = DiffieHelmanGenerator.diffieHKeyGenerator().trim();

        objek=new PrefHandler(this);

        // Spinner entries come from the prodiFIKOMKaryawan array. Their order must match the
        // position checks in the click handler: 0 Public Relation, 1 Broadcast Journalism, 2
        // Advertising, 3 Visual Communication.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.prodiFIKOMKaryawan,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProdiFIKOM.setAdapter(adapter);
        spProdiFIKOM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView , View view , int position , long id ){
                // Only the index is kept and the visible label is never read, so the name sent is
                // the one hard-coded in the click handler.
                prodiFIKOM=position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView ){

            }
        });

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides and empties any earlier failure message before a new attempt.
                result.setFocusable(false);
                result.setText("");
                result.setVisibility(View.GONE);
             // Each branch sets the programme, then status "calon", then calls doRegister.
             // doRegister reads both values back through objek, so the setters must run first. A
             // position outside 0 to 3 matches no branch, and nothing is saved or sent.
             if(prodiFIKOM==0)
             {
                 objek.setPRODI_PMB("Public Relation");
                 objek.setSTATUS_PMB("calon");
                 doRegister();
                 // doRegister only enqueues the call, so these prints run before the server
                 // answers.
                 hasilenkrip();
               }
               else if(prodiFIKOM==1)
             {
                 objek.setPRODI_PMB("Broadcast Journalism");
                 objek.setSTATUS_PMB("calon");
                 doRegister();
                 hasilenkrip();
               }
               else if(prodiFIKOM==2)
             {
                 objek.setPRODI_PMB("Advertising");
                 objek.setSTATUS_PMB("calon");
                 doRegister();
                 hasilenkrip();
               }
               else if(prodiFIKOM==3)
             {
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
        // The toolbar's up arrow arrives as android.R.id.home and just closes this screen; other
        // items go to the superclass.
        switch (item.getItemId()){
            case android.R.id.home :
                this.finish();
                return true;
            default:return super.onOptionsItemSelected(item);
        }
    }

    // Prints the encrypted registration fields stored in preferences
    private void hasilenkrip(){
        // Each stored cipher value is printed to standard output in turn. An exception from any
        // getter is logged under tag "pesan" and skips the remaining prints.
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
        // With cancelable set to false, back and outside touches cannot close it; only onResponse
        // or onFailure dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Proses Mendaftar...");
        dialog.show();
        // Removes any error icon left on the result view from an earlier attempt.
        result.setError(null);

        AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
        // Builds fourteen fields in constructor order. Email and first phone number are trimmed,
        // and every other value is passed exactly as stored.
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
        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread,
        // so they can update views directly.
        call.enqueue(new Callback<SignupUserResponse>() {
            @Override
            public void onResponse(Call<SignupUserResponse> call, final Response<SignupUserResponse> response) {
                dialog.dismiss();
                try {
                    // isSuccessful is true only for HTTP 2xx. Any other status shows just a short
                    // "response gagal" toast and leaves preferences unchanged.
                    if (response.isSuccessful()) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProdiFIKOMKaryawan.this);
                            builder.setView(R.layout.activity_dialog)
                                    .setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(ActivityProdiFIKOMKaryawan.this, ActivityHasilDaftar.class);

                                            // Runs only when OK is pressed. It stores the
                                            // registration number and overwrites name, level,
                                            // faculty and programme with the server's values
                                            // before starting the next screen.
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
                        Toast.makeText(ActivityProdiFIKOMKaryawan.this, "response gagal", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is printed and swallowed,
                    // leaving the user on this screen.
                    System.out.print(e.toString());
                }
            }

            @Override
            public void onFailure(Call<SignupUserResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("FAIL", t.toString());
                result.setVisibility(View.VISIBLE);

                // With no connected network, the failure appears as an internet problem in the
                // result view and in a long toast. Otherwise it shows as a server error in the
                // result view only.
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
        // Counts as connected only if an active network exists and reports isConnected; a null
        // active network means offline.
        isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

}
