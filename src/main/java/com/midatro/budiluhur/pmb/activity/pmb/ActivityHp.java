/*
 * Collects the applicant's first phone number, province and city, then moves on to class-type
 * selection. Provinces are read once from the local SQLite table. Picking a province reloads the
 * city spinner from the regencies table filtered by province id. Province and city are written to
 * PrefHandler the moment each spinner reports a selection. The button checks only the phone length
 * before storing the phone and address and starting ActivityPilihRegularEksekutif.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;
import com.midatro.budiluhur.pmb.storage.DbHelper;

import java.util.ArrayList;
import java.util.List;

//kelas Hp,Alamat,Kota,Propinsi ,menu atur no hp dan alamat

public class ActivityHp extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
    private TextView Mhs;
    private EditText noHp1,etAlamat;
    private Button btnPindah;
    /**
     * Last typed or selected values. provinsi and kota are also written to PrefHandler as soon as
     * they change.
     */
    String kota,provinsi,nohp1pmb,nohp2pmb,alamat;
    PrefHandler objek;
    TextView result;
    DbHelper dbHelper;
    SQLiteDatabase sqLiteDatabase;
    Spinner spnKota,spnProvisi;
    boolean valid,isConnected;
    List<String> provinces = new ArrayList<String>();
    /**
     * Backs the city spinner's adapter and is refilled for each province chosen.
     */
    List<String> regencies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarHp);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dbHelper = new DbHelper(this);
        objek = new PrefHandler(this);

        noHp1 = (EditText)findViewById(R.id.nohp1);
        btnPindah = (Button)findViewById(R.id.btn2);
        result = (TextView)findViewById(R.id.result);

        spnProvisi = (Spinner)findViewById(R.id.spnProvinsi);
        spnKota = (Spinner)findViewById(R.id.spnKota);

        // The activity itself handles both spinners; onItemSelected tells them apart by view id.
        spnProvisi.setOnItemSelectedListener(this);
        spnKota.setOnItemSelectedListener(this);


        // A load failure is only logged. The screen still opens, with an empty province spinner
        // and no city list.
        try{
            loadProvinceSpinnerData();
        }catch (Exception e){
            Log.d("DEBUG 2",e.toString()+"");

        }

        btnPindah.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // If validation fails, the error shows on the phone field and the user stays on
                // this screen.
                if (validation()) {
                    Log.d("CEK", "BERHASIL");
                    nohp1pmb = noHp1.getText().toString(); //pendaftaran di pmb
                    objek.setNOHP1_PMB(nohp1pmb);
                    objek.setALAMAT_PMB("alamat");

                    // Province and city are not read here because the spinner handler has already
                    // stored them.
                    Intent intent = new Intent(ActivityHp.this, ActivityPilihRegularEksekutif.class);
                    startActivity(intent);
                }else{
                    Log.d("CEK", "GAGAL");
                }

            }
        });
    }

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

    //bagian dari profinsi dengan kota ya gaes
    private void loadProvinceSpinnerData(){
        //getting writable database
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        //select all query
        String table_query = "SELECT * FROM provinces";

        //kursor pointing to tables in database
        Cursor cursor = database.rawQuery(table_query, null);
        //looping all tables and adding to list
        while (cursor.moveToNext()){
            Log.d("DATA", cursor.getString(0));
            // Each entry is built as "id - name" from the first two columns; onItemSelected's
            // fixed offsets depend on this format.
            provinces.add(cursor.getString(0)+" - "+cursor.getString(1));
        }
        cursor.close();

        //creating adaptor for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, provinces);

        //dropdown layout style - view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //attaching data adaptor to spinner
        spnProvisi.setAdapter(dataAdapter);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        if(spinner.getId() == R.id.spnProvinsi){
            String selectedItem = parent.getItemAtPosition(position).toString();
            // Fixed offsets, e.g. for "11 - X": substring(0,3) gives "11 ", which is trimmed
            // before the query, and the name is taken from index 5 on, after "11 - ".
            String idProvince = selectedItem.trim().substring(0,3);
            String nameProvince = selectedItem.trim().substring(5);

            provinsi = nameProvince;
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            //select all regencies of the province
            String table_query = "SELECT * FROM regencies WHERE province_id=?";
            // The province id is passed as a bound argument. Column 2 of each regency row is the
            // name shown in the city spinner.
            Cursor cursor = sqLiteDatabase.rawQuery(table_query, new String[]{idProvince.trim()});

            // Cleared first so that switching province replaces the city list instead of appending
            // to it.
            regencies.clear();

            //looping all tables and adding to list
            while (cursor.moveToNext()) {
                Log.d("DATA", cursor.getString(0));
                regencies.add(cursor.getString(2));
            }
            cursor.close();

            //creating adapter for spinner2
            ArrayAdapter<String> dataAdapterKota2 = new ArrayAdapter<>
                    (this, android.R.layout.simple_spinner_item, regencies);

            //dropdown layout style - view with radio button
            dataAdapterKota2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            //attaching data adapter to spinner
            spnKota.setAdapter(dataAdapterKota2);
            objek.setPROVINSI_PMB(provinsi);
        }else if (spinner.getId() == R.id.spnKota) {
            // City is the spinner's current item text, stored without any id.
            kota = parent.getSelectedItem().toString();
            objek.setKOTA_PMB(kota);


        }

    }



    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * The minimum uses the trimmed length but the maximum uses the raw length. For example,
     * "0812345678" (10 characters) passes, and "081234567" (9 characters) fails with an error on
     * the field.
     */
    private boolean validation() {
        valid = true;
        noHp1.setError(null);
        if (noHp1.getText().toString().trim().length() < 10 || noHp1.getText().toString().length() > 15) {
            noHp1.setError("No. HP Pertama harus 10-15 panjang karakter");
            valid = false;
        }
        return valid;

    }

}
