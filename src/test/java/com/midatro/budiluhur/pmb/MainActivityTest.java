/*
 * Checks MainActivity's first screen: it opens on the PMB fragment with its title, the ten unit
 * items start hidden and appear once Info is selected, and three news topics end up subscribed
 * through Firebase Messaging. Unlike the other screen tests, it does not extend the stub-server
 * base class.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.firebase.messaging.FirebaseMessaging;
import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.fragment.PmbFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The visibility loops prove the toggle only if this list holds every unit item of the drawer.
     */
    static final int[] UNIT_ITEMS = {R.id.nav_fti, R.id.nav_ft, R.id.nav_fe, R.id.nav_fisip, R.id.nav_fikom,
            R.id.nav_karir, R.id.nav_executive, R.id.nav_baak, R.id.nav_pascasarjana, R.id.nav_kemahasiswaan};

    @Test
    public void startsOnPmbHomeAndInfoUblShowsTheTenUnits() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Pendaftaran Mahasiswa Baru", toolbar.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof PmbFragment);

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int id : UNIT_ITEMS) {
            assertFalse(menu.findItem(id).isVisible());
        }
        // Calls the selection listener directly instead of performIdentifierAction, and the title
        // is asserted without idling the looper first.
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_info));
        for (int id : UNIT_ITEMS) {
            assertTrue(menu.findItem(id).isVisible());
        }
        assertEquals("Info UBL", toolbar.getTitle().toString());

        // the three news topics are subscribed in the background
        for (int i = 0; i < 200 && FirebaseMessaging.getInstance().getSubscribedTopics().size() < 3; i++) {
            // Idling each round lets main-thread callbacks of the subscription work run; the loop
            // stops as soon as three topics are seen, or after 200 rounds of 10 ms.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // containsAll means extra topics do not fail the check; if the wait ran out, this is where
        // the test fails.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics()
                .containsAll(Arrays.asList("news.fakultas.satu", "news", "news.informasi")));
    }
}
