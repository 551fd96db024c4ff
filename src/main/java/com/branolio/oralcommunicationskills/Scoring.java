/*
 * Gives feedback on multiple-choice answers arranged in twelve numbered sets, where each question
 * has four numbered options. setclr holds a fixed answer key as three nested switches (set, then
 * question, then option) and shows a "correct" or "wrong" toast for the chosen option. setclr1
 * finds a set's option TextViews inside a given view and uses rmvansr to give them a long-press
 * handler that turns text back to black. It then colours the chosen option red without consulting
 * the key. Both methods use the activity kept by the constructor and number sets and questions the
 * same way, so a question added to a set needs a case in each; neither needs the other to have run
 * first.
 */
package com.branolio.oralcommunicationskills;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Set, question and option numbers all start at 1 in both methods. A set number of 0, a negative
 * one or one above 12 produces nothing in either method. A question or option number outside a
 * set's range gets no toast and no red mark. The fields have no access modifier, so any class in
 * this package can read or replace act, pref, editor and qst directly.
 */
public class Scoring
{

    /**
     * The activity passed to the constructor, held as a Context. setclr passes it to
     * Toast.makeText, and setclr1 and the long-press handlers resolve colours through it. Each
     * handler left on an option view refers back to this Scoring, and through it to the activity,
     * for as long as that view keeps the handler.
     */
    Context act;
    /**
     * Handle to the preferences file named after the app's package, opened with MODE_PRIVATE.
     * Android keeps one SharedPreferences object per file name within a process, so other code
     * that opens the same name reads and writes the same data.
     */
    SharedPreferences pref;
    /**
     * Editor taken once from pref. Every put made through this field lands in the same Editor
     * object, whereas a new pref.edit() call elsewhere would start a separate set of pending
     * changes.
     */
    SharedPreferences.Editor editor;
    /**
     * Built with QstClass's no-argument constructor, so each Scoring gets its own instance.
     */
    QstClass qst;

    /**
     * The activity is kept as a Context for resources and toasts.
     * Changes made through editor are not saved until apply() or commit() is called on it.
     */
    public Scoring(Activity a)
    {
        act = a;
        // getSharedPreferences is a Context method, which is why the Activity serves here. The
        // file name is the package name, and MODE_PRIVATE limits the file to this app. Until
        // something is written and saved, each read from pref returns the default value the caller
        // supplies.
        pref = a.getSharedPreferences("com.branolio.oralcommunicationskills",Context.MODE_PRIVATE);
        editor=pref.edit();
        qst = new QstClass();

    }

