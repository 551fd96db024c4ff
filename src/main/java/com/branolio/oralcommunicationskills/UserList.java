/*
 * Shows the user list screen by setting up the toolbar and a vertically stacked RecyclerView,
 * giving that view to sqlajson and calling getUserdtl once on creation. The floating action button
 * calls getUserdtl again to reload.
 */
package com.branolio.oralcommunicationskills;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.List;

public class UserList extends AppCompatActivity {

    RecyclerView recyclerView;
    List<String> strList;
    sqlajson sql;
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recylcerView);
        btn = findViewById(R.id.btn);

        // The list's own size does not depend on its contents, so RecyclerView can skip relaying
        // out itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        sql = new sqlajson(this, recyclerView);

        try {
            // A failure on the first load is shown as a toast with its message rather than ending
            // the activity.
            sql.getUserdtl();
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sql.getUserdtl();
            }
        });
    }

}
