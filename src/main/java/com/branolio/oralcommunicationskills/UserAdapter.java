/*
 * Adapts a list of user records for a RecyclerView. Each record's fields are copied into text
 * views on one row, and a label and an evaluated checkbox are driven by two of its flags. Ticking
 * or clearing the checkbox writes 1 or 0 for that row's id through sqlajson.UpdtUsercrctd1, and
 * the row's button stores the id under "usrid" and opens UserAnserList. Both handlers read the id
 * back from the Txt view, so that view must show a plain integer.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
    private Context mCtx;
    private List<user> usrList;
    /**
     * These are static, so every adapter shares one preferences handle and editor, and each new
     * adapter reassigns them. The file differs from the one the lesson fragments use.
     */
    static SharedPreferences preferences;
    static SharedPreferences.Editor editor;

    public UserAdapter(Context mCtx, List<user> usrList) {
        this.mCtx = mCtx;
        this.usrList = usrList;
        preferences = mCtx.getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.user_list, null);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        user user = usrList.get(position);
        holder.Txt.setText(user.getUserID().toString());
        holder.TxtNm.setText(user.getFlnm());
        holder.txtSchl.setText(user.getSchl());
        holder.TxtCls.setText(user.getCls());
        holder.TxtRslt.setText(user.getResult().toString());
        holder.Txtskl.setText(user.getTotspk().toString());
        // A zero getRqstcrct1 shows "Not finished" and disables the checkbox; any other value
        // shows "Request evaluation" and enables it.
        if(user.getRqstcrct1() == 0)
        {
            holder.TxtRqst.setText("Not finished");
            holder.chkevltd.setChecked(false);
            holder.chkevltd.setEnabled(false);
        }
        else
        {
            holder.TxtRqst.setText("Request evaluation");
            holder.chkevltd.setEnabled(true);
        }
        // This runs after the block above, so the tick always follows getCrctd1. For example, a
        // user with getRqstcrct1 0 and getCrctd1 1 ends up with a disabled but ticked box.
        if (user.getCrctd1() == 0) {
            holder.chkevltd.setChecked(false);
        } else {
            holder.chkevltd.setChecked(true);
        }

        holder.Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.valueOf throws NumberFormatException if the displayed id is not a whole
                // number. The id is saved before the activity starts.
                editor.putInt("usrid", Integer.valueOf(holder.Txt.getText().toString()));
                editor.apply();

                Intent intent = new Intent(mCtx, UserAnserList.class);
                mCtx.startActivity(intent);
            }
        });

        holder.chkevltd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A new sqlajson is made on every change, using the single-argument constructor
                // rather than the one UserList passes a RecyclerView to.
                sqlajson s = new sqlajson(mCtx);
                if(isChecked){
                    s.UpdtUsercrctd1(Integer.valueOf(holder.Txt.getText().toString()), 1);
                }else {
                    s.UpdtUsercrctd1(Integer.valueOf(holder.Txt.getText().toString()), 0);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return usrList.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView Txt;
        TextView TxtNm;
        TextView txtSchl;
        TextView TxtCls;
        TextView TxtRslt;
        TextView TxtRqst;
        CheckBox chkevltd;
        TextView Txtskl;
        Button Btn;

        public UserViewHolder(View itemView) {
            super(itemView);

            Txt = itemView.findViewById(R.id.Txt);
            TxtNm = itemView.findViewById(R.id.TxtNm);
            txtSchl = itemView.findViewById(R.id.txtSchl);
            TxtCls = itemView.findViewById(R.id.TxtCls);
            TxtRslt = itemView.findViewById(R.id.TxtRslt);
            TxtRqst = itemView.findViewById(R.id.TxtRqst);
            chkevltd = itemView.findViewById(R.id.chkevltd);
            Txtskl = itemView.findViewById(R.id.Txtskl);
            Btn = itemView.findViewById(R.id.Btn);

        }
    }

}
