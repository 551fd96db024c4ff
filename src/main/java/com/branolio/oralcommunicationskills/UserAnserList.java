/*
 * Sets up a toolbar and a vertical RecyclerView, then reads the chosen user's id. It starts the
 * answer lookup for that id, and the list stays empty until sqlajson fills it. If no id was
 * stored, the lookup runs for 0.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

/**
 * Screen listing the answers of the user chosen in UserList. sqlajson loads them and fills the
 * RecyclerView.
 */
public class UserAnserList extends AppCompatActivity {

    RecyclerView recyclerView;
    sqlajson sql;
    Integer usrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_anser_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recylcerView);

        // Fixed size lets the RecyclerView skip re-measuring itself when its contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // UserAdapter stores the chosen user's id in this file before opening this screen.
        usrid = getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE).getInt("usrid",0);

        // sqlajson receives the RecyclerView so it can attach the results to it itself.
        sql = new sqlajson(this, recyclerView);

        try {
            sql.getusransrnolst(usrid);
        } catch (Exception ex) {
            // Only exceptions thrown while getusransrnolst runs on this thread reach this catch.
            // They show as a long toast instead of closing the screen.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
