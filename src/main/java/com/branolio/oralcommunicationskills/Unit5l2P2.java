/*
 * Offers two kinds of practice on one screen. Four speaker buttons read the current text of four
 * text views aloud, and eight buttons alternate between speaking their own label and launching
 * speech recognition. Each alternating button keeps one boolean, so the first tap speaks, the next
 * launches the recognizer, and the pattern repeats. Recognition goes through askSpeechInput, which
 * stores the item number and position 3 under the same preferences keys Unit5l2P1 uses and starts
 * the recognizer through the host activity with request code 100. One text-to-speech engine is
 * built in onCreateView and shut down in onDestroyView.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class Unit5l2P2 extends Fragment {
    View rootView;
    TextView toolbarTextView, txt1, txt2, txt3, txt4;
    qstrslt qstr;
    /**
     * Request code 100 is the same value Unit5l2P1 uses. The two fragments differ only in the
     * stored "pos" value, which is 3 here and 2 there.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    StringSimilarity ssl;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;
    private int unt;
    private int prt;
    TextToSpeech tts;
    AppCompatButton btn01, btn02, btn03, btn04;

    Button btn1, btn2, btn3, btn4, btn11, btn22, btn33, btn44;
    TextView txt;
    /**
     * All of these start false, so the first tap on each alternating button speaks. Each flag
     * flips after every tap, and nothing in onCreateView resets them.
     */
    boolean tgl1, tgl2, tgl3, tgl4, tgl11, tgl22, tgl33, tgl44;

    public Unit5l2P2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit5l2_p2, container, false);

        ctx = getActivity();
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        unt = pref.getInt("unt", 10);
        prt = pref.getInt("prt", 1);


        // onInit sets US English only after the engine reports success. If construction throws,
        // tts stays null and every ConvertTextToSpeech call falls into its toast.
        try {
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

        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        txt3 = rootView.findViewById(R.id.txt3);
        txt4 = rootView.findViewById(R.id.txt4);

        btn01 = rootView.findViewById(R.id.btn01);
        btn02 = rootView.findViewById(R.id.btn02);
        btn03 = rootView.findViewById(R.id.btn03);
        btn04 = rootView.findViewById(R.id.btn04);

        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads txt1 at click time, so whatever the text view shows at that moment is
                // spoken. Empty text yields the fallback sentence.
                ConvertTextToSpeech(txt1.getText().toString());
            }
        });
        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(txt2.getText().toString());
            }
        });
        btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(txt3.getText().toString());
            }
        });
        btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvertTextToSpeech(txt4.getText().toString());
            }
        });

        btn1 = rootView.findViewById(R.id.btn1);
        btn2 = rootView.findViewById(R.id.btn2);
        btn3 = rootView.findViewById(R.id.btn3);
        btn4 = rootView.findViewById(R.id.btn4);
        btn11 = rootView.findViewById(R.id.btn11);
        btn22 = rootView.findViewById(R.id.btn22);
        btn33 = rootView.findViewById(R.id.btn33);
        btn44 = rootView.findViewById(R.id.btn44);

        // each button alternates between reading its text aloud and asking for speech input
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With tgl1 false, the label is spoken and the flag becomes true. The next tap
                // sends item 1 to the recognizer and sets the flag back to false.
                if(!tgl1){
                    ConvertTextToSpeech(btn1.getText().toString());
                } else{
                    // btn1 to btn4 send items 1, 3, 5 and 7, and btn11 to btn44 send 2, 4, 6 and
                    // 8, so each single-digit button and its double-digit partner cover
                    // consecutive items.
                    askSpeechInput(1, 3);
                }
                // The flag flips even when the recognizer could not be launched, so after a failed
                // launch the next tap speaks again.
                tgl1 = !tgl1;
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl2){
                    ConvertTextToSpeech(btn2.getText().toString());
                } else{
                    askSpeechInput(3, 3);
                }
                tgl2 = !tgl2;
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl3){
                    ConvertTextToSpeech(btn3.getText().toString());
                } else{
                    askSpeechInput(5, 3);
                }
                tgl3 = !tgl3;
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl4){
                    ConvertTextToSpeech(btn4.getText().toString());
                } else{
                    askSpeechInput(7, 3);
                }
                tgl4 = !tgl4;
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl11){
                    ConvertTextToSpeech(btn11.getText().toString());
                } else{
                    askSpeechInput(2, 3);
                }
                tgl11 = !tgl11;
            }
        });

        btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl22){
                    ConvertTextToSpeech(btn22.getText().toString());
                } else{
                    askSpeechInput(4, 3);
                }
                tgl22 = !tgl22;
            }
        });

        btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl33){
                    ConvertTextToSpeech(btn33.getText().toString());
                } else{
                    askSpeechInput(6, 3);
                }
                tgl33 = !tgl33;
            }
        });

        btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tgl44){
                    ConvertTextToSpeech(btn44.getText().toString());
                } else{
                    askSpeechInput(8, 3);
                }
                tgl44 = !tgl44;
            }
        });

        checkVoiceRecognition();

        return rootView;
    }

    public void checkVoiceRecognition() {
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    private void ConvertTextToSpeech(String text) {
        try {
            // Empty labels or text views fall back to a fixed sentence. QUEUE_FLUSH makes each tap
            // replace speech still playing instead of queueing behind it.
            if (text == null || "".equals(text)) {
                text = "Content not available";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            } else
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores qsr under "qsrn" and pos under "pos" with apply, then launches free-form recognition
     * in the default locale. For example, btn33 on its second tap stores 6 and 3. Each launch
     * overwrites both keys.
     */
    private void askSpeechInput(int qsr, int pos) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speak!");

        try {
            editor.putInt("qsrn", qsr);
            editor.putInt("pos", pos);
            editor.apply();

            // the hosting activity receives the recognition result
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);

        } catch (ActivityNotFoundException a) {
            // Shown when no activity handles the recognize action. The keys written above still
            // hold the values for this attempt.
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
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