    // A long press on an option resets its text colour to black.
    public void rmvansr(final TextView tv, final String key, final int q, final int ansr)
    {
        // setOnLongClickListener replaces any listener already on tv and makes tv long-clickable.
        // setclr1 calls this on every answer, and each call leaves exactly one handler per view
        // instead of adding another.
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            // Android calls this on the UI thread once a press on tv lasts past the system's
            // long-press timeout.
            @Override
            public boolean onLongClick(View v)
            {
                // The colour is resolved through act's resources each time the press fires, not
                // when rmvansr runs. Only this one option goes back to black; the other options of
                // the question keep whatever colour setclr1 or other code gave them.
                tv.setTextColor(act.getResources().getColor(R.color.Black));
                // Returning false reports the long press as unhandled. The view then skips its
                // long-press haptic feedback and can still deliver an ordinary click when the
                // finger lifts, so a click handler on the same option may run right after the
                // reset.
                return false;
            }
        });
    }

    /**
     * Shows a toast for option ansr of question q in set i, using the answer key in the switches
     * below. A few questions accept two options. Example: setclr(1, 3, 2, v, m) and setclr(1, 3,
     * 3, v, m) both show "correct", while setclr(1, 3, 1, v, m) shows "wrong". Toast.makeText
     * needs a thread with a Looper, so call this from the main thread.
     */
    public void setclr(int i, final int q, final int ansr, View v, boolean m){

        // Both variables hold Toast.LENGTH_LONG, so right and wrong answers stay on screen for the
        // same time. Each kind of toast reads its own variable, so changing one duration leaves
        // the other alone.
        int wrng = Toast.LENGTH_LONG;
        int crct = Toast.LENGTH_LONG;

        // i selects one of twelve sets. There is no default branch, so an i of 0, a negative value
        // or 13 and above skips every case and the call returns without a toast. The verdict is
        // decided by i, q and ansr alone; v and m take no part in choosing it.
        switch(i){

            // Set 1 has five questions. Four of them accept a single option; question 3 accepts
            // two.
            case 1:
                // q picks the question inside set 1. Each question case holds its own switch on
                // ansr, so editing the key for one question never touches another.
                switch (q){

                    // Question 1: option 1 alone shows "correct". Trace: setclr(1, 1, 1, v, m)
                    // enters set case 1, question case 1 and option case 1, queues one long
                    // "correct" toast, and then breaks out of each level in turn.
                    case 1:

                        // Every option switch has cases 1 to 4 only. An ansr of 0 or 5 finds no
                        // case, so the method ends without any toast.
                        switch (ansr){

                            case 1:
                                // Toast.makeText takes act as its Context, and show() only queues
                                // the toast, so the method returns at once. Several calls in quick
                                // succession line up and are shown one after another.
                                Toast.makeText(act,"correct",crct).show();

                                // Each option case ends in break. Without it, option 1 would also
                                // run option 2's branch, and one answer would queue "correct"
                                // followed by "wrong".
                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        // This break keeps question 1 from falling into question 2's switch.
                        // Without it, setclr(1, 1, 2, v, m) would queue "wrong" twice: once from
                        // question 1's option 2 and again from question 2's option 2.
                        break;
                    // Question 2: option 3 is the one correct choice. setclr(1, 2, 3, v, m) queues
                    // "correct"; options 1, 2 and 4 queue "wrong".
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3 is set 1's two-answer question: options 2 and 3 both reach
                    // "correct". A key stored as one option number per question could not express
                    // this case.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 4: only option 4 is correct. setclr(1, 4, 4, v, m) queues
                    // "correct", and any of options 1 to 3 queues "wrong".
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 5 is set 1's last. Option 1 is correct and the other three are
                    // wrong; a q of 6 or more matches no question case and the call shows nothing.
                    case 5:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                }
                // Without this break, a set 1 call would carry on into set 2's question switch
                // with the same q and ansr. Example: setclr(1, 1, 1, v, m) would show "correct"
                // and then set 2's verdict for question 1, option 1, which is "wrong".
                break;


            // Set 2 has four questions, and each accepts two of its four options. Every question
            // therefore shows "correct" for two choices and "wrong" for the other two.
            case 2:
                switch (q){

                    // Question 1: options 2 and 4 are correct, 1 and 3 wrong. setclr(2, 1, 4, v,
                    // m) takes set case 2, question case 1 and option case 4, and queues
                    // "correct".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 2: options 3 and 4 are correct. setclr(2, 2, 1, v, m) queues
                    // "wrong".
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 3: the two outer options, 1 and 4, are correct; options 2 and 3
                    // queue "wrong".
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 4: options 1 and 3 are correct. This is set 2's last question, so a
                    // q of 5 finds no case and nothing is shown.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;

                        }

                        break;
                }
                // Leaves set 2. As with the break after every set, it stops control from entering
                // the next set's switch with the same numbers.
                break;


            // Set 3 has five questions. Questions 1 to 3 accept one option each; questions 4 and 5
            // accept two.
            case 3:
                switch (q){

                    // Question 1: option 1 alone is correct. Trace: setclr(3, 1, 1, v, m) goes
                    // through set 3, question 1 and option 1, and queues "correct".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2 has the same key as question 1: option 1 is correct and options 2
                    // to 4 are wrong.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3: option 3 alone is correct. setclr(3, 3, 1, v, m) queues "wrong".
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 4: options 1 and 2 are both correct. setclr(3, 4, 2, v, m) queues
                    // "correct", while setclr(3, 4, 3, v, m) queues "wrong".
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 5 is set 3's last: options 3 and 4 are correct. A q of 6 finds no
                    // case.
                    case 5:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                }
                break;


            // Set 4 has four questions, each with two correct options and two wrong ones.
            case 4:
                switch (q){

                    // Question 1: options 3 and 4 are correct; options 1 and 2 queue "wrong".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 2: options 1 and 3 are correct. setclr(4, 2, 3, v, m) queues
                    // "correct".
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3 shares question 2's key: options 1 and 3 are correct, 2 and 4
                    // wrong.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 4: options 2 and 3 are correct. This is set 4's last question, so a
                    // q of 5 shows nothing.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                }
                break;


            // Set 5 has questions 1 to 4.
            case 5:
                // The first two questions of this set accept two options each; the last two accept
                // only option 1.
                switch (q){

                    // Question 1: options 1 and 3 are correct. setclr(5, 1, 2, v, m) queues
                    // "wrong".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2 repeats question 1's key: options 1 and 3 are correct.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3: only option 1 is correct. setclr(5, 3, 3, v, m) queues "wrong",
                    // although option 3 was correct in the two questions before.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 4: only option 1 is correct. setclr(5, 4, 1, v, m) queues
                    // "correct", and a q of 5 finds no case in set 5.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                }
                break;

            // Set 6 has six questions, each with exactly one correct option.
            case 6:
                switch (q){

                    // Question 1: option 2 is correct. Trace: setclr(6, 1, 2, v, m) takes set case
                    // 6, question case 1 and option case 2, and queues "correct".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2: option 1 is correct, and the other three queue "wrong".
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3: option 3 is correct.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 4: option 4 is correct. setclr(6, 4, 3, v, m) queues "wrong".
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 5: option 1 is correct.
                    case 5:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 6 is set 6's last: option 1 is correct. A q of 7 finds no case.
                    case 6:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                }
                break;


            // Set 7 has three questions with one correct option each. In each, the correct option
            // number equals the question number: 1, 2 and 3.
            case 7:
                switch (q){

                    // Question 1: option 1. setclr(7, 1, 1, v, m) queues "correct", and setclr(7,
                    // 1, 4, v, m) queues "wrong".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2: option 2 is correct.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3: option 3 is correct. This is set 7's last question, so a q of 4
                    // shows nothing.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                }
                break;


            // Set 8 has eight questions with one correct option each, and option 1 is never the
            // correct one. So setclr(8, q, 1, v, m) queues "wrong" for every q from 1 to 8.
            case 8:
                switch (q){

                    // Question 1: option 3 is correct.
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2: option 4 is correct.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 3: option 3 is correct, the same as question 1.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 4: option 2 is correct.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;


                    // Question 5: option 2 is correct.
                    case 5:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;


                    // Question 6: option 3 is correct.
                    case 6:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;


                    // Question 7: option 3 is correct.
                    case 7:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;


                    // Question 8 is the last in set 8: option 2 is correct. A q of 9 finds no
                    // case.
                    case 8:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                }
                break;


            // Set 9 has two questions, and both accept two options.
            case 9:
                switch (q){

                    // Question 1: options 2 and 3 are correct. setclr(9, 1, 1, v, m) queues
                    // "wrong".
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2: options 1 and 3 are correct. A q of 3 finds no case in set 9.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;


                }
                break;


            // Set 10 has ten questions with one correct option each. Option 3 is never correct
            // here, so setclr(10, q, 3, v, m) queues "wrong" for each q from 1 to 10.
            case 10:
                switch (q){

                    // Question 1: option 1 is correct.
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 2: option 2 is correct.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 3: option 4 is correct.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 4: option 1 is correct.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 5: option 2 is correct.
                    case 5:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 6: option 1 is correct.
                    case 6:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;
                    // Question 7: option 4 is correct; questions 8 and 9 use the same key.
                    case 7:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 8: option 4 is correct.
                    case 8:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 9: option 4 is correct.
                    case 9:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 10 is set 10's last: option 1 is correct. A q of 11 finds no case.
                    case 10:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                }
                break;


            // Set 11 has four questions. Every one except question 3 accepts two options.
            case 11:
                switch (q){

                    // Question 1: options 3 and 4 are correct.
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 2: options 2 and 4 are correct.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 3: only option 2 is correct. setclr(11, 3, 4, v, m) queues "wrong",
                    // although option 4 is correct in questions 1, 2 and 4.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 4: options 2 and 4 are correct, the same pair as question 2.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                }
                break;


            // Set 12 is the largest, with thirteen questions and one correct option each.
            case 12:
                switch (q){

                    // Question 1: option 1 is correct.
                    case 1:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 2: option 4 is correct.
                    case 2:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 3: option 4 is correct.
                    case 3:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 4: option 2 is correct.
                    case 4:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 5: option 1 is correct.
                    case 5:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 6: option 4 is correct.
                    case 6:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 7: option 3 is correct.
                    case 7:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 8: option 2 is correct.
                    case 8:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 9: option 4 is correct.
                    case 9:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                    // Question 10: option 3 is correct.
                    case 10:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 11: option 1 is correct.
                    case 11:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                        }

                        break;

                    // Question 12: option 4 is correct.
                    case 12:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;
                    // Question 13, the highest question number in the key: option 4 is correct. A
                    // q of 14 finds no case.
                    case 13:

                        switch (ansr){

                            case 1:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 2:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 3:
                                Toast.makeText(act,"wrong",wrng).show();

                                break;
                            case 4:
                                Toast.makeText(act,"correct",crct).show();

                                break;
                        }

                        break;

                }
                // The last set's break. After it the outer switch ends and the method returns.
                break;

        }

    }

    public void rmvchc(int i, int q, int ansr, View v, boolean m){
    }


    /**
     * Gives option views a long-press reset through rmvansr, then marks the chosen option of
     * question q in set i red inside v. The red mark does not depend on the answer key: setclr1(1,
     * 3, 1, v, false) colours q3txt1 red even though setclr's key calls option 1 wrong there. No
     * earlier colour is cleared, so two options chosen in turn both stay red until each is
     * long-pressed. The views are looked up again on every call.
     */
    public void setclr1(int i, final int q, final int ansr, View v, boolean m){

        // i uses the same numbering as setclr. Any i outside 1 to 12 finds no case, so nothing is
        // looked up and v is left as it was.
        switch(i){

            // Set 1 is the only set that switches on q before looking up views. It therefore finds
            // and wires only the four options of the question asked, while every other set first
            // finds every option of every question.
            case 1:
                switch (q){

                    case 1:

                        // final only fixes which view each local refers to; the TextViews
                        // themselves are still changed below.
                        final TextView q1txt1, q1txt2, q1txt3, q1txt4;
                        // findViewById searches v and its descendants and returns null when the id
                        // is absent. v must therefore hold q1txt1 to q1txt4, because a null would
                        // make rmvansr throw a NullPointerException when it sets the listener. The
                        // result is cast to TextView on assignment, so each id must name a
                        // TextView, or a ClassCastException follows.
                        q1txt1 = v.findViewById(R.id.q1txt1);
                        q1txt2 = v.findViewById(R.id.q1txt2);
                        q1txt3 = v.findViewById(R.id.q1txt3);
                        q1txt4 = v.findViewById(R.id.q1txt4);

                        // All four options get the reset, not only the one about to turn red. An
                        // option marked red by an earlier call can therefore still be cleared with
                        // a long press.
                        rmvansr(q1txt1, "u1l1p0q", q, ansr);
                        rmvansr(q1txt2, "u1l1p0q", q, ansr);
                        rmvansr(q1txt3, "u1l1p0q", q, ansr);
                        rmvansr(q1txt4, "u1l1p0q", q, ansr);

                        // ansr picks which of the four views turns red. An ansr of 0 or 5 leaves
                        // every colour as it is, but the listeners above are already in place by
                        // then.
                        switch (ansr){

                            case 1:
                                // The red colour is resolved through act's resources on each call.
                                // It stays on this TextView until a long press, or other code,
                                // sets another colour.
                                q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                // This is the only place setclr1 reads m. When m is true, choosing
                                // option 1 of set 1, question 1 also shows "correct", as setclr's
                                // key says, and option 2 "wrong". Options 3 and 4 only turn red.
                                if(m) Toast.makeText(act, "correct", Toast.LENGTH_LONG).show();

                                break;
                            case 2:
                                q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                if(m) Toast.makeText(act, "wrong", Toast.LENGTH_LONG).show();

                                break;
                            case 3:
                                q1txt3.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 4:
                                q1txt4.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                        }

                        // Without this break, a question 1 call would fall into question 2's case.
                        // It would then look up and wire q2txt1 to q2txt4 as well, and turn
                        // question 2's option with the same number red.
                        break;

                    // Question 2 repeats the same steps with the q2txt ids and shows no toast,
                    // whatever m is. Example: setclr1(1, 2, 3, v, true) turns q2txt3 red and does
                    // nothing else.
                    case 2:

                        final TextView q2txt1, q2txt2, q2txt3, q2txt4;
                        q2txt1 = v.findViewById(R.id.q2txt1);
                        q2txt2 = v.findViewById(R.id.q2txt2);
                        q2txt3 = v.findViewById(R.id.q2txt3);
                        q2txt4 = v.findViewById(R.id.q2txt4);
                        // These calls run before the colour switch, so they take effect even when
                        // ansr matches no option.
                        rmvansr(q2txt1, "u1l1p0q", q, ansr);
                        rmvansr(q2txt2, "u1l1p0q", q, ansr);
                        rmvansr(q2txt3, "u1l1p0q", q, ansr);
                        rmvansr(q2txt4, "u1l1p0q", q, ansr);

                        switch (ansr){

                            case 1:
                                q2txt1.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 2:
                                q2txt2.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 3:
                                q2txt3.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 4:
                                q2txt4.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                        }

                        break;

                    // Question 3: choosing q3txt2 and then q3txt3 leaves both red, because nothing
                    // here resets the other options. A long press on either one turns it black.
                    case 3:

                        final TextView q3txt1, q3txt2, q3txt3, q3txt4;
                        q3txt1 = v.findViewById(R.id.q3txt1);
                        q3txt2 = v.findViewById(R.id.q3txt2);
                        q3txt3 = v.findViewById(R.id.q3txt3);
                        q3txt4 = v.findViewById(R.id.q3txt4);

                        rmvansr(q3txt1, "u1l1p0q", q, ansr);
                        rmvansr(q3txt2, "u1l1p0q", q, ansr);
                        rmvansr(q3txt3, "u1l1p0q", q, ansr);
                        rmvansr(q3txt4, "u1l1p0q", q, ansr);

                        switch (ansr){

                            case 1:
                                q3txt1.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 2:
                                q3txt2.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 3:
                                q3txt3.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 4:
                                q3txt4.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                        }

                        break;

                    // Question 4's views are found fresh on each call, so if v is rebuilt, the new
                    // views receive the colour and the listeners.
                    case 4:

                        final TextView q4txt1, q4txt2, q4txt3, q4txt4;
                        q4txt1 = v.findViewById(R.id.q4txt1);
                        q4txt2 = v.findViewById(R.id.q4txt2);
                        q4txt3 = v.findViewById(R.id.q4txt3);
                        q4txt4 = v.findViewById(R.id.q4txt4);


                        rmvansr(q4txt1, "u1l1p0q", q, ansr);
                        rmvansr(q4txt2, "u1l1p0q", q, ansr);
                        rmvansr(q4txt3, "u1l1p0q", q, ansr);
                        rmvansr(q4txt4, "u1l1p0q", q, ansr);


                        switch (ansr){

                            case 1:
                                q4txt1.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 2:
                                q4txt2.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 3:
                                q4txt3.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 4:
                                q4txt4.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                        }

                        break;

                    // Question 5 is set 1's last case. A q of 6 or more matches nothing, and then
                    // not even listeners are added, which differs from sets 2 to 12.
                    case 5:

                        final TextView q5txt1, q5txt2, q5txt3, q5txt4;
                        q5txt1 = v.findViewById(R.id.q5txt1);
                        q5txt2 = v.findViewById(R.id.q5txt2);
                        q5txt3 = v.findViewById(R.id.q5txt3);
                        q5txt4 = v.findViewById(R.id.q5txt4);

                        rmvansr(q5txt1, "u1l1p0q", q, ansr);
                        rmvansr(q5txt2, "u1l1p0q", q, ansr);
                        rmvansr(q5txt3, "u1l1p0q", q, ansr);
                        rmvansr(q5txt4, "u1l1p0q", q, ansr);

                        switch (ansr){

                            case 1:
                                q5txt1.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 2:
                                q5txt2.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 3:
                                q5txt3.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                            case 4:
                                q5txt4.setTextColor(act.getResources().getColor(R.color.Red));

                                break;
                        }

                        break;
                }
                // Ends set 1. Without it, set 2's lookups and listeners would also run against the
                // same v.
                break;


            // Set 2 looks up all sixteen option views (four questions times four options) before
            // checking q. Every call therefore wires sixteen listeners, even when q matches no
            // case, and v must contain every id from q1txt1 through q4txt4.
            case 2:

                // The prefixes on these variables are local names only. The ids looked up are the
                // plain q1txt1 to q4txt4, the same ids set 1 uses, so the layout v comes from
                // decides which views are changed.
                final TextView u1l2p0q1txt1, u1l2p0q1txt2, u1l2p0q1txt3, u1l2p0q1txt4;
                final TextView u1l2p0q2txt1, u1l2p0q2txt2, u1l2p0q2txt3, u1l2p0q2txt4;
                final TextView u1l2p0q3txt1, u1l2p0q3txt2, u1l2p0q3txt3, u1l2p0q3txt4;
                final TextView u1l2p0q4txt1, u1l2p0q4txt2, u1l2p0q4txt3, u1l2p0q4txt4;

                // Each block of four lookups is one question's options, in order 1 to 4. A missing
                // id gives null here and a crash later, in rmvansr.
                u1l2p0q1txt1 = v.findViewById(R.id.q1txt1);
                u1l2p0q1txt2 = v.findViewById(R.id.q1txt2);
                u1l2p0q1txt3 = v.findViewById(R.id.q1txt3);
                u1l2p0q1txt4 = v.findViewById(R.id.q1txt4);

                u1l2p0q2txt1 = v.findViewById(R.id.q2txt1);
                u1l2p0q2txt2 = v.findViewById(R.id.q2txt2);
                u1l2p0q2txt3 = v.findViewById(R.id.q2txt3);
                u1l2p0q2txt4 = v.findViewById(R.id.q2txt4);

                u1l2p0q3txt1 = v.findViewById(R.id.q3txt1);
                u1l2p0q3txt2 = v.findViewById(R.id.q3txt2);
                u1l2p0q3txt3 = v.findViewById(R.id.q3txt3);
                u1l2p0q3txt4 = v.findViewById(R.id.q3txt4);

                u1l2p0q4txt1 = v.findViewById(R.id.q4txt1);
                u1l2p0q4txt2 = v.findViewById(R.id.q4txt2);
                u1l2p0q4txt3 = v.findViewById(R.id.q4txt3);
                u1l2p0q4txt4 = v.findViewById(R.id.q4txt4);

                // All sixteen calls pass the same key string. Each call replaces that view's
                // long-press listener, so calling setclr1 many times never stacks handlers.
                rmvansr(u1l2p0q1txt1, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q1txt2, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q1txt3, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q1txt4, "u1l2p0q", q, ansr);

                rmvansr(u1l2p0q2txt1, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q2txt2, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q2txt3, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q2txt4, "u1l2p0q", q, ansr);

                rmvansr(u1l2p0q3txt1, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q3txt2, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q3txt3, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q3txt4, "u1l2p0q", q, ansr);

                rmvansr(u1l2p0q4txt1, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q4txt2, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q4txt3, "u1l2p0q", q, ansr);
                rmvansr(u1l2p0q4txt4, "u1l2p0q", q, ansr);


                // Only after every view is wired does q choose the row and ansr the column.
                // Example: setclr1(2, 3, 4, v, m) turns the view with id q3txt4 red, and every
                // other option keeps its colour.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u1l2p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l2p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l2p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l2p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        // Each question case ends in break. Without it, the next question's option
                        // with the same number would also turn red.
                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u1l2p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l2p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l2p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l2p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u1l2p0q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l2p0q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l2p0q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l2p0q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u1l2p0q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l2p0q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l2p0q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l2p0q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 2, so set 3's twenty lookups do not run for this call.
                break;


            // Set 3 has five questions, so each call performs twenty lookups and twenty rmvansr
            // calls before colouring one view. v must hold every id from q1txt1 through q5txt4.
            case 3:

                final TextView u1l3p0q1txt1, u1l3p0q1txt2, u1l3p0q1txt3, u1l3p0q1txt4;
                final TextView u1l3p0q2txt1, u1l3p0q2txt2, u1l3p0q2txt3, u1l3p0q2txt4;
                final TextView u1l3p0q3txt1, u1l3p0q3txt2, u1l3p0q3txt3, u1l3p0q3txt4;
                final TextView u1l3p0q4txt1, u1l3p0q4txt2, u1l3p0q4txt3, u1l3p0q4txt4;
                final TextView u1l3p0q5txt1, u1l3p0q5txt2, u1l3p0q5txt3, u1l3p0q5txt4;

                // All twenty lookups finish before any rmvansr call. A missing id therefore
                // surfaces as a crash at the first rmvansr that receives its null, not here.
                u1l3p0q1txt1 = v.findViewById(R.id.q1txt1);
                u1l3p0q1txt2 = v.findViewById(R.id.q1txt2);
                u1l3p0q1txt3 = v.findViewById(R.id.q1txt3);
                u1l3p0q1txt4 = v.findViewById(R.id.q1txt4);

                u1l3p0q2txt1 = v.findViewById(R.id.q2txt1);
                u1l3p0q2txt2 = v.findViewById(R.id.q2txt2);
                u1l3p0q2txt3 = v.findViewById(R.id.q2txt3);
                u1l3p0q2txt4 = v.findViewById(R.id.q2txt4);

                u1l3p0q3txt1 = v.findViewById(R.id.q3txt1);
                u1l3p0q3txt2 = v.findViewById(R.id.q3txt2);
                u1l3p0q3txt3 = v.findViewById(R.id.q3txt3);
                u1l3p0q3txt4 = v.findViewById(R.id.q3txt4);

                u1l3p0q4txt1 = v.findViewById(R.id.q4txt1);
                u1l3p0q4txt2 = v.findViewById(R.id.q4txt2);
                u1l3p0q4txt3 = v.findViewById(R.id.q4txt3);
                u1l3p0q4txt4 = v.findViewById(R.id.q4txt4);

                u1l3p0q5txt1 = v.findViewById(R.id.q5txt1);
                u1l3p0q5txt2 = v.findViewById(R.id.q5txt2);
                u1l3p0q5txt3 = v.findViewById(R.id.q5txt3);
                u1l3p0q5txt4 = v.findViewById(R.id.q5txt4);

                // Listeners go on all five questions, not just on q. After any answer in set 3, a
                // long press works on every option found under v.
                rmvansr(u1l3p0q1txt1, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q1txt2, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q1txt3, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q1txt4, "u1l3p0q", q, ansr);

                rmvansr(u1l3p0q2txt1, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q2txt2, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q2txt3, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q2txt4, "u1l3p0q", q, ansr);

                rmvansr(u1l3p0q3txt1, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q3txt2, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q3txt3, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q3txt4, "u1l3p0q", q, ansr);

                rmvansr(u1l3p0q4txt1, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q4txt2, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q4txt3, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q4txt4, "u1l3p0q", q, ansr);

                rmvansr(u1l3p0q5txt1, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q5txt2, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q5txt3, "u1l3p0q", q, ansr);
                rmvansr(u1l3p0q5txt4, "u1l3p0q", q, ansr);


                // Example: setclr1(3, 5, 1, v, m) colours the view with id q5txt1 red. A q of 6
                // finds no case, yet the twenty listeners above are already set.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u1l3p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l3p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l3p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l3p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u1l3p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l3p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l3p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l3p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u1l3p0q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l3p0q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l3p0q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l3p0q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u1l3p0q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l3p0q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l3p0q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l3p0q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    // Question 5 is the last case in set 3, matching the five questions of
                    // setclr's set 3.
                    case 5:

                        switch (ansr) {

                            case 1:
                                u1l3p0q5txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u1l3p0q5txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u1l3p0q5txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u1l3p0q5txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Leaves set 3 once the single red mark is made.
                break;


            // Set 4 has four questions and sixteen views, the same shape as set 2 with the same
            // ids; only the key string passed to rmvansr differs.
            case 4:

                final TextView u2l1p0q1txt1, u2l1p0q1txt2, u2l1p0q1txt3, u2l1p0q1txt4;
                final TextView u2l1p0q2txt1, u2l1p0q2txt2, u2l1p0q2txt3, u2l1p0q2txt4;
                final TextView u2l1p0q3txt1, u2l1p0q3txt2, u2l1p0q3txt3, u2l1p0q3txt4;
                final TextView u2l1p0q4txt1, u2l1p0q4txt2, u2l1p0q4txt3, u2l1p0q4txt4;

                // The ids are the same q1txt1 to q4txt4 used by sets 2, 5 and 11, so one layout
                // with those ids would serve any of these sets.
                u2l1p0q1txt1 = v.findViewById(R.id.q1txt1);
                u2l1p0q1txt2 = v.findViewById(R.id.q1txt2);
                u2l1p0q1txt3 = v.findViewById(R.id.q1txt3);
                u2l1p0q1txt4 = v.findViewById(R.id.q1txt4);

                u2l1p0q2txt1 = v.findViewById(R.id.q2txt1);
                u2l1p0q2txt2 = v.findViewById(R.id.q2txt2);
                u2l1p0q2txt3 = v.findViewById(R.id.q2txt3);
                u2l1p0q2txt4 = v.findViewById(R.id.q2txt4);

                u2l1p0q3txt1 = v.findViewById(R.id.q3txt1);
                u2l1p0q3txt2 = v.findViewById(R.id.q3txt2);
                u2l1p0q3txt3 = v.findViewById(R.id.q3txt3);
                u2l1p0q3txt4 = v.findViewById(R.id.q3txt4);

                u2l1p0q4txt1 = v.findViewById(R.id.q4txt1);
                u2l1p0q4txt2 = v.findViewById(R.id.q4txt2);
                u2l1p0q4txt3 = v.findViewById(R.id.q4txt3);
                u2l1p0q4txt4 = v.findViewById(R.id.q4txt4);

                // Sixteen rmvansr calls per answer, all before the colour switch, so even an
                // out-of-range q leaves every option long-clickable.
                rmvansr(u2l1p0q1txt1, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q1txt2, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q1txt3, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q1txt4, "u2l1p0q", q, ansr);

                rmvansr(u2l1p0q2txt1, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q2txt2, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q2txt3, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q2txt4, "u2l1p0q", q, ansr);

                rmvansr(u2l1p0q3txt1, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q3txt2, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q3txt3, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q3txt4, "u2l1p0q", q, ansr);

                rmvansr(u2l1p0q4txt1, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q4txt2, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q4txt3, "u2l1p0q", q, ansr);
                rmvansr(u2l1p0q4txt4, "u2l1p0q", q, ansr);


                // Example: setclr1(4, 1, 3, v, m) turns q1txt3 red. setclr's key calls that option
                // correct, but setclr1 colours it red either way.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u2l1p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l1p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l1p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l1p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u2l1p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l1p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l1p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l1p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u2l1p0q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l1p0q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l1p0q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l1p0q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u2l1p0q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l1p0q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l1p0q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l1p0q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 4; set 5's sixteen lookups would otherwise repeat the same work on v.
                break;

            // Set 5 covers four questions and sixteen views again, with ids q1txt1 to q4txt4.
            case 5:

                final TextView u2l2p0q1txt1, u2l2p0q1txt2, u2l2p0q1txt3, u2l2p0q1txt4;
                final TextView u2l2p0q2txt1, u2l2p0q2txt2, u2l2p0q2txt3, u2l2p0q2txt4;
                final TextView u2l2p0q3txt1, u2l2p0q3txt2, u2l2p0q3txt3, u2l2p0q3txt4;
                final TextView u2l2p0q4txt1, u2l2p0q4txt2, u2l2p0q4txt3, u2l2p0q4txt4;

                u2l2p0q1txt1 = v.findViewById(R.id.q1txt1);
                u2l2p0q1txt2 = v.findViewById(R.id.q1txt2);
                u2l2p0q1txt3 = v.findViewById(R.id.q1txt3);
                u2l2p0q1txt4 = v.findViewById(R.id.q1txt4);

                u2l2p0q2txt1 = v.findViewById(R.id.q2txt1);
                u2l2p0q2txt2 = v.findViewById(R.id.q2txt2);
                u2l2p0q2txt3 = v.findViewById(R.id.q2txt3);
                u2l2p0q2txt4 = v.findViewById(R.id.q2txt4);

                u2l2p0q3txt1 = v.findViewById(R.id.q3txt1);
                u2l2p0q3txt2 = v.findViewById(R.id.q3txt2);
                u2l2p0q3txt3 = v.findViewById(R.id.q3txt3);
                u2l2p0q3txt4 = v.findViewById(R.id.q3txt4);

                u2l2p0q4txt1 = v.findViewById(R.id.q4txt1);
                u2l2p0q4txt2 = v.findViewById(R.id.q4txt2);
                u2l2p0q4txt3 = v.findViewById(R.id.q4txt3);
                u2l2p0q4txt4 = v.findViewById(R.id.q4txt4);

                // Because these calls run first, even a call with ansr 0 leaves every option of
                // the set long-clickable.
                rmvansr(u2l2p0q1txt1, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q1txt2, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q1txt3, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q1txt4, "u2l2p0q", q, ansr);

                rmvansr(u2l2p0q2txt1, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q2txt2, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q2txt3, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q2txt4, "u2l2p0q", q, ansr);

                rmvansr(u2l2p0q3txt1, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q3txt2, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q3txt3, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q3txt4, "u2l2p0q", q, ansr);

                rmvansr(u2l2p0q4txt1, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q4txt2, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q4txt3, "u2l2p0q", q, ansr);
                rmvansr(u2l2p0q4txt4, "u2l2p0q", q, ansr);


                // Example: setclr1(5, 2, 2, v, m) colours q2txt2 red. A later setclr1(5, 2, 3, v,
                // m) also turns q2txt3 red, and q2txt2 stays red.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u2l2p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u2l2p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u2l2p0q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p0q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p0q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p0q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u2l2p0q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p0q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p0q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p0q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 5.
                break;

            // Set 6 has six questions, so it needs twenty-four views from q1txt1 to q6txt4. All of
            // them must exist in v, even when q is 1.
            case 6:

                final TextView u2l2p1q1txt1, u2l2p1q1txt2, u2l2p1q1txt3, u2l2p1q1txt4;
                final TextView u2l2p1q2txt1, u2l2p1q2txt2, u2l2p1q2txt3, u2l2p1q2txt4;
                final TextView u2l2p1q3txt1, u2l2p1q3txt2, u2l2p1q3txt3, u2l2p1q3txt4;
                final TextView u2l2p1q4txt1, u2l2p1q4txt2, u2l2p1q4txt3, u2l2p1q4txt4;
                final TextView u2l2p1q5txt1, u2l2p1q5txt2, u2l2p1q5txt3, u2l2p1q5txt4;
                final TextView u2l2p1q6txt1, u2l2p1q6txt2, u2l2p1q6txt3, u2l2p1q6txt4;

                u2l2p1q1txt1 = v.findViewById(R.id.q1txt1);
                u2l2p1q1txt2 = v.findViewById(R.id.q1txt2);
                u2l2p1q1txt3 = v.findViewById(R.id.q1txt3);
                u2l2p1q1txt4 = v.findViewById(R.id.q1txt4);

                u2l2p1q2txt1 = v.findViewById(R.id.q2txt1);
                u2l2p1q2txt2 = v.findViewById(R.id.q2txt2);
                u2l2p1q2txt3 = v.findViewById(R.id.q2txt3);
                u2l2p1q2txt4 = v.findViewById(R.id.q2txt4);

                u2l2p1q3txt1 = v.findViewById(R.id.q3txt1);
                u2l2p1q3txt2 = v.findViewById(R.id.q3txt2);
                u2l2p1q3txt3 = v.findViewById(R.id.q3txt3);
                u2l2p1q3txt4 = v.findViewById(R.id.q3txt4);

                u2l2p1q4txt1 = v.findViewById(R.id.q4txt1);
                u2l2p1q4txt2 = v.findViewById(R.id.q4txt2);
                u2l2p1q4txt3 = v.findViewById(R.id.q4txt3);
                u2l2p1q4txt4 = v.findViewById(R.id.q4txt4);

                // The lookups for questions 5 and 6 use the q5txt and q6txt ids. A layout that
                // defines only four questions would give null here, and the call would fail in
                // rmvansr.
                u2l2p1q5txt1 = v.findViewById(R.id.q5txt1);
                u2l2p1q5txt2 = v.findViewById(R.id.q5txt2);
                u2l2p1q5txt3 = v.findViewById(R.id.q5txt3);
                u2l2p1q5txt4 = v.findViewById(R.id.q5txt4);

                u2l2p1q6txt1 = v.findViewById(R.id.q6txt1);
                u2l2p1q6txt2 = v.findViewById(R.id.q6txt2);
                u2l2p1q6txt3 = v.findViewById(R.id.q6txt3);
                u2l2p1q6txt4 = v.findViewById(R.id.q6txt4);

                // All twenty-four calls pass one key string. Each call replaces that view's
                // earlier long-press listener rather than adding one.
                rmvansr(u2l2p1q1txt1, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q1txt2, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q1txt3, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q1txt4, "u2l2p1q", q, ansr);

                rmvansr(u2l2p1q2txt1, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q2txt2, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q2txt3, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q2txt4, "u2l2p1q", q, ansr);

                rmvansr(u2l2p1q3txt1, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q3txt2, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q3txt3, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q3txt4, "u2l2p1q", q, ansr);

                rmvansr(u2l2p1q4txt1, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q4txt2, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q4txt3, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q4txt4, "u2l2p1q", q, ansr);

                rmvansr(u2l2p1q5txt1, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q5txt2, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q5txt3, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q5txt4, "u2l2p1q", q, ansr);

                rmvansr(u2l2p1q6txt1, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q6txt2, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q6txt3, "u2l2p1q", q, ansr);
                rmvansr(u2l2p1q6txt4, "u2l2p1q", q, ansr);


                // Example: setclr1(6, 6, 4, v, m) turns q6txt4 red. A q of 7 finds no case, but
                // the twenty-four listeners are already set.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u2l2p1q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p1q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p1q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p1q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u2l2p1q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p1q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p1q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p1q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u2l2p1q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p1q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p1q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p1q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u2l2p1q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p1q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p1q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p1q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 5:

                        switch (ansr) {

                            case 1:
                                u2l2p1q5txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p1q5txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p1q5txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p1q5txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    // Question 6 is set 6's last case, the same count as setclr's set 6.
                    case 6:

                        switch (ansr) {

                            case 1:
                                u2l2p1q6txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l2p1q6txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l2p1q6txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l2p1q6txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 6.
                break;

            // Set 7 has three questions, so it uses twelve views from q1txt1 to q3txt4. A layout
            // with more question views also works, because only these twelve are touched.
            case 7:

                final TextView u2l3p0q1txt1, u2l3p0q1txt2, u2l3p0q1txt3, u2l3p0q1txt4;
                final TextView u2l3p0q2txt1, u2l3p0q2txt2, u2l3p0q2txt3, u2l3p0q2txt4;
                final TextView u2l3p0q3txt1, u2l3p0q3txt2, u2l3p0q3txt3, u2l3p0q3txt4;

                u2l3p0q1txt1 = v.findViewById(R.id.q1txt1);
                u2l3p0q1txt2 = v.findViewById(R.id.q1txt2);
                u2l3p0q1txt3 = v.findViewById(R.id.q1txt3);
                u2l3p0q1txt4 = v.findViewById(R.id.q1txt4);

                u2l3p0q2txt1 = v.findViewById(R.id.q2txt1);
                u2l3p0q2txt2 = v.findViewById(R.id.q2txt2);
                u2l3p0q2txt3 = v.findViewById(R.id.q2txt3);
                u2l3p0q2txt4 = v.findViewById(R.id.q2txt4);

                u2l3p0q3txt1 = v.findViewById(R.id.q3txt1);
                u2l3p0q3txt2 = v.findViewById(R.id.q3txt2);
                u2l3p0q3txt3 = v.findViewById(R.id.q3txt3);
                u2l3p0q3txt4 = v.findViewById(R.id.q3txt4);

                // Twelve listeners are set on each call, all before the colour step.
                rmvansr(u2l3p0q1txt1, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q1txt2, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q1txt3, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q1txt4, "u2l3p0q", q, ansr);

                rmvansr(u2l3p0q2txt1, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q2txt2, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q2txt3, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q2txt4, "u2l3p0q", q, ansr);

                rmvansr(u2l3p0q3txt1, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q3txt2, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q3txt3, "u2l3p0q", q, ansr);
                rmvansr(u2l3p0q3txt4, "u2l3p0q", q, ansr);


                // Example: setclr1(7, 2, 1, v, m) colours q2txt1 red. A q of 4 colours nothing,
                // even if v has a q4txt1.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u2l3p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u2l3p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    // Question 3 is set 7's last case.
                    case 3:

                        switch (ansr) {

                            case 1:
                                u2l3p0q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p0q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p0q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p0q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 7.
                break;

            // Set 8 has eight questions, so each call makes thirty-two lookups and sets thirty-two
            // listeners before q is checked. v must hold every id from q1txt1 to q8txt4.
            case 8:

                final TextView u2l3p1q1txt1, u2l3p1q1txt2, u2l3p1q1txt3, u2l3p1q1txt4;
                final TextView u2l3p1q2txt1, u2l3p1q2txt2, u2l3p1q2txt3, u2l3p1q2txt4;
                final TextView u2l3p1q3txt1, u2l3p1q3txt2, u2l3p1q3txt3, u2l3p1q3txt4;
                final TextView u2l3p1q4txt1, u2l3p1q4txt2, u2l3p1q4txt3, u2l3p1q4txt4;
                final TextView u2l3p1q5txt1, u2l3p1q5txt2, u2l3p1q5txt3, u2l3p1q5txt4;
                final TextView u2l3p1q6txt1, u2l3p1q6txt2, u2l3p1q6txt3, u2l3p1q6txt4;
                final TextView u2l3p1q7txt1, u2l3p1q7txt2, u2l3p1q7txt3, u2l3p1q7txt4;
                final TextView u2l3p1q8txt1, u2l3p1q8txt2, u2l3p1q8txt3, u2l3p1q8txt4;

                // Each lookup walks v's view tree, so the cost of a call grows with the number of
                // questions in the set and with the size of v.
                u2l3p1q1txt1 = v.findViewById(R.id.q1txt1);
                u2l3p1q1txt2 = v.findViewById(R.id.q1txt2);
                u2l3p1q1txt3 = v.findViewById(R.id.q1txt3);
                u2l3p1q1txt4 = v.findViewById(R.id.q1txt4);

                u2l3p1q2txt1 = v.findViewById(R.id.q2txt1);
                u2l3p1q2txt2 = v.findViewById(R.id.q2txt2);
                u2l3p1q2txt3 = v.findViewById(R.id.q2txt3);
                u2l3p1q2txt4 = v.findViewById(R.id.q2txt4);

                u2l3p1q3txt1 = v.findViewById(R.id.q3txt1);
                u2l3p1q3txt2 = v.findViewById(R.id.q3txt2);
                u2l3p1q3txt3 = v.findViewById(R.id.q3txt3);
                u2l3p1q3txt4 = v.findViewById(R.id.q3txt4);

                u2l3p1q4txt1 = v.findViewById(R.id.q4txt1);
                u2l3p1q4txt2 = v.findViewById(R.id.q4txt2);
                u2l3p1q4txt3 = v.findViewById(R.id.q4txt3);
                u2l3p1q4txt4 = v.findViewById(R.id.q4txt4);

                u2l3p1q5txt1 = v.findViewById(R.id.q5txt1);
                u2l3p1q5txt2 = v.findViewById(R.id.q5txt2);
                u2l3p1q5txt3 = v.findViewById(R.id.q5txt3);
                u2l3p1q5txt4 = v.findViewById(R.id.q5txt4);

                u2l3p1q6txt1 = v.findViewById(R.id.q6txt1);
                u2l3p1q6txt2 = v.findViewById(R.id.q6txt2);
                u2l3p1q6txt3 = v.findViewById(R.id.q6txt3);
                u2l3p1q6txt4 = v.findViewById(R.id.q6txt4);

                u2l3p1q7txt1 = v.findViewById(R.id.q7txt1);
                u2l3p1q7txt2 = v.findViewById(R.id.q7txt2);
                u2l3p1q7txt3 = v.findViewById(R.id.q7txt3);
                u2l3p1q7txt4 = v.findViewById(R.id.q7txt4);

                u2l3p1q8txt1 = v.findViewById(R.id.q8txt1);
                u2l3p1q8txt2 = v.findViewById(R.id.q8txt2);
                u2l3p1q8txt3 = v.findViewById(R.id.q8txt3);
                u2l3p1q8txt4 = v.findViewById(R.id.q8txt4);

                // All thirty-two rmvansr calls pass one key string.
                rmvansr(u2l3p1q1txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q1txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q1txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q1txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q2txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q2txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q2txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q2txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q3txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q3txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q3txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q3txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q4txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q4txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q4txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q4txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q5txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q5txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q5txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q5txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q6txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q6txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q6txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q6txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q7txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q7txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q7txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q7txt4, "u2l3p1q", q, ansr);

                rmvansr(u2l3p1q8txt1, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q8txt2, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q8txt3, "u2l3p1q", q, ansr);
                rmvansr(u2l3p1q8txt4, "u2l3p1q", q, ansr);


                // Example: setclr1(8, 8, 2, v, m) turns q8txt2 red, the option setclr's key calls
                // correct for that question. The colour would be the same for a wrong option.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u2l3p1q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u2l3p1q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u2l3p1q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u2l3p1q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 5:

                        switch (ansr) {

                            case 1:
                                u2l3p1q5txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q5txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q5txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q5txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 6:

                        switch (ansr) {

                            case 1:
                                u2l3p1q6txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q6txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q6txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q6txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 7:

                        switch (ansr) {

                            case 1:
                                u2l3p1q7txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q7txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q7txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q7txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    // Question 8 is set 8's last case. A q of 9 matches nothing.
                    case 8:

                        switch (ansr) {

                            case 1:
                                u2l3p1q8txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u2l3p1q8txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u2l3p1q8txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u2l3p1q8txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 8.
                break;

            // Set 9 is the smallest set: two questions and eight views, with ids q1txt1 to q2txt4.
            case 9:

                final TextView u5l1p0q1txt1, u5l1p0q1txt2, u5l1p0q1txt3, u5l1p0q1txt4;
                final TextView u5l1p0q2txt1, u5l1p0q2txt2, u5l1p0q2txt3, u5l1p0q2txt4;

                u5l1p0q1txt1 = v.findViewById(R.id.q1txt1);
                u5l1p0q1txt2 = v.findViewById(R.id.q1txt2);
                u5l1p0q1txt3 = v.findViewById(R.id.q1txt3);
                u5l1p0q1txt4 = v.findViewById(R.id.q1txt4);

                u5l1p0q2txt1 = v.findViewById(R.id.q2txt1);
                u5l1p0q2txt2 = v.findViewById(R.id.q2txt2);
                u5l1p0q2txt3 = v.findViewById(R.id.q2txt3);
                u5l1p0q2txt4 = v.findViewById(R.id.q2txt4);

                // Eight listeners are set on each call, before any colour changes.
                rmvansr(u5l1p0q1txt1, "u5l1p0q", q, ansr);
                rmvansr(u5l1p0q1txt2, "u5l1p0q", q, ansr);
                rmvansr(u5l1p0q1txt3, "u5l1p0q", q, ansr);
                rmvansr(u5l1p0q1txt4, "u5l1p0q", q, ansr);

                rmvansr(u5l1p0q2txt1, "u5l1p0q", q, ansr);
                rmvansr(u5l1p0q2txt2, "u5l1p0q", q, ansr);
                rmvansr(u5l1p0q2txt3, "u5l1p0q", q, ansr);
                rmvansr(u5l1p0q2txt4, "u5l1p0q", q, ansr);


                // Example: setclr1(9, 2, 4, v, m) colours q2txt4 red. A q of 3 finds no case.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u5l1p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u5l1p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                }
                // Ends set 9.
                break;

            // Set 10 has ten questions, so it uses forty views from q1txt1 to q10txt4, and each
            // call makes forty lookups.
            case 10:

                final TextView u5l1p1q1txt1, u5l1p1q1txt2, u5l1p1q1txt3, u5l1p1q1txt4;
                final TextView u5l1p1q2txt1, u5l1p1q2txt2, u5l1p1q2txt3, u5l1p1q2txt4;
                final TextView u5l1p1q3txt1, u5l1p1q3txt2, u5l1p1q3txt3, u5l1p1q3txt4;
                final TextView u5l1p1q4txt1, u5l1p1q4txt2, u5l1p1q4txt3, u5l1p1q4txt4;
                final TextView u5l1p1q5txt1, u5l1p1q5txt2, u5l1p1q5txt3, u5l1p1q5txt4;
                final TextView u5l1p1q6txt1, u5l1p1q6txt2, u5l1p1q6txt3, u5l1p1q6txt4;
                final TextView u5l1p1q7txt1, u5l1p1q7txt2, u5l1p1q7txt3, u5l1p1q7txt4;
                final TextView u5l1p1q8txt1, u5l1p1q8txt2, u5l1p1q8txt3, u5l1p1q8txt4;
                final TextView u5l1p1q9txt1, u5l1p1q9txt2, u5l1p1q9txt3, u5l1p1q9txt4;
                final TextView u5l1p1q10txt1, u5l1p1q10txt2, u5l1p1q10txt3, u5l1p1q10txt4;

                u5l1p1q1txt1 = v.findViewById(R.id.q1txt1);
                u5l1p1q1txt2 = v.findViewById(R.id.q1txt2);
                u5l1p1q1txt3 = v.findViewById(R.id.q1txt3);
                u5l1p1q1txt4 = v.findViewById(R.id.q1txt4);

                u5l1p1q2txt1 = v.findViewById(R.id.q2txt1);
                u5l1p1q2txt2 = v.findViewById(R.id.q2txt2);
                u5l1p1q2txt3 = v.findViewById(R.id.q2txt3);
                u5l1p1q2txt4 = v.findViewById(R.id.q2txt4);

                u5l1p1q3txt1 = v.findViewById(R.id.q3txt1);
                u5l1p1q3txt2 = v.findViewById(R.id.q3txt2);
                u5l1p1q3txt3 = v.findViewById(R.id.q3txt3);
                u5l1p1q3txt4 = v.findViewById(R.id.q3txt4);

                u5l1p1q4txt1 = v.findViewById(R.id.q4txt1);
                u5l1p1q4txt2 = v.findViewById(R.id.q4txt2);
                u5l1p1q4txt3 = v.findViewById(R.id.q4txt3);
                u5l1p1q4txt4 = v.findViewById(R.id.q4txt4);

                u5l1p1q5txt1 = v.findViewById(R.id.q5txt1);
                u5l1p1q5txt2 = v.findViewById(R.id.q5txt2);
                u5l1p1q5txt3 = v.findViewById(R.id.q5txt3);
                u5l1p1q5txt4 = v.findViewById(R.id.q5txt4);

                u5l1p1q6txt1 = v.findViewById(R.id.q6txt1);
                u5l1p1q6txt2 = v.findViewById(R.id.q6txt2);
                u5l1p1q6txt3 = v.findViewById(R.id.q6txt3);
                u5l1p1q6txt4 = v.findViewById(R.id.q6txt4);

                u5l1p1q7txt1 = v.findViewById(R.id.q7txt1);
                u5l1p1q7txt2 = v.findViewById(R.id.q7txt2);
                u5l1p1q7txt3 = v.findViewById(R.id.q7txt3);
                u5l1p1q7txt4 = v.findViewById(R.id.q7txt4);

                u5l1p1q8txt1 = v.findViewById(R.id.q8txt1);
                u5l1p1q8txt2 = v.findViewById(R.id.q8txt2);
                u5l1p1q8txt3 = v.findViewById(R.id.q8txt3);
                u5l1p1q8txt4 = v.findViewById(R.id.q8txt4);

                u5l1p1q9txt1 = v.findViewById(R.id.q9txt1);
                u5l1p1q9txt2 = v.findViewById(R.id.q9txt2);
                u5l1p1q9txt3 = v.findViewById(R.id.q9txt3);
                u5l1p1q9txt4 = v.findViewById(R.id.q9txt4);

                // q10txt1 is a separate id, not q1txt1 with a digit added. The layout must define
                // q10txt1 to q10txt4 on their own.
                u5l1p1q10txt1 = v.findViewById(R.id.q10txt1);
                u5l1p1q10txt2 = v.findViewById(R.id.q10txt2);
                u5l1p1q10txt3 = v.findViewById(R.id.q10txt3);
                u5l1p1q10txt4 = v.findViewById(R.id.q10txt4);


                // Forty rmvansr calls run on every answer in set 10, whichever question was
                // answered.
                rmvansr(u5l1p1q1txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q1txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q1txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q1txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q2txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q2txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q2txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q2txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q3txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q3txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q3txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q3txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q4txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q4txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q4txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q4txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q5txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q5txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q5txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q5txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q6txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q6txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q6txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q6txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q7txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q7txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q7txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q7txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q8txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q8txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q8txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q8txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q9txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q9txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q9txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q9txt4, "u5l1p1q", q, ansr);

                rmvansr(u5l1p1q10txt1, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q10txt2, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q10txt3, "u5l1p1q", q, ansr);
                rmvansr(u5l1p1q10txt4, "u5l1p1q", q, ansr);


                // Example: setclr1(10, 10, 1, v, m) turns q10txt1 red. A q of 11 finds no case,
                // after the forty listeners have already been set.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u5l1p1q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u5l1p1q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u5l1p1q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u5l1p1q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 5:

                        switch (ansr) {

                            case 1:
                                u5l1p1q5txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q5txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q5txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q5txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 6:

                        switch (ansr) {

                            case 1:
                                u5l1p1q6txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q6txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q6txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q6txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 7:

                        switch (ansr) {

                            case 1:
                                u5l1p1q7txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q7txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q7txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q7txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 8:

                        switch (ansr) {

                            case 1:
                                u5l1p1q8txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q8txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q8txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q8txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 9:

                        switch (ansr) {

                            case 1:
                                u5l1p1q9txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q9txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q9txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q9txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    // Question 10 is set 10's last case.
                    case 10:

                        switch (ansr) {

                            case 1:
                                u5l1p1q10txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l1p1q10txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l1p1q10txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l1p1q10txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 10.
                break;

            // Set 11 has four questions and sixteen views, using the same ids as sets 2, 4 and 5.
            case 11:

                final TextView u5l2p0q1txt1, u5l2p0q1txt2, u5l2p0q1txt3, u5l2p0q1txt4;
                final TextView u5l2p0q2txt1, u5l2p0q2txt2, u5l2p0q2txt3, u5l2p0q2txt4;
                final TextView u5l2p0q3txt1, u5l2p0q3txt2, u5l2p0q3txt3, u5l2p0q3txt4;
                final TextView u5l2p0q4txt1, u5l2p0q4txt2, u5l2p0q4txt3, u5l2p0q4txt4;

                u5l2p0q1txt1 = v.findViewById(R.id.q1txt1);
                u5l2p0q1txt2 = v.findViewById(R.id.q1txt2);
                u5l2p0q1txt3 = v.findViewById(R.id.q1txt3);
                u5l2p0q1txt4 = v.findViewById(R.id.q1txt4);

                u5l2p0q2txt1 = v.findViewById(R.id.q2txt1);
                u5l2p0q2txt2 = v.findViewById(R.id.q2txt2);
                u5l2p0q2txt3 = v.findViewById(R.id.q2txt3);
                u5l2p0q2txt4 = v.findViewById(R.id.q2txt4);

                u5l2p0q3txt1 = v.findViewById(R.id.q3txt1);
                u5l2p0q3txt2 = v.findViewById(R.id.q3txt2);
                u5l2p0q3txt3 = v.findViewById(R.id.q3txt3);
                u5l2p0q3txt4 = v.findViewById(R.id.q3txt4);

                u5l2p0q4txt1 = v.findViewById(R.id.q4txt1);
                u5l2p0q4txt2 = v.findViewById(R.id.q4txt2);
                u5l2p0q4txt3 = v.findViewById(R.id.q4txt3);
                u5l2p0q4txt4 = v.findViewById(R.id.q4txt4);

                // All sixteen views get listeners before the colour step.
                rmvansr(u5l2p0q1txt1, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q1txt2, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q1txt3, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q1txt4, "u5l2p0q", q, ansr);

                rmvansr(u5l2p0q2txt1, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q2txt2, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q2txt3, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q2txt4, "u5l2p0q", q, ansr);

                rmvansr(u5l2p0q3txt1, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q3txt2, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q3txt3, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q3txt4, "u5l2p0q", q, ansr);

                rmvansr(u5l2p0q4txt1, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q4txt2, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q4txt3, "u5l2p0q", q, ansr);
                rmvansr(u5l2p0q4txt4, "u5l2p0q", q, ansr);


                // Example: setclr1(11, 3, 2, v, m) colours q3txt2 red, the one option setclr's key
                // accepts for that question.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u5l2p0q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p0q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p0q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p0q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u5l2p0q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p0q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p0q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p0q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u5l2p0q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p0q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p0q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p0q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u5l2p0q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p0q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p0q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p0q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 11.
                break;

            // Set 12 is the largest: thirteen questions, so fifty-two lookups and fifty-two
            // listeners on each call. v must define every id from q1txt1 through q13txt4.
            case 12:

                final TextView u5l2p1q1txt1, u5l2p1q1txt2, u5l2p1q1txt3, u5l2p1q1txt4;
                final TextView u5l2p1q2txt1, u5l2p1q2txt2, u5l2p1q2txt3, u5l2p1q2txt4;
                final TextView u5l2p1q3txt1, u5l2p1q3txt2, u5l2p1q3txt3, u5l2p1q3txt4;
                final TextView u5l2p1q4txt1, u5l2p1q4txt2, u5l2p1q4txt3, u5l2p1q4txt4;
                final TextView u5l2p1q5txt1, u5l2p1q5txt2, u5l2p1q5txt3, u5l2p1q5txt4;
                final TextView u5l2p1q6txt1, u5l2p1q6txt2, u5l2p1q6txt3, u5l2p1q6txt4;
                final TextView u5l2p1q7txt1, u5l2p1q7txt2, u5l2p1q7txt3, u5l2p1q7txt4;
                final TextView u5l2p1q8txt1, u5l2p1q8txt2, u5l2p1q8txt3, u5l2p1q8txt4;
                final TextView u5l2p1q9txt1, u5l2p1q9txt2, u5l2p1q9txt3, u5l2p1q9txt4;
                final TextView u5l2p1q10txt1, u5l2p1q10txt2, u5l2p1q10txt3, u5l2p1q10txt4;
                final TextView u5l2p1q11txt1, u5l2p1q11txt2, u5l2p1q11txt3, u5l2p1q11txt4;
                final TextView u5l2p1q12txt1, u5l2p1q12txt2, u5l2p1q12txt3, u5l2p1q12txt4;
                final TextView u5l2p1q13txt1, u5l2p1q13txt2, u5l2p1q13txt3, u5l2p1q13txt4;

                u5l2p1q1txt1 = v.findViewById(R.id.q1txt1);
                u5l2p1q1txt2 = v.findViewById(R.id.q1txt2);
                u5l2p1q1txt3 = v.findViewById(R.id.q1txt3);
                u5l2p1q1txt4 = v.findViewById(R.id.q1txt4);

                u5l2p1q2txt1 = v.findViewById(R.id.q2txt1);
                u5l2p1q2txt2 = v.findViewById(R.id.q2txt2);
                u5l2p1q2txt3 = v.findViewById(R.id.q2txt3);
                u5l2p1q2txt4 = v.findViewById(R.id.q2txt4);

                u5l2p1q3txt1 = v.findViewById(R.id.q3txt1);
                u5l2p1q3txt2 = v.findViewById(R.id.q3txt2);
                u5l2p1q3txt3 = v.findViewById(R.id.q3txt3);
                u5l2p1q3txt4 = v.findViewById(R.id.q3txt4);

                u5l2p1q4txt1 = v.findViewById(R.id.q4txt1);
                u5l2p1q4txt2 = v.findViewById(R.id.q4txt2);
                u5l2p1q4txt3 = v.findViewById(R.id.q4txt3);
                u5l2p1q4txt4 = v.findViewById(R.id.q4txt4);

                u5l2p1q5txt1 = v.findViewById(R.id.q5txt1);
                u5l2p1q5txt2 = v.findViewById(R.id.q5txt2);
                u5l2p1q5txt3 = v.findViewById(R.id.q5txt3);
                u5l2p1q5txt4 = v.findViewById(R.id.q5txt4);

                u5l2p1q6txt1 = v.findViewById(R.id.q6txt1);
                u5l2p1q6txt2 = v.findViewById(R.id.q6txt2);
                u5l2p1q6txt3 = v.findViewById(R.id.q6txt3);
                u5l2p1q6txt4 = v.findViewById(R.id.q6txt4);

                u5l2p1q7txt1 = v.findViewById(R.id.q7txt1);
                u5l2p1q7txt2 = v.findViewById(R.id.q7txt2);
                u5l2p1q7txt3 = v.findViewById(R.id.q7txt3);
                u5l2p1q7txt4 = v.findViewById(R.id.q7txt4);

                u5l2p1q8txt1 = v.findViewById(R.id.q8txt1);
                u5l2p1q8txt2 = v.findViewById(R.id.q8txt2);
                u5l2p1q8txt3 = v.findViewById(R.id.q8txt3);
                u5l2p1q8txt4 = v.findViewById(R.id.q8txt4);

                u5l2p1q9txt1 = v.findViewById(R.id.q9txt1);
                u5l2p1q9txt2 = v.findViewById(R.id.q9txt2);
                u5l2p1q9txt3 = v.findViewById(R.id.q9txt3);
                u5l2p1q9txt4 = v.findViewById(R.id.q9txt4);

                u5l2p1q10txt1 = v.findViewById(R.id.q10txt1);
                u5l2p1q10txt2 = v.findViewById(R.id.q10txt2);
                u5l2p1q10txt3 = v.findViewById(R.id.q10txt3);
                u5l2p1q10txt4 = v.findViewById(R.id.q10txt4);

                u5l2p1q11txt1 = v.findViewById(R.id.q11txt1);
                u5l2p1q11txt2 = v.findViewById(R.id.q11txt2);
                u5l2p1q11txt3 = v.findViewById(R.id.q11txt3);
                u5l2p1q11txt4 = v.findViewById(R.id.q11txt4);

                u5l2p1q12txt1 = v.findViewById(R.id.q12txt1);
                u5l2p1q12txt2 = v.findViewById(R.id.q12txt2);
                u5l2p1q12txt3 = v.findViewById(R.id.q12txt3);
                u5l2p1q12txt4 = v.findViewById(R.id.q12txt4);

                // Question 13's ids are the highest that any set looks up.
                u5l2p1q13txt1 = v.findViewById(R.id.q13txt1);
                u5l2p1q13txt2 = v.findViewById(R.id.q13txt2);
                u5l2p1q13txt3 = v.findViewById(R.id.q13txt3);
                u5l2p1q13txt4 = v.findViewById(R.id.q13txt4);

                // All fifty-two rmvansr calls pass one key string.
                rmvansr(u5l2p1q1txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q1txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q1txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q1txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q2txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q2txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q2txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q2txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q3txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q3txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q3txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q3txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q4txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q4txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q4txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q4txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q5txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q5txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q5txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q5txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q6txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q6txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q6txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q6txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q7txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q7txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q7txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q7txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q8txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q8txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q8txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q8txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q9txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q9txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q9txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q9txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q10txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q10txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q10txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q10txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q11txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q11txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q11txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q11txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q12txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q12txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q12txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q12txt4, "u5l2p1q", q, ansr);

                rmvansr(u5l2p1q13txt1, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q13txt2, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q13txt3, "u5l2p1q", q, ansr);
                rmvansr(u5l2p1q13txt4, "u5l2p1q", q, ansr);


                // Example: setclr1(12, 13, 4, v, m) turns q13txt4 red. A q of 14 finds no case,
                // although all fifty-two listeners are already set.
                switch (q){

                    case 1:

                        switch (ansr) {

                            case 1:
                                u5l2p1q1txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q1txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q1txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q1txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 2:

                        switch (ansr) {

                            case 1:
                                u5l2p1q2txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q2txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q2txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q2txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 3:

                        switch (ansr) {

                            case 1:
                                u5l2p1q3txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q3txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q3txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q3txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 4:

                        switch (ansr) {

                            case 1:
                                u5l2p1q4txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q4txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q4txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q4txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 5:

                        switch (ansr) {

                            case 1:
                                u5l2p1q5txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q5txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q5txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q5txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 6:

                        switch (ansr) {

                            case 1:
                                u5l2p1q6txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q6txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q6txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q6txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 7:

                        switch (ansr) {

                            case 1:
                                u5l2p1q7txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q7txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q7txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q7txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 8:

                        switch (ansr) {

                            case 1:
                                u5l2p1q8txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q8txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q8txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q8txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 9:

                        switch (ansr) {

                            case 1:
                                u5l2p1q9txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q9txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q9txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q9txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 10:

                        switch (ansr) {

                            case 1:
                                u5l2p1q10txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q10txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q10txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q10txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 11:

                        switch (ansr) {

                            case 1:
                                u5l2p1q11txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q11txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q11txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q11txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    case 12:

                        switch (ansr) {

                            case 1:
                                u5l2p1q12txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q12txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q12txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q12txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;

                    // Question 13 is the last case of the last set.
                    case 13:

                        switch (ansr) {

                            case 1:
                                u5l2p1q13txt1.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 2:
                                u5l2p1q13txt2.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 3:
                                u5l2p1q13txt3.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                            case 4:
                                u5l2p1q13txt4.setTextColor(act.getResources().getColor(R.color.Red));
                                break;
                        }

                        break;
                }
                // Ends set 12. The outer switch has no default, so an i of 13 or more does nothing
                // at all.
                break;
        }

    }

}
