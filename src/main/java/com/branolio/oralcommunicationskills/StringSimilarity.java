/*
 * Scores how alike two strings are, from 0.0 to 1.0, using an edit distance that ignores case.
 * similarity orders the pair by length, gets from editDistance the number of single-character
 * insertions, deletions and substitutions needed, and divides the characters that need no edit by
 * the longer length. printSimilarity only forwards to similarity. Both main methods catch any
 * exception, show its message in a Toast through the stored Context, and return zero.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.widget.Toast;

public class StringSimilarity {
    Context ctx;

    public StringSimilarity(Context ctx) {
        this.ctx = ctx;
    }

    public double similarity(String s1, String s2) {
        try {
            if (s1.length() < s2.length()) { // longer should always have greater length
                String temp = s1;
                s1 = s2;
                s2 = temp;
            }

            int longerLength = s1.length();

            if (longerLength == 0) {
                return 1.0;
                /* both strings are zero length */
            }
            // Example: kitten and sitting have distance 3 and a longer length of 7, so the score
            // is (7 - 3) / 7, about 0.571. A null argument throws in the length check and ends
            // with 0.0.
            return (longerLength - editDistance(s1, s2)) / (double) longerLength;
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return 0.0;
    }


    public int editDistance(String s1, String s2) {
        try {
            s1 = s1.toLowerCase();
            s2 = s2.toLowerCase();

            // Keeps one row of the distance table instead of the whole matrix. costs holds the
            // previous row, and lastValue holds the current row's value to the left; it is written
            // back to costs[j-1] only after costs[j-1] has been read as the diagonal.
            int[] costs = new int[s2.length() + 1];
            for (int i = 0; i <= s1.length(); i++) {
                int lastValue = i;
                for (int j = 0; j <= s2.length(); j++) {
                    if (i == 0)
                        costs[j] = j;
                    else {
                        if (j > 0) {
                            int newValue = costs[j - 1];
                            if (s1.charAt(i - 1) != s2.charAt(j - 1)) {
                                newValue = Math.min(Math.min(newValue, lastValue),
                                        costs[j]) + 1;
                            }
                            costs[j - 1] = lastValue;
                            lastValue = newValue;
                        }
                    }
                }
                // Stores the last cell of the row. If s2 is empty the result is the length of s1,
                // and for strings equal apart from case it is 0.
                if (i > 0)
                    costs[s2.length()] = lastValue;
            }
            return costs[s2.length()];
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return 0;
    }


    public double printSimilarity(String s, String t) {
        return similarity(s, t);
    }
}
