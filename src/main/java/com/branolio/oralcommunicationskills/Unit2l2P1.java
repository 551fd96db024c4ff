/*
 * Shows the second part of the lesson: five questions answered aloud and an image that reads the
 * part's text aloud. Each button saves its question number with pos 2 to the shared preferences
 * file and starts the speech recognizer through the host activity, whose onActivityResult then
 * grades the reply. A text-to-speech engine is built with the view and released in onDestroyView.
 * The image's click handler speaks a string resource through that engine.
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

public class Unit2l2P1 extends Fragment {
    /**
     * Must equal the request code the host checks in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    View rootView;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    private int unt;
    private int prt;

    TextView txt;

    AppCompatButton  btn1,btn2,btn3,btn4,btn5a,btn5b;
    ImageView img;

    TextToSpeech tts ;
    TextView toolbarTextView;
    StringSimilarity stringSimilarity;
    qstrslt questionResult;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit2l2_p1, container, false);

        ctx=getActivity();

        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();

        // The defaults of 10 and 1 apply only if nothing has been stored under these keys.
        unt=pref.getInt("unt",10);
        prt=pref.getInt("prt",1);

        btn1= rootView.findViewById(R.id.btn1);
        btn2= rootView.findViewById(R.id.btn2);
        btn3= rootView.findViewById(R.id.btn3);
        btn4= rootView.findViewById(R.id.btn4);
        btn5a= rootView.findViewById(R.id.btn5a);
        btn5b= rootView.findViewById(R.id.btn5b);

        try
        {
            // A failure in creating the engine shows a toast instead of stopping the view from
            // being built.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener () {
                @Override
                public void onInit(int status) {
                    // The language can be set only after the engine reports it is ready; on any
                    // other status it is left unchanged.
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        }
        catch(Exception e)
        {
            Toast.makeText(ctx,e.getMessage(), Toast.LENGTH_LONG).show();
        }

        img = rootView.findViewById(R.id.img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text to speak is read from the string resources on every click.
                String name = getActivity().getResources().getString(R.string.stru2l2);
                ConvertTextToSpeech(name);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        btn5a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(5, 2);
            }
        });

        // Shares question 5 with btn5a, so a reply from either button is graded as the same
        // question.
        btn5b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(5, 2);
            }
        });


        try
        {
            // The engine made above is released before this one replaces it.
            tts.shutdown();
            // The listener reads the field tts, which already points to this second engine by the
            // time onInit runs.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener () {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        }
        catch(Exception e)
        {
            Toast.makeText(ctx,e.getMessage(), Toast.LENGTH_LONG).show();
        }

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
     * The host reads qsrn and pos back in its onActivityResult, because the call goes through the
     * Activity and the result arrives there rather than in this fragment. apply updates the
     * in-memory values at once.
     */
    private void askSpeechInput(int qsrn, int pos) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language follows the device locale as a BCP 47 tag, such as en-US.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "speak!");
        try {
            editor.putInt("qsrn",qsrn);
            editor.putInt("pos",pos);
            editor.apply();
            ((Activity)ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            // Shown when no installed app can handle the recognize speech intent.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Speaks name at once; QUEUE_FLUSH cuts off anything still playing or queued.
     */
    private void ConvertTextToSpeech(String name) {

        try
        {
            // A null or empty name is replaced by a fixed message, so the engine always has
            // something to say.
            if(name ==null || "".equals(name))
            {
                name = "Content not available";
                tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
            }
            else
                tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
        }
        catch(Exception e)
        {
            // Any exception from speak, including a null tts when the engine could not be built,
            // is shown as a toast.
            Toast.makeText(ctx,e.getMessage(), Toast.LENGTH_LONG).show();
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
