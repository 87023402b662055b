/*
 * Hosts the main screen: a toolbar, a navigation drawer and a frame container whose content
 * fragment is swapped when a drawer item is chosen. onCreate sets the default font and wires the
 * drawer toggle. It shows a PmbFragment on first launch and starts a background task that
 * subscribes to three Firebase messaging topics. onNavigationItemSelected either toggles the info
 * submenu or builds a fragment and a toolbar title, then replaces the container and closes the
 * drawer. The toolbar title is the one piece of state saved across recreation.
 */
package com.midatro.budiluhur.pmb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.fragment.EBrochureFragment;
import com.midatro.budiluhur.pmb.fragment.InfoFragment;
import com.midatro.budiluhur.pmb.fragment.PmbFragment;
import com.midatro.budiluhur.pmb.fragment.QuizFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Taken from the runtime class name and used as the log tag by this activity and its
     * background task.
     */
    private final String TAG = this.getClass().getSimpleName();

    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Reset to null on every drawer selection, where null means the container is left unchanged.
     */
    Fragment fragment;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply fonts to views inflated through it, so
        // this must happen before any layout is inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default font is configured before setContentView so the inflated layout already
        // picks it up.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("GothamRounded-Medium.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Info Budi Luhur");

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Aligns the toolbar's drawer icon with the drawer's current open or closed state.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.getHeaderView(0);
        navigationView.setCheckedItem(R.id.nav_pmb);

        Fragment inisialFragment = new PmbFragment();
        Bundle bundle = new Bundle();
        // Uses the same argument key and slug as the FTI drawer item.
        bundle.putString("slug_info_information", "fakultas-teknologi-informasi");
        inisialFragment.setArguments(bundle);
        // After a rotation the fragment manager restores the current section, and its title comes
        // back from onSaveInstanceState.
        setToolbarTitle(savedInstanceState == null ? "Pendaftaran Mahasiswa Baru" : savedInstanceState.getString("toolbar_title"));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the shown fragment, and committing here
        // would replace it with a fresh PmbFragment.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.frame_container, inisialFragment).commit();
        }

        navigationView.setNavigationItemSelectedListener(this);

        // Expand ubl
        TextView more = new TextView(this);
        more.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_expand_more_black_24dp, 0);
        // The menu item at position 1 gets the expand-more arrow, which the toggle in
        // onNavigationItemSelected pairs with hidden submenu items.
        navigationView.getMenu().getItem(1).setActionView(more);

        SubscribeToTopicGlobal subscribeToTopicGlobal = new SubscribeToTopicGlobal();
        // doInBackground reads exactly indexes 0 to 2, so fewer than three topics would throw
        // there.
        subscribeToTopicGlobal.execute("news.fakultas.satu","news","news.informasi");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to restore the title after the activity is recreated.
        outState.putString("toolbar_title", toolbar.getTitle().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavigationView nv = (NavigationView) findViewById(R.id.nav_view);
        Menu m = nv.getMenu();


        int id = item.getItemId();

        fragment = null;
        if (id == R.id.nav_info) {
            // True when nav_baak is currently hidden, and this value becomes the new visibility of
            // every submenu item. For example, if nav_baak is visible the value is false, the
            // arrow shows expand-more and all ten items are hidden.
            boolean shouldHide= !m.findItem(R.id.nav_baak).isVisible() ;

            if (!shouldHide){
                TextView more = new TextView(this);
                more.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_expand_more_black_24dp, 0);
                navigationView.getMenu().getItem(1).setActionView(more);
            } else {
                TextView more = new TextView(this);
                more.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_expand_less_black_24dp, 0);
                navigationView.getMenu().getItem(1).setActionView(more);
            }

            // All ten items take the same value, keyed only off nav_baak, so they stay in step as
            // long as nothing else changes their visibility.
            m.findItem(R.id.nav_baak).setVisible(shouldHide);
            m.findItem(R.id.nav_fti).setVisible(shouldHide);
            m.findItem(R.id.nav_ft).setVisible(shouldHide);
            m.findItem(R.id.nav_fe).setVisible(shouldHide);
            m.findItem(R.id.nav_fikom).setVisible(shouldHide);
            m.findItem(R.id.nav_fisip).setVisible(shouldHide);
            m.findItem(R.id.nav_karir).setVisible(shouldHide);
            m.findItem(R.id.nav_executive).setVisible(shouldHide);
            m.findItem(R.id.nav_kemahasiswaan).setVisible(shouldHide);
            m.findItem(R.id.nav_pascasarjana).setVisible(shouldHide);
            // The title changes even though the container keeps its current fragment.
            setToolbarTitle(getString(R.string.info_ubl));
            // Toggling the submenu keeps the drawer open
            return true;

        } else if (id == R.id.nav_fti) {
            // Each faculty or unit branch passes a slug to InfoFragment under the key
            // "slug_info_information" and sets a matching title.
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "fakultas-teknologi-informasi");
            fragment.setArguments(bundle);
            setToolbarTitle("Fakultas Teknologi Informasi");

        } else if (id == R.id.nav_ft) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "fakultas-teknik");
            fragment.setArguments(bundle);
            setToolbarTitle("Fakultas Teknik");
        } else if (id == R.id.nav_fe) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "fakultas-ekonomi");
            fragment.setArguments(bundle);
            setToolbarTitle("Fakultas Ekonomi dan Bisnis");
        } else if (id == R.id.nav_fisip) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "fakultas-ilmu-sosial-dan-ilmu-politik");
            fragment.setArguments(bundle);
            setToolbarTitle("Fakultas Ilmu Sosial dan Ilmu Politik");

        } else if (id == R.id.nav_fikom) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "fikom");
            fragment.setArguments(bundle);
            setToolbarTitle("Fakultas Ilmu Komunikasi");

        } else if (id == R.id.nav_karir) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "budi-luhur-career-center");
            fragment.setArguments(bundle);
            setToolbarTitle("Karir");

        } else if (id == R.id.nav_executive) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "budi-luhur-executive");
            fragment.setArguments(bundle);
            setToolbarTitle("Kelas Karyawan");

        } else if (id == R.id.nav_baak) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "biro-administrasi-akademik-dan-kemahasiswaan");
            fragment.setArguments(bundle);
            setToolbarTitle("BAAK");

        } else if (id == R.id.nav_pascasarjana) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "budi-luhur-pascasarjana");
            fragment.setArguments(bundle);
            setToolbarTitle("Pascasarjana");

        } else if (id == R.id.nav_kemahasiswaan) {
            fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("slug_info_information", "budi-luhur-kemahasiswaan");
            fragment.setArguments(bundle);
            setToolbarTitle("Kemahasiswaan");

        }else if (id == R.id.nav_quiz) {
            // Quiz, brochure, PMB and contact fragments are created without arguments.
            fragment = new QuizFragment();
            setToolbarTitle("Quiz");

        } else if (id == R.id.nav_brochure) {
            fragment = new EBrochureFragment();
            setToolbarTitle("E-Brochure");

        } else if (id == R.id.nav_pmb) {
            fragment = new PmbFragment();
            setToolbarTitle(getString(R.string.pmb));

        } else if (id == R.id.nav_contactus){
            fragment = new ContactFragment();
            setToolbarTitle(getString(R.string.contact));


        } else if (id == R.id.nav_about){
            // About opens a separate activity and leaves fragment null, so the container is
            // unchanged while the toolbar still switches to the about title.
            Intent intent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(intent);
            setToolbarTitle(getString(R.string.about));
        }

        // The container is swapped only when a branch built a fragment, and an unmatched id just
        // closes the drawer.
        if (fragment!=null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Every title change goes through here, and onSaveInstanceState reads the result back from the
     * toolbar.
     */
    private void setToolbarTitle(String toolbarTitle) {
        toolbar.setTitle(toolbarTitle);
    }

    /**
     * Subscribes to the given topics off the main thread and returns the first topic so it can be
     * logged on completion.
     */
    private class SubscribeToTopicGlobal extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {

            Log.d(TAG, "doInBackground: "+strings[0]);
            FirebaseMessaging.getInstance().subscribeToTopic(strings[0]);
            FirebaseMessaging.getInstance().subscribeToTopic(strings[1]);
            FirebaseMessaging.getInstance().subscribeToTopic(strings[2]);
            return strings[0];
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Runs on the main thread after doInBackground and only logs the first topic.
            Log.d(TAG, "onPostExecute: "+s);
        }
    }
}
