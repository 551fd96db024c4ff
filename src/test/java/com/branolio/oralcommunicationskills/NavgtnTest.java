/*
 * Checks the main screen, navgtn, from app start. The drawer header shows the stored student name
 * and photo, or the default icon. The local database gets its tables. The drawer opens and closes
 * with back presses, and every drawer item starts the matching lesson with four tabs. State is put
 * into the "com.branolio.improvespeaking" preferences before launch, so it is in place while the
 * screen is created.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts to its main screen, and each drawer item opens its lesson. */
@RunWith(RobolectricTestRunner.class)
public class NavgtnTest {

    @Test
    public void startsToMainScreenWithStoredStudentAndTables() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Stored before launch, so the name is there when the activity builds its header.
        ctx.getSharedPreferences("com.branolio.improvespeaking", 0).edit().putString("stdnm", "Ana Lee").apply();
        navgtn main = Lessons.launch(navgtn.class);

        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        assertEquals("Ana Lee", ((TextView) nav.getHeaderView(0).findViewById(R.id.txtnv)).getText().toString());
        ImageView img = (ImageView) nav.getHeaderView(0).findViewById(R.id.img);
        // No photo path is stored in this test, so the header uses the bundled icon.
        // getCreatedFromResId tells which resource the drawable came from.
        assertEquals(R.drawable.student_icon, shadowOf(img.getDrawable()).getCreatedFromResId());

        // dbName is read from navgtn itself, so this opens the same database file the screen uses.
        SQLiteDatabase db = ctx.openOrCreateDatabase(navgtn.dbName, Context.MODE_PRIVATE, null);
        // sqlite_master holds one row per table, so a count of 2 means both tables exist.
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('Score','mdl')", null);
        assertEquals(2, tables.getCount());
        tables.close();
        db.close();
    }

    @Test
    public void headerShowsStoredPhoto() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File photo = new File(ctx.getFilesDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        // An 8 by 8 PNG gives a width the default icon wouldn't have, so the width check at the
        // end proves the stored file was loaded.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ctx.getSharedPreferences("com.branolio.improvespeaking", 0).edit().putString("ImgPth", photo.getPath()).apply();
        navgtn main = Lessons.launch(navgtn.class);

        ImageView img = (ImageView) ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.img);
        assertEquals(8, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void landingTextOpensDrawerAndBackClosesItFirst() {
        navgtn main = Lessons.launch(navgtn.class);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);

        // The landing text is tapped as a user would, and it opens the drawer rather than a
        // lesson.
        main.findViewById(R.id.txt3).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer and keeps the activity. A second press
        // with the drawer closed finishes it.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so computeScroll is called here. */
    private static void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms give one simulated second. Each step advances the clock, then lets
        // the drawer move to where its slide should be by then.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void eachDrawerItemOpensItsLessonWithFourParts() throws Exception {
        // items and lessons are parallel arrays: drawer item i must open lesson i.
        int[] items = {R.id.u1l1, R.id.u1l2, R.id.u1l3, R.id.u2l1, R.id.u2l2, R.id.u2l3, R.id.u5l1, R.id.u5l2};
        Class<?>[] lessons = {Unit10.class, Unit1l2.class, Unit1l3.class, Unit20.class, Unit2l2.class,
                Unit2l3.class, Unit50.class, Unit5l2.class};
        navgtn main = Lessons.launch(navgtn.class);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < items.length; i++) {
            main.onNavigationItemSelected(menu.findItem(items[i]));
            // The started intent is only inspected, never run, so each lesson is launched
            // separately below.
            assertEquals(lessons[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            @SuppressWarnings("unchecked")
            android.app.Activity lesson = Lessons.launch((Class<android.app.Activity>) lessons[i]);
            TabLayout tabs = (TabLayout) lesson.findViewById(R.id.tabs);
            assertEquals(4, tabs.getTabCount());
            for (int t = 0; t < 4; t++) {
                assertEquals("Part " + (t + 1), tabs.getTabAt(t).getText().toString());
                // A non-null view means tab t's fragment built its layout without throwing.
                assertNotNull(lessons[i].getSimpleName() + " part " + (t + 1), Lessons.tab(lesson, t));
            }
        }
    }
}
