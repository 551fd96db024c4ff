/*
 * Checks the lesson content of topics 10 to 18 without any UI: the dialogue lines from getqstlst2,
 * the question lists from getqstlst and the word lists from vocab. Each content test walks the
 * topics in ascending order. It checks that numbering runs on without gaps across them, then
 * spot-checks a few entries. The last test checks that topics just outside the range give empty
 * results. Robolectric supplies the application context that getqstlst2 needs.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dialogue lines, question lists and vocabulary of topics 10 to 18. */
@RunWith(RobolectricTestRunner.class)
public class LessonContentTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void dialoguesOfTopics10To18HoldEveryLineInOrder() {
        // Dialogue line numbers run on across topics: topic 10 starts at 63 and each line takes
        // the next number. A missing, extra or reordered line breaks the count.
        int next = 63;
        for (int topic = 10; topic <= 18; topic++) {
            for (dlgcls line : new gnrlCls().getqstlst2(ctx, topic)) {
                assertEquals(topic, (int) line.getUnt());
                assertEquals(next++, (int) line.getQst());
                assertNotNull("line " + line.getQst(), line.getTlk1());
                assertNotNull(line.getNm0());
                assertNotNull(line.getno0t1());
            }
        }
        assertEquals(226, next);

        dlgcls line = new gnrlCls().getqstlst2(ctx, 11).get(2);
        assertEquals("Madeira is an island near Africa, isn't it?", line.getTlk1());
        assertEquals("Maya :", line.getNm0());
        assertTrue(line.getno0t1());
        assertFalse(line.getLstn4().isEmpty());
        assertEquals("", line.getLstn5());
    }

    @Test
    public void questionListsOfTopics10To18ByLesson() {
        // Question numbers start at 1 for topic 10, lesson 1, and run on through lesson 2 and each
        // later topic.
        int next = 1;
        for (int topic = 10; topic <= 18; topic++) {
            for (int lesson = 1; lesson <= 2; lesson++) {
                for (QstClass q : new gnrlCls().getqstlst(topic, lesson)) {
                    assertEquals(next++, (int) q.getQstn());
                }
            }
        }
        // A final value of 54 means 53 questions spread over the 18 topic and lesson pairs.
        assertEquals(54, next);
        QstClass first = new gnrlCls().getqstlst(10, 1).get(0);
        assertTrue(first.getQst().startsWith("Sarah:"));
        assertNotNull(first.getAnsr4());
    }

    @Test
    public void vocabularyOfLevels10To18() throws Exception {
        for (int lvl = 10; lvl <= 18; lvl++) {
            vocab words = new vocab(lvl);
            // Slot 11 isn't required for every level. Only level 12's slot 11 is checked below.
            for (int n = 1; n <= 10; n++) {
                assertFalse(lvl + ":" + n, word(words, "getWrd", n).isEmpty());
                assertFalse(lvl + ":" + n, word(words, "getTwrd", n).isEmpty());
            }
        }
        assertEquals("Lamented", new vocab(10).getWrd1());
        assertEquals("رثى", new vocab(10).getTwrd1());
        assertEquals("Wiggle", new vocab(12).getWrd11());
        assertEquals("Throat Background", new vocab(17).getWrd3() + " " + new vocab(17).getWrd4());
    }

    @Test
    public void topicOutside10To18GivesNothing() {
        // Both neighbours of the range, 9 and 19, are checked, so an off-by-one at either end is
        // caught.
        assertTrue(new gnrlCls().getqstlst2(ctx, 9).isEmpty());
        assertTrue(new gnrlCls().getqstlst2(ctx, 19).isEmpty());
        assertTrue(new gnrlCls().getqstlst(9, 1).isEmpty());
        assertEquals("", new vocab(19).getWrd1());
    }

    private static String word(vocab words, String getter, int n) throws Exception {
        // Builds the getter name and calls it by reflection, since vocab has one method per slot
        // rather than an indexed lookup. For example, "getTwrd" with n = 3 calls getTwrd3.
        return (String) vocab.class.getMethod(getter + n).invoke(words);
    }
}
