/*
 * Collects a prospective student's name, email, birth place, birth date and school, then asks the
 * server whether the email is still free before moving on. School suggestions are loaded once from
 * the local sma table into the autocomplete field, and the birth date can only be set through a
 * spinner date picker that writes it as yyyy-MM-dd. On a button press, validation checks every
 * field and collects all messages in the result view. If it passes, the values are saved to
 * PrefHandler and checkEmail posts the email. A status of "true" opens ActivityHp with the name as
 * an extra, and "false" reports that the email is already used.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;
import com.midatro.budiluhur.pmb.model.request.pmb.CekEmailRequest;
import com.midatro.budiluhur.pmb.model.response.pmb.CekEmailResponse;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.ServiceGeneratorPmb;
import com.midatro.budiluhur.pmb.storage.DbHelper;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNama extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

  /**
   * Shared error area: validation and the network callbacks append to it or replace its text, and
   * the button handler clears it before each attempt.
   */
  TextView result;
  boolean valid;
  private EditText nama;
  private EditText email;
  private EditText tempatLahir;
  private EditText tanggalLahir;
  private EditText asalSekolah;
  private Button btnPindah;

  SimpleDateFormat simpleDateFormat;
  List<String> sekolah = new ArrayList<>();
  ScrollView scrollView;

  private AutoCompleteTextView autoAsalkSekolah;
  /**
   * Snapshot of the form taken only after validation passes; emailpmb is the plaintext that
   * enkripEmail encrypts.
   */
  String namepmb, emailpmb, tematlahir, tanggallahir, asalsekolah;
  /**
   * textKey is set in onCreate; chiperEmail is filled only when enkripEmail succeeds with an
   * 8-character key.
   */
  String chiperEmail, textKey;

  public final static String EXTRA_MESSAGE = "ihsan";

  DbHelper dbHelper;
  boolean isConnected;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nama);

    dbHelper = new DbHelper(this);

    final PrefHandler objek = new PrefHandler(ActivityNama.this);
    scrollView = findViewById(R.id.scroll);

    nama = findViewById(R.id.nama);
    email = findViewById(R.id.email);
    tempatLahir = findViewById(R.id.tempat_lahir);
    tanggalLahir = findViewById(R.id.tanggal_lahir);
    autoAsalkSekolah = findViewById(R.id.auto_asal_sekolah);
    btnPindah = findViewById(R.id.btn1);
    result = findViewById(R.id.result);

    // Must run after the view lookups above, because it attaches the adapter to autoAsalkSekolah.
    initAutoCompleteSma();

    // Locale.US keeps the digits and separators of the stored date the same on every device
    // locale.
    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // Trimmed because enkripEmail accepts only a key of exactly 8 characters, and surrounding
    // whitespace would change the length.
    textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim();
    tanggalLahir.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The date field is filled only by onDateSet, so the picker always opens at these fixed
        // default values rather than at any earlier choice.
        showDate(2000, 1, 1, R.style.NumberPickerStyle);
      }
    });

    btnPindah.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Validation appends to result, so without this reset, messages from earlier presses would
        // pile up.
        result.setFocusable(false);
        result.setText("");
        result.setVisibility(View.GONE);
        if (validation()) {
          namepmb = nama.getText().toString();
          emailpmb = email.getText().toString();
          tematlahir = tempatLahir.getText().toString();
          tanggallahir = tanggalLahir.getText().toString();
          asalsekolah = autoAsalkSekolah.getText().toString();

          // Preferences are written before the server check, so they keep these values even when
          // the email turns out to be taken.
          objek.setNAME_PMB(namepmb);
          objek.setEMAIL_PMB(emailpmb);
          objek.setTANGGAL_LAHIR(tanggallahir);
          objek.setTEMPAT_LAHIR(tematlahir);
          objek.setASAL_SEKOLAH(asalsekolah);

          // checkEmail reads the email field again rather than emailpmb, though both hold the same
          // text at this point.
          checkEmail();
        } else {
          Log.d("CEK", "GAGAL");
        }
      }
    });
  }

  private void initAutoCompleteSma() {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    // Column index 1 is the second column of each row, and suggestions keep the row order returned
    // by the query.
    Cursor cursor = db.rawQuery("SELECT * FROM sma", null);
    while (cursor.moveToNext()) {
      sekolah.add(cursor.getString(1));
    }
    cursor.close();

    ArrayAdapter<String> adapter = new ArrayAdapter<>(
        this, android.R.layout.simple_list_item_1, sekolah);
    autoAsalkSekolah.setAdapter(adapter);
    // Suggestions appear after the first typed character.
    autoAsalkSekolah.setThreshold(1);
  }

  public static boolean isEmailValid(String email) {
    boolean isValid = false;

    String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
    CharSequence inputStr = email;

    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(inputStr);
    if (matcher.matches()) {
      isValid = true;
    }
    return isValid;
  }

  /**
   * Every check runs even after one fails, so the user sees all missing fields at once; valid is
   * also stored in the field.
   */
  private boolean validation() {
    valid = true;
    nama.setError(null);
    email.setError(null);

    if (!isEmailValid(email.getText().toString())) {
      result.setVisibility(View.VISIBLE);
      result.append("*Format Email Salah\n");
      email.setError("Format Email Salah");
      scrollView.smoothScrollTo(0, 0);
      valid = false;
    }
    // Only an exactly empty string fails; a name of only spaces passes.
    if (nama.getText().toString().equals("")) {
      result.append("*Nama Lengkap Harus diisi\n");
      nama.setError("Your Full name is required!");
      valid = false;
    }
    if (tanggalLahir.getText().toString().equals("")) {
      result.append("*Tanggal Lahir Harus diisi\n");
      tanggalLahir.setError("Your Birth Date is required!");
      scrollView.smoothScrollTo(0, 0);
      valid = false;
    }
    if (tempatLahir.getText().toString().equals("")) {
      result.append("*Tempat Lahir Harus diisi\n");
      tempatLahir.setError("Your Birth Place is required!");
      scrollView.smoothScrollTo(0, 0);
      valid = false;
    }
    if (autoAsalkSekolah.getText().toString().equals("")) {
      result.append("*Asal Sekolah Harus diisi\n");
      autoAsalkSekolah.setError("Which school are you from is required!");
      scrollView.smoothScrollTo(0, 0);
      valid = false;
    }
    // Decides the final visibility of result from the combined outcome, whatever the individual
    // branches set earlier.
    result.setVisibility(valid ? View.GONE : View.VISIBLE);
    return valid;
  }

  private void enkripEmail() {
    String message = emailpmb;
    String key = textKey;

    // For any key length other than 8, only a toast is shown and chiperEmail is left unchanged.
    if (key.length() != 8) {
      Toast.makeText(this, "kurang dari 8", Toast.LENGTH_SHORT)
          .show();
    } else {
      try {
        EncryptMessage encryptMessage = new EncryptMessage();
        chiperEmail = encryptMessage.EncryptMessage(message, key);

        System.out.println("Chiper email yg dikirim = " + chiperEmail);
      } catch (Exception e) {
        Log.d("pesan", e.toString());
        e.printStackTrace();
      }
    }
  }

  private void checkEmail() {

    // Not cancelable, so the form cannot be used again until a callback dismisses the dialog.
    final ProgressDialog dialog = new ProgressDialog(this);
    dialog.setCancelable(false);
    dialog.setMessage("Mengecek email...");
    dialog.show();

    AcademicClient client = ServiceGeneratorPmb.createService(AcademicClient.class);
    CekEmailRequest cekEmailRequest = new CekEmailRequest(
        email.getText().toString());
    Call<CekEmailResponse> call = client.cekemail(cekEmailRequest);
    call.enqueue(new Callback<CekEmailResponse>() {
      @Override
      public void onResponse(Call<CekEmailResponse> call, Response<CekEmailResponse> response) {

        try {
          Log.d("SEMUA", new Gson().toJson(response.body()));

          // An empty body leaves cek null. The exception that follows is caught below and shown
          // as a server error, after the dialog is already closed.
          dialog.dismiss();
          CekEmailResponse cek = response.body();
          Log.d("CEK", cek.getStatus());

          // The status is compared without regard to case; any value other than "true" or "false"
          // closes the dialog and shows nothing.
          if (cek.getStatus().equalsIgnoreCase("false")) {
            result.setVisibility(View.VISIBLE);
            scrollView.smoothScrollTo(0, 0);
            Log.d("CEK", "GAGAL");
            result.append("Email sudah digunakan");
          } else if (cek.getStatus().equalsIgnoreCase("true")) {

            Log.d("CEK", "BERHASIL");
            Intent intent = new Intent(ActivityNama.this, ActivityHp.class);
            String message = nama.getText().toString();
            // The next screen receives only the name, under EXTRA_MESSAGE; the other values travel
            // through PrefHandler.
            intent.putExtra(EXTRA_MESSAGE, message);
            startActivity(intent);
          }
        } catch (Exception e) {
          // Replaces any appended validation text with a single server error message.
          Log.d("ERROR", "onResponse: " + e.getMessage());
          result.setVisibility(View.VISIBLE);
          result.setText("Internal server error!");
        }
      }

      @Override
      public void onFailure(Call<CekEmailResponse> call, Throwable t) {
        dialog.dismiss();
        Log.d("FAIL", t.toString());

        result.setVisibility(View.VISIBLE);
        // A failed call is blamed on the connection only when no active connected network exists;
        // otherwise it is reported as a server error.
        if (!checkConnection()) {
          result.setText("Internet bermasalah!");
          Toast.makeText(getApplicationContext(), "Internet bermasalah!", Toast.LENGTH_LONG).show();
        } else {
          result.setText("Internal server error!");
        }
      }
    });
  }

  private boolean checkConnection() {
    ConnectivityManager cm =
        (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // No active network yields null, which counts as disconnected; the result is also kept in
    // isConnected.
    isConnected = activeNetwork != null
        && activeNetwork.isConnected();
    return isConnected;
  }

  void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
    new SpinnerDatePickerDialogBuilder()
        .context(ActivityNama.this)
        .callback(this)
        .spinnerTheme(spinnerTheme)
        .defaultDate(year, monthOfYear, dayOfMonth)
        .build()
        .show();
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // GregorianCalendar counts months from 0, so year 2001, monthOfYear 0 and day 5 are formatted
    // as 2001-01-05.
    GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
    tanggalLahir.setText(simpleDateFormat.format(calendar.getTime()));
  }
}
