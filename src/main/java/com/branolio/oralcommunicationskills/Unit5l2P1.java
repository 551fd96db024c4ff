/*
 * Shows an image that reads a fixed string resource aloud through text-to-speech, plus thirteen
 * buttons that each launch speech recognition for one item. Every button passes its own item
 * number, 55 through 67 in button order, together with position 2 to askSpeechInput. That method
 * saves both values into shared preferences and then starts the recognizer through the host
 * activity with request code 100. The text-to-speech engine is built in onCreateView and kept in
 * the tts field, which ConvertTextToSpeech speaks through, onDetach stops and onDestroyView shuts
 * down.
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
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class Unit5l2P1 extends Fragment {
    View rootView;
    TextView toolbarTextView;
    qstrslt qstr;
    /**
     * Sent with every recognizer launch. The launch goes through the activity's
     * startActivityForResult, so the result arrives in the activity's onActivityResult under code
     * 100, not in this fragment.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    StringSimilarity ssl;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;
    private int unt;
    private int prt;
    TextToSpeech tts;
    ImageView img;
    AppCompatButton btn1, btn2, btn3, btn4, btn5a, btn5b, btn6a, btn6b, btn7, btn8, btn9, btn10, btn11 ;
    TextView txt;

    public Unit5l2P1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit5l2_p1, container, false);

        // The host activity serves as the context for preferences, speech and toasts, and
        // askSpeechInput later casts it to Activity to launch the recognizer.
        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Falls back to 10 and 1 when "unt" and "prt" have never been written to this preferences
        // file.
        unt = pref.getInt("unt", 10);
        prt = pref.getInt("prt", 1);

        btn1 = rootView.findViewById(R.id.btn1);
        btn2 = rootView.findViewById(R.id.btn2);
        btn3 = rootView.findViewById(R.id.btn3);
        btn4 = rootView.findViewById(R.id.btn4);
        btn5a = rootView.findViewById(R.id.btn5a);
        btn5b = rootView.findViewById(R.id.btn5b);
        btn6a = rootView.findViewById(R.id.btn6a);
        btn6b = rootView.findViewById(R.id.btn6b);
        btn7 = rootView.findViewById(R.id.btn7);
        btn8 = rootView.findViewById(R.id.btn8);
        btn9 = rootView.findViewById(R.id.btn9);
        btn10 = rootView.findViewById(R.id.btn10);
        btn11 = rootView.findViewById(R.id.btn11);

        try {
            // setLanguage runs once onInit reports that the engine is ready.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        img = rootView.findViewById(R.id.img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the string up at click time and speaks it with QUEUE_FLUSH, which cuts off
                // anything still playing.
                ConvertTextToSpeech(getActivity().getResources().getString(R.string.stru522));
            }
        });


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item 55 with position 2. Each following button adds one to the item number, so
                // btn11 sends 67, and every button sends position 2.
                askSpeechInput(55, 2);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(56, 2);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(57, 2);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(58, 2);
            }
        });

        btn5a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(59, 2);
            }
        });

        btn5b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(60, 2);
            }
        });

        btn6a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(61, 2);
            }
        });

        btn6b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(62, 2);
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(63, 2);
            }
        });

        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(64, 2);
            }
        });

        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(65, 2);
            }
        });

        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(66, 2);
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(67, 2);
            }
        });


        // This second engine replaces the one created above in the field, so later speak and stop
        // calls reach only this instance. The first is released before it is replaced.
        try {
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

        ssl = new StringSimilarity(ctx);
        txt = rootView.findViewById(R.id.txt);
        checkVoiceRecognition();

        return rootView;
    }

    public void checkVoiceRecognition() {
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * Writes qsr under "qsrn" and pos under "pos" before launching. apply updates the in-memory
     * preferences at once and writes to disk later, so the values are readable by the time the
     * recognizer's result comes back. For example, btn3 stores qsrn 57 and pos 2. A later launch
     * overwrites both keys, so only the most recent request stays recorded.
     */
    private void askSpeechInput(int qsr, int pos) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition uses the device's default language tag, while speech output is set to US
        // English in onInit, so the two languages can differ.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speak!");

        try {
            editor.putInt("qsrn", qsr);
            editor.putInt("pos", pos);
            editor.apply();

            // the hosting activity receives the recognition result
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            // Raised when no installed activity handles the recognize action. The preference
            // values written just above stay saved even though nothing was launched.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null or empty input is replaced by the sentence "Content not available", so a tap always
     * produces speech. QUEUE_FLUSH discards anything still queued, so with rapid taps only the
     * latest text is heard. Any exception, including one from an engine that was never created,
     * ends in a toast with its message instead of a crash.
     */
    private void ConvertTextToSpeech(String text) {
        try {
            if (text == null || "".equals(text)) {
                text = "Content not available";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            } else
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cuts off any speech still playing once the fragment leaves its activity.
        tts.stop();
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
