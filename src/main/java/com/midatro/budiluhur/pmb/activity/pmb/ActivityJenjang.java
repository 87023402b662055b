/*
 * Asks for the study level and sends the applicant to the matching program screen. The spinner
 * stores only the chosen position. The button maps that position to "D3", "S1" or "S2", saves it
 * in PrefHandler for the later registration request, and then starts ActivityD3, ActivityS1 or
 * ActivityS2.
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
import com.midatro.budiluhur.pmb.activity.pmb.S1.ActivityS1;
import com.midatro.budiluhur.pmb.activity.pmb.S2.ActivityS2;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;

//kelas jenjang we disini

public class ActivityJenjang extends AppCompatActivity {
    private TextView Mhs;
    private Spinner spJenjang;
    private Button btnPindah;
    /**
     * Stays 0 until the listener reports a selection, so a press before then is treated as D3.
     */
    int jenjang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jenjang);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarJenjang);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        spJenjang = (Spinner) findViewById(R.id.sp_jenjang);
        btnPindah = (Button) findViewById(R.id.btn3);

        // Declared final so the anonymous click listener below can use it.
        final PrefHandler objek = new PrefHandler(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.jenjang, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spJenjang.setAdapter(adapter);
        spJenjang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                jenjang = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order 0, 1, 2 must match R.array.jenjang. The level is stored before the
                // next screen starts, and ActivityD3's doRegister later reads it. Any other
                // position does nothing.
                if(jenjang == 0) {
                    objek.setJENJANG_PMB("D3");
                    Intent intent = new Intent(ActivityJenjang.this, ActivityD3.class);
                    startActivity(intent);
                } else if(jenjang == 1) {
                    objek.setJENJANG_PMB("S1");
                    Intent intent = new Intent(ActivityJenjang.this, ActivityS1.class);
                    startActivity(intent);
                } else if(jenjang == 2) {
                    objek.setJENJANG_PMB("S2");
                    Intent intent = new Intent(ActivityJenjang.this, ActivityS2.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The toolbar's up arrow finishes this screen and returns to the previous one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
