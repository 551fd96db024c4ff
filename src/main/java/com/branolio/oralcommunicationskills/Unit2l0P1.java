/*
 * Builds a page of seven recordable lines, each with a button that starts the platform speech
 * recognizer for its own question number. Each press saves the question number and the pos value
 * to the shared preferences file. It then starts recognition through the host activity with
 * request code 100. The host's onActivityResult receives the spoken text there and reads both
 * numbers back to know where it belongs. The stored unit and part values are read when the view is
 * built and passed to gnrlCls.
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
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class Unit2l0P1 extends Fragment {
    /**
     * Must equal the request code that the host activity checks in onActivityResult, or the
     * recognizer's result is not handled.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    View rootView;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    private int unt;
    private int prt;

    TextView txt,txt1,txt2,txt3,txt4,txt5,txt6,txt7;

    AppCompatButton btn1,btn2,btn3,btn4,btn5,btn6,btn7;


    TextView toolbarTextView;
    StringSimilarity stringSimilarity;
    qstrslt questionResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain the ids txt, txt1 to txt7 and btn1 to btn7; a missing button id
        // gives null and its setOnClickListener call below fails.
        View rootView = inflater.inflate(R.layout.fragment_unit20_p1, container, false);

        // ctx holds the host activity, and askSpeechInput casts it to Activity, so the page only
        // works while attached.
        ctx=getActivity();

        // This is the same file name the activities use, so values written here are visible to
        // them.
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();

        // The defaults of unit 10 and part 1 apply only when no value has been stored yet.
        unt=pref.getInt("unt",10);
        prt=pref.getInt("prt",1);

        txt1= rootView.findViewById(R.id.txt1);
        txt2= rootView.findViewById(R.id.txt2);
        txt3= rootView.findViewById(R.id.txt3);
        txt4= rootView.findViewById(R.id.txt4);
        txt5= rootView.findViewById(R.id.txt5);
        txt6= rootView.findViewById(R.id.txt6);
        txt7= rootView.findViewById(R.id.txt7);

        btn1= rootView.findViewById(R.id.btn1);
        btn2= rootView.findViewById(R.id.btn2);
        btn3= rootView.findViewById(R.id.btn3);
        btn4= rootView.findViewById(R.id.btn4);
        btn5= rootView.findViewById(R.id.btn5);
        btn6= rootView.findViewById(R.id.btn6);
        btn7= rootView.findViewById(R.id.btn7);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the question number, 1 to 7 for dialogue lines txt1 to
                // txt7. A pos of 2 makes the host write the spoken text into that line.
                askSpeechInput(1, 2);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(2, 2);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(3, 2);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(4, 2);
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(5, 2);
            }
        });

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(6, 2);
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(7, 2);
            }
        });

        // Receives the stored unit and part values read just above.
        new gnrlCls(unt,prt);
        stringSimilarity=new StringSimilarity(ctx);
        txt = rootView.findViewById(R.id.txt);

        checkVoiceRecognition();

        return rootView;

    }

    public void checkVoiceRecognition() {
        PackageManager pm = ctx.getPackageManager();
        pm.queryIntentActivities(new Intent( RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }


    /**
     * qsrn and pos are handed over through shared preferences because the call goes through the
     * Activity, so the result arrives in the activity's onActivityResult, not in this fragment.
     */
    private void askSpeechInput(int qsrn, int pos) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language follows the device locale, given as a BCP 47 tag such as en-US.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!");
        try {
            editor.putInt("qsrn",qsrn);
            editor.putInt("pos",pos);
            // apply updates the in-memory values at once, so the host can read them when the
            // result returns, even before the disk write ends.
            editor.apply();
            ((Activity)ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            // Shown when no installed app can handle the recognize speech intent; the saved qsrn
            // and pos stay as written.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }



}
