/*
 * Third lesson page: eight sentence buttons that switch between reading their own text aloud and
 * recording the learner repeating it. Each button has its own toggle, so its taps go speak,
 * record, speak. A recording stores question 1 to 8 with part value 3, and Unit10 compares the
 * transcript with that button's text. A TextToSpeech engine is made with each view and shut down
 * when the view is destroyed.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import java.util.Locale;

public class Unit10P2 extends Fragment {

    View rootView;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Button btn1,btn2,btn3,btn4,btn11,btn22,btn33,btn44;
    /**
     * Matches the code Unit10 checks; the result reaches the activity because the request is
     * started on it.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextToSpeech tts;
    /**
     * One toggle per button, false by default. False means the next tap speaks and true means it
     * records. As fields, they keep their values when Unit10 rebuilds this view.
     */
    boolean tgl1,tgl2,tgl3,tgl4,tgl5,tgl6,tgl7,tgl8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ctx=getActivity();
        View rootView = inflater.inflate(R.layout.fragment_unit10_p2, container, false);
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();

        try
        {
            // The constructor returns before the engine is ready; onInit runs later with the
            // outcome.
            tts=new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    // Speech output always uses US English, while recognition uses the device's
                    // default locale. The language can be set once the engine is ready.
                    if (i == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception e) {Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();}

        // Ids pair with questions 1 to 8 in this order: btn1, btn11, btn2, btn22, btn3, btn33,
        // btn4, btn44. Unit10 uses the same order to fetch the expected sentence.
        btn1= rootView.findViewById(R.id.btn1);
        btn11= rootView.findViewById(R.id.btn11);
        btn2= rootView.findViewById(R.id.btn2);
        btn22= rootView.findViewById(R.id.btn22);
        btn3= rootView.findViewById(R.id.btn3);
        btn33= rootView.findViewById(R.id.btn33);
        btn4= rootView.findViewById(R.id.btn4);
        btn44= rootView.findViewById(R.id.btn44);

        btn1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // For example, the first tap reads the sentence and sets tgl1, the second records
                // question 1 and clears it, and a third reads the sentence again.
                if (!tgl1)
                {
                    ConvertTextToSpeech(btn1.getText().toString());
                }
                else
                {
                    askSpeechInput(1,3);
                }

                // The toggle flips after either branch, even when no recognizer could be started.
                tgl1=!tgl1;
            }
        });

        btn11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl2)
                {
                    ConvertTextToSpeech(btn11.getText().toString());
                }
                else
                {
                    askSpeechInput(2,3);
                }

                tgl2=!tgl2;
            }
        });

        btn2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl3)
                {
                    ConvertTextToSpeech(btn2.getText().toString());
                }
                else
                {
                    askSpeechInput(3,3);
                }

                tgl3=!tgl3;
            }
        });

        btn22.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl4)
                {
                    ConvertTextToSpeech(btn22.getText().toString());
                }
                else
                {
                    askSpeechInput(4,3);
                }

                tgl4=!tgl4;
            }
        });

        btn3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl5)
                {
                    ConvertTextToSpeech(btn3.getText().toString());
                }
                else
                {
                    askSpeechInput(5,3);
                }

                tgl5=!tgl5;
            }
        });

        btn33.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl6)
                {
                    ConvertTextToSpeech(btn33.getText().toString());
                }
                else
                {
                    askSpeechInput(6,3);
                }

                tgl6=!tgl6;
            }
        });

        btn4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl7)
                {
                    ConvertTextToSpeech(btn4.getText().toString());
                }
                else
                {
                    askSpeechInput(7,3);
                }

                tgl7=!tgl7;
            }
        });

        btn44.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!tgl8)
                {
                    ConvertTextToSpeech(btn44.getText().toString());
                }
                else
                {
                    askSpeechInput(8,3);
                }

                tgl8=!tgl8;
            }
        });

        return rootView;
    }

    /**
     * Speaks t at once and cuts off anything still playing (QUEUE_FLUSH); null or empty text is
     * replaced by a fallback phrase. If construction failed and tts is null, the resulting
     * exception is shown as a toast.
     */
    private void ConvertTextToSpeech(String t)
    {
        try
        {
            if(t==null||"".equals(t))
            {
                t = "Content not available";
                tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);
            }
            else
            {
                tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);
            }
        } catch (Exception e) { Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();}
    }

    private void askSpeechInput(int qstn,int pos)
    {
        // Builds the same free-form request as Unit10P1, but saves part value 3 so that Unit10
        // compares the transcript with the button text.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,"speak!");
        try
        {
            // Saved before launching, because the activity reads the question and part back from
            // preferences when the result arrives. If no recognizer is installed, a toast says so
            // after this.
            editor.putInt("qsrn",qstn).apply();
            editor.putInt("pos",pos).apply();

            ((Activity)ctx).startActivityForResult(intent,REQ_CODE_SPEECH_INPUT);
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
        // tts is null only when its construction threw in onCreateView.
        if (tts != null) tts.shutdown();
        super.onDestroyView();
    }
}
