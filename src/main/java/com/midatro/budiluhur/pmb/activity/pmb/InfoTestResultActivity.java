/*
 * Shows one participant's test result. onCreate looks up the screen's text views, then fills in
 * the number, name, faculty, study program and grade from string extras of the starting intent.
 * ButterKnife.bind wires the back image to OnClick, which closes the screen.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midatro.budiluhur.pmb.R;

public class InfoTestResultActivity extends AppCompatActivity {

    /**
     * Most heading, title and note views are looked up in onCreate but never written here, so they
     * keep the text given by the layout.
     */
    TextView tvNomorPesertaHead, tvNamaPesertaHead, tvFakultasHead, tvProgramStudiHead, tvGradeHead;
    TextView tvJudul, tvKeterangan1, tvKeterangan2, tvKeterangan3;
    TextView tvNomorPeserta, tvNamaPeserta, tvFakultas, tvProgramStudi, tvGrade;
    /**
     * Values copied from the intent extras; each is null when its key is absent from the bundle.
     */
    String nomorPeserta, namaPeserta, fakultas, programStudi, grade;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_test_result);
        // Binding must follow setContentView, since the generated binding searches the window's
        // view tree for the back image.
        ButterKnife.bind(this);
        tvNomorPeserta = (TextView) findViewById(R.id.tv_nomor_peserta);
        tvNamaPeserta = (TextView) findViewById(R.id.tv_nama_peserta);
        tvFakultas = (TextView) findViewById(R.id.tv_fakultas);
        tvProgramStudi = (TextView) findViewById(R.id.tv_program_studi);
        tvGrade = (TextView) findViewById(R.id.tv_grade_test);
        tvNomorPesertaHead = (TextView) findViewById(R.id.tv_nomor_peserta_head);
        tvNamaPesertaHead = (TextView) findViewById(R.id.tv_nama_peserta_head);
        tvFakultasHead = (TextView) findViewById(R.id.tv_fakultas_head);
        tvProgramStudiHead = (TextView) findViewById(R.id.tv_program_studi_head);
        tvJudul = (TextView) findViewById(R.id.tv_judul);
        tvKeterangan1 = (TextView) findViewById(R.id.tv_keterangan_1);
        tvKeterangan2 = (TextView) findViewById(R.id.tv_keterangan_2);
        tvKeterangan3 = (TextView) findViewById(R.id.tv_keterangan_3);
        Bundle extra = getIntent().getExtras();

        // Extras are read only when the intent carries any; otherwise every view keeps its layout
        // text. A missing key gives setText(null), which leaves that view empty.
        if (extra != null) {

            nomorPeserta = extra.getString("nopesertakey");
            namaPeserta = extra.getString("namapesertakey");
            // The faculty key is spelled "fakultastakey", and the sender must put the value under
            // exactly that string.
            fakultas = extra.getString("fakultastakey");
            programStudi = extra.getString("prodikey");
            grade = extra.getString("gradekey");

            tvNamaPeserta.setText(namaPeserta);
            tvNomorPeserta.setText(nomorPeserta);
            tvFakultas.setText(fakultas);
            tvProgramStudi.setText(programStudi);
            // The grade is shown in upper case, so "b" is displayed as "B". A record without a
            // grade shows none.
            tvGrade.setText(grade != null ? grade.toUpperCase() : null);
        }
    }

    /**
     * Reached through the binding's click listener; the switch lets more bound ids share this one
     * method.
     */
    @OnClick({R.id.iv_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
