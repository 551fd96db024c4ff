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
import android.widget.Button;
import android.widget.Toast;

import java.util.Locale;

/**
 * Part of unit 5 whose buttons read their text aloud.
 */
public class Unit5l0P2 extends Fragment {
    View rootView;
    /**
     * This must match the code the host activity checks, because the recognizer is started through
     * the activity.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    Button btn1,btn2,btn3,btn4,btn5,btn11,btn22,btn33,btn44,btn55;
    AppCompatButton btn01, btn02, btn03;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    QstClass qst;
    TextToSpeech tts;
    public Unit5l0P2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit50_p2, container, false);
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills",Context.MODE_PRIVATE);
        editor = pref.edit();
        // The no-argument QstClass supplies the texts the three play buttons speak.
        qst= new QstClass();
        // A failure here only shows a toast. Later speak calls then fail inside
        // ConvertTextToSpeech's own catch.
        try {
            tts=new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                }
            });
            tts.setLanguage(Locale.US);
        }catch (Exception ex2){
            Toast.makeText(ctx, ex2.getMessage(), Toast.LENGTH_LONG).show();
        }

        btn01 = rootView.findViewById(R.id.btn01);
        btn02 = rootView.findViewById(R.id.btn02);
        btn03 = rootView.findViewById(R.id.btn03);
        btn1 = rootView.findViewById(R.id.btn1);
        btn2 = rootView.findViewById(R.id.btn2);
        btn3 = rootView.findViewById(R.id.btn3);
        btn4 = rootView.findViewById(R.id.btn4);
        btn5 = rootView.findViewById(R.id.btn5);
        btn11 = rootView.findViewById(R.id.btn11);
        btn22 = rootView.findViewById(R.id.btn22);
        btn33 = rootView.findViewById(R.id.btn33);
        btn44 = rootView.findViewById(R.id.btn44);
        btn55 = rootView.findViewById(R.id.btn55);



        /**************** setOnClickListener *****************/
        /* listens to the play buttons pressed and convert text to speech using the converTextToSpeech method */




        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each play button passes its own key to getSpkVl: 5131, 5132 and 5133 for btn01
                // to btn03.
                ConvertTextToSpeech(qst.getSpkVl(5131));
            }
        });

        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(qst.getSpkVl(5132));
            }
        });

        btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(qst.getSpkVl(5133));
            }
        });


        /**************** setOnClickListener *****************/
        /* each button reads its own text aloud */
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text is read on each click, so a changed label is spoken as
                // changed.
                ConvertTextToSpeech(btn1.getText().toString());
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn2.getText().toString());
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn3.getText().toString());
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn4.getText().toString());

            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn5.getText().toString());
            }
        });


        /**************** setOnClickListener *****************/
        /* each button reads its own text aloud */
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn11.getText().toString());
            }
        });

        btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn22.getText().toString());
            }
        });

        btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn33.getText().toString());
            }
        });

        btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn44.getText().toString());

            }
        });
        btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(btn55.getText().toString());
            }
        });

        return rootView;
    }

    /** method for checking the availability of a speech to text service;
     *  the result is not used
     */
    public void checkVoiceRecognition() {
        ctx.getPackageManager().queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }
    // Text to Speech Method
    private void ConvertTextToSpeech(String s) {
        try {
            // Null or empty text speaks a fixed message. QUEUE_FLUSH drops any speech already
            // queued.
            if (s != null && !"".equals(s))
                tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
            else
                tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null);
        }catch (Exception ex2){
            Toast.makeText(ctx, ex2.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Stores the question and part in preferences before launching, because the result reaches the
     * activity without them.
     */
    private void askSpeechInput(int question,int part){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speak!");
        try {
            editor.putInt("qsrn",  question);
            editor.putInt("pos",part);
            editor.apply();
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        }
        catch (ActivityNotFoundException a) {
        }
    }
}
