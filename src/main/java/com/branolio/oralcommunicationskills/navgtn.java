/*
 * Runs the main screen: a toolbar and navigation drawer whose header shows the student's photo and
 * name from shared preferences, a landing BlankFragment in the content frame, and a menu of
 * lessons that each open their own activity. onCreate wires the drawer, fills the header, adds the
 * fragment only on a fresh start, and then calls dbcrt to make sure the local tables exist.
 * Picking a drawer item starts the matching lesson activity and closes the drawer. The preference
 * handles, header text view and database handle are static, so each new instance's onCreate
 * replaces the ones left by the previous one. showDialog asks for confirmation and, for source 1,
 * has gnrlCls delete all answers for usrid.
 */
package com.branolio.oralcommunicationskills;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class navgtn extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    Context ctx;
    /**
     * Starts at 0 and is not reassigned in this class; showDialog's source 1 passes it to
     * gnrlCls.DltAllAnsr.
     */
    Integer usrid=0;
   /**
    * Static, like preferences, editor and myDB below, so these are shared by every instance and
    * hold whatever the latest onCreate or dbcrt call set.
    */
   static TextView txtnv;
  String stdnm,ImgPth;
    static SharedPreferences preferences;
    static SharedPreferences.Editor editor;
    QstClass qstcls;
    static SQLiteDatabase myDB;
    /**
     * The database file name, opened in app-private storage by dbcrt.
     */
    static final String dbName = "orlcom.db";
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navgtn);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ctx=this;
        preferences=ctx.getSharedPreferences("com.branolio.improvespeaking",Context.MODE_PRIVATE);
        editor = preferences.edit();

         getIntent().getIntExtra("usrid",0);

        qstcls = new QstClass();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer; syncState after registering it
        // makes the icon match whether the drawer starts open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Index 0 is the first header view of the NavigationView, which holds the photo and name
        // views.
        View headerView = navigationView.getHeaderView(0);
       txtnv = headerView.findViewById(R.id.txtnv);
        ImageView img = headerView.findViewById(R.id.img);

        preferences=ctx.getSharedPreferences("com.branolio.improvespeaking",Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Missing keys read as empty strings: a blank path makes setImgfrmpth show the stock
        // student icon, and a blank name leaves the header text empty.
        ImgPth= preferences.getString("ImgPth","");
        stdnm= preferences.getString("stdnm","");

        setImgfrmpth(img, ImgPth);
        txtnv.setText(stdnm);



        // The landing fragment is added on a fresh start, before the tables are checked. After a
        // rotation or other recreation, the fragment manager restores the one already added.
        if (savedInstanceState == null) setUpLandingFragment();


      // Runs on every onCreate, including after rotation; the IF NOT EXISTS clauses leave tables
      // that already exist, and their rows, as they are.
      dbcrt(ctx);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer closed does it go to the default
        // back handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navgtn, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without doing anything else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();



        // Each lesson item starts its own activity, for example u1l2 opens Unit1l2; an item id
        // with no branch here only closes the drawer.
        if (id == R.id.u1l1) {

            Intent intent = new Intent( ctx, Unit10.class);
            ctx.startActivity(intent);
        }

        else if (id == R.id.u1l2) {

            Intent intent = new Intent( ctx, Unit1l2.class);
            ctx.startActivity(intent);
        }


        else if (id == R.id.u1l3) {

            Intent intent = new Intent( ctx, Unit1l3.class);
            ctx.startActivity(intent);
        }
        else if (id == R.id.u2l1) {

            Intent intent = new Intent( ctx, Unit20.class);
            ctx.startActivity(intent);
        }


        else if (id == R.id.u2l2) {

            Intent intent = new Intent( ctx, Unit2l2.class);
            ctx.startActivity(intent);
        }
        else if (id == R.id.u2l3) {

            Intent intent = new Intent( ctx, Unit2l3.class);
            ctx.startActivity(intent);
        }


        else if (id == R.id.u5l1) {

            Intent intent = new Intent( ctx, Unit50.class);
            ctx.startActivity(intent);
        }
        else if (id == R.id.u5l2) {

            Intent intent = new Intent( ctx, Unit5l2.class);
            ctx.startActivity(intent);
        }



        // The drawer closes for every item, and returning true marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * A blank or whitespace-only path shows the stock student icon; a non-blank path whose file
     * exists is decoded at full size into the view; a non-blank path to a missing file leaves the
     * view's current image unchanged.
     */
    private void setImgfrmpth(ImageView img, String imgpth) {
        File imgFile = new File(imgpth);

        if(!imgpth.trim().isEmpty()) {
            if (imgFile.exists()) {
                img.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
            }
        }
        else
        {
            img.setImageResource(R.drawable.student_icon);
        }
    }
    /**
     * popBackStack removes the top back-stack entry if there is one; the add is not put on the
     * back stack, so Back does not remove the landing fragment.
     */
    private void setUpLandingFragment(){


        FragmentManager fm = getSupportFragmentManager();

        fm.popBackStack();
        fm.beginTransaction().add(R.id.content_frame,new BlankFragment()).commit();

    }



    /**
     * Builds a dialog that cannot be cancelled by Back or an outside tap; only its OK button
     * dismisses it.
     */
    private void alets(String msg) {

       AlertDialog.Builder builder = new AlertDialog.Builder(navgtn.this);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * A null title leaves the dialog untitled; OK with source 1 deletes every answer for usrid
     * before closing, any other source just closes, and Cancel only closes.
     */
    public void showDialog(final String title, CharSequence message, final int source) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        if (title != null) builder.setTitle(title);

        builder.setMessage(message);
        builder.setPositiveButton("Ok",

                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (source) {
                            case 1:

                                new gnrlCls().DltAllAnsr(ctx,usrid);
                                break;
                            default:
                                break;
                        }
                        dialog.cancel();

                    }

                });

        builder.setNegativeButton("Cancel",

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }


                });
        builder.create();
        builder.show();


    }
    /**
     * Opens orlcom.db in app-private storage and creates the Score and mdl tables if missing, and
     * the ansrset table of gnrlCls's database.
     * Errors are shown as a short toast instead of being thrown.
     */
    public void dbcrt(Context ctx)
        {
            try
            {
                // The database is opened, used for the Score statement, closed and then reopened
                // for the mdl statement; the finally block closes that second handle.
                navgtn.myDB = ctx.openOrCreateDatabase(navgtn.dbName, Context.MODE_PRIVATE, null);
                navgtn.myDB.execSQL("CREATE TABLE IF NOT EXISTS 'Score' ( 'ScrID' INTEGER PRIMARY KEY AUTOINCREMENT ,  'qst' INTEGER DEFAULT 0,  'lsn' INTEGER ,  'chc1' INTEGER DEFAULT 0,  'chc2' INTEGER DEFAULT 0,  'chc3' INTEGER DEFAULT 0,  'chc4' INTEGER DEFAULT 0); CREATE INDEX 'Score_ScrID' ON 'Score' ('ScrID'); CREATE INDEX 'Score_qst' ON 'Score' ('qst','lsn');");
                navgtn.myDB.close();
                navgtn.myDB = ctx.openOrCreateDatabase(navgtn.dbName, Context.MODE_PRIVATE, null);
                navgtn.myDB.execSQL("CREATE TABLE IF NOT EXISTS 'mdl' ( 'mdlID' INTEGER PRIMARY KEY AUTOINCREMENT ,  'qst' INTEGER ,  'lsn' INTEGER ,  'chc1' INTEGER ,  'chc2' INTEGER ,  'chc3' INTEGER ,  'chc4' INTEGER ,  'mrk' INTEGER); CREATE INDEX 'Score_mdlID' ON 'Score' ('mdlID');  CREATE INDEX 'Score_qst' ON 'Score' ('qst','lsn');");
                // gnrlCls records the answers in ansrset, in its own database.
                SQLiteDatabase ansrDB = ctx.openOrCreateDatabase(gnrlCls.dbName, Context.MODE_PRIVATE, null);
                ansrDB.execSQL("CREATE TABLE IF NOT EXISTS ansrset (qstid INTEGER PRIMARY KEY AUTOINCREMENT, qstno INTEGER, ansrno INTEGER, crct1 INTEGER, spkng INTEGER)");
                ansrDB.close();
            }
            catch (Exception e)
            {
                // Any failure while opening or creating ends the method with a short toast
                // beginning "error in database creation" followed by the exception message.
                Toast.makeText(ctx, "error in database creation "+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            finally
            {
                // Closes myDB whether creation succeeded or failed; it is null only if no open has
                // ever succeeded.
                if (navgtn.myDB != null){
                    navgtn.myDB.close();}
            }
        }
    }
