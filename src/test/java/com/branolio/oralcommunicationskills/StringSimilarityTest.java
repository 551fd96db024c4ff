/*
 * Plain JUnit tests, without Robolectric, of the score from 0 to 1 that printSimilarity gives two
 * strings.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The similarity score that every lesson's speech check rests on. */
public class StringSimilarityTest {
    private final StringSimilarity ssl = new StringSimilarity(null);

    @Test
    public void equalTextsScoreOne() {
        assertEquals(1.0, ssl.printSimilarity("My family is big.", "My family is big."), 0.0);
    }

    @Test
    public void caseIsIgnoredAndEachChangedLetterCosts() {
        assertEquals(1.0, ssl.printSimilarity("HELLO", "hello"), 0.0);
        // The edit distance from kitten to sitting is 3 and the longer string has 7 letters, so
        // the score is 1 - 3/7 = 4/7.
        assertEquals(4 / 7.0, ssl.printSimilarity("Kitten", "sitting"), 1e-9);
    }

    @Test
    public void emptyPairScoresOne() {
        // Two empty strings score 1 rather than dividing by a length of zero.
        assertEquals(1.0, ssl.printSimilarity("", ""), 0.0);
    }
}
