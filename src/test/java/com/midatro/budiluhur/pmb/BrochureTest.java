/*
 * Robolectric tests that walk the brochure screens from the main activity's drawer: the faculty
 * list, one faculty's detail, and its staff, programme, vision-mission and guide screens. They
 * check the shown texts and dialogs, and the intents started for the dialer and the browser. Data
 * comes from the server held by ServerTest. Replies arrive after a screen is built, so each step
 * waits for rows or text before it asserts. openFaculty is the shared entry and returns a detail
 * whose reply has already arrived.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.activity.brochure.DetailInfoFakutasActivity;
import com.midatro.budiluhur.pmb.activity.brochure.DetailProdiActivity;
import com.midatro.budiluhur.pmb.activity.brochure.DetailVisiMisiActivity;
import com.midatro.budiluhur.pmb.activity.brochure.PanduanFakultasActivity;
import com.midatro.budiluhur.pmb.activity.brochure.ProdiActivity;
import com.midatro.budiluhur.pmb.activity.brochure.StaffFakultasActivity;
import com.midatro.budiluhur.pmb.activity.brochure.VisiMisiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

public class BrochureTest extends ServerTest {

    /**
     * Opens the drawer's brochure entry and waits for the five faculty rows. It checks that
     * position carries title, so the tap lands on the intended faculty, then taps it and waits
     * until the detail's name shows title; openFaculty(4, "Fakultas Teknik") thus taps the fifth
     * row.
     */
    private static DetailInfoFakutasActivity openFaculty(int position, final String title) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_brochure, 0);
        // Runs the main-thread work the menu action queued, so the view holding rv_fakultas exists
        // before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView faculties = (RecyclerView) main.findViewById(R.id.rv_fakultas);
        waitForRows(faculties, 5);
        assertEquals(title, rowText(faculties, position, R.id.tv_nama_fakultas));
        row(faculties, position).performClick();
        final DetailInfoFakutasActivity detail = follow(main, DetailInfoFakutasActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(detail, R.id.tv_nama_fakultas).equals(title);
            }
        });
        return detail;
    }

    /**
     * Finds the list by id and waits until it holds the given number of rows before returning it.
     */
    private static RecyclerView list(Activity activity, int id, int rows) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        waitForRows(list, rows);
        return list;
    }

    /**
     * Idling after the click lets work the row posted, such as showing a dialog, run before the
     * caller checks for it.
     */
    private static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void facultyListOpensTheFacultyWhosePhoneAndSiteOpenDialerAndBrowser() throws Exception {
        DetailInfoFakutasActivity detail = openFaculty(4, "Fakultas Teknik");
        assertEquals("Fakultas yang mendidik ahli teknik elektro dan arsitektur.", text(detail, R.id.tv_deskripsi));

        click(detail, R.id.tv_telp);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0215550105", dial.getDataString());

        click(detail, R.id.tv_link);
        Intent site = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://ft.kampus.example", site.getDataString());
    }

    @Test
    public void siteTappedBeforeTheFacultyLoadsOpensNothing() throws Exception {
        // With the server stopped, the faculty reply never comes, so nothing has filled the link
        // when it is tapped. checkActivities(true) makes a start with no matching activity fail
        // instead of being recorded, and the null result shows no intent was started.
        server.stop();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailInfoFakutasActivity.class).putExtra("slug_info", "fikom");
        DetailInfoFakutasActivity detail = Robolectric.buildActivity(DetailInfoFakutasActivity.class, open).setup().get();
        click(detail, R.id.tv_link);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void leavingTheFacultyWhileItLoadsClosesTheDialogAndDropsTheReply() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailInfoFakutasActivity.class).putExtra("slug_info", "fikom");
        // create() alone shows the loading dialog while the request is still pending; destroying
        // the activity then must close the dialog even though no reply was handled.
        ActivityController<DetailInfoFakutasActivity> controller = Robolectric.buildActivity(DetailInfoFakutasActivity.class, open).create();
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.destroy();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !loading.isShowing();
            }
        });
    }

    @Test
    public void staffAndProgrammeSectionsListTheFacultysEntries() throws Exception {
        DetailInfoFakutasActivity detail = openFaculty(4, "Fakultas Teknik");

        // The second staff row opens a dialog with that person's position; btn_closse, named as in
        // the layout, must dismiss it.
        click(detail, R.id.tv_staff);
        StaffFakultasActivity staff = follow(detail, StaffFakultasActivity.class);
        RecyclerView people = list(staff, R.id.rv_staff, 2);
        assertEquals("Lina Marlina, M.Ars", rowText(people, 1, R.id.tv_nama_staff));
        tapRow(people, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Kaprodi Arsitektur", ((TextView) dialog.findViewById(R.id.tv_jabatan_staff)).getText().toString());
        click(dialog.findViewById(R.id.btn_closse));
        assertFalse(dialog.isShowing());

        // The detail activity is never finished, so later sections are opened from it again. Here
        // the second programme is tapped, and the test waits until the programme reply fills
        // tv_prodi.
        click(detail, R.id.iv_prodi);
        ProdiActivity prodi = follow(detail, ProdiActivity.class);
        tapRow(list(prodi, R.id.rv_prodi, 2), 1);
        final DetailProdiActivity programme = follow(prodi, DetailProdiActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(programme, R.id.tv_prodi).equals("Teknik Arsitektur");
            }
        });
        assertEquals("Perancangan bangunan dan kota.", text(programme, R.id.tv_deskripsi));
    }

    @Test
    public void visionMissionAndGuidesSectionsOpenTheirEntries() throws Exception {
        DetailInfoFakutasActivity detail = openFaculty(0, "Fakultas Teknologi Informasi");

        click(detail, R.id.tv_visi_misi);
        VisiMisiActivity visiMisi = follow(detail, VisiMisiActivity.class);
        RecyclerView pages = list(visiMisi, R.id.rv_visi_misi, 2);
        assertEquals("Misi", rowText(pages, 1, R.id.tv_visi_misi));
        tapRow(pages, 1);
        DetailVisiMisiActivity misi = follow(visiMisi, DetailVisiMisiActivity.class);
        // The detail screen shows the page title as MISI in its body and the row label Misi in its
        // toolbar.
        assertEquals("MISI", text(misi, R.id.tv_title));
        assertEquals("Misi", text(misi, R.id.tv_toolbar_title));
        RecyclerView entries = list(misi, R.id.rv_visi_misi, 2);
        assertEquals("Penelitian", rowText(entries, 1, R.id.tv_title));

        // Guides open from tv_panduan here and from iv_panduan below; both lead to
        // PanduanFakultasActivity.
        click(detail, R.id.tv_panduan);
        PanduanFakultasActivity guides = follow(detail, PanduanFakultasActivity.class);
        RecyclerView rows = list(guides, R.id.rv_panduan, 2);
        assertEquals("Panduan Skripsi FTI", rowText(rows, 0, R.id.tv_nama_panduan));
        assertEquals(View.GONE, guides.findViewById(R.id.cv_empty).getVisibility());
        tapRow(rows, 0);
        Intent open = shadowOf(guides).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Tapping a guide views exactly the download link shown in its row.
        assertEquals(rowText(rows, 0, R.id.tv_link_download), open.getDataString());
    }

    @Test
    public void facultyWithoutGuidesShowsTheEmptyCard() throws Exception {
        DetailInfoFakutasActivity detail = openFaculty(2, "Fakultas Ilmu Komunikasi");
        click(detail, R.id.iv_panduan);
        final PanduanFakultasActivity guides = follow(detail, PanduanFakultasActivity.class);
        // The empty card turns visible only after the guide reply arrives, so the wait comes
        // before the list and text checks.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return guides.findViewById(R.id.cv_empty).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, guides.findViewById(R.id.rv_panduan).getVisibility());
        assertEquals(guides.getString(R.string.guide_upload_not_yet), text(guides, R.id.tv_empty));
    }
}
