/*
 * Shows a practice page where each of twelve phrase buttons alternates between reading its own
 * text aloud and launching speech recognition, while btn01 reads the txt1 text. onCreateView loads
 * the shared preferences, starts a TextToSpeech engine and wires every button to
 * ConvertTextToSpeech or askSpeechInput. Before it launches the recognizer, askSpeechInput saves
 * the question number and mode under "qsrn" and "pos", so the activity that receives the result
 * can tell which phrase was spoken. onDestroyView shuts the engine down, and the next onCreateView
 * makes a new one.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Unit2l3P2 extends Fragment {


    /**
     * Request code for the recognizer launch. The result goes to the hosting activity, and
     * Unit50.onActivityResult switches on the same value, 100.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextView txt1;
    StringSimilarity ssl;
    qstrslt qstr;
    TextView toolbarTextView;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;
    TextToSpeech tts;

    View rootView;
    private int unt;
    private int prt;
    /**
     * One flag per phrase button: btn1 uses tgl1, btn11 uses tgl, btn2 uses tg2, btn22 uses tg22,
     * and so on. When the flag is false the next click speaks the text, when it is true the next
     * click starts speech input, and each click flips it.
     */
    boolean tgl,tgl1,tg2,tg22,tg3,tg33,tg4,tg44,tg5,tg55,tg6,tg66;
    AppCompatButton btn01;
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn11,btn22,btn33,btn44,btn55,btn66;


    public Unit2l3P2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit2l3_p2, container, false);
        ctx=getActivity();
        // Unit50 writes "unt" into this same file name and mode, so values stored there are read
        // here.
        pref =ctx.getSharedPreferences("com.branolio.oralcommunicationskills" , Context.MODE_PRIVATE);
        editor = pref.edit();
        // These defaults apply only when a key was never written: unt becomes 10 and prt becomes
        // 1.
        unt=pref.getInt("unt",10);
        prt=pref.getInt("prt",1);


        // If the constructor throws, only a toast shows and tts stays null. Later speak calls then
        // end in ConvertTextToSpeech's own catch, which shows that exception's message.
        try {
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // The language is set only when the engine reports SUCCESS. On any other
                    // status it is left as the engine started.
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        }
        catch (Exception e){
            Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();
        }
        ssl =new StringSimilarity(ctx);



        txt1= view.findViewById(R.id.txt1);
        btn01= view.findViewById(R.id.btn01);
        btn1= view.findViewById(R.id.btn1);
        btn2= view.findViewById(R.id.btn2);
        btn3= view.findViewById(R.id.btn3);
        btn4= view.findViewById(R.id.btn4);
        btn5= view.findViewById(R.id.btn5);
        btn6= view.findViewById(R.id.btn6);
        btn11= view.findViewById(R.id.btn11);
        btn22= view.findViewById(R.id.btn22);
        btn33= view.findViewById(R.id.btn33);
        btn44= view.findViewById(R.id.btn44);
        btn55= view.findViewById(R.id.btn55);
        btn66= view.findViewById(R.id.btn66);



        // btn01 has no toggle, so every click reads whatever txt1 holds at that moment.
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConvertTextToSpeech(txt1.getText().toString());
            }
        });

        // The first click (flag false) reads the phrase, and the next asks the user to say it as
        // question 1 in mode 3, alternating from then on. The other eleven phrase buttons follow
        // the same pattern with question numbers 2 to 12.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tgl1!=true) {
                    ConvertTextToSpeech(btn1.getText().toString());
                }
                else{
                    askSpeechInput(1,3);
                }
                tgl1=!tgl1;
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tgl!=true) {
                    ConvertTextToSpeech(btn11.getText().toString());
                }
                else{
                    askSpeechInput(2,3);
                }
                tgl=!tgl;
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg2!=true) {
                    ConvertTextToSpeech(btn2.getText().toString());
                }
                else{
                    askSpeechInput(3,3);
                }
                tg2=!tg2;
            }
        });

        btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg22!=true) {
                    ConvertTextToSpeech(btn22.getText().toString());
                }
                else{
                    askSpeechInput(4,3);
                }
                tg22=!tg22;
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg3!=true) {
                    ConvertTextToSpeech(btn3.getText().toString());
                }
                else{
                    askSpeechInput(5,3);
                }
                tg3=!tg3;
            }
        });

        btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg33!=true) {
                    ConvertTextToSpeech(btn33.getText().toString());
                }
                else{
                    askSpeechInput(6,3);
                }
                tg33=!tg33;
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg4!=true) {
                    ConvertTextToSpeech(btn4.getText().toString());
                }
                else{
                    askSpeechInput(7,3);
                }
                tg4=!tg4;

            }
        });

        btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg44!=true) {
                    ConvertTextToSpeech(btn44.getText().toString());
                }
                else{
                    askSpeechInput(8,3);
                }
                tg44=!tg44;

            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg5!=true) {
                    ConvertTextToSpeech(btn5.getText().toString());
                }
                else{
                    askSpeechInput(9,3);
                }
                tg5=!tg5;

            }
        });
        btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg55!=true) {
                    ConvertTextToSpeech(btn55.getText().toString());
                }
                else{
                    askSpeechInput(10,3);
                }
                tg55=!tg55;

            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg6!=true) {
                    ConvertTextToSpeech(btn6.getText().toString());
                }
                else{
                    // btn6 and btn66 send questions 11 and 12.
                    askSpeechInput(11,3);
                }
                tg6=!tg6;

            }
        });
        btn66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tg66!=true) {
                    ConvertTextToSpeech(btn66.getText().toString());
                }
                else{
                    // Question 12 is the last in the series that starts with btn1 as 1 and btn11
                    // as 2.
                    askSpeechInput(12,3);
                }
                tg66=!tg66;

            }
        });
        checkVoiceRecognition();

        return view;
    }

    public void checkVoiceRecognition() {
        // Query the activities that handle voice recognition
        PackageManager pm = ctx.getPackageManager();
        pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * Speaks with QUEUE_FLUSH, so a new click cuts off any utterance still playing. Null or empty
     * text is replaced by "Content not available" so that something is still heard.
     */
    private void ConvertTextToSpeech(String text) {
        try {
            if (text == null || "".equals(text)) {
                text = "Content not available";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            } else
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

        }
        catch (Exception e){
            Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * qsrn identifies the phrase (1 to 12 from the buttons here) and pos the scoring mode, which
     * is always 3 from this class. Both are put in preferences because the recognizer result
     * arrives in the activity, not in this fragment.
     */
    private void askSpeechInput(int qsrn,int pos) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition follows the device locale, while speech output was set to Locale.US.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speak!");
        // If no recognizer is installed, the launch is skipped with a toast, but the keys
        // written below stay stored.
        try {
                editor.putInt("qsrn", qsrn);
                editor.putInt("pos",pos);
                // apply updates the in-memory preferences at once, so the values can be read when
                // the result returns even if the disk write is still pending.
                editor.apply();
                // The hosting activity receives the result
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
        // tts is null when the constructor threw, hence the check.
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
