/*
 * Shows the about screen from activity_about and closes it when the back image is tapped; it keeps
 * no other state.
 */
package com.midatro.budiluhur.pmb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.midatro.budiluhur.pmb.R;

/**
 * About the app; the back image closes it.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // If activity_about lacks iv_back, findViewById returns null and this call throws, so the
        // layout must keep that id.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
