/*
 * Shows one speaking exercise: tapping the picture reads four prompt strings aloud, and each of
 * five buttons launches the system speech recognizer for one question. A button tap saves the
 * question number and a part code in shared preferences under "qsrn" and "pos", then starts
 * recognition through the host activity. The recognized text therefore returns to that activity's
 * onActivityResult rather than to this fragment; Unit1l3 reads the same two keys there. The
 * TextToSpeech engine that speaks the prompts is set up in onCreateView and shut down in
 * onDestroyView.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class Unit1l2P1 extends Fragment {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Request code for the recognizer launch; the host activity handles only results whose code
     * matches, and Unit1l3 also checks for 100.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    qstrslt qstr;
    Context ctx;
    ImageView img;
    TextToSpeech tts;
    StringSimilarity ssl;
    TextView txt;
    View rootView;
    TextView toolbarTextView;
    AppCompatButton btn1;
    AppCompatButton btn2;
    AppCompatButton btn3;
    AppCompatButton btn4;
    AppCompatButton btn5;
    TextView txt1;
    TextView txt11;
    TextView txt2;
    TextView txt22;
    TextView txt3;
    TextView txt33;
    TextView txt4;
    TextView txt44;
    TextView txt5;
    TextView txt55;
    private int unitNumber;
    private int partNumber;

    public Unit1l2P1() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_unit1l2_p1, container, false);
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Unit and part come from shared preferences, falling back to unit 10 and part 1 when the
        // keys were never written.
        unitNumber = pref.getInt("unt",10);
        partNumber = pref.getInt("prt", 1);
        new gnrlCls(unitNumber, partNumber);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5 = view.findViewById(R.id.btn5);
        txt1 = view.findViewById(R.id.txt1);
        txt11 = view.findViewById(R.id.txt11);
        txt2 = view.findViewById(R.id.txt2);
        txt22 = view.findViewById(R.id.txt22);
        txt3 = view.findViewById(R.id.txt3);
        txt33 = view.findViewById(R.id.txt33);
        txt4 = view.findViewById(R.id.txt4);
        txt44 = view.findViewById(R.id.txt44);
        txt5 = view.findViewById(R.id.txt5);
        txt55 = view.findViewById(R.id.txt55);
        try {
            // The listener runs once the engine finishes starting, and the language is set to US
            // English only when start-up reports SUCCESS. If the constructor throws, the message
            // appears as a long toast and tts is not reassigned.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.img = view.findViewById(R.id.img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four prompt resources are joined with single spaces into one utterance, so
                // they are spoken in that order as a single request.
                String text = getActivity().getResources().getString(R.string.u1l2p2t1) + " " + getActivity().getResources().getString(R.string.u1l2p2t12) + " " + getActivity().getResources().getString(R.string.u1l2p2t13) + " " + getActivity().getResources().getString(R.string.u1l2p2t14);
                ConvertTextToSpeech(text);
            }
        });

        /**
         * every button for asking speech input for responding.
         */
        this.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button passes its own question number, 1 to 5, with the fixed part code 2;
                // Unit1l3's handler uses part 2 to write the recognized text into the view txtN of
                // the visible page.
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

        try {
            // The engine made above is released before this one replaces it.
            tts.shutdown();
            // The replacement engine gets the same kind of listener, so its language is also set
            // to US English only after a successful start.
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
        // Asks for free-form recognition in the device's default language, which may differ from
        // the US English used for the spoken prompts.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!"); //hint
        try {
            // The recognizer returns only text, so the question and part are saved first for the
            // activity to read back. apply() writes to disk in the background but updates the
            // in-memory values at once, so the read in onActivityResult sees them. The launch goes
            // through the activity, which is why the result reaches the activity and not this
            // fragment.
            editor.putInt("qsrn", questionNumber);
            editor.putInt("pos", position);
            editor.apply();
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            // If no recognizer activity exists, a toast says so. The stored numbers stay
            // until the next tap overwrites them.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Speaks the text at once and discards anything still queued (QUEUE_FLUSH). Null or empty text
     * is replaced by "Content not available", and any exception from the engine call appears as a
     * long toast.
     */
    private void ConvertTextToSpeech(String string) {
        try {
            if (string == null || "".equals(string)) {
                string = "Content not available";
                tts.speak(string, TextToSpeech.QUEUE_FLUSH, null);
            } else
                tts.speak(string, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releases the speech engine made in onCreateView; the next view makes its own.
     */
    @Override
    public void onDestroyView() {
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
