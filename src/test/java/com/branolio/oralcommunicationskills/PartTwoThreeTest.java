/*
 * Tests the dialogue page (tab 1) and the repeat page (tab 2) of every lesson. Each record button
 * must start the recognizer, and its reply must land in the right line or be judged against the
 * right sentence. This must hold even when the activity is recreated while the recognizer is open.
 * The tests also check that read-aloud buttons speak without recording. A shadow records every
 * TextToSpeech created, and the tests check that all the engines a lesson made are shut down when
 * it is destroyed.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Parts 2 and 3: each page's speech reaches the line or check it is meant for. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PartTwoThreeTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Whether the last activity the lesson started is the recognizer (the lesson also asks for the microphone). */
    private static boolean recording(Activity lesson) {
        Intent last = shadowOf(lesson).peekNextStartedActivity();
        // peek leaves the request queued, so a later say can still answer it. A null result means
        // nothing was started.
        return last != null && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(last.getAction());
    }

    /** Button i writes the spoken text into line i, and every line keeps its text across the rebuilds. */
    private static View linesTakeTheirAnswers(Class<? extends Activity> cls, int[] buttons, int[] lines) {
        Activity lesson = Lessons.launch(cls);
        View page = Lessons.tab(lesson, 1);
        for (int i = 0; i < buttons.length; i++) {
            Lessons.tap(page, buttons[i]);
            Lessons.say(lesson, "answer " + i);
            // The page view is looked up again after each answer, since a rebuilt page replaces
            // the old view.
            page = Lessons.page(lesson);
        }
        for (int i = 0; i < lines.length; i++) {
            // endsWith allows a speaker label in front of the answer.
            assertTrue(cls.getSimpleName() + " line " + i, text(page, lines[i]).endsWith("answer " + i));
        }
        return page;
    }

    @Test
    public void partTwoWritesEachAnswerIntoItsLine() {
        int[] btns = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7};
        int[] txts = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6, R.id.txt7};
        linesTakeTheirAnswers(Unit10.class, new int[] {R.id.btn1, R.id.btn3}, new int[] {R.id.txt1, R.id.txt3});
        // Unit1l2's dialogue lines have their own ids, so btn2 and btn5 write into txt22 and
        // txt55.
        linesTakeTheirAnswers(Unit1l2.class, new int[] {R.id.btn2, R.id.btn5}, new int[] {R.id.txt22, R.id.txt55});
        linesTakeTheirAnswers(Unit1l3.class, btns, txts);
        // The returned page lets txt2 be checked in full: a speaker label, then the answer for i =
        // 1.
        assertEquals("Mr. Bittering: answer 1", text(linesTakeTheirAnswers(Unit20.class, btns, txts), R.id.txt2));
    }

    @Test
    public void partTwoScoresTheAnswerAgainstItsQuestionOnce() {
        Object[][] rows = {
                {Unit2l2.class, R.id.btn1, "If only I had not missed this occasion"},
                {Unit2l3.class, R.id.btn2, "I regret not practicing hard"},
                {Unit50.class, R.id.btn1, "If only I had not missed this occasion"},
        };
        for (Object[] row : rows) {
            Activity lesson = Lessons.launch((Class<? extends Activity>) row[0]);
            Lessons.tap(Lessons.tab(lesson, 1), (Integer) row[1]);
            // The count taken before the reply proves that the reply produces exactly one toast.
            int shown = ShadowToast.shownToastCount();
            Lessons.say(lesson, (String) row[2]);
            assertEquals(row[0].toString(), "correct", Lessons.toast());
            assertEquals(row[0].toString(), shown + 1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void partThreeChecksTheRepetitionAgainstItsSentence() {
        // lesson, button, view holding the sentence, taps (read aloud, then record), result
        Object[][] rows = {
                {Unit10.class, R.id.btn44, R.id.btn44, 2, "Correct"},
                {Unit1l2.class, R.id.btn33, R.id.btn33, 2, "Correct"},
                {Unit1l3.class, R.id.btn5, R.id.btn5, 2, "very good"},
                {Unit20.class, R.id.btn5, R.id.txt5, 1, "Correct"},
                {Unit2l2.class, R.id.btn03, R.id.btn03, 2, "Correct"},
                {Unit2l3.class, R.id.btn66, R.id.btn66, 2, "Correct"},
                {Unit50.class, R.id.btn55, R.id.btn55, 2, "Correct"},
                {Unit5l2.class, R.id.btn44, R.id.btn44, 2, "Correct"},
        };
        for (Object[] row : rows) {
            // A controller is kept, rather than using launch, so the activity can be recreated
            // before the reply.
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup();
            Activity asker = c.get();
            View page = Lessons.tab(asker, 2);
            // Most buttons need two taps: the first reads the sentence aloud and the second
            // records. Unit20's button records on the first tap.
            for (int i = 0; i < (Integer) row[3]; i++) {
                Lessons.tap(page, (Integer) row[1]);
            }
            // The sentence is read before recreation. For most lessons the button itself shows it;
            // for Unit20 it is txt5.
            String sentence = text(page, (Integer) row[2]);
            // The lesson is recreated (rotated) before the answer comes back, which reaches the restored page.
            c.recreate();
            // asker supplies the queued request, and the new instance from c.get() gets the reply.
            Lessons.say(asker, c.get(), sentence);
            // The expected wording differs by lesson; Unit1l3 answers "very good".
            assertEquals(row[0].toString(), row[4], Lessons.toast());
        }
        // Unit2l3's btn1 and btn11 each keep their own turn; btn11 checks against its own sentence.
        Unit2l3 lesson = Lessons.launch(Unit2l3.class);
        View page = Lessons.tab(lesson, 2);
        Lessons.tap(page, R.id.btn1);
        Lessons.tap(page, R.id.btn11);
        // One tap each on btn1 and btn11 leaves both at their read-aloud turn, so no recognizer
        // has started.
        assertFalse(recording(lesson));
        Lessons.tap(page, R.id.btn11);
        Lessons.say(lesson, text(page, R.id.btn1));
        // Answering with btn1's sentence after btn11 recorded must give "Wrong".
        assertEquals("Wrong", Lessons.toast());
    }

    @Test
    public void playAndSentenceButtonsReadAloud() {
        Unit50 lesson = Lessons.launch(Unit50.class);
        View page = Lessons.tab(lesson, 2);
        // getItem(2) is the Part 3 fragment; it is cast so the test can reach its tts field.
        Unit5l0P2 part3 = (Unit5l0P2) ((FragmentPagerAdapter) Lessons.pager(lesson).getAdapter()).getItem(2);
        Lessons.tap(page, R.id.btn01);
        // btn01 speaks the value QstClass.getSpkVl returns, not text shown on the page.
        assertEquals(new QstClass().getSpkVl(5131), shadowOf(part3.tts).getLastSpokenText());
        Lessons.tap(page, R.id.btn2);
        // btn2 speaks its own label.
        assertEquals(text(page, R.id.btn2), shadowOf(part3.tts).getLastSpokenText());
        // Neither button started the recognizer.
        assertFalse(recording(lesson));
    }

    /** Records every speech engine made, the ones a page replaces too. */
    @Implements(TextToSpeech.class)
    public static class MadeEngines extends ShadowTextToSpeech {
        /**
         * Static, so it outlives each shadow instance; the test clears it before each lesson.
         */
        static final List<TextToSpeech> made = new ArrayList<>();
        @RealObject TextToSpeech engine;

        @Implementation
        protected void __constructor__(Context context, TextToSpeech.OnInitListener listener,
                                       String name, String packageName, boolean fallback) {
            super.__constructor__(context, listener, name, packageName, fallback);
            // The engine is added only after the real constructor has run, so made holds every
            // engine in creation order.
            made.add(engine);
        }
    }

    /** Every speech engine a lesson's pages make, and the one engine Part 1's rows share, is released with the lesson. */
    @Test
    @Config(shadows = MadeEngines.class)
    public void speechEnginesAreReleasedWithTheLesson() {
        Class<?>[] lessons = {Unit10.class, Unit1l2.class, Unit1l3.class, Unit20.class,
                Unit2l2.class, Unit2l3.class, Unit50.class, Unit5l2.class};
        for (Class<?> cls : lessons) {
            MadeEngines.made.clear();
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls).setup();
            RecyclerView rows = (RecyclerView) Lessons.tab(c.get(), 0).findViewById(R.id.rclrvw);
            Unit10Rclradptr list = (Unit10Rclradptr) rows.getAdapter();
            // Binding two rows directly, without any layout, makes the adapter set up its engine
            // for each row.
            list.bindViewHolder(list.createViewHolder(rows, 0), 1);
            TextToSpeech first = list.tts;
            list.bindViewHolder(list.createViewHolder(rows, 0), 2);
            // Compared by identity: the second row must reuse the first row's engine, not make its
            // own.
            assertTrue(cls.getSimpleName(), first == list.tts);
            for (int i = 1; i < 4; i++) {
                // Visiting tabs 1 to 3 makes each page build its views and any engine it uses.
                Lessons.tab(c.get(), i);
            }
            // Destroying the activity must shut down every recorded engine, including ones a page
            // replaced.
            c.destroy();
            for (TextToSpeech tts : MadeEngines.made) {
                assertTrue(cls.getSimpleName(), shadowOf(tts).isShutdown());
            }
        }
    }
}
