/*
 * Robolectric tests that start a share from the main activity navgtn and then check what reached
 * the share chooser. The shared helper takes the next activity navgtn started, checks that it is a
 * chooser wrapping an ACTION_SEND of the expected MIME type, and returns that inner intent. The
 * tests then read extras from that intent, or the stream behind its uri. Each test launches its
 * own navgtn through Lessons.launch before acting on it.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The score card and the feedback mail are offered through share choosers. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {

    private static Intent shared(navgtn main, String type) {
        // This takes the next started activity from the shadow's queue, so each call sees one
        // share, in the order they were launched.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        return send;
    }

    @Test
    public void sharesScoreCardAsJpeg() throws Exception {
        navgtn main = Lessons.launch(navgtn.class);
        // The student's name, school and class are stored in the package-named preferences before
        // saveImage is called, so they are in place when the card is drawn.
        main.getSharedPreferences("com.branolio.oralcommunicationskills", 0).edit()
                .putString("stdnm", "Ana Lee").putString("School", "North").putString("Class", "3B").apply();

        new qstrslt(main, 1).saveImage("85", "Good");

        Uri stream = shared(main, "image/jpeg").getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        byte[] jpeg;
        // Reading the uri back through the content resolver proves that a provider actually serves
        // the saved file, not just that a uri was sent.
        try (InputStream in = main.getContentResolver().openInputStream(stream)) {
            jpeg = in.readAllBytes();
        }
        // The bytes 0xFF 0xD8 are the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(500, bmp.getWidth());
        assertEquals(500, bmp.getHeight());
        // No toast was shown during the save and share.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackMailOffersChooserOrSaysNoMailApp() {
        navgtn main = Lessons.launch(navgtn.class);
        new gnrlCls().sendemail(main, "Nice lessons");

        Intent send = shared(main, "message/rfc822");
        assertEquals("About Improve speaking app", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nice lessons", send.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on, Robolectric resolves only activities that are registered, so
        // the second send finds no mail app and falls back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        new gnrlCls().sendemail(main, "Nice lessons");
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
