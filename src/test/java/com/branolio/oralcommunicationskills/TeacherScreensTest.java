/*
 * Robolectric tests of the teacher's screens, UserList and UserAnserList, against QuizServer,
 * reusing SqlajsonTest's helpers for seeding data and waiting on replies. Every test first resets
 * the server and registers Ana and Bo, so their ids follow registration order. The row helper
 * finds a user's row by the id shown in its Txt field instead of trusting its position. The tall
 * screen qualifier keeps every row laid out, so getChildCount counts them all.
 */
package com.branolio.oralcommunicationskills;

import static com.branolio.oralcommunicationskills.SqlajsonTest.await;
import static com.branolio.oralcommunicationskills.SqlajsonTest.register;
import static com.branolio.oralcommunicationskills.SqlajsonTest.replied;
import static com.branolio.oralcommunicationskills.SqlajsonTest.serve;
import static com.branolio.oralcommunicationskills.SqlajsonTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The teacher's screens, UserList and UserAnserList, against the quiz server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to show every row
public class TeacherScreensTest {
    /**
     * These ids are set again in setUp for every test.
     */
    int ana;
    int bo;

    @Before
    public void setUp() throws Exception {
        QuizServer.start();
        QuizServer.reset();
        ana = register("tab-1", "Ana", "North");
        bo = register("tab-2", "Bo", "North");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The shown row of the user. */
    private static View row(RecyclerView users, int id) {
        // Only rows that have been laid out are searched, so a row scrolled off screen would not
        // be found.
        for (int i = 0; i < users.getChildCount(); i++) {
            if (text(users.getChildAt(i), R.id.Txt).equals(String.valueOf(id))) {
                return users.getChildAt(i);
            }
        }
        throw new AssertionError("no row for user " + id);
    }

    @Test
    public void launcherOpensUserListWhichListsUsersAndItsButtonRefreshesThem() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The launcher query is limited to the app's own package and lists the launcher activities
        // from its manifest.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        String entries = "";
        for (ResolveInfo entry : ctx.getPackageManager().queryIntentActivities(launcher, 0)) {
            entries += entry.activityInfo.name + " " + entry.loadLabel(ctx.getPackageManager()) + ";";
        }
        // The collected entries serve as the failure message, so a failure shows what was found.
        assertTrue(entries, entries.contains(UserList.class.getName() + " Students;"));

        UserList screen = Robolectric.buildActivity(UserList.class, launcher.setClass(ctx, UserList.class)).setup().get();
        assertEquals("Students", screen.getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.recylcerView);
        await(() -> list.getChildCount() == 2);
        assertEquals("Bo", text(row(list, bo), R.id.TxtNm));

        register("tab-3", "Cy", "South");
        // The button asks for the list again, and Cy, registered since the first load, appears as
        // the third row.
        screen.findViewById(R.id.fab).performClick();
        await(() -> list.getChildCount() == 3);
        assertEquals("Cy", text(list.getChildAt(2), R.id.TxtNm));
    }

    @Test
    public void rowCheckboxMarksThatStudentEvaluatedOrNot() throws Exception {
        serve("UpdtUserrqstcrct1.php?UserID=" + ana + "&rqstcrct1=1");
        serve("UpdtUserrqstcrct1.php?UserID=" + bo + "&rqstcrct1=1");
        // Ana's answers were opened last.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE)
                .edit().putInt("usrid", ana).apply();
        UserList screen = Robolectric.buildActivity(UserList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylcerView);
        await(() -> list.getChildCount() == 2);

        View box = row(list, bo).findViewById(R.id.chkevltd);
        // The first click sets Bo's crctd1 to 1 and the second sets it back to 0.
        box.performClick();
        replied();
        assertEquals("0 1", user(ana).getInt("crctd1") + " " + user(bo).getInt("crctd1"));
        box.performClick();
        replied();
        assertEquals(0, user(bo).getInt("crctd1"));
    }

    @Test
    public void rowButtonOpensThatStudentsAnswersWhoseButtonStoresCrct1() throws Exception {
        // This seeds two answer rows for Bo: question 3 and question 4.
        serve("insrtansrset.php?UserID=" + bo + "&qstno=3&ansrno=1,2&spkng=70");
        serve("insrtansrset.php?UserID=" + bo + "&qstno=4&ansrno=3&spkng=50");
        UserList screen = Robolectric.buildActivity(UserList.class).setup().get();
        RecyclerView users = screen.findViewById(R.id.recylcerView);
        await(() -> users.getChildCount() == 2);
        row(users, bo).findViewById(R.id.Btn).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserAnserList.class.getName(), opened.getComponent().getClassName());

        UserAnserList answers = Robolectric.buildActivity(UserAnserList.class, opened).setup().get();
        RecyclerView list = answers.findViewById(R.id.recylcerView);
        await(() -> list.getChildCount() == 2);
        View q4 = list.getChildAt(1);
        // The question 4 row shows question 4, answer 3, and an edit box holding crct1, which
        // starts at 0.
        assertEquals("4 3 0", text(q4, R.id.txtQ) + " " + text(q4, R.id.TxtRslt) + " " + text(q4, R.id.edt));
        ((EditText) q4.findViewById(R.id.edt)).setText("1");
        // The button stores the box's value as crct1 for its own question only, so question 3
        // stays 0.
        q4.findViewById(R.id.btn).performClick();
        replied();
        JSONArray stored = new JSONArray(serve("getusransrnolst.php?UserID=" + bo));
        assertEquals("0 1", stored.getJSONObject(0).getInt("crct1") + " " + stored.getJSONObject(1).getInt("crct1"));

        ((EditText) q4.findViewById(R.id.edt)).setText("");
        q4.findViewById(R.id.btn).performClick();
        assertEquals("Enter a whole number", ShadowToast.getTextOfLatestToast());
    }
}
