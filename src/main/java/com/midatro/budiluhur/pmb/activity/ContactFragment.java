/*
 * Shows a contact screen and turns taps on its phone and email views into system intents. Tapping
 * the phone opens the dialer with the shown number, and tapping the email opens a mail view with a
 * preset subject. ButterKnife fills the view fields in onCreateView, so the click handler relies
 * on that method having run.
 */
package com.midatro.budiluhur.pmb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midatro.budiluhur.pmb.R;

public class ContactFragment extends Fragment {

    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    public ContactFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        // Binding must follow inflation so the annotated fields point into this root view.
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @OnClick({R.id.tv_email, R.id.tv_phone})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_phone:
                // The number is read from the view's current text, so whatever the layout shows is
                // what gets prefilled. ACTION_DIAL only opens the dialer and does not place the
                // call.
                Intent toDial = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tvPhone.getText().toString()));
                startActivity(toDial);
                break;
            case R.id.tv_email:
                Intent toEmail = new Intent(Intent.ACTION_VIEW);
                // The mailto has no recipient, a fixed subject and an empty body, so the user
                // picks the address in the mail app.
                Uri uri = Uri.parse("mailto:?subject="+"Kontak PMB" + "&body=" + "");
                toEmail.setData(uri);
                startActivity(toEmail);
                break;
        }
    }
}
