/*
 * Checks the news sections fed by the stub server. Faculty and unit slugs must each list their own
 * items, pull-to-refresh must clear and reload the list, and the detail screen must show an item,
 * open its source link and share a short link that reopens the same item. openSection builds a
 * fresh MainActivity on each call and stores it in main, so later steps act on the latest
 * activity. Detail screens are reached through follow, and shared links are reopened by building
 * DetailInfoActivity with a VIEW intent that carries the link.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.activity.info.DetailInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public class NewsTest extends ServerTest {

    /**
     * Overwritten by every openSection call; openFirstItem reads it right after, to follow the
     * intent that the row tap started.
     */
    private MainActivity main;

    /** Taps the drawer item and waits until the section lists the given number of items. */
    private RecyclerView openSection(int itemId, String title, int items) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Draining the looper commits the fragment switch before the toolbar title and the list
        // view are looked up.
        ShadowLooper.idleMainLooper();
        assertEquals(title, ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_info);
        // Rows arrive asynchronously, so the wait covers both the adapter count and laid-out
        // children before any row is read.
        waitForRows(list, items);
        return list;
    }

    /**
     * SwipeRefreshLayout has no public call that fires its listener, so the private mListener
     * field is read by reflection and onRefresh is invoked as a pull would. This breaks if the
     * support library renames that field.
     */
    private static void refresh(View swipeRefreshLayout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefreshLayout)).onRefresh();
    }

    @Test
    public void eachKindOfSlugListsItsOwnNewsAndRefreshReloads() throws Exception {
        RecyclerView faculty = openSection(R.id.nav_ft, "Fakultas Teknik", 1);
        assertEquals("Pameran Karya Arsitektur", rowText(faculty, 0, R.id.tv_judul_info));
        assertEquals("15:00", rowText(faculty, 0, R.id.tv_time));
        refresh(main.findViewById(R.id.swipe_refresh_layout));
        // Right after onRefresh the adapter is empty, which shows the list is cleared before the
        // reload; waitForRows then waits for the row to come back.
        assertEquals(0, faculty.getAdapter().getItemCount());
        waitForRows(faculty, 1);

        RecyclerView fikom = openSection(R.id.nav_fikom, "Fakultas Ilmu Komunikasi", 2);
        assertEquals("Festival Film Pendek", rowText(fikom, 0, R.id.tv_judul_info));
        // The first row in this section hides its time view with GONE, unlike the Teknik row,
        // which shows a time.
        assertEquals(View.GONE, row(fikom, 0).findViewById(R.id.tv_time).getVisibility());

        // Karir is a unit rather than a faculty, and its two rows are checked by position, so the
        // order the list receives matters.
        RecyclerView unit = openSection(R.id.nav_karir, "Karir", 2);
        assertEquals("Job Fair 2026", rowText(unit, 0, R.id.tv_judul_info));
        assertEquals("Lowongan Magang", rowText(unit, 1, R.id.tv_judul_info));
    }

    /**
     * Opens the section, taps the first row, and launches the detail activity that the tap
     * started.
     */
    private DetailInfoActivity openFirstItem(int itemId, String title, int items) throws Exception {
        RecyclerView list = openSection(itemId, title, items);
        row(list, 0).performClick();
        return follow(main, DetailInfoActivity.class);
    }

    /** Presses share and returns the short link at the end of the shared text. */
    private static String share(DetailInfoActivity detail, String title) {
        click(detail, R.id.fab);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, so the actual send intent, with the shared text, sits
        // in the chooser's EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(title + "\n\n"));
        // The link is whatever follows the last newline; the text must start with the title and a
        // blank line, so a text of title, blank line, body, link yields only the last line.
        String link = text.substring(text.lastIndexOf('\n') + 1);
        // The link is passed as the assert message, so an unexpected value shows in the failure.
        assertTrue(link, link.startsWith("https://example.app.goo.gl/"));
        return link;
    }

    /**
     * Opens the link as the system would route a VIEW intent to the detail screen, then polls
     * until the title matches, because the item loads after the activity starts.
     */
    private static DetailInfoActivity openLink(String link, final String title) throws Exception {
        // setClass targets DetailInfoActivity directly, so no intent filter resolution takes part.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DetailInfoActivity.class);
        final DetailInfoActivity detail = Robolectric.buildActivity(DetailInfoActivity.class, view).setup().get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(detail, R.id.tv_judul_info).equals(title);
            }
        });
        return detail;
    }

    @Test
    public void detailShowsTheItemOpensItsSourceAndSharesALinkThatLoadsIt() throws Exception {
        DetailInfoActivity detail = openFirstItem(R.id.nav_fe, "Fakultas Ekonomi dan Bisnis", 2);
        assertEquals("Kuliah Umum Pasar Modal", text(detail, R.id.tv_judul_info));
        assertEquals("09:30", text(detail, R.id.tv_time));
        // The date text is expected with a leading comma and space, exactly as the view renders
        // it.
        assertEquals(", 2026-10-28", text(detail, R.id.tv_date));
        assertEquals("Kuliah umum tentang pasar modal bagi mahasiswa baru.", text(detail, R.id.tv_body_info).trim());

        click(detail, R.id.tv_link_sumber);
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://feb.kampus.example/berita/201", browser.getDataString());

        // Pending main-thread work is drained before share presses the button.
        ShadowLooper.idleMainLooper();
        String link = share(detail, "Kuliah Umum Pasar Modal");
        DetailInfoActivity opened = openLink(link, "Kuliah Umum Pasar Modal");
        // The reopened item must match the original's date and source link, showing the short link
        // leads back to the same post.
        assertEquals(", 2026-10-28", text(opened, R.id.tv_date));
        assertEquals("https://feb.kampus.example/berita/201", text(opened, R.id.tv_link_sumber));
    }

    @Test
    public void sourceTappedWithNoItemLoadedOpensNothing() throws Exception {
        // Built with no intent, so no item is loaded; tapping the source must then start no
        // activity.
        DetailInfoActivity detail = Robolectric.buildActivity(DetailInfoActivity.class).setup().get();
        click(detail, R.id.tv_link_sumber);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void facultySiteLinkLoadsThePost() throws Exception {
        DetailInfoActivity detail = openFirstItem(R.id.nav_fikom, "Fakultas Ilmu Komunikasi", 2);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_time).getVisibility());
        String link = share(detail, "Festival Film Pendek");

        DetailInfoActivity opened = openLink(link, "Festival Film Pendek");
        // For this post, the reopened date includes a time of day while the separate time view
        // stays GONE.
        assertEquals(", 2026-11-08 09:00:00", text(opened, R.id.tv_date));
        assertEquals(View.GONE, opened.findViewById(R.id.tv_time).getVisibility());
        assertEquals("https://fikom.kampus.example/festival-film-pendek", text(opened, R.id.tv_link_sumber));
    }
}
