/*
 * Test helper that drives lesson screens under Robolectric. After every action (launch, tab
 * switch, tap) it runs the main looper until idle, so posted work such as fragment transactions is
 * done before the test looks at views. say answers a recognizer request. It takes the intent the
 * activity last started for a result and delivers a RESULT_OK reply that carries the spoken text
 * in EXTRA_RESULTS.
 */
package com.branolio.oralcommunicationskills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.os.Looper;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helper: drives a lesson as the device would (tabs, taps, the recognizer's answer). */
final class Lessons {
    private Lessons() {}

    static <T extends Activity> T launch(Class<T> lesson) {
        T activity = Robolectric.buildActivity(lesson).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task already queued on the main looper. Without it, pages and posted
        // callbacks would not exist yet when the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewPager pager(Activity lesson) {
        return (ViewPager) lesson.findViewById(R.id.viewpager);
    }

    /** Shows tab i (0 is Part 1) and returns its page's view. */
    static View tab(Activity lesson, int i) {
        // Passing false turns off the scroll animation, so the switch happens at once.
        pager(lesson).setCurrentItem(i, false);
        idle();
        return page(lesson);
    }

    static View page(Activity lesson) {
        ViewPager pager = pager(lesson);
        // The cast assumes the pager's adapter is a FragmentPagerAdapter. getView gives null
        // unless getItem returns the fragment actually attached.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static void tap(View page, int id) {
        // performClick runs the listener on this thread; idle then lets any work it posted finish.
        page.findViewById(id).performClick();
        idle();
    }

    /** Answers the recognizer that the lesson started last with the spoken text. */
    static void say(Activity lesson, String text) {
        say(lesson, lesson, text);
    }

    /** The same, with the answer reaching the lesson's activity as it is now (after a recreation). */
    static void say(Activity asker, Activity lesson, String text) {
        // getNextStartedActivityForResult takes the request off the shadow's queue, so each
        // started recognizer can be answered only once.
        Intent asked = shadowOf(asker).getNextStartedActivityForResult().intent;
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        // The request comes from asker, but the reply goes to lesson; these differ when the
        // activity was recreated in between.
        shadowOf(lesson).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
