/*
 * Walks the multi-screen registration flow against the stub server: the name form, phone and
 * region, class, level, faculty and programme screens, up to a result screen that shows the
 * registration number the server returns. Each screen hands over to the next by starting an
 * activity, which follow waits for and launches. Answers are read back through PrefHandler, so two
 * tests seed name, email and phone there and start mid-flow instead of filling the first screens.
 * The other tests cover the form's validation messages and how a refused or unreachable server is
 * reported.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.activity.pmb.ActivityHasilDaftar;
import com.midatro.budiluhur.pmb.activity.pmb.ActivityHp;
import com.midatro.budiluhur.pmb.activity.pmb.ActivityJenjang;
import com.midatro.budiluhur.pmb.activity.pmb.ActivityNama;
import com.midatro.budiluhur.pmb.activity.pmb.ActivityPilihRegularEksekutif;
import com.midatro.budiluhur.pmb.activity.pmb.S1.ActivityProdiFTI;
import com.midatro.budiluhur.pmb.activity.pmb.S1.ActivityS1;
import com.midatro.budiluhur.pmb.activity.pmb.S2.ActivityS2;
import com.midatro.budiluhur.pmb.activity.pmb.karyawan.s1.ActivityProdiFEKaryawan;
import com.midatro.budiluhur.pmb.activity.pmb.karyawan.s1.ActivityS1Karyawan;
import com.midatro.budiluhur.pmb.config.pmb.PrefHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class RegistrationTest extends ServerTest {

    /**
     * Opens the form by tapping the register button on the home screen, as a user would.
     */
    private ActivityNama openForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_daftar);
        return follow(main, ActivityNama.class);
    }

    /**
     * Fills every field the form validates. The birth date is not typed; it is accepted from the
     * date dialog's preset value by pressing the dialog's positive button.
     */
    private void fillForm(ActivityNama form, String email) {
        type(form, R.id.nama, "Dewi Kartika");
        type(form, R.id.email, email);
        type(form, R.id.tempat_lahir, "Jakarta");
        click(form, R.id.tanggal_lahir);
        // This is the framework AlertDialog, so pressOkOnDialog, which waits for the appcompat
        // class, would not match it and the cast is done here instead.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        type(form, R.id.auto_asal_sekolah, "SMA Negeri 8 Jakarta");
    }

    @Test
    public void regularS1RegistrationEndsWithTheServersNumber() throws Exception {
        ActivityNama form = openForm();
        AutoCompleteTextView school = (AutoCompleteTextView) form.findViewById(R.id.auto_asal_sekolah);
        // Six school suggestions must already be in the adapter when the form opens.
        assertEquals(6, school.getAdapter().getCount());
        fillForm(form, "dewi@mail.test");
        assertEquals("2000-02-01", text(form, R.id.tanggal_lahir));
        click(form, R.id.btn1);

        ActivityHp hp = follow(form, ActivityHp.class);
        // The province and city positions are confirmed by the stored names read back below, not
        // by the spinner labels.
        select(hp, R.id.spnProvinsi, 1);
        select(hp, R.id.spnKota, 0);
        type(hp, R.id.nohp1, "081234567890");
        click(hp, R.id.btn2);
        // A new PrefHandler on the same context reads what the phone screen saved when btn2 was
        // pressed.
        PrefHandler prefs = new PrefHandler(hp);
        assertEquals("DKI JAKARTA", prefs.getPROVINSI_PMB());
        assertEquals("KOTA JAKARTA SELATAN", prefs.getKOTA_PMB());

        ActivityPilihRegularEksekutif kelas = follow(hp, ActivityPilihRegularEksekutif.class);
        // With the class spinner left at its default, btn3 takes the regular path; the karyawan
        // test selects position 1 to branch instead.
        click(kelas, R.id.btn3);
        ActivityJenjang jenjang = follow(kelas, ActivityJenjang.class);
        // Level position 1 leads to the S1 screen.
        select(jenjang, R.id.sp_jenjang, 1);
        click(jenjang, R.id.btn3);
        ActivityS1 s1 = follow(jenjang, ActivityS1.class);
        click(s1, R.id.btnS1);
        ActivityProdiFTI prodi = follow(s1, ActivityProdiFTI.class);
        select(prodi, R.id.sp_prodiFTI, 1);
        click(prodi, R.id.btnprodiFTI);
        // The programme choice is confirmed in a dialog, and the flow moves on only after OK.
        pressOkOnDialog();

        ActivityHasilDaftar hasil = follow(prodi, ActivityHasilDaftar.class);
        // The registration number is whatever the stub server hands back for this signup.
        assertEquals("20270002", text(hasil, R.id.txt_nopend));
        assertEquals("Dewi Kartika", text(hasil, R.id.txt_namapend));
        assertEquals("Regular", text(hasil, R.id.tv_jenis_kelas));
        assertEquals("S1", text(hasil, R.id.txt_jenjangpend));
        assertEquals("Fakultas Teknologi Informasi", text(hasil, R.id.txt_fakultaspend));
        assertEquals("Sistem Informasi", text(hasil, R.id.txt_prodipend));

        // Finishing from the result screen asks for confirmation, then starts MainActivity.
        click(hasil, R.id.btnhasil1);
        pressOkOnDialog();
        follow(hasil, MainActivity.class);
    }

    @Test
    public void formRefusesEmptyFieldsBadEmailAndUsedEmail() throws Exception {
        final ActivityNama form = openForm();
        // Submitting the empty form collects every message in the result view at once, so each is
        // checked with contains.
        click(form, R.id.btn1);
        String messages = text(form, R.id.result);
        assertTrue(messages.contains("*Format Email Salah"));
        assertTrue(messages.contains("*Nama Lengkap Harus diisi"));
        assertTrue(messages.contains("*Tanggal Lahir Harus diisi"));
        assertTrue(messages.contains("*Tempat Lahir Harus diisi"));
        assertTrue(messages.contains("*Asal Sekolah Harus diisi"));

        fillForm(form, "dewi@mail");
        click(form, R.id.btn1);
        // With all other fields filled, an address without a domain suffix leaves only the email
        // message, ending in a newline.
        assertEquals("*Format Email Salah\n", text(form, R.id.result));

        // This address passes the local checks and is refused by the server; the message arrives
        // asynchronously, hence the wait, and no next screen may start.
        type(form, R.id.email, "RINA@mail.test");
        click(form, R.id.btn1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(form, R.id.result).equals("Email sudah digunakan");
            }
        });
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void karyawanPathStoresKaryawanAndS1() throws Exception {
        // Seeds the values the skipped first screens would have stored, so the flow can start at
        // the class choice.
        PrefHandler prefs = new PrefHandler(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.setNAME_PMB("Joko Susilo");
        prefs.setEMAIL_PMB("joko@mail.test");
        prefs.setNOHP1_PMB("081298765432");

        ActivityPilihRegularEksekutif kelas = Robolectric.buildActivity(ActivityPilihRegularEksekutif.class).setup().get();
        // Class position 1 takes the karyawan path, which goes from the class screen straight to
        // the karyawan S1 faculty screen, with no level screen.
        select(kelas, R.id.sp_kelas, 1);
        click(kelas, R.id.btn3);
        ActivityS1Karyawan s1 = follow(kelas, ActivityS1Karyawan.class);
        select(s1, R.id.sp_fakultas, 1);
        click(s1, R.id.btnS1);
        ActivityProdiFEKaryawan prodi = follow(s1, ActivityProdiFEKaryawan.class);
        select(prodi, R.id.sp_prodiFE, 1);
        click(prodi, R.id.btnprodiFE);
        pressOkOnDialog();

        ActivityHasilDaftar hasil = follow(prodi, ActivityHasilDaftar.class);
        assertEquals("20270002", text(hasil, R.id.txt_nopend));
        // On this path the class shows as Karyawan while the level is still S1.
        assertEquals("Karyawan", text(hasil, R.id.tv_jenis_kelas));
        assertEquals("S1", text(hasil, R.id.txt_jenjangpend));
        assertEquals("Fakultas Ekonomi dan Bisnis", text(hasil, R.id.txt_fakultaspend));
        assertEquals("Manajemen", text(hasil, R.id.txt_prodipend));
    }

    @Test
    public void signupErrorsShowTheirMessages() throws Exception {
        PrefHandler prefs = new PrefHandler(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.setNAME_PMB("Rina Lestari");
        prefs.setEMAIL_PMB("rina@mail.test");
        prefs.setNOHP1_PMB("081211112222");
        // The S2 level is seeded directly, so the S2 screen can submit without the earlier steps.
        prefs.setJENJANG_PMB("S2");

        final ActivityS2 s2 = Robolectric.buildActivity(ActivityS2.class).setup().get();
        // With the server running, this submit yields a toast, and the result view stays GONE.
        click(s2, R.id.btnS2);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "response gagal".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(View.GONE, s2.findViewById(R.id.result).getVisibility());

        // With the server stopped, the next submit fails and the screen reports it in the result
        // view instead of a toast; no further screen opens.
        server.stop();
        click(s2, R.id.btnS2);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(s2, R.id.result).equals("Internal server error!");
            }
        });
        assertNull(shadowOf(s2).getNextStartedActivity());
    }
}
