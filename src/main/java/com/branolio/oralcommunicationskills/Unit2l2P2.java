/*
 * Shows a practice page with three read-aloud sentences and five word buttons, and hands spoken
 * answers to the host activity for checking. Each sentence button speaks its text view through a
 * TextToSpeech engine that belongs to the current view. Each word button switches between speaking
 * its own label and launching the system speech recognizer. Before a launch, the question number
 * and the mode value 3 are saved in the app's shared preferences under qsrn and pos, and the
 * activity's onActivityResult reads them back. The engine is created in onCreateView and shut down
 * in onDestroyView.
 */
package com.branolio.oralcommunicationskills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class Unit2l2P2 extends Fragment {


    TextView txt, txt1, txt2, txt3;
    AppCompatButton btn1, btn2, btn3;
    /**
     * Word buttons; btn0n pairs with flag tgn below and reports question n.
     */
    Button btn01, btn02, btn03, btn04, btn05;

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;

    TextToSpeech tts;
    /**
     * Must equal the request code the host activity's onActivityResult switches on; Unit2l2 uses
     * the same value, 100.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    qstrslt qstr;

    /**
     * Loaded from preferences in onCreateView, with 10 and 1 as the defaults when no value is
     * stored.
     */
    private int unt, prt;

    View rootView;
    TextView toolbarTextView;
    StringSimilarity ssl;

    /**
     * Per-button toggles, false when the fragment is created: false means the next tap speaks the
     * word, and true means it records. As instance fields they keep their values across a view
     * rebuild for as long as this fragment instance lives.
     */
    boolean tg1, tg2, tg3, tg4, tg5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_unit2l2_p2, container, false);
        // ctx is later cast to Activity in askSpeechInput, so this fragment must be hosted by an
        // Activity.
        ctx = getActivity();
        // The activities open the same file name, so the qsrn and pos values written here are the
        // ones the scoring code reads.
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        unt = pref.getInt("unt", 10);
        prt = pref.getInt("prt", 1);

        try {
            // The listener runs asynchronously once the engine is ready, and the US locale is
            // applied only when initialisation reports SUCCESS.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception ex) {
            // If construction fails, the click handlers still reach tts through
            // ConvertTextToSpeech, whose catch turns the resulting exception into a toast.
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        ssl = new StringSimilarity(ctx);

        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);

        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);

        btn01 = view.findViewById(R.id.btn01);
        btn02 = view.findViewById(R.id.btn02);
        btn03 = view.findViewById(R.id.btn03);
        btn04 = view.findViewById(R.id.btn04);
        btn05 = view.findViewById(R.id.btn05);

        // The sentence buttons read their text view at click time, so any text set after inflation
        // is what gets spoken.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConvertTextToSpeech(txt1.getText().toString());
            }

        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConvertTextToSpeech(txt2.getText().toString());
            }

        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConvertTextToSpeech(txt3.getText().toString());
            }

        });

        // The taps alternate: the first (tg1 false) speaks the word, the second records, the third
        // speaks again. The flag flips after either branch, even when the recognizer launch fails.
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tg1)
                {
                    ConvertTextToSpeech(btn01.getText().toString());
                } else {
                    // Word button btn0n stores question n with position 3, so the result handler
                    // checks the speech against that button's word.
                    askSpeechInput(1,3);
                }
                tg1 = !tg1;
            }

        });

        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tg2)
                {
                    ConvertTextToSpeech(btn02.getText().toString());
                } else {
                    askSpeechInput(2,3);
                }
                tg2 = !tg2;
            }

        });

        btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tg3)
                {
                    ConvertTextToSpeech(btn03.getText().toString());
                } else {
                    askSpeechInput(3,3);
                }
                tg3 = !tg3;
            }

        });

        btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tg4)
                {
                    ConvertTextToSpeech(btn04.getText().toString());
                } else {
                    askSpeechInput(4,3);
                }
                tg4 = !tg4;
            }

        });

        btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tg5)
                {
                    ConvertTextToSpeech(btn05.getText().toString());
                } else {
                    askSpeechInput(5,3);
                }
                tg5 = !tg5;
            }

        });

        checkVoiceRecognition();
        return view;
    }

    public void checkVoiceRecognition() {
        // Query for voice recognition activities; the result is not used
        PackageManager pm = ctx.getPackageManager();
        // A device without a recognizer is therefore detected only later, by the
        // ActivityNotFoundException catch in askSpeechInput.
        pm.queryIntentActivities(
                new Intent(
                        RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * Speaks str, or a fixed notice when str is null or empty. QUEUE_FLUSH drops any utterance
     * still playing, so quick taps on different buttons cut each other off instead of queueing.
     */
    private void ConvertTextToSpeech(String str) {
        try {
            if (str != null && !"".equals(str))
                tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
            else
                tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null);

        } catch (Exception ex) {
            // Any exception from speak, including one from a null engine, is shown as a long
            // toast.
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * qSNumber names the question and position names the scoring mode the activity applies. Both
     * travel through preferences because the recognizer's result intent carries nothing from this
     * fragment.
     */
    private void askSpeechInput(int qSNumber, int position) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition follows the device locale, while spoken output is fixed to US English.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!");

        // With no recognizer installed, the launch throws and a toast says so, but qsrn and pos
        // are already stored.
        try {
            editor.putInt("qsrn", qSNumber);
            editor.putInt("pos", position);
            // apply writes to disk in the background but updates the in-memory values at once, so
            // the activity's read when the result arrives sees them.
            editor.apply();
            // started from the activity so that its onActivityResult receives the request code unchanged
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases the speech engine made in onCreateView; the next view makes its own.
     */
    @Override
    public void onDestroyView() {
        // The null check covers an engine whose construction threw.
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
