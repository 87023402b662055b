/*
 * Checks the test-result lookup. The number screen opens from the home screen, an empty number is
 * refused at once, and a number the stub server does not know shows a message and opens nothing. A
 * known number opens the result screen with the participant's details. The same check screen is
 * reused for each lookup, and each one starts a new result activity captured through follow.
 */
package com.midatro.budiluhur.pmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.midatro.budiluhur.pmb.activity.MainActivity;
import com.midatro.budiluhur.pmb.activity.pmb.InfoTestPmb;
import com.midatro.budiluhur.pmb.activity.pmb.InfoTestResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

public class TestResultTest extends ServerTest {

    @Test
    public void numberIsCheckedAndAKnownOneOpensTheResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_info_test);
        final InfoTestPmb check = follow(main, InfoTestPmb.class);

        click(check, R.id.btncektest);
        // The empty case is asserted without any wait, so it is decided before any request.
        assertEquals("Nomor Peserta tidak boleh kosong", text(check, R.id.result));

        type(check, R.id.nop, "P2027999");
        click(check, R.id.btncektest);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(check, R.id.result).equals("Nomor peserta tidak ditemukan");
            }
        });
        // An unknown number must start no result screen.
        assertNull(shadowOf(check).getNextStartedActivity());

        type(check, R.id.nop, "P2027002");
        click(check, R.id.btncektest);
        InfoTestResultActivity result = follow(check, InfoTestResultActivity.class);
        assertEquals("P2027002", text(result, R.id.tv_nomor_peserta));
        assertEquals("Siti Rahma", text(result, R.id.tv_nama_peserta));
        assertEquals("Fakultas Ekonomi dan Bisnis", text(result, R.id.tv_fakultas));
        assertEquals("Akuntansi", text(result, R.id.tv_program_studi));
        assertEquals("B", text(result, R.id.tv_grade_test));

        type(check, R.id.nop, "P2027004");
        click(check, R.id.btncektest);
        InfoTestResultActivity ungraded = follow(check, InfoTestResultActivity.class);
        assertEquals("Dian Puspita", text(ungraded, R.id.tv_nama_peserta));
        // A participant without a grade shows an empty grade text rather than a placeholder.
        assertEquals("", text(ungraded, R.id.tv_grade_test));
    }
}
