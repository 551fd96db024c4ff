/*
 * Reads three fixed texts aloud and drills ten sentences, each on its own button that alternately
 * speaks its label and records the learner saying it. Recording goes through askSpeechInput, which
 * saves the question number and part 3 in the shared preferences file and starts the recognizer
 * through the hosting activity. Unit5l2.setanse then uses that number to find the button whose
 * label is the expected sentence. The ten boolean flags carry each button's state between taps,
 * and the engine in tts lives from onCreateView to onDestroyView.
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
import android.widget.Button;
import android.widget.Toast;

import java.util.Locale;

/**
 * Part of unit 5 whose play buttons read their text aloud. Each sentence button alternately reads
 * its own text aloud and records the learner repeating it.
 */
public class Unit5l0P2 extends Fragment {
    View rootView;
    /**
     * Must equal the code the activity checks in onActivityResult, since the recognizer is started
     * on the activity, not on this fragment.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    Button btn1,btn2,btn3,btn4,btn5,btn11,btn22,btn33,btn44,btn55;
    AppCompatButton btn01, btn02, btn03;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    QstClass qst;
    TextToSpeech tts;
    /**
     * One flag per sentence button, false at first so the first tap speaks.
     */
    boolean tgl1,tgl2,tgl3,tgl4,tgl5,tgl11,tgl22,tgl33,tgl44,tgl55;
    public Unit5l0P2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit50_p2, container, false);
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills",Context.MODE_PRIVATE);
        editor = pref.edit();
        // qst is used only for getSpkVl lookups by the three play buttons.
        qst= new QstClass();
        // A constructor failure leaves tts null; ConvertTextToSpeech's catch then turns each speak
        // attempt into a toast.
        try {
            tts=new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Only a SUCCESS status sets US English; on failure the language is left
                    // untouched and no message is shown.
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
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
                // Each play button speaks the text stored in qst under its fixed key; a null or
                // empty result speaks "Content not available" instead.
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
        /* each button alternates reading its own text aloud and recording it */
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text is read on each speaking click, so a changed label is
                // spoken as changed. Question numbers follow btn1, btn11, btn2, btn22 ... btn5,
                // btn55 as 1 to 10, which Unit50 uses to find the expected button.
                if (!tgl1) ConvertTextToSpeech(btn1.getText().toString());
                else askSpeechInput(1, 3);
                // The flag flips after every tap, even when the recognizer could not be started,
                // so taps alternate speak, record, speak: tap one speaks (false to true) and tap
                // two records (true to false).
                tgl1 = !tgl1;
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 3 is the one setanse maps back to btn2.
                if (!tgl2) ConvertTextToSpeech(btn2.getText().toString());
                else askSpeechInput(3, 3);
                tgl2 = !tgl2;
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl3) ConvertTextToSpeech(btn3.getText().toString());
                else askSpeechInput(5, 3);
                tgl3 = !tgl3;
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl4) ConvertTextToSpeech(btn4.getText().toString());
                else askSpeechInput(7, 3);
                tgl4 = !tgl4;

            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl5) ConvertTextToSpeech(btn5.getText().toString());
                else askSpeechInput(9, 3);
                tgl5 = !tgl5;
            }
        });


        /**************** setOnClickListener *****************/
        /* each button alternates reading its own text aloud and recording it */
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second row of buttons takes the even numbers; here 2, which setanse maps
                // back to btn11.
                if (!tgl11) ConvertTextToSpeech(btn11.getText().toString());
                else askSpeechInput(2, 3);
                tgl11 = !tgl11;
            }
        });

        btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl22) ConvertTextToSpeech(btn22.getText().toString());
                else askSpeechInput(4, 3);
                tgl22 = !tgl22;
            }
        });

        btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl33) ConvertTextToSpeech(btn33.getText().toString());
                else askSpeechInput(6, 3);
                tgl33 = !tgl33;
            }
        });

        btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl44) ConvertTextToSpeech(btn44.getText().toString());
                else askSpeechInput(8, 3);
                tgl44 = !tgl44;

            }
        });
        btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tgl55) ConvertTextToSpeech(btn55.getText().toString());
                else askSpeechInput(10, 3);
                tgl55 = !tgl55;
            }
        });

        // The toggle flags are fields and are not reset in onCreateView, so when the view is
        // rebuilt, for example after Unit5l2 detaches and reattaches this fragment, a button left
        // on true records on its next tap.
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
        // A null or empty string becomes the fallback phrase; QUEUE_FLUSH cuts off whatever was
        // being spoken so the newest tap is heard at once.
        try {
            if (s != null && !"".equals(s))
                tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
            else
                tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null);
        }catch (Exception ex2){
            // Reached, for example, when tts is null because engine creation failed.
            Toast.makeText(ctx, ex2.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Writes the question and part before launching, so the activity can read them when the result
     * arrives; apply() makes them visible in memory at once. If no recognizer app exists,
     * startActivityForResult throws ActivityNotFoundException and only a toast appears, with the
     * numbers already saved.
     */
    private void askSpeechInput(int question,int part){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speak!");
        try {
            editor.putInt("qsrn",  question);
            editor.putInt("pos",part);
            editor.apply();
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        }
        catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases the speech engine made in onCreateView; the next view makes its own.
     */
    @Override
    public void onDestroyView() {
        // tts is null if the constructor threw in onCreateView.
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
