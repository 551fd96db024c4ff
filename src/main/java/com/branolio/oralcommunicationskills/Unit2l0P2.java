/*
 * Drives the repeat-after-me page: five buttons each launch the system speech recognizer for one
 * sentence. Before launching, the page stores two keys in the app's preferences: "qsrn" says which
 * sentence asked and "pos" which page. The recognizer is started through the host activity, so its
 * reply reaches the activity's onActivityResult and never this fragment. The page itself reads no
 * result.
 */
package com.branolio.oralcommunicationskills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Part 3 has five sentences, each with a button that records the learner saying it. The host
 * rates the speech and checks it against the text of txt1 to txt5.
 */
public class Unit2l0P2 extends Fragment {
    /**
     * Must equal the request code the host switches on in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    View rootView;
    Context ctx;
    SharedPreferences pref;
    /**
     * One editor is kept for the fragment's life and reused by every press. Each press overwrites
     * the same two keys, so only the latest request is remembered.
     */
    SharedPreferences.Editor editor;

    TextView txt1,txt2,txt3,txt4,txt5;

    AppCompatButton btn1,btn2,btn3,btn4,btn5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit20_p2, container, false);

        ctx=getActivity();

        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();

        txt1= rootView.findViewById(R.id.txt1);
        txt2= rootView.findViewById(R.id.txt2);
        txt3= rootView.findViewById(R.id.txt3);
        txt4= rootView.findViewById(R.id.txt4);
        txt5= rootView.findViewById(R.id.txt5);

        btn1= rootView.findViewById(R.id.btn1);
        btn2= rootView.findViewById(R.id.btn2);
        btn3= rootView.findViewById(R.id.btn3);
        btn4= rootView.findViewById(R.id.btn4);
        btn5= rootView.findViewById(R.id.btn5);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the sentence number (1 to 5, matching txt1 to txt5). A pos
                // of 3 routes the result to case 3 of the host's handler.
                askSpeechInput(1, 3);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button sends the same pos 3, so only qsrn tells the host which sentence
                // was meant.
                askSpeechInput(2, 3);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(3, 3);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(4, 3);
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(5, 3);
            }
        });

        return rootView;
    }

    /**
     * Neither argument goes into the intent; both are only written to preferences. Every button
     * therefore launches an identical recognizer request.
     */
    private void askSpeechInput(int qsrn, int pos) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for the device's current language as a BCP 47 tag, such as "en-US", so recognition
        // follows the phone's locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!");
        try {
            // Saved before launching, because the host reads the sentence number and part back
            // from preferences when the result arrives.
            editor.putInt("qsrn",qsrn);
            editor.putInt("pos",pos);
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // host can already read both keys when the reply arrives. The cast that follows works
            // because ctx came from getActivity().
            editor.apply();
            ((Activity)ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            // Reached when no app handles ACTION_RECOGNIZE_SPEECH. The two keys saved above stay
            // set, but no reply will follow.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
