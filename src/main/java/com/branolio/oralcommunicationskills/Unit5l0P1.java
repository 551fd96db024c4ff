/*
 * Plays a story aloud when its image is tapped and lets the learner answer questions by voice
 * through ten buttons. Each button calls askSpeechInput with its own question number and part 2.
 * That method saves both numbers in the shared preferences file and starts the recognizer through
 * the hosting activity, whose onActivityResult reads them back to know which question the speech
 * answers. Reading aloud goes through the TextToSpeech engine held in tts, which is created in
 * onCreateView and shut down in onDestroyView.
 */
package com.branolio.oralcommunicationskills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Part 2 of unit 5: a story that can be played aloud and questions answered by voice.
 */
public class Unit5l0P1 extends Fragment {
    View rootView;
    /**
     * The recognizer is started on the activity, so the activity rather than this fragment
     * receives the result. This value must equal the code the activity checks, which is 100 in
     * Unit5l2.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextView txt;
    AppCompatButton btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8a,btn8b,btn9;
    ImageView img;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    TextToSpeech tts;
    TextView toolbarTextView;
    StringSimilarity ssl;
    qstrslt qstr;
    private int unt,prt;

    public Unit5l0P1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit50_p1, container, false);
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills",Context.MODE_PRIVATE);
        editor = pref.edit();
        // Unit5l2 writes 10 under "unt" in its onCreate; when nothing is saved yet, these fall
        // back to unit 10 and part 1.
        unt = pref.getInt("unt",10);
        prt = pref.getInt("prt",1);
        // The gnrlCls instance built from these values is not kept in any field.
        new gnrlCls(unt,prt);
        img = rootView.findViewById(R.id.img);
        btn1 = rootView.findViewById(R.id.btn1);
        btn2 = rootView.findViewById(R.id.btn2);
        btn3 = rootView.findViewById(R.id.btn3);
        btn4 = rootView.findViewById(R.id.btn4);
        btn5 = rootView.findViewById(R.id.btn5);
        btn6 = rootView.findViewById(R.id.btn6);
        btn7 = rootView.findViewById(R.id.btn7);
        btn8a = rootView.findViewById(R.id.btn8a);
        btn8b = rootView.findViewById(R.id.btn8b);
        btn9 = rootView.findViewById(R.id.btn9);



        // If the engine constructor throws, tts stays null and the message is shown as a toast;
        // later speak calls then fail inside ConvertTextToSpeech's own catch.
        try {
            tts=new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // The listener reads the tts field when the callback runs, so after the
                    // reassignment below it sets the language on whichever engine tts then holds.
                    // The language is set only when the engine reports SUCCESS.
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        }catch (Exception ex2){
            Toast.makeText(ctx, ex2.getMessage(), Toast.LENGTH_LONG).show();
        }
        /**************** setOnClickListener *****************/
        /* listens to the play button pressed and convert text to speech using the converTextToSpeech method */
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The story text comes from the string resource stru5l3; an empty string would be
                // replaced by the fallback phrase in ConvertTextToSpeech.
                ConvertTextToSpeech(getActivity().getResources().getString(R.string.stru5l3));
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Part 2 tells Unit5l2.setanse to mark the best-matching of four options without
                // recording the answer; the first argument selects whose options are compared.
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

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(5,2);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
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
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(8,2);
            }
        });
        btn8a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(9,2);
            }
        });
        btn8b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(10,2);
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(11,2);
            }
        });
        try {
            // The engine made above is released before this one replaces it.
            tts.shutdown();
            tts=new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        }catch (Exception ex2){
            Toast.makeText(ctx, ex2.getMessage(), Toast.LENGTH_LONG).show();
        }
        ssl = new StringSimilarity(ctx);
        txt = rootView.findViewById(R.id.txt);
        // A missing recognizer is reported only later, when askSpeechInput catches
        // ActivityNotFoundException.
        checkVoiceRecognition();
        return rootView;
    }

    /** method for checking the availability of a speech to text service;
     *  the result is not used
     */
    public void checkVoiceRecognition() {
        ctx.getPackageManager().queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * Saves the question and part, then launches a free-form recognizer in the device's default
     * locale. apply() updates the in-memory preferences at once, so the values can be read when
     * the result arrives even though the disk write finishes later.
     */
    private void askSpeechInput(int question,int part){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speak!");
        try {
            // If no recognizer is installed, a toast says so, but "qsrn" and "pos" have already
            // been overwritten.
            editor.putInt("qsrn",  question);
            editor.putInt("pos",part);
            editor.apply();
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        }
        catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    // Text to Speech Method
    private void ConvertTextToSpeech(String s) {
        try {
            // A null or empty string speaks "Content not available" instead. QUEUE_FLUSH drops
            // anything still being spoken, so a second tap on the image restarts the story.
            if (s != null && !"".equals(s))
                tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
            else
                tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null);
        }catch (Exception ex2){
            // Reached, for example, with a NullPointerException when the engine could not be
            // created.
            Toast.makeText(ctx, ex2.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releases the speech engine made in onCreateView; the next view makes its own.
     */
    @Override
    public void onDestroyView() {
        // tts is null when both constructors threw before assigning it.
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
