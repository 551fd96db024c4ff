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
 * Fragment whose sentence buttons alternate between reading their own text aloud and starting
 * speech input. The recognition result goes to the hosting activity, so the question number and
 * mode travel through shared preferences rather than through the intent.
 */
public class Unit1l3P2 extends Fragment {
    View rootView;
    Button btn1 ,btn2, btn3, btn4, btn5;
    TextView txt1,txt2,txt;
    AppCompatButton btn01, btn02;
    /**
     * Must equal the request code the hosting activity checks in onActivityResult, because the
     * result is delivered there and not to this fragment.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    qstrslt qstr;
    Context ctx;
    boolean toggle2=false, toggle3=false, toggle4=false, toggle5=false;
    boolean toggle1 = false;
    TextView toolbarTextView;
    private int unitNumber, partNumber;
    SharedPreferences pref; // 0 - for private mode
    SharedPreferences.Editor editor;
    StringSimilarity ssl;
    TextToSpeech tts;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_unit1l3_p2, container, false);
        // Kept as a Context but cast to Activity in askSpeechInput, so this fragment must be
        // hosted by an Activity.
        ctx = this.getActivity();

        //to get the unit number and part number.
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();
        // Falls back to unit 10 and part 1 when nothing has been stored yet.
        unitNumber = pref.getInt("unt", 10);
        partNumber = pref.getInt("prt", 1);

        // The created instance is not kept.
        new gnrlCls(unitNumber, partNumber);

        btn01 = rootView.findViewById(R.id.btn01);
        btn02 = rootView.findViewById(R.id.btn02); //Speak


        btn1 = rootView.findViewById(R.id.btn1);
        btn2 = rootView.findViewById(R.id.btn2);
        btn3 = rootView.findViewById(R.id.btn3);
        btn4 = rootView.findViewById(R.id.btn4);
        btn5 = rootView.findViewById(R.id.btn5);

        txt1 = rootView.findViewById(R.id.txt1); //answer field
        txt2 = rootView.findViewById(R.id.txt2);


        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 3 asks the host to rate pronunciation. The sentence buttons below send
                // it too, with questions 3 to 7 for btn1 to btn5.
                askSpeechInput(1, 3);


            }
        });

        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSpeechInput(2, 3);
            }
        });

        // each sentence button alternates between reading its text aloud and asking for speech input
        btn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // btn1 to btn5 each have their own toggle, so every button alternates independently.
                if(!toggle1){
                    ConvertTextToSpeech(btn1.getText().toString());
                }
                else {
                    askSpeechInput(3, 3);
                }
                // Flipped after acting, so the first click speaks, the second listens and the
                // third speaks again.
                toggle1 = !toggle1;
            }
        });

        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!toggle2){
                    ConvertTextToSpeech(btn2.getText().toString());
                }
                else {
                    askSpeechInput(4, 3);
                }
                toggle2 = !toggle2;
            }
        });

        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!toggle3) {
                    ConvertTextToSpeech(btn3.getText().toString());
                }
                else {
                    askSpeechInput(5, 3);
                }
                toggle3 = !toggle3;
            }
        });

        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!toggle4) {
                    ConvertTextToSpeech(btn4.getText().toString());
                }
                else {
                    askSpeechInput(6, 3);
                }
                toggle4 = !toggle4;
            }
        });

        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!toggle5) {
                    ConvertTextToSpeech(btn5.getText().toString());
                }
                else {
                    askSpeechInput(7, 3);
                }
                toggle5 = !toggle5;
            }
        });

        //initialize Text to speech engine
        try {
            // onInit sets the language once the engine is ready; an initialisation failure is not
            // reported. Only exceptions thrown here reach the toast.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
        }

        catch (Exception e)
        {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        ssl = new StringSimilarity(ctx);
        txt = rootView.findViewById(R.id.txt);
        checkVoiceRecognition();
        return rootView;

    }
    public void checkVoiceRecognition() {
        // Query for voice recognition activities; the result is not used
        PackageManager pm = ctx.getPackageManager();
        pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    }

    /**
     * Stores the question number and mode before launching the recognizer, so the host can tell
     * which line the answer belongs to.
     */
    private void askSpeechInput(int questionNumber, int position) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,"speak!");
        try {
            // Written before the launch. apply updates the in-memory preferences at once, so the
            // host reads these values when the result arrives. If no recognizer activity exists,
            // a toast says so and the stored values remain.
            editor.putInt("qsrn", questionNumber);
            editor.putInt("pos", position);
            editor.apply();
            // the hosting activity handles the result
            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        }
        catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null or empty text is replaced by a fixed message. QUEUE_FLUSH drops whatever is still being
     * spoken.
     */
    private void ConvertTextToSpeech(String text) {
        try {
            if(text==null||"".equals(text))
            {
                text = "Content not available";
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
            else
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }

        catch (Exception e)
        {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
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
