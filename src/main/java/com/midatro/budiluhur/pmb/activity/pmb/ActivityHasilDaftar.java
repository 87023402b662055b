/*
 * Shows the outcome of a registration and leads the user back to the main screen. On open it marks
 * the user as registered, then fills each label from values that earlier screens stored in
 * PrefHandler. The OK dialog and the back key both open MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
 * so the user does not return to the registration screens.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;

public class ActivityHasilDaftar extends AppCompatActivity {
    TextView txtNopend, txtNamaPend, txtJenjangPend, txtFakultasPend, txtProdiPend, txtDisini, txtJenisKelas;
    PrefHandler prefHandler;
    Button btnHasil1;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_daftar);

        txtNopend = (TextView) findViewById(R.id.txt_nopend);
        txtNamaPend = (TextView) findViewById(R.id.txt_namapend);
        txtJenjangPend = (TextView) findViewById(R.id.txt_jenjangpend);
        txtFakultasPend = (TextView) findViewById(R.id.txt_fakultaspend);
        txtProdiPend = (TextView) findViewById(R.id.txt_prodipend);
        txtJenisKelas = (TextView) findViewById(R.id.tv_jenis_kelas);

        btnHasil1 = (Button) findViewById(R.id.btnhasil1);

        prefHandler = new PrefHandler(this);
        // The registered flag is set as soon as the screen opens, before the user presses
        // anything.
        prefHandler.setIS_REGISTERED("1");

        // The number, name, jenjang, faculty and program come from the server reply stored by
        // ActivityD3. The class type comes from REGULAR_EKSEKUTIF, stored on an earlier screen.
        txtNopend.setText(prefHandler.getNO_PENDAFTARAN());
        txtNopend.setTextSize(15);
        txtNopend.setTextIsSelectable(true);

        txtNamaPend.setText(prefHandler.getNAME_PMB());
        txtNamaPend.setTextSize(15);
        txtNamaPend.setTextIsSelectable(true);

        txtJenisKelas.setText(prefHandler.getREGULAR_EKSEKUTIF());
        txtJenisKelas.setTextSize(15);
        txtJenisKelas.setTextIsSelectable(true);

        txtJenjangPend.setText(prefHandler.getJENJANG_PMB());
        txtJenjangPend.setTextSize(15);
        txtJenjangPend.setTextIsSelectable(true);

        txtFakultasPend.setText(prefHandler.getFAKULTASS1_PMB());
        txtFakultasPend.setTextSize(15);
        txtFakultasPend.setTextIsSelectable(true);

        txtProdiPend.setText(prefHandler.getPRODI_PMB());
        txtProdiPend.setTextSize(15);
        txtProdiPend.setTextIsSelectable(true);

        btnHasil1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveInformationToPMB();//dialog pendaftaran sukses
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so OK is the only way out.
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the task.
     */
    private void giveInformationToPMB() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.activity_dialog_info_to_pmb)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ActivityHasilDaftar.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Both buttons open MainActivity, but only "Tidak" adds FLAG_ACTIVITY_CLEAR_TOP. "Daftar"
     * starts MainActivity on top of the current stack.
     */
    private void askForRegisterBLuCampus() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityHasilDaftar.this);
        builder.setView(R.layout.activity_dialog_finish_pmb)
                .setCancelable(false)
                .setPositiveButton("Daftar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ActivityHasilDaftar.this, MainActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ActivityHasilDaftar.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
