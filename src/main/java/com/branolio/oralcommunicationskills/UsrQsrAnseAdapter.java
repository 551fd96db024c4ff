package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Shows one row per usrqstansr; each row's edit box and button store a new crct1 value for that
 * row's question.
 */
public class UsrQsrAnseAdapter extends RecyclerView.Adapter<UsrQsrAnseAdapter.UserViewHolder> {

    //this context we will use to inflate the layout
    private Context mCtx;

    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    Integer usrid;

    //we are storing all the user answers in a list
    private List<usrqstansr> usrQsrAnsrList;

    public UsrQsrAnseAdapter(Context mCtx, List<usrqstansr> usrQst) {
        this.mCtx = mCtx;
        this.usrQsrAnsrList = usrQst;

        // Same preferences file that navgtn reads. If no "usrid" is stored, 0 is used.
        prefs = mCtx.getSharedPreferences("com.branolio.improvespeaking",Context.MODE_PRIVATE);
        editor =prefs.edit();
        // Read once here, so a user id stored after the adapter is built is not seen by its
        // buttons.
        this.usrid=prefs.getInt("usrid",0);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Inflated with no parent, so the row root's layout_* attributes are not resolved against
        // the list.
        View view = inflater.inflate(R.layout.userqsrsnar_list, null);
        return new UserViewHolder(view);
    }

    /**
     * UserID, qstno and crct1 must be non-null here, since toString() is called on each of them.
     */
    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        //getting the answer of the specified position
        final usrqstansr uq = usrQsrAnsrList.get(position);

        //binding the data with the viewholder views
        holder.txtu.setText(uq.getUserID().toString());

        holder.txtqaid.setText(uq.getUserID().toString());

        holder.txtQ.setText(uq.getQstno().toString());

        holder.TxtRslt.setText(uq.getAnsrno());

        holder.edt.setText(uq.getCrct1().toString());

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question number is taken from the shown text rather than from uq.
                // When the box is empty or not a whole number, a toast asks for one and nothing
                // is sent.
                try {
                    new sqlajson(mCtx).Updtansrsetcrct1(usrid, holder.txtQ.getText().toString(), Integer.valueOf(holder.edt.getText().toString()));
                } catch (NumberFormatException nfe) {
                    Toast.makeText(mCtx, "Enter a whole number", Toast.LENGTH_LONG).show();
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return usrQsrAnsrList.size();
    }


    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txtu, txtqaid, txtQ,TxtRslt;
        EditText edt;
        Button btn;

        public UserViewHolder(View itemView) {
            super(itemView);

            txtu = itemView.findViewById(R.id.txtu);
            txtqaid = itemView.findViewById(R.id.txtqaid);

            txtQ = itemView.findViewById(R.id.txtQ);
            TxtRslt =  itemView.findViewById(R.id.TxtRslt);

            edt = itemView.findViewById(R.id.edt);

            btn = itemView.findViewById(R.id.btn);
        }
    }

}
