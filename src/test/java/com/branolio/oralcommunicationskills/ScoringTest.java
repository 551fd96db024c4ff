/*
 * Tests of Scoring, built on navgtn: setclr checks an answer against Part 1's key and toasts
 * "correct" or "wrong", and setclr1 colours the chosen option and can also toast the verdict. The
 * options helper builds a detached view holding all 52 option TextViews, looked up by name, so one
 * view serves any set and question. The toastFor helper resets the toast shadow first, so a null
 * result means that call showed no toast.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Part 1's answer key toasts, and marking a chosen option red until it is long-pressed. */
@RunWith(RobolectricTestRunner.class)
public class ScoringTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity and a
     * fresh Scoring.
     */
    private final navgtn main = Lessons.launch(navgtn.class);
    private final Scoring scoring = new Scoring(main);

    /** A view holding every set's option lines q1txt1 .. q13txt4. */
    private static View options(Activity a) {
        LinearLayout v = new LinearLayout(a);
        for (int n = 1; n <= 13; n++) {
            for (int m = 1; m <= 4; m++) {
                TextView t = new TextView(a);
                // getIdentifier turns a name such as q5txt2 into the R id at runtime, so the loop
                // needs no table of ids.
                t.setId(a.getResources().getIdentifier("q" + n + "txt" + m, "id", a.getPackageName()));
                // Every option starts black, so a red colour can only come from the call under
                // test.
                t.setTextColor(Color.BLACK);
                v.addView(t);
            }
        }
        return v;
    }

    private static int colour(View v, int id) {
        return ((TextView) v.findViewById(id)).getCurrentTextColor();
    }

    private String toastFor(int i, int q, int ansr) {
        // The latest toast is cleared here, or a toast from an earlier call would be taken for
        // this one.
        ShadowToast.reset();
        scoring.setclr(i, q, ansr, options(main), true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void chosenOptionTurnsRedAndLongPressTurnsItBlack() {
        View v = options(main);
        // For set 8, question 5, option 2, with the toast turned off, only q5txt2 turns red and
        // its neighbour q5txt1 stays black.
        scoring.setclr1(8, 5, 2, v, false);
        assertEquals(Color.RED, colour(v, R.id.q5txt2));
        assertEquals(Color.BLACK, colour(v, R.id.q5txt1));

        // The long-press handler that setclr1 attached returns the option to black.
        v.findViewById(R.id.q5txt2).performLongClick();
        assertEquals(Color.BLACK, colour(v, R.id.q5txt2));
    }

    @Test
    public void answerKeySaysCorrectOrWrong() {
        assertEquals("correct", toastFor(12, 7, 3));
        assertEquals("wrong", toastFor(12, 7, 1));
    }

    @Test
    public void markingSet1Question1AgreesWithTheKey() {
        assertEquals("correct", toastFor(1, 1, 1));
        // setclr1 with its last argument true gives the same verdict as setclr for the same
        // answer.
        scoring.setclr1(1, 1, 1, options(main), true);
        assertEquals("correct", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void set5Question4HasAKey() {
        assertEquals("correct", toastFor(5, 4, 1));
        assertEquals("wrong", toastFor(5, 4, 4));
    }

    @Test
    public void keyAcceptingTwoOptionsSaysCorrectForBoth() {
        // Set 1's key for question 3 accepts both option 2 and option 3.
        assertEquals("correct", toastFor(1, 3, 2));
        assertEquals("correct", toastFor(1, 3, 3));
        assertEquals("wrong", toastFor(1, 3, 4));
    }

    @Test
    public void optionOutsideTheSetChangesNothing() {
        // Option 5 lies outside 1..4, so there is no toast and no option changes colour.
        assertNull(toastFor(1, 3, 5));
        View v = options(main);
        scoring.setclr1(2, 1, 5, v, true);
        for (int m = 1; m <= 4; m++) {
            assertEquals(Color.BLACK, colour(v, main.getResources().getIdentifier("q1txt" + m, "id", main.getPackageName())));
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
