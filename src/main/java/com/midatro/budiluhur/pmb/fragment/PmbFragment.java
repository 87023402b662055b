/*
 * Inflates the PMB home layout and wires its two buttons: btn_daftar starts ActivityNama and
 * btn_info_test starts InfoTestPmb.
 */
package com.midatro.budiluhur.pmb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.activity.pmb.ActivityNama;
import com.midatro.budiluhur.pmb.activity.pmb.InfoTestPmb;

/**
 * PMB home: starts the registration form or the test result check.
 */
public class PmbFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pmb, container, false);

        // Listeners are set on the inflated root before it is returned, so both buttons work as
        // soon as the view is shown; each tap starts its activity by explicit class.
        v.findViewById(R.id.btn_daftar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityNama.class));
            }
        });
        v.findViewById(R.id.btn_info_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), InfoTestPmb.class));
            }
        });
        return v;
    }
}
