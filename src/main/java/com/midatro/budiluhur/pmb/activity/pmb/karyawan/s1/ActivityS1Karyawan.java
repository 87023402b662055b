/*
 * Lets the user pick a faculty for the S1 employee track and forwards to the program screen for
 * that faculty. The spinner position is stored in a field and acted on when the button is clicked.
 * Positions 0 to 3 each write one faculty name into the PrefHandler and start the matching
 * activity. For example, position 3 stores "Fakultas Teknik" and opens
 * ActivityProdiTeknikKaryawan, whose signup request later sends that faculty value. Any other
 * position does nothing.
 */
package com.midatro.budiluhur.pmb.activity.pmb.karyawan.s1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;

public class ActivityS1Karyawan extends AppCompatActivity {
    private Spinner spFakultas;
    private Button btnPindah;
    /**
     * Spinner position of the chosen faculty; it defaults to 0, which maps to the first faculty.
     */
    int prodiS1;
    private TextView Mhs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s1_karyawan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbars1);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        spFakultas = (Spinner) findViewById(R.id.sp_fakultas);
        btnPindah = (Button) findViewById(R.id.btnS1);
        // Declared final so the anonymous click listener can use it; a single instance serves
        // every click on this screen.
        final PrefHandler objek = new PrefHandler(this);

        // The entry order in this array must match the position checks in the click handler, or
        // the stored faculty and the opened screen would not match the visible choice.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.fakutlass1karyawan, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spFakultas.setAdapter(adapter);

        spFakultas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prodiS1 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The faculty name is stored before startActivity, so the next screen and its
                // registration request can read it from the PrefHandler.
                if (prodiS1 == 0) {
                    objek.setFAKULTASS1_PMB("Fakultas Teknologi Informasi");
                    Intent intent = new Intent(ActivityS1Karyawan.this, ActivityProdiFTIKaryawan.class);
                    startActivity(intent);
                } else if (prodiS1 == 1) {
                    objek.setFAKULTASS1_PMB("Fakultas Ekonomi dan Bisnis");
                    Intent intent = new Intent(ActivityS1Karyawan.this, ActivityProdiFEKaryawan.class);
                    startActivity(intent);
                } else if (prodiS1 == 2) {
                    objek.setFAKULTASS1_PMB("Fakultas Ilmu Komunikasi");
                    Intent intent = new Intent(ActivityS1Karyawan.this, ActivityProdiFIKOMKaryawan.class);
                    startActivity(intent);
                } else if (prodiS1 == 3) {
                    objek.setFAKULTASS1_PMB("Fakultas Teknik");
                    Intent intent = new Intent(ActivityS1Karyawan.this, ActivityProdiTeknikKaryawan.class);
                    startActivity(intent);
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
}
