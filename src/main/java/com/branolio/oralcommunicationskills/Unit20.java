/*
 * Hosts the unit's four practice pages in a tabbed ViewPager and scores the speech recorded on
 * them. A speech request stores a question number under "qsrn" and a mode under "pos" in shared
 * preferences, as askSpeechInput does, then starts the recognizer through this activity.
 * onActivityResult reads both keys back with the first recognized phrase and passes them to
 * setanse. By mode, setanse matches the phrase against four answer options, writes it into a
 * dialogue line, or rates it against reference text, then detaches and re-attaches the visible
 * page so its view is rebuilt. onCreate also stores the unit number and asks for the microphone
 * permission.
 */
package com.branolio.oralcommunicationskills;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Unit20 extends AppCompatActivity {



    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    // speech
    Context ctx;
    /**
     * One similarity scorer, built in onCreate and shared by all three modes of setanse.
     */
    StringSimilarity ssl;
    qstrslt qstr;
    /**
     * Must equal the request code the pages pass to startActivityForResult on this activity, or
     * onActivityResult ignores their results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    TextView txt;
    TextView toolbarTextView;
    Scoring scoring;

    /**
     * Request code sent with the RECORD_AUDIO permission request at the end of onCreate.
     */
    private static final int REQUEST_MICROPHONE = 1;

    Integer usrid;

    //sharedpreference
    SharedPreferences pref; // 0 - for private mode
    SharedPreferences.Editor editor;

    /**
     * Holds the four pages; setanse asks it for the page under the pager's current item.
     */
    ViewPagerAdapter adapter;
    /**
     * Set by onAttachFragment to the most recently attached fragment, which need not be the
     * visible page, so setanse overwrites it before use.
     */
    Fragment currentFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx = Unit20.this;
        try {

            pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE); // 0 - for private mode
            editor = pref.edit();
            // Written before the pager creates its pages, so any page reading "unt" in
            // onCreateView sees 10.
            editor.putInt("unt", 10);
            editor.apply();


            scoring = new Scoring(this);
            toolbar = findViewById(R.id.toolbar);

            usrid = pref.getInt("usrid", 0);
            setSupportActionBar(toolbar);


            ssl = new StringSimilarity(ctx);

            // Enable the Up button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle("Facing Adversity");

            TextView txtbr = findViewById(R.id.txtbr);
            txtbr.setText("A Starry Home \n Dark They Were and Golden Eyed");
            viewPager = findViewById(R.id.viewpager);
            // Runs before setupWithViewPager so the tabs are built from the adapter's four titles.
            setupViewPager(viewPager);

            tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
        }
        catch (Exception e)
        {
            // Any exception skips the rest of the setup, leaving later fields such as adapter
            // unset.
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Request the microphone permission if it is not granted yet
        if (ContextCompat.checkSelfPermission(ctx,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Runs after the try block, so the permission is requested even when setup failed.
            ActivityCompat.requestPermissions((Activity) ctx,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_MICROPHONE);
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Called once for each fragment the manager attaches, including each pager page.
        this.currentFragment = fragment;
    }

    private void setupViewPager(ViewPager viewPager){
        // FragmentPagerAdapter calls getItem only for a position whose fragment is not already in
        // the manager, so each page instance here is created once and reused.
        adapter = new ViewPagerAdapter(getSupportFragmentManager() );
        adapter.addFragment(new Unit2l0P0(), "Part 1");
        adapter.addFragment(new Unit2l0P1(), "Part 2");
        adapter.addFragment(new Unit2l0P2(),"Part 3");
        adapter.addFragment(new Unit2l0P3(),"Part 4");
        viewPager.setAdapter(adapter);
    }



    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists kept the same length by addFragment, so one position indexes a page and
         * its tab title.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    //*****************Speech To Text Start**********************************************

    /**
     * Handling speech input.
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled or failed recognition returns another result code or no data, and
                // nothing is scored.
                if (resultCode == RESULT_OK && null != data) {

                    // Both keys default to 0 when absent. Position 0 matches no case in setanse,
                    // so only the page reload runs.
                    Integer position = pref.getInt("pos", 0);
                    Integer questionNumber = pref.getInt("qsrn", 0);
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first recognition candidate is scored.
                    String answer = result.get(0).toString();
                    setanse(questionNumber, answer, position);
                }
                break;
            }
        }
    }

    /**
     * Scores a spoken answer for the given question number. It works on the page the pager
     * currently shows and finishes by reloading that page whatever the mode did.
     */
    private void setanse(int questionNumber, String answer, int position) {

        // Rebuilt on each call for the current question number, replacing the previous value of
        // the field.
        qstr = new qstrslt(this.ctx, questionNumber);
        QstClass qc = new QstClass(questionNumber);
        gnrlCls ah = new gnrlCls();
        sqlajson aj = new sqlajson(this.ctx);

        // fragment views
        currentFragment = (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());

        // Position 1 picks one of four options, 2 fills a dialogue line, and 3 rates
        // pronunciation. Other values do nothing before the reload.
        switch(position) {
            // match the spoken answer against the four answer options
            case 1:
                try {
                    // Each option from getAnsr1 to getAnsr4 is scored against the same spoken
                    // text.
                    double sim1 = ssl.printSimilarity(answer, qc.getAnsr1());
                    double sim2 = ssl.printSimilarity(answer, qc.getAnsr2());
                    double sim3 = ssl.printSimilarity(answer, qc.getAnsr3());
                    double sim4 = ssl.printSimilarity(answer, qc.getAnsr4());
                    // True when any of the four scores is above 0.3. Scores 0.4, 0.5, 0, 0 pass,
                    // while 0.2, 0, 0, 0 fall through to the "No any answer match!" toast.
                    if ((sim4 > 0.3) || ((sim1 > 0.3) || (sim2 > 0.3) || (sim3 > 0.3))) {
                        // Each branch ends in break, which leaves the outer switch, so the
                        // no-match toast below is skipped once an option is chosen. Scores 0.6,
                        // 0.6, 0.1, 0 pick option 1.
                        if (sim1 >= sim2 && sim1 >= sim3 && sim1 >= sim4) {
                            // Passes the chosen option number and its score on, to setclr with the
                            // visible page's view and to rcrdAnsr.
                            scoring.setclr(1, questionNumber, 1, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, aj, questionNumber, 1, sim1);
                            break;
                        }
                        // Options 1 to 4 are checked in that order with >=, so a tie goes to the
                        // lower-numbered option.
                        if (sim2 >= sim1 && sim2 >= sim3 && sim2 >= sim4) {
                            scoring.setclr(1, questionNumber, 2, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, aj, questionNumber, 2, sim2);
                            break;
                        }
                        if (sim3 >= sim1 && sim3 >= sim2 && sim3 >= sim4) {
                            scoring.setclr(1, questionNumber, 3, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, aj, questionNumber, 3, sim3);
                            break;
                        }
                        if (sim4 >= sim1 && sim4 >= sim2 && sim4 >= sim3) {
                            scoring.setclr(1, questionNumber, 4, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, aj, questionNumber, 4, sim4);
                        }
                        break;
                    }
                    // Reached only when no option scores above 0.3.
                    Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                }
                catch (Exception e)
                {
                    // An exception from scoring or recording shows its message, and the page is
                    // still reloaded afterwards.
                    Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            // show the spoken line in the dialogue
            case 2:
                // Question numbers 1 to 7 map to txt1 to txt7, each with a fixed speaker or
                // narration prefix. Any other number leaves every line unchanged.
                switch (questionNumber) {
                    case 1:
                        TextView txt1 = currentFragment.getView().findViewById(R.id.txt1);
                        txt1.setText("Dan: " + answer);
                        break;
                    case 2:
                        TextView txt2 = currentFragment.getView().findViewById(R.id.txt2);
                        txt2.setText("Mr. Bittering: " + answer);
                        break;
                    case 3:
                        TextView txt3 = currentFragment.getView().findViewById(R.id.txt3);
                        txt3.setText("Dan: " + answer);
                        break;
                    case 4:
                        TextView txt4 = currentFragment.getView().findViewById(R.id.txt4);
                        txt4.setText("Dan: " + answer);
                        break;
                    case 5:
                        TextView txt5 = currentFragment.getView().findViewById(R.id.txt5);
                        txt5.setText("He heard his wife say, " + answer);
                        break;
                    case 6:
                        TextView txt6 = currentFragment.getView().findViewById(R.id.txt6);
                        txt6.setText("He heard himself say, " + answer);
                        break;
                    case 7:
                        TextView txt7 = currentFragment.getView().findViewById(R.id.txt7);
                        txt7.setText("Mother: " + answer);
                        break;
                }
                break;
            // rate the pronunciation and check the spoken answer
            case 3:
                // Stays empty for question numbers other than 1 to 5, and only the Correct/Wrong
                // comparison below then runs.
                String correctAns = "";
                switch (questionNumber){
                    case 1:
                        TextView txt1 = currentFragment.getView().findViewById(R.id.txt1);
                        // Rates the phrase against the reference text from getSpkVl: below 0.5
                        // gives "Try again", 0.5 up to 0.7 "Not so bad", 0.7 up to 0.8 "Good",
                        // above 0.8 "Very Good". A score of 0.75 fails the first two tests and
                        // shows "Good".
                        if(ssl.printSimilarity(answer,qc.getSpkVl(2131))<0.5)
                            Toast.makeText(ctx,"Try again", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2131))>= 0.5 && ssl.printSimilarity(answer,qc.getSpkVl(2131))<0.7)
                            Toast.makeText(ctx,"Not so bad", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2131))>= 0.7 && ssl.printSimilarity(answer,qc.getSpkVl(2131))<0.8)
                            Toast.makeText(ctx,"Good", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2131))> 0.8 )
                            Toast.makeText(ctx,"Very Good", Toast.LENGTH_LONG).show();
                        // The line's current text is read after the rating and becomes the target
                        // for the exact-match check below.
                        correctAns = txt1.getText().toString();

                        break;
                    case 2:
                        TextView txt2 = currentFragment.getView().findViewById(R.id.txt2);
                        // Same ladder as question 1, against the reference for question 2 and the
                        // txt2 line.
                        if(ssl.printSimilarity(answer,qc.getSpkVl(2132))<0.5)
                            Toast.makeText(ctx,"Try again", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2132))>= 0.5 && ssl.printSimilarity(answer,qc.getSpkVl(2132))<0.7)
                            Toast.makeText(ctx,"Not so bad", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2132))>= 0.7 && ssl.printSimilarity(answer,qc.getSpkVl(2132))<0.8)
                            Toast.makeText(ctx,"Good", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2132))> 0.8 )
                            Toast.makeText(ctx,"Very Good", Toast.LENGTH_LONG).show();
                        correctAns = txt2.getText().toString();
                        break;
                    case 3:
                        TextView txt3 = currentFragment.getView().findViewById(R.id.txt3);
                        // Same ladder for question 3, using txt3.
                        if(ssl.printSimilarity(answer,qc.getSpkVl(2133))<0.5)
                            Toast.makeText(ctx,"Try again", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2133))>= 0.5 && ssl.printSimilarity(answer,qc.getSpkVl(2133))<0.7)
                            Toast.makeText(ctx,"Not so bad", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2133))>= 0.7 && ssl.printSimilarity(answer,qc.getSpkVl(2133))<0.8)
                            Toast.makeText(ctx,"Good", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2133))> 0.8 )
                            Toast.makeText(ctx,"Very Good", Toast.LENGTH_LONG).show();
                        correctAns = txt3.getText().toString();
                        break;
                    case 4:
                        TextView txt4 = currentFragment.getView().findViewById(R.id.txt4);
                        // Same ladder for question 4, using txt4.
                        if(ssl.printSimilarity(answer,qc.getSpkVl(2134))<0.5)
                            Toast.makeText(ctx,"Try again", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2134))>= 0.5 && ssl.printSimilarity(answer,qc.getSpkVl(2134))<0.7)
                            Toast.makeText(ctx,"Not so bad", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2134))>= 0.7 && ssl.printSimilarity(answer,qc.getSpkVl(2134))<0.8)
                            Toast.makeText(ctx,"Good", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2134))> 0.8 )
                            Toast.makeText(ctx,"Very Good", Toast.LENGTH_LONG).show();
                        correctAns = txt4.getText().toString();
                        break;
                    case 5:
                        TextView txt5 = currentFragment.getView().findViewById(R.id.txt5);
                        // Same ladder for question 5, using txt5.
                        if(ssl.printSimilarity(answer,qc.getSpkVl(2135))<0.5)
                            Toast.makeText(ctx,"Try again", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2135))>= 0.5 && ssl.printSimilarity(answer,qc.getSpkVl(2135))<0.7)
                            Toast.makeText(ctx,"Not so bad", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2135))>= 0.7 && ssl.printSimilarity(answer,qc.getSpkVl(2135))<0.8)
                            Toast.makeText(ctx,"Good", Toast.LENGTH_LONG).show();
                        else if(ssl.printSimilarity(answer,qc.getSpkVl(2135))> 0.8 )
                            Toast.makeText(ctx,"Very Good", Toast.LENGTH_LONG).show();
                        correctAns = txt5.getText().toString();
                        break;
                }
                // Only a similarity of exactly 1 counts as Correct. A 0.95 match still shows
                // "Wrong" after the rating toast.
                double s = ssl.printSimilarity(answer,correctAns);
                if(s == 1 ){
                    Toast.makeText(ctx,"Correct", Toast.LENGTH_LONG).show();
                }
                else{
                    Toast.makeText(ctx,"Wrong", Toast.LENGTH_LONG).show();
                }
                break;
        }

        // reload fragment
        currentFragment.getFragmentManager().beginTransaction().detach(currentFragment).commit();
        currentFragment.getFragmentManager().beginTransaction().attach(currentFragment).commit();


    }


    /**
     * Short toast on the activity context.
     */
    void showToastMessage(String message) {
        Toast.makeText(ctx, message  , Toast.LENGTH_SHORT).show();
    }

}
