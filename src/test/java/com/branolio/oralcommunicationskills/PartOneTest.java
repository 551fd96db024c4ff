/*
 * Tests the question page of every lesson end to end. A row's speak button is tapped and the
 * recognizer's reply is given. The tests then check the toast, the option colours, the
 * chosen-option label, the local ansrset table and the rows the server holds. Before each test the
 * local quiz server is started and reset, a student is registered, and its id is stored under
 * "usrid"; only then is the main screen launched. Server checks poll with SqlajsonTest.await until
 * the expected rows appear, instead of reading once.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

/** Part 1: a spoken answer is scored, recorded locally and on the server; recorded answers show and can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class PartOneTest {
    /** Question 1 of every lesson's Part 1 list; its option 3 is the only one above 0.3 when spoken exactly. */
    private static final String OPTION3 = new QstClass(1).getAnsr3();
    private Context ctx;
    private int student;

    @Before
    public void appStarted() throws Exception {
        QuizServer.start();
        QuizServer.reset();
        ctx = RuntimeEnvironment.getApplication();
        // The registered student's id is stored under usrid, so the server rows that serverHolds
        // queries belong to this student.
        student = SqlajsonTest.register("tab-1", "Ana", "North");
        ctx.getSharedPreferences("com.branolio.improvespeaking", 0).edit().putInt("usrid", student).apply();
        Lessons.launch(navgtn.class);
    }

    /** Waits until the stand-in holds the student's answers as "qstno ansrno spkng;" each. */
    private void serverHolds(String answers) throws Exception {
        SqlajsonTest.await(() -> {
            StringBuilder held = new StringBuilder();
            try {
                JSONArray rows = new JSONArray(SqlajsonTest.serve("getusransrnolst.php?UserID=" + student));
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject a = rows.getJSONObject(i);
                    // Each row folds into "qstno ansrno spkng;". For example, question 1 with
                    // option 3 spoken at 100 gives "1 3 100;".
                    held.append(a.get("qstno")).append(' ').append(a.get("ansrno")).append(' ').append(a.get("spkng")).append(';');
                }
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
            // The whole string must match, so an extra or missing server row keeps the wait going.
            return answers.equals(held.toString());
        });
    }

    /** Row i of the lesson's Part 1 list, laid out. */
    private static View row(Activity lesson, int i) {
        RecyclerView list = (RecyclerView) Lessons.tab(lesson, 0).findViewById(R.id.rclrvw);
        // Robolectric draws nothing, so the list is measured and laid out by hand at 480 by 4000
        // pixels. Without this, findViewByPosition finds no child.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static View answer(Activity lesson, String spoken) {
        // The row's btn starts the recognizer and say answers it. The row is then fetched again,
        // since the list may have rebound it.
        Lessons.tap(row(lesson, 0), R.id.btn);
        Lessons.say(lesson, spoken);
        return row(lesson, 0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int colour(View v, int id) {
        return ((TextView) v.findViewById(id)).getCurrentTextColor();
    }

    /** ansrno, crct1, spkng of each recorded option of question 1. */
    private String recorded() {
        SQLiteDatabase db = ctx.openOrCreateDatabase(gnrlCls.dbName, Context.MODE_PRIVATE, null);
        // Each recorded option of question 1 is one row of ansrset.
        Cursor c = db.rawQuery("SELECT ansrno, crct1, spkng FROM ansrset WHERE qstno = ?", new String[]{"1"});
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            rows.append(c.getInt(0)).append(',').append(c.getInt(1)).append(',').append(c.getInt(2)).append(';');
        }
        c.close();
        db.close();
        return rows.toString();
    }

    @Test
    public void spokenOptionIsScoredRecordedAndShown() throws Exception {
        Unit10 lesson = Lessons.launch(Unit10.class);
        View row = answer(lesson, OPTION3);

        // crct1 is 0 in the recorded row, which matches the "wrong" toast. The spoken option is
        // still recorded and coloured.
        assertEquals("wrong", Lessons.toast());
        // Only the matched option turns green; the others stay black.
        assertEquals(Color.GREEN, colour(row, R.id.txt3));
        assertEquals(Color.BLACK, colour(row, R.id.txt1));
        assertEquals(" No.: 3", text(row, R.id.txtr));
        // One row: option 3, crct1 of 0 and a speaking score of 100 for an exact match.
        assertEquals("3,0,100;", recorded());
        serverHolds("1 3 100;");
    }

    @Test
    public void everyLessonRecordsTheBestOption() {
        Class<?>[] lessons = {Unit1l2.class, Unit1l3.class, Unit20.class, Unit2l2.class, Unit2l3.class,
                Unit50.class, Unit5l2.class};
        for (Class<?> cls : lessons) {
            // Local answers are cleared between lessons, so recorded() shows only the current
            // lesson's row.
            new gnrlCls().DltAllAnsr(ctx, 0);
            @SuppressWarnings("unchecked")
            View row = answer(Lessons.launch((Class<Activity>) cls), OPTION3);
            assertEquals(cls.getSimpleName(), " No.: 3", text(row, R.id.txtr));
            assertEquals(cls.getSimpleName(), "3,0,100;", recorded());
        }
    }

    @Test
    public void clearButtonDeletesTheOptionAndTurnsItBlack() throws Exception {
        Unit10 lesson = Lessons.launch(Unit10.class);
        answer(lesson, OPTION3);
        View row = row(lesson, 0);
        // btnd3 is the clear button of option 3.
        Lessons.tap(row, R.id.btnd3);

        assertEquals(Color.BLACK, colour(row, R.id.txt3));
        assertEquals("", text(row, R.id.txtr));
        assertEquals("", recorded());
        // The server keeps a row for question 1, now with an empty option list and a speaking
        // score of 0.
        serverHolds("1  0;");
    }

    @Test
    public void answerLockDisablesSpeakAndClearButtons() {
        // Stored before the lesson is launched, so the rows are built with the lock in place. The
        // option button btn1 stays usable.
        ctx.getSharedPreferences("com.branolio.improvespeaking", 0).edit().putInt("JAsts", 1).apply();
        View row = row(Lessons.launch(Unit10.class), 0);

        assertFalse(row.findViewById(R.id.btn).isEnabled());
        assertFalse(row.findViewById(R.id.btnd1).isEnabled());
        assertTrue(row.findViewById(R.id.btn1).isEnabled());
    }

    @Test
    public void deleteAllAsksAndDeletesOnlyOnOk() {
        navgtn main = Lessons.launch(navgtn.class);
        // One answer is inserted directly, so the dialog has something to delete.
        gnrlCls.insrtAnsr(ctx, 1, 3, 0, 80.0);

        main.showDialog("Answers", "Delete all?", 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle lets the dialog's click handler run before the table is read.
        Lessons.idle();
        // Choosing the negative button leaves the row untouched.
        assertEquals("3,0,80;", recorded());

        main.showDialog("Answers", "Delete all?", 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Lessons.idle();
        assertEquals("", recorded());
    }

    @Test
    public void bestOptionAboveThresholdIsChosenAndKeptInOneServerRow() throws Exception {
        Unit10 lesson = Lessons.launch(Unit10.class);
        // No option above 0.3: no option is chosen.
        View row = answer(lesson, "zzzz");
        assertEquals("No any answer match!", Lessons.toast());
        assertEquals("", text(row, R.id.txtr));

        // Option 2 spoken exactly leaves two options above 0.3: the closer one is chosen.
        row = answer(lesson, new QstClass(1).getAnsr2());
        assertEquals(" No.: 2", text(row, R.id.txtr));

        // Three options above 0.3, with options 3 and 4 equally close: the lower one is chosen.
        row = answer(lesson, "3- Do you casion.");
        // The label lists every chosen option, in ascending order.
        assertEquals(" No.: 2,3", text(row, R.id.txtr));
        // Option 4 lost the tie to option 3, so it stays black.
        assertEquals(Color.BLACK, colour(row, R.id.txt4));
        // The server keeps one row for the question: both options, their average speaking score.
        assertEquals("2,0,100;3,0,33;", recorded());
        serverHolds("1 2,3 66;");
    }

    @Test
    public void storeRejectsDuplicatesAndAveragesSpeaking() {
        // An empty store reports a speaking skill of 0.
        assertEquals(Integer.valueOf(0), gnrlCls.getspkskl(ctx));
        assertTrue(gnrlCls.insrtAnsr(ctx, 1, 3, 0, 80.0) > 0);
        // A second insert for the same question and option is refused and returns 0.
        assertEquals(Integer.valueOf(0), gnrlCls.insrtAnsr(ctx, 1, 3, 0, 90.0));
        gnrlCls.insrtAnsr(ctx, 2, 1, 0, 61.0);
        // (80 + 61) / 2 = 70.5 gives 70. Had the duplicate replaced 80 with 90, the result would
        // be 75.
        assertEquals(Integer.valueOf(70), gnrlCls.getspkskl(ctx));
    }
}
