/*
 * Lets the user pick a class type from the kelas string array and routes to the next registration
 * step. The spinner position is kept in kelas. On the button press, position 0 stores "Regular"
 * and opens ActivityJenjang. Position 1 stores "Karyawan", fixes the level to S1 and opens
 * ActivityS1Karyawan. Any other position does nothing. The action bar's up arrow closes the
 * screen.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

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
import com.midatro.budiluhur.pmb.activity.pmb.karyawan.s1.ActivityS1Karyawan;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;

public class ActivityPilihRegularEksekutif extends AppCompatActivity {
    private TextView Mhs;
    private Spinner spKelas;
    private Button btnPindah;
    /**
     * Starts at 0, so the Regular route applies until a selection event changes it.
     */
    int kelas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilih_regular_eksekutif);

        Toolbar toolbar = findViewById(R.id.toolbarkelas);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // Enables the up arrow only when the toolbar has actually become the action bar.
        if(ab != null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        spKelas = findViewById(R.id.sp_kelas);
        btnPindah = findViewById(R.id.btn3);
        final PrefHandler objek = new PrefHandler(ActivityPilihRegularEksekutif.this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.kelas, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKelas.setAdapter(adapter);
        spKelas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                kelas = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kelas == 0) {
                    objek.setREGULAR_EKSEKUTIF("Regular");
                    Intent intent = new Intent(ActivityPilihRegularEksekutif.this, ActivityJenjang.class);
                    startActivity(intent);
                } else if (kelas == 1) {
                    objek.setREGULAR_EKSEKUTIF("Karyawan");
                    // This route sets the level here directly instead of going through
                    // ActivityJenjang.
                    objek.setJENJANG_PMB("S1");
                    Intent intent = new Intent(ActivityPilihRegularEksekutif.this, ActivityS1Karyawan.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Presses the back button in the action bar
        boolean b;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing returns to whatever screen started this one.
                finish();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }
}
