/*
 * Tests the offline trainings screen opened from the "me" tab, and the sign-in and sign-out code
 * screens it starts. The list must show this week's two trainings under one header and next week's
 * under another. Sign-in passes the server's timestamp and shows it in a QR code that is redrawn
 * with a new timestamp after thirty seconds. Sign-out shows the training and its survey in the
 * code. qrCode reads the shown image back with ZXing, which relies on the native graphics mode.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

// real pixels, so that the QR codes drawn can be read back
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineTrainingActivityTest extends MeTabTest {

    @Test
    public void thisAndNextWeeksTrainingsAndTheirSignInAndSignOutCodes() throws Exception {
        OfflineTrainingActivity trainings = openFromMeTab(R.id.tv_offline_training);
        RecyclerView list = trainings.findViewById(R.id.rv_score_history);
        // Next week's title is the last row, so its appearance means the whole list has loaded.
        idleUntil(() -> rows(list).contains("代码评审实践"));
        String[] rows = rows(list).split("\n");
        assertEquals(3, rows.length);
        // The regex accepts any date followed by any one weekday character, so the test does not
        // depend on the day it runs.
        assertTrue(rows[0], rows[0].matches("本周培训\\|《消防安全演练》\\|一号楼报告厅\\|\\S+ 周. 09:00-11:30\\|签到\\|签退"));
        assertTrue(rows[1], rows[1].startsWith("《研发流程规范》|三楼会议室|"));
        assertTrue(rows[2], rows[2].startsWith("下周培训|《代码评审实践》|"));

        // sign-in: a timestamp from the server, in a code redrawn with a new one every 30 seconds
        list.getChildAt(0).findViewById(R.id.tv_siginin).performClick();
        Intent[] opened = new Intent[1];
        // A one-element array lets the lambda hand the started intent out, since a lambda cannot
        // assign a local.
        idleUntil(() -> (opened[0] = nextStarted()) != null);
        assertEquals(SignCodeActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("消防安全演练", opened[0].getStringExtra("siginTitle"));
        assertEquals(0, opened[0].getIntExtra("siginType", -1));
        String stamp = opened[0].getStringExtra("siginThird");
        // The stamp must be epoch milliseconds within a minute of now.
        assertTrue(stamp, Math.abs(Long.parseLong(stamp) - System.currentTimeMillis()) < 60_000);
        SignCodeActivity signIn = start(opened[0]);
        assertEquals("签到", text(signIn.getWindow().getDecorView(), R.id.header_title));
        // The code is drawn after the screen starts, so the test waits until it decodes to the
        // expected text.
        idleUntil(() -> ("signIn,306," + stamp).equals(qrCode(signIn)));
        assertEquals("signIn,306," + stamp, qrCode(signIn));

        // The short real sleep makes sure a fresh timestamp differs from the first one even on a
        // fast run.
        Thread.sleep(5);
        // Thirty seconds of idle clock fires the redraw that fetches and shows a new stamp.
        idle(30_000);
        // The screen's signThird field must have changed and the drawn code must match that new
        // value.
        idleUntil(() -> !stamp.equals(signIn.signThird) && ("signIn,306," + signIn.signThird).equals(qrCode(signIn)));
        assertNotEquals(stamp, signIn.signThird);
        assertEquals("signIn,306," + signIn.signThird, qrCode(signIn));

        // sign-out: the training's satisfaction survey in the code
        list.getChildAt(0).findViewById(R.id.tv_siginout).performClick();
        Intent out = assertOpened(SignCodeActivity.class);
        assertEquals(1, out.getIntExtra("siginType", -1));
        SignCodeActivity signOut = start(out);
        assertEquals("签退", text(signOut.getWindow().getDecorView(), R.id.header_title));
        // 306 is the training in the sign-in code too; 501 is its survey.
        idleUntil(() -> "signOut,306,501".equals(qrCode(signOut)));
        assertEquals("signOut,306,501", qrCode(signOut));
    }

    // the text of the QR code the screen shows, or null
    private static String qrCode(SignCodeActivity screen) {
        Drawable shown = ((ImageView) screen.findViewById(R.id.iv_scan)).getDrawable();
        // A missing or empty drawable means the code is not drawn yet, and null makes callers keep
        // waiting.
        if (shown == null || shown.getIntrinsicWidth() <= 0) {
            return null;
        }
        // The drawable is rendered at its intrinsic size into an ARGB bitmap so its pixels can be
        // fed to the reader.
        Bitmap bitmap = Bitmap.createBitmap(shown.getIntrinsicWidth(), shown.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        shown.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // RGBLuminanceSource takes packed ARGB ints, and HybridBinarizer turns them into black
            // and white for QRCodeReader.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // Any decode failure, such as a half-drawn image, is reported as null so the caller's
            // wait can retry.
            return null;
        }
    }
}
