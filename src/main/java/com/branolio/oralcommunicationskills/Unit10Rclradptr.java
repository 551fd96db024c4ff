/*
 * Shows a unit's questions as list rows, each with a question, four answer texts and buttons to
 * speak, listen and clear. onBindViewHolder fills a row from its QstClass and colours the answers
 * that chkanser reports as given in green. It also wires the row's buttons. The speak button
 * passes the row's question number to askSpeechInput, which stores it with part 1 in shared
 * preferences and starts the recognizer through the host Activity; that Activity's
 * onActivityResult handles the result. The clear buttons delete one answer, refresh the summary
 * line and save it through sqlajson. One shared TextToSpeech reads answers aloud and is shut down
 * when the adapter is detached.
 */
package com.branolio.oralcommunicationskills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

/**
 * Every row shares this adapter's fields, so anything a row needs later has to be read from its
 * own holder's views.
 */
public class Unit10Rclradptr extends RecyclerView.Adapter<Unit10Rclradptr.MyViewHolder> {
    Context ctx;
    private List<QstClass> qstList;
    /**
     * Replaced on every bind and every clear click; the green colouring in onBindViewHolder reads
     * its qstn right after it is set for the row being bound.
     */
    qstrslt qstr;
    sqlajson sql;
    QstClass qc;
    int qst = 0;
    int ansr = 0;

