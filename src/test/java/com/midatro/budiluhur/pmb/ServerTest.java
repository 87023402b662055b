/*
 * Base class for the screen tests. JUnit creates a stub server before each test and stops it after
 * it, and the helpers idle the main looper after each action, so click and selection handlers run
 * before the next check. Asynchronous results are awaited by polling in waitUntil, which follow,
 * pressOkOnDialog and waitForRows build on. follow turns an intent captured from one activity into
 * a newly built activity, which is how tests step from screen to screen.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.midatro.budiluhur.pmb.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Runs the app's screens against the replacement server, started fresh for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Protected so a subclass can stop it mid-test to make the app's requests fail.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Done in @Before, ahead of any activity the test builds.
        server = new StubServer(0);
        server.pointAppHere();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 1000 rounds with 10 ms sleeps gives about ten seconds. The condition is checked right
        // after each idle, so one that already holds returns on the first round without sleeping.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /**
     * Idling after performClick runs the work the click posted before the caller asserts.
     */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Idling lets the spinner's selection listener run before the next step reads its effect.
     */
    protected static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets text directly, without key events; no looper idle follows.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity to start another one and starts that one as the system would. */
    protected static <T extends Activity> T follow(final Activity from, Class<T> expected) throws Exception {
        // A one-element array lets the anonymous Callable hand the intent back, because it may
        // only capture effectively final locals.
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent from the queue, so it is kept on the
                // first read that finds one.
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // Builds the expected activity with the captured intent, so its extras and data reach the
        // new screen.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Waits for an AlertDialog to show and presses its OK button. */
    protected static void pressOkOnDialog() throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Only the appcompat AlertDialog matches; a framework dialog such as the date
                // dialog in the registration form would keep this waiting until the timeout.
                return dialog instanceof AlertDialog && dialog.isShowing();
            }
        });
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    protected static void waitForRows(final RecyclerView list, final int items) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Also requires laid-out children, since row lookups need bound view holders, not
                // just an item count.
                return list.getAdapter().getItemCount() == items && list.getChildCount() > 0;
            }
        });
    }

    protected static View row(RecyclerView list, int position) {
        // Scrolling first gives the position a bound view holder; without it,
        // findViewHolderForAdapterPosition can return null for an off-screen row.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
