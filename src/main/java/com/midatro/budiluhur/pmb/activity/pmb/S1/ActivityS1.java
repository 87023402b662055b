/*
 * Lets the user pick a faculty from a spinner, then stores that faculty's name through PrefHandler
 * and opens the program-selection screen that belongs to it. The spinner listener only records the
 * position in prodiS1. On a click the position is mapped both to the stored name and to the
 * activity that is started, and the chosen program screen later reads this stored faculty when it
 * builds its signup request.
 */
package com.midatro.budiluhur.pmb.activity.pmb.S1;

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

public class ActivityS1 extends AppCompatActivity {

    private Spinner spFakultas;
    private Button btnPindah;
    private TextView Mhs;
    /**
     * Spinner position of the chosen faculty; it starts at 0, so an early click picks the first
     * faculty.
     */
    int prodiS1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_s1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbars1);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // Up navigation is turned on only when an action bar exists; onOptionsItemSelected handles
        // the press.
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        spFakultas = (Spinner) findViewById(R.id.sp_fakultas);
        btnPindah = (Button)findViewById(R.id.btnS1);

        // Final because the click listener captures this local instance.
        final PrefHandler objek = new PrefHandler(this);




        //buat combobox
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.fakultasS1, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Entries come from the fakultasS1 array, and the click handler's five branches depend on
        // that array's order.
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

        //button
        btnPindah.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Positions 0 to 4 each set one faculty name and start a matching screen; any
                // other position does nothing.
                if (prodiS1 == 0) {
                    // The name is stored before the next screen starts, because that screen's
                    // signup request reads the faculty from PrefHandler.
                    objek.setFAKULTASS1_PMB("Fakultas Teknologi Informasi");
                    Intent intent = new Intent(ActivityS1.this, ActivityProdiFTI.class);
                    startActivity(intent);

                } else if (prodiS1 == 1) {
                    objek.setFAKULTASS1_PMB("Fakultas Ekonomi dan Bisnis");
                    Intent intent = new Intent(ActivityS1.this, ActivityProdiFE.class);
                    startActivity(intent);
                } else if (prodiS1 == 2) {
                    objek.setFAKULTASS1_PMB("Fakultas Ilmu Komunikasi");
                    Intent intent = new Intent(ActivityS1.this, ActivityProdiFIKOM.class);
                    startActivity(intent);
                } else if (prodiS1 == 3) {
                    objek.setFAKULTASS1_PMB("Fakultas Ilmu Sosial dan Ilmu Politik");
                    Intent intent = new Intent(ActivityS1.this, ActivityProdiFISIP.class);
                    startActivity(intent);
                } else if (prodiS1 == 4) {
                    objek.setFAKULTASS1_PMB("Fakultas Teknik");
                    Intent intent = new Intent(ActivityS1.this, ActivityProdiTEKNIK.class);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch(item.getItemId())
        {
            // Up arrow closes this screen and returns true; any other item is left to the base
            // class.
            case android.R.id.home:
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }

        return flag;
    }
}
