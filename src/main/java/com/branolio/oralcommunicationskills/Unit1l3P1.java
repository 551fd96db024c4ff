/*
 * Shows seven spoken questions, each with a button that launches the system speech recognizer and
 * a text view, txt1 to txt7, that receives the answer. A tap saves the question number and part
 * code 2 in shared preferences, then starts recognition through the host activity. Unit1l3's
 * onActivityResult reads those keys, and its setanse writes the recognized text into the matching
 * view of the visible page. A TextToSpeech engine, set to US English after a successful start, is
 * created in onCreateView and shut down in onDestroyView.
 */
package com.branolio.oralcommunicationskills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

/**
 * Fragment to contain question & answers for each different question
 */
public class Unit1l3P1 extends Fragment {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Request code for the recognizer launch; it equals the code Unit1l3 checks in
     * onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    qstrslt qstr;
    Context ctx;
    TextToSpeech tts;
    StringSimilarity ssl;
    TextView txt;
    View rootView;
    TextView toolbarTextView;
    AppCompatButton btn1, btn2, btn3, btn4, btn5, btn6, btn7;
    /**
     * These views are looked up here but filled by Unit1l3's setanse, which finds them through
     * this fragment's view.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7;
    private int unitNumber;
    private int partNumber;

    public Unit1l3P1() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_unit1l3_p1, container, false);
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Unit and part come from shared preferences, defaulting to 10 and 1; Unit1l3 writes 10
        // under "unt" in its onCreate.
        unitNumber = pref.getInt("unt", 10);
        partNumber = pref.getInt("prt", 1);
        new gnrlCls(unitNumber, partNumber);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5 = view.findViewById(R.id.btn5);
        btn6 = view.findViewById(R.id.btn6);
        btn7 = view.findViewById(R.id.btn7);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);
        txt7 = view.findViewById(R.id.txt7);
        /**
         * every button for asking speech input for responding.
         */
        this.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button N sends question N, so btn1 to btn7 line up with the txt1 to txt7 views
                // that Unit1l3 fills for part code 2.
                askSpeechInput(1, 2);
            }
        });
        this.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askSpeechInput(2, 2);
            }
        });
        this.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askSpeechInput(3, 2);
            }
        });
        this.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askSpeechInput(4, 2);
            }
        });
        this.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askSpeechInput(5, 2);
            }
        });
        this.btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askSpeechInput(6, 2);
            }
        });
        this.btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askSpeechInput(7, 2);
            }
        });
        try {
            // Start-up is asynchronous, and the listener sets US English only when the engine
            // reports SUCCESS. A constructor failure becomes a long toast and leaves tts not
            // reassigned.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        ssl = new StringSimilarity(ctx);
        txt = view.findViewById(R.id.txt);
        checkVoiceRecognition();
        return view;
    }


    /**
     * checking for speech input intent
     */
    public void checkVoiceRecognition() {
        // Check if voice recognition is present
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }


    /**
     * Showing speech input dialog
     */
    private void askSpeechInput(int questionNumber, int position) {
        // Requests free-form recognition in the device's default language; the recognizer dialog
        // shows the prompt "speak!".
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!"); //hint
        try {
            // The question and part are saved before launch because the recognizer result carries
            // only text. apply() updates the in-memory preferences at once, so Unit1l3 can read
            // these values when the result arrives. Launching from the activity sends the result
            // there, not to this fragment.
            editor.putInt("qsrn", questionNumber);
            editor.putInt("pos", position);
            editor.apply();
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            // If no recognizer activity exists, a toast says so.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases the speech engine made in onCreateView; the next view makes its own.
     */
    @Override
    public void onDestroyView() {
        // Unit1l3 detaches and reattaches this fragment after each recognized answer. While this
        // is the visible page, every answer is therefore followed by this shutdown and then by a
        // fresh engine in onCreateView.
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
