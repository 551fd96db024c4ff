/*
 * Second lesson page: three buttons each start speech recognition for question 1, 2 or 3 with part
 * value 2, and Unit10 later puts the transcript into txt1, txt2 or txt3 of this view. The question
 * and part are stored in shared preferences before launch, because the result goes to the activity
 * and not to this fragment.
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
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class Unit10P1 extends Fragment {
    View rootView;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    TextView toolbarTextView;
    AppCompatButton btn1,btn2,btn3;
    TextView txt,txt1,txt2,txt3;
    StringSimilarity ssl;
    qstrslt qstr;
    /**
     * Read from preferences, defaulting to 10 and 1, and passed only to the gnrlCls constructor.
     */
    private int unt,prt;
    /**
     * Matches the code Unit10 checks in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_unit10_p1, container, false);
        ctx=getActivity();

        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        unt=pref.getInt("unt",10);
        prt=pref.getInt("prt",1);

        gnrlCls ah = new gnrlCls(unt,prt);

        // Any failure while wiring the buttons, such as a view id not found in this layout, is
        // shown as a toast and the view is still returned.
        try
        {
            txt1= rootView.findViewById(R.id.txt1);
            txt2= rootView.findViewById(R.id.txt2);
            txt3= rootView.findViewById(R.id.txt3);

            btn1= rootView.findViewById(R.id.btn1);
            btn2= rootView.findViewById(R.id.btn2);
            btn3= rootView.findViewById(R.id.btn3);

            // Buttons map to questions 1 to 3, all with part value 2.
            btn1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    askSpeechInput(1,2);
                }
            });

            btn2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    askSpeechInput(2,2);
                }
            });

            btn3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    askSpeechInput(3,2);
                }
            });
        } catch (Exception e) {Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();}

        ssl=new StringSimilarity(ctx);
        txt = rootView.findViewById(R.id.txt);

        checkVoiceRecognition();
        return rootView;
    }

    /**
     * Asks the package manager which installed activities can handle the speech-recognition
     * intent, with no flags; the list is kept in a local variable.
     */
    public void checkVoiceRecognition()
    {
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * If no recognizer is installed, a toast says so after the question and part have already been
     * saved.
     */
    private void askSpeechInput(int qstn,int pos)
    {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition uses the device's default locale, sent as a BCP 47 language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,"speak!");
        try
        {
            // Part value 2 tells Unit10 to write the transcript into this page's text field for
            // the question.
            editor.putInt("qsrn",qstn).apply();
            editor.putInt("pos",pos).apply();

            ((Activity)ctx).startActivityForResult(intent,REQ_CODE_SPEECH_INPUT);
        }
        catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
