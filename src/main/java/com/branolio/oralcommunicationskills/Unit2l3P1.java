/*
 * Shows an image and seven answer buttons, added by Unit2l3 as its second tab. Tapping the image
 * reads a string resource aloud. Tapping an answer button saves its question number and mode 2 to
 * shared preferences, then launches the speech recognizer from the host activity. The activity's
 * onActivityResult reads those values and scores the reply against four options. Each view holds
 * one TextToSpeech engine: the first one built in onCreateView is replaced later in the same
 * method, and the last is shut down in onDestroyView.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class Unit2l3P1 extends Fragment {


    TextView txt, txt1, txt2, txt3;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;
    ImageView img;

    TextToSpeech tts;
    /**
     * Must equal Unit2l3's REQ_CODE_SPEECH_INPUT, 100, or the result is not scored.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    AppCompatButton btn1, btn2, btn3, btn4, btn5a, btn5b, btn6;
    qstrslt qstr;

    /**
     * Loaded from preferences in onCreateView, with 10 and 1 as the defaults when no value is
     * stored.
     */
    private int unt, prt;

    View rootView;
    TextView toolbarTextView;
    StringSimilarity ssl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_unit2l3_p1, container, false);
        // ctx is cast to Activity in askSpeechInput, so the host must be an Activity.
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        unt = pref.getInt("unt", 10);
        prt = pref.getInt("prt", 1);
        img = view.findViewById(R.id.img);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5a = view.findViewById(R.id.btn5a);
        btn5b = view.findViewById(R.id.btn5b);
        btn6 = view.findViewById(R.id.btn6);
        try {
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resource is looked up at tap time and spoken, cutting off any earlier
                // utterance.
                ConvertTextToSpeech(getActivity().getResources().getString(R.string.stru2l3));
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 2 makes the activity score the answer against four options.
                askSpeechInput(1,2);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(2,2);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(3,2);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(4,2);
            }
        });
        // btn5a and btn5b are separate questions 5 and 6, so btn6 reports question 7.
        btn5a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(5,2);
            }
        });
        btn5b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(6,2);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(7,2);
            }
        });
        try {
            // The engine made above is released before this one replaces it.
            tts.shutdown();
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        ssl=new StringSimilarity(ctx);
        txt = view.findViewById(R.id.txt);
        checkVoiceRecognition();
        return view;
    }


    public void checkVoiceRecognition() {
        // Query for voice recognition activities; the result is not used
        PackageManager pm = ctx.getPackageManager();
        // A missing recognizer therefore shows up only as the toast in askSpeechInput.
        pm.queryIntentActivities(
                new Intent(
                        RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * Every button here passes position 2, so the activity colours the closest of four options
     * without recording it.
     */
    private void askSpeechInput(int qSNumber,int position) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition follows the device locale, while spoken output is fixed to US English.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!");

        // Written before launching so the values are in the shared preferences when the result
        // arrives. With no recognizer installed, the launch throws and a toast says so.
        try {
            editor.putInt("qsrn", qSNumber);
            editor.putInt("pos", position);
            // apply updates the in-memory values at once, so the activity's read when the result
            // arrives sees them even before the disk write finishes.
            editor.apply();
            // started from the activity so that its onActivityResult receives the request code unchanged
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Speaks str, or a fixed notice when str is null or empty. QUEUE_FLUSH drops any utterance
     * still playing, and a null engine's exception becomes a long toast.
     */
    private void ConvertTextToSpeech(String str) {
        try {
            if (str != null && !"".equals(str))
                tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
            else
                tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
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