    /**
     * Starts at 10, but the constructor overwrites it with the unit passed in, and it is then
     * handed to each MyViewHolder.
     */
    Integer unt = 10;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Read once in the constructor; 0 when no user id is stored.
     */
    Integer usrid;
    /**
     * The host activity matches results against this code; Unit1l2 uses the same value, 100.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * The list is kept as given, not copied, so getItemCount and binding see the caller's list.
     * The user id comes from the "com.branolio.improvespeaking" preferences, which is a different
     * file from the one askSpeechInput writes to.
     */
    public Unit10Rclradptr(Context ctx, int unit, List<QstClass> qstList) {

        this.qstList = qstList;
        this.ctx = ctx;
        unt = unit;
        pref = ctx.getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE);
        editor = pref.edit();
        usrid = pref.getInt("usrid", 0);
    }

    /**
     * Saves the question number and the part (pos) in the lessons' preferences before launching
     * the recognizer. The result only comes back to the host activity's onActivityResult, which
     * reads both back from there.
     */
    private void askSpeechInput(int qstNo, int pos) {

        // Free-form model in the device's default language; the prompt text is shown by the
        // recognizer screen.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak something");
        // pos also travels on the intent, but the result side in Unit1l2 reads it back from
        // preferences instead.
        intent.putExtra("pos", pos);


        // ctx must be an Activity for the cast below. If no speech recognizer is installed, a
        // toast says so.
        try {

            // apply updates the in-memory preferences at once, so the values are readable when
            // onActivityResult runs after the recognizer returns.
            ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE).edit()
                    .putInt("qsrn", qstNo).putInt("pos", pos).apply();

            ((Activity) ctx).startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(ctx, "There is no speech recognizer installed.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are honoured.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rclrvrow, parent, false);

        return new MyViewHolder(unt, itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // qc, qstr and sql are fields shared by all rows and are overwritten on each bind.
        // Click listeners must not rely on them for their own row.
        qc = qstList.get(position);

        // Both helpers are captured by this row's listeners: answers builds the summary text and
        // remover deletes single answers.
        final gnrlCls answers = new gnrlCls();
        final gnrlCls remover = new gnrlCls();
        // Set for this row so the colour checks below use this row's question.
        qstr = new qstrslt(ctx, qc.getQstn());
        sql = new sqlajson(ctx);

        holder.txtn.setText(qc.getQstn().toString());
        holder.txtQ.setText(qc.getQst());
        holder.txt1.setText(qc.getAnsr1());
        holder.txt2.setText(qc.getAnsr2());
        holder.txt3.setText(qc.getAnsr3());
        holder.txt4.setText(qc.getAnsr4());
        // A non-empty summary is shown after " No.: "; otherwise the line is cleared, so a
        // recycled row shows nothing left over from its previous question.
        if (answers.AddCom(ctx, qc.getQstn()) != "") {
            holder.txtr.setText(" No.: " + answers.AddCom(ctx, qc.getQstn().intValue()));
        } else {
            holder.txtr.setText("");
        }


        // Listeners read the question number from txtn, not from qc, because qc belongs to
        // whichever row was bound last. txtn always holds a number because it is set from
        // getQstn().
        holder.btnd1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Clearing refreshes qstr for the clicked row, deletes its answer 1, turns that
                // text back to black and rebuilds the summary line.
                qstr = new qstrslt(ctx, Integer.valueOf(holder.txtn.getText().toString()));

                remover.Dltansr(ctx, Integer.valueOf(holder.txtn.getText().toString()), 1);

                holder.txt1.setTextColor(Color.BLACK);

                if (answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())) != "") {
                    holder.txtr.setText(" No.: " + answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString()).intValue()));
                } else {
                    holder.txtr.setText("");
                }

                // Saves the new summary and the whole-number quotient GetAllspkngQst / GetCntQst,
                // so 29 / 10 is stored as 2.
                sql.Updtansrsetansrno(holder.txtn.getText().toString(), answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())), gnrlCls.GetAllspkngQst(ctx, Integer.valueOf(holder.txtn.getText().toString())) / gnrlCls.GetCntQst(ctx, Integer.valueOf(holder.txtn.getText().toString())));


            }
        });
        // Clear buttons 2 to 4 repeat the first one with answer numbers 2, 3 and 4 and their own
        // text views.
        holder.btnd2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                qstr = new qstrslt(ctx, Integer.valueOf(holder.txtn.getText().toString()));

                remover.Dltansr(ctx, Integer.valueOf(holder.txtn.getText().toString()), 2);

                holder.txt2.setTextColor(Color.BLACK);

                if (answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())) != "") {
                    holder.txtr.setText(" No.: " + answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString()).intValue()));
                } else {
                    holder.txtr.setText("");
                }
                // Same save as the first clear button: the new summary plus the whole-number
                // quotient for this question.
                sql.Updtansrsetansrno(holder.txtn.getText().toString(), answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())), gnrlCls.GetAllspkngQst(ctx, Integer.valueOf(holder.txtn.getText().toString())) / gnrlCls.GetCntQst(ctx, Integer.valueOf(holder.txtn.getText().toString())));

            }
        });
        holder.btnd3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                qstr = new qstrslt(ctx, Integer.valueOf(holder.txtn.getText().toString()));

                remover.Dltansr(ctx, Integer.valueOf(holder.txtn.getText().toString()), 3);

                holder.txt3.setTextColor(Color.BLACK);

                if (answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())) != "") {
                    holder.txtr.setText(" No.: " + answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString()).intValue()));
                } else {
                    holder.txtr.setText("");
                }
                sql.Updtansrsetansrno(holder.txtn.getText().toString(), answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())), gnrlCls.GetAllspkngQst(ctx, Integer.valueOf(holder.txtn.getText().toString())) / gnrlCls.GetCntQst(ctx, Integer.valueOf(holder.txtn.getText().toString())));

            }
        });
        holder.btnd4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                qstr = new qstrslt(ctx, Integer.valueOf(holder.txtn.getText().toString()));

                remover.Dltansr(ctx, Integer.valueOf(holder.txtn.getText().toString()), 4);

                holder.txt4.setTextColor(Color.BLACK);

                if (answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())) != "") {
                    holder.txtr.setText(" No.: " + answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString()).intValue()));
                } else {
                    holder.txtr.setText("");
                }
                sql.Updtansrsetansrno(holder.txtn.getText().toString(), answers.AddCom(ctx, Integer.valueOf(holder.txtn.getText().toString())), gnrlCls.GetAllspkngQst(ctx, Integer.valueOf(holder.txtn.getText().toString())) / gnrlCls.GetCntQst(ctx, Integer.valueOf(holder.txtn.getText().toString())));

            }
        });
        // Reset to black first because a recycled holder may still carry green from another
        // question.
        holder.txt1.setTextColor(Color.BLACK);
        holder.txt2.setTextColor(Color.BLACK);
        holder.txt3.setTextColor(Color.BLACK);
        holder.txt4.setTextColor(Color.BLACK);
        new gnrlCls();
        // answers already given are shown in green
        if (gnrlCls.chkanser(ctx, qstr.qstn, 1).intValue() > 0) {
            holder.txt1.setTextColor(Color.GREEN);
        }

        if (gnrlCls.chkanser(ctx, qstr.qstn, 2).intValue() > 0) {
            holder.txt2.setTextColor(Color.GREEN);
        }

        if (gnrlCls.chkanser(ctx, qstr.qstn, 3).intValue() > 0) {
            holder.txt3.setTextColor(Color.GREEN);
        }

        if (gnrlCls.chkanser(ctx, qstr.qstn, 4).intValue() > 0) {
            holder.txt4.setTextColor(Color.GREEN);
        }
        // The row's question is answered as part 1 of the lesson.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                askSpeechInput(Integer.valueOf(holder.txtn.getText().toString()), 1);
            }
        });

        // One TextToSpeech is made at the first bind and kept for all rows until the adapter leaves
        // its list. ConvertTextToSpeech always speaks through it.
        if (tts == null) {
            // onInit runs later and asynchronously; the US locale is set only when the engine
            // reports SUCCESS.
            tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
                }
            });
            tts.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);
        }
        // Each listen button speaks its own answer text, trimmed and read at click time, so it
        // matches what the row shows then.
        holder.btn1.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                ConvertTextToSpeech(holder.txt1.getText().toString().trim());
            }
        });
        holder.btn2.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                ConvertTextToSpeech(holder.txt2.getText().toString().trim());
            }
        });
        holder.btn3.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                ConvertTextToSpeech(holder.txt3.getText().toString().trim());
            }
        });
        holder.btn4.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                ConvertTextToSpeech(holder.txt4.getText().toString().trim());
            }
        });
    }


    /**
     * Created lazily on the first bind and shared by every row; null until then.
     */
    TextToSpeech tts;

    /**
     * Releases the speech engine when the list lets go of this adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The null check covers an adapter that is detached before any row was bound.
        if (tts != null) tts.shutdown();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return qstList.size();
    }

    /**
     * An inner, non-static class so its constructor can read the adapter's pref.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtn, txtQ, txt1, txt2, txt3, txt4, txtr, txt;
        public AppCompatButton btn1, btn2, btn3, btn4, btn, btnd1, btnd2, btnd3, btnd4;


        public MyViewHolder(int unt, View itemView) {
            super(itemView);

            txtn = itemView.findViewById(R.id.txtn);
            txtQ = itemView.findViewById(R.id.txtQ);
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            txtr = itemView.findViewById(R.id.txtr);
            txt = itemView.findViewById(R.id.txt);
            btn1 = itemView.findViewById(R.id.btn1);
            btn2 = itemView.findViewById(R.id.btn2);
            btn3 = itemView.findViewById(R.id.btn3);
            btn4 = itemView.findViewById(R.id.btn4);
            btnd1 = itemView.findViewById(R.id.btnd1);
            btnd2 = itemView.findViewById(R.id.btnd2);
            btnd3 = itemView.findViewById(R.id.btnd3);
            btnd4 = itemView.findViewById(R.id.btnd4);
            btn = itemView.findViewById(R.id.btn);

            // A JAsts value above 0 disables the speak and clear buttons but leaves the listen
            // buttons enabled. The check runs only when a holder is created, so a recycled holder
            // keeps the state it had then.
            if (pref.getInt("JAsts", 0) > 0) {
                btn.setEnabled(false);
                btnd1.setEnabled(false);
                btnd2.setEnabled(false);
                btnd3.setEnabled(false);
                btnd4.setEnabled(false);
            } else {
                btn.setEnabled(true);
                btnd1.setEnabled(true);
                btnd2.setEnabled(true);
                btnd3.setEnabled(true);
                btnd4.setEnabled(true);
            }
        }


    }

    /**
     * QUEUE_FLUSH drops any speech still playing, so a new tap replaces the previous answer. tts
     * must already exist from a bind.
     */
    private void ConvertTextToSpeech(String text) {

        if (text == null || "".equals(text)) {
            text = "Content not available";
            // if there is no text, speak "Content not available"
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

}
