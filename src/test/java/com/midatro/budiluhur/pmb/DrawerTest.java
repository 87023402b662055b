/*
 * Drives MainActivity's navigation drawer through its menu and checks that each item puts the
 * expected fragment in the frame container and the expected title on the toolbar. Each test builds
 * the activity and stores it and its drawer menu in the two fields before calling choose or
 * infoArrow, which read both. The Info item toggles the ten unit items below it, and the arrow
 * drawable on its action view is checked to flip with it. The tests also check that the chosen
 * section survives recreation and which intents the contact fragment fires.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import com.midatro.budiluhur.pmb.activity.AboutActivity;
import com.midatro.budiluhur.pmb.activity.ContactFragment;
import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.fragment.EBrochureFragment;
import com.midatro.budiluhur.pmb.fragment.InfoFragment;
import com.midatro.budiluhur.pmb.fragment.PmbFragment;
import com.midatro.budiluhur.pmb.fragment.QuizFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class DrawerTest extends ServerTest {

    /**
     * Set by each test before the helpers run; the rotation test replaces it with the recreated
     * activity.
     */
    private MainActivity main;
    private Menu menu;

    /**
     * Fires the menu item as if tapped, then drains the main looper so the fragment switch and
     * title change land. It then asserts the toolbar title and returns whatever fragment now fills
     * the frame container, so callers can check its type or arguments.
     */
    private Fragment choose(int itemId, String title) {
        menu.performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(title, ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Returns the resource id the right-hand compound drawable of the Info item's action view was
     * created from. Index 2 of getCompoundDrawables is the right drawable, and menu position 1 is
     * taken to be the Info item.
     */
    private int infoArrow() {
        TextView arrow = (TextView) menu.getItem(1).getActionView();
        return shadowOf(arrow.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void everyItemShowsItsSectionAndTitle() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();

        // Before Info is tapped, the units are hidden and the arrow is expand_more; after the tap,
        // they show and the arrow is expand_less.
        assertEquals(R.drawable.ic_expand_more_black_24dp, infoArrow());
        choose(R.id.nav_info, "Info UBL");
        assertTrue(menu.findItem(R.id.nav_kemahasiswaan).isVisible());
        assertEquals(R.drawable.ic_expand_less_black_24dp, infoArrow());

        // The three arrays are parallel. Position i of each gives a unit's menu id, its expected
        // toolbar title and the slug its InfoFragment must receive, so all ten must stay in the
        // same order.
        int[] units = {R.id.nav_fti, R.id.nav_ft, R.id.nav_fe, R.id.nav_fisip, R.id.nav_fikom, R.id.nav_karir,
                R.id.nav_executive, R.id.nav_baak, R.id.nav_pascasarjana, R.id.nav_kemahasiswaan};
        String[] titles = {"Fakultas Teknologi Informasi", "Fakultas Teknik", "Fakultas Ekonomi dan Bisnis",
                "Fakultas Ilmu Sosial dan Ilmu Politik", "Fakultas Ilmu Komunikasi", "Karir", "Kelas Karyawan", "BAAK",
                "Pascasarjana", "Kemahasiswaan"};
        String[] slugs = {Constant.SLUG_FTI, Constant.SLUG_TEKNIK, Constant.SLUG_FEB, Constant.SLUG_FISIP,
                Constant.SLUG_FIKOM, Constant.SLUG_KARIR, Constant.SLUG_KARYAWAN, Constant.SLUG_BAAK,
                Constant.SLUG_PASCASARJANA, Constant.SLUG_KEMAHASISWAAN};
        for (int i = 0; i < units.length; i++) {
            Fragment info = choose(units[i], titles[i]);
            assertTrue(info instanceof InfoFragment);
            // The slug reaches the fragment as an argument under SLUG_KEY_INFORMATION, which is
            // how a single InfoFragment class serves every unit.
            assertEquals(slugs[i], info.getArguments().getString(Constant.SLUG_KEY_INFORMATION));
        }

        // A second tap on Info collapses the list again, hiding both the first and the last unit
        // and restoring the down arrow.
        choose(R.id.nav_info, "Info UBL");
        assertFalse(menu.findItem(R.id.nav_kemahasiswaan).isVisible());
        assertFalse(menu.findItem(R.id.nav_fti).isVisible());
        assertEquals(R.drawable.ic_expand_more_black_24dp, infoArrow());

        assertTrue(choose(R.id.nav_brochure, "E-Brochure") instanceof EBrochureFragment);
        assertTrue(choose(R.id.nav_contactus, "Kontak") instanceof ContactFragment);
        assertTrue(choose(R.id.nav_pmb, "Pendaftaran Mahasiswa Baru") instanceof PmbFragment);

        assertTrue(choose(R.id.nav_quiz, "Quiz") instanceof QuizFragment);
        // Robolectric's WebView shadow records the last loaded URL, so this proves the quiz
        // fragment asked for BASE_URL_QUIZ without any real page load.
        WebView quiz = (WebView) main.findViewById(R.id.wv_quiz);
        assertEquals(Constant.BASE_URL_QUIZ, shadowOf(quiz).getLastLoadedUrl());

        // About starts a separate activity rather than swapping a fragment, so the check is on the
        // next started intent, while choose still asserts the title.
        choose(R.id.nav_about, "Tentang");
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rotationKeepsTheChosenSectionAndItsTitle() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        choose(R.id.nav_fe, "Fakultas Ekonomi dan Bisnis");

        // recreate runs the destroy and create cycle as a rotation would, and the new activity
        // must bring back both the title and a fragment carrying the same slug.
        main = controller.recreate().get();
        assertEquals("Fakultas Ekonomi dan Bisnis", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals(Constant.SLUG_FEB, shown.getArguments().getString(Constant.SLUG_KEY_INFORMATION));
    }

    @Test
    public void contactDialsTheShownNumberAndMailsWithTheSubject() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        choose(R.id.nav_contactus, "Kontak");

        // The dial URI is built from whatever text the phone view shows, so the expected value is
        // read from that view rather than fixed here.
        click(main, R.id.tv_phone);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(main, R.id.tv_phone), dial.getDataString());

        click(main, R.id.tv_email);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail intent has no recipient, only a fixed subject and an empty body in the mailto
        // query.
        assertEquals("mailto:?subject=Kontak PMB&body=", mail.getDataString());
    }
}
