/*
 * Hosts a four-part lesson in a tabbed pager and grades the spoken answers that its pages collect
 * through the speech recognizer. On creation it stores unit 10 in the shared preferences file
 * before the pager builds the pages. It also sets the heading text and asks for microphone
 * permission if that is not yet granted. Pages launch recognition with request code 100 after
 * saving a question number and a pos, and onActivityResult reads both back and passes the top
 * recognized phrase to setanse. setanse compares the phrase with the expected answers and acts on
 * the best match according to pos. It then detaches and reattaches the visible page so that its
 * view is built again.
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
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Unit2l2 extends AppCompatActivity{

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private static final int REQUEST_MICROPHONE = 1;
    TextView toolbarTextView,txt;
    /**
     * Must match the code the pages pass to startActivityForResult; results with other request
     * codes are ignored.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    StringSimilarity stringSimilarity;
    qstrslt questionResult;
    Fragment currentFragment;
    Scoring scoring;
    ViewPagerAdapter adapter;
    Integer usrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ctx  = this;
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Written before setupViewPager creates the pages, so their onCreateView reads unit 10;
        // apply updates the in-memory value immediately.
        editor.putInt("unt", 10);
        editor.apply();

        scoring = new Scoring(this);
        toolbar = findViewById(R.id.toolbar);
        // Reads 0 when no user id has been stored.
        usrid = pref.getInt("usrid",0);
        setSupportActionBar(toolbar);
        stringSimilarity=new StringSimilarity(ctx);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Facing Adversity");

        TextView txtbr;
        txtbr = findViewById(R.id.txtbr);

        String result="A Starry Home \n"+
                " Danger! This Mission to Mars Could Bore You to Death!";

        txtbr.setText(result);



        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        int permissionCheck = ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous, and the rest of the setup does not wait for
            // the user's answer.
            ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_MICROPHONE);
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Holds the most recently attached fragment; setanse replaces it with the page actually on
        // screen before using it.
        currentFragment = fragment;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Pages are created up front and added in tab order, so position 0 is Part 1 and position
        // 3 is Part 4.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit2l2P0(), "Part 1");
        adapter.addFragment(new Unit2l2P1(), "Part 2");
        adapter.addFragment(new Unit2l2P2(), "Part 3");
        adapter.addFragment(new Unit2l2P3(), "Part 4");
        // All pages are added before setAdapter, because the pager reads getCount when the adapter
        // is set.
        viewPager.setAdapter(adapter);
    }


    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i in
     * each list refers to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when the fragment manager has no fragment yet
            // for the position, so the list instance is used the first time a page is shown.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognition or a missing result intent skips grading entirely.
                if (resultCode == RESULT_OK && null != data) {

                    // The page saved these just before it launched recognition. Both default to 0,
                    // and pos 0 matches no grading branch, though the page is still rebuilt below.
                    Integer pos  = pref.getInt("pos", 0);
                    Integer qsrn = pref.getInt("qsrn", 0);

                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first entry, the recognizer's top guess, is graded.
                    setanse(qsrn, result.get(0).toString(), pos);

                }
                break;
            }
        }
    }
    /**
     * qid selects the question and sanse is the spoken text. pos picks the mode: 1 scores and
     * records, 2 scores without recording, and 3 checks the text against a button's label.
     */
    private void setanse(int qid, String sanse, int pos) {

        questionResult = new qstrslt(ctx, qid);

        QstClass qc=new QstClass(qid);

        gnrlCls ah = new gnrlCls();
        sqlajson sq = new sqlajson(ctx);
        // Asks the adapter for the fragment at the visible position; FragmentPagerAdapter returns
        // the instance already added, so getView gives the page the user is answering on.
        currentFragment = (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());

        double sim1 = 0;
        double sim2 = 0;
        double sim3 = 0;
        double sim4 = 0;

        switch(pos){
            case 1: {
                try {
                    sim1 = stringSimilarity.printSimilarity(sanse, qc.getAnsr1());
                    sim2 = stringSimilarity.printSimilarity(sanse, qc.getAnsr2());
                    sim3 = stringSimilarity.printSimilarity(sanse, qc.getAnsr3());
                    sim4 = stringSimilarity.printSimilarity(sanse, qc.getAnsr4());

                    // At least one answer must score above 0.3, and the best one then wins, with
                    // ties going to the lower-numbered answer because its branch is tested first.
                    // Example: with scores 0.2, 0.5, 0.5 and 0.1 the threshold passes, answer 1
                    // fails its test, and answer 2 wins since 0.5 >= 0.5.
                    if (sim1 > 0.3 || sim2 > 0.3 || sim3 > 0.3 || sim4 > 0.3) {

                        if ((sim1 >= sim2) && (sim1 >= sim3) && (sim1 >= sim4)) {
                            //ansr1 matches best
                            scoring.setclr(1, qid, 1, currentFragment.getView(), true);
                            // Stores the chosen answer number and its score through sqlajson; pos
                            // 1 is the only mode that records.
                            ah.rcrdAnsr(ctx, sq, qid, 1, sim1);
                        } else if ((sim2 >= sim1) && (sim2 >= sim3) && (sim2 >= sim4)) {
                            //ansr2 matches best
                            scoring.setclr(1, qid, 2, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qid, 2, sim2);
                        } else if ((sim3 >= sim1) && (sim3 >= sim2) && (sim3 >= sim4)) {
                            //ansr3 matches best
                            scoring.setclr(1, qid, 3, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qid, 3, sim3);
                        } else if ((sim4 >= sim1) && (sim4 >= sim2) && (sim4 >= sim3)) {
                            //ansr4 matches best
                            scoring.setclr(1, qid, 4, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qid, 4, sim4);
                        }

                    } else {
                        Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    // Any exception from scoring or recording is shown as a toast instead of
                    // ending the activity.
                    Toast.makeText(ctx,e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            break;
            case 2: {
                // Uses the same matching as pos 1, but nothing is recorded and no exception is
                // caught in this branch.
                sim1 = stringSimilarity.printSimilarity(sanse, qc.getAnsr1());
                sim2 = stringSimilarity.printSimilarity(sanse, qc.getAnsr2());
                sim3 = stringSimilarity.printSimilarity(sanse, qc.getAnsr3());
                sim4 = stringSimilarity.printSimilarity(sanse, qc.getAnsr4());

                if (sim1 > 0.3 || sim2 > 0.3 || sim3 > 0.3 || sim4 > 0.3) {

                    if ((sim1 >= sim2) && (sim1 >= sim3) && (sim1 >= sim4)) {

                        scoring.setclr(1, qid, 1, currentFragment.getView(), true);
                    } else if ((sim2 >= sim1) && (sim2 >= sim3) && (sim2 >= sim4)) {

                        scoring.setclr(1, qid, 2, currentFragment.getView(), true);
                    } else if ((sim3 >= sim1) && (sim3 >= sim2) && (sim3 >= sim4)) {

                        scoring.setclr(1, qid, 3, currentFragment.getView(), true);
                    } else if ((sim4 >= sim1) && (sim4 >= sim2) && (sim4 >= sim3)) {

                        scoring.setclr(1, qid, 4, currentFragment.getView(), true);
                    }
                }
                else
                {
                    Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                }
            }
            break;

            case 3:{

                Button btnanse=null;
                String ansr="";
                // Question numbers 1 to 5 pick buttons btn01 to btn05 on the visible page; any
                // other qid leaves btnanse null and ansr unchanged.
                switch (qid) {
                    case 1:
                        btnanse = currentFragment.getView().findViewById(R.id.btn01);
                        ansr = btnanse.getText().toString();
                        break;
                    case 2:
                        btnanse = currentFragment.getView().findViewById(R.id.btn02);
                        ansr = btnanse.getText().toString();
                        break;
                    case 3:
                        btnanse = currentFragment.getView().findViewById(R.id.btn03);
                        ansr = btnanse.getText().toString();
                        break;
                    case 4:
                        btnanse = currentFragment.getView().findViewById(R.id.btn04);
                        ansr = btnanse.getText().toString();
                        break;
                    case 5:
                        btnanse = currentFragment.getView().findViewById(R.id.btn05);
                        ansr = btnanse.getText().toString();
                        break;
                }
                        sim1 = stringSimilarity.printSimilarity(sanse, ansr);
                        // Only an exact score of 1 counts as correct; any partial similarity shows
                        // Wrong.
                        if (sim1 == 1) {
                            Toast.makeText(ctx, "Correct", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ctx, "Wrong", Toast.LENGTH_LONG).show();
                        }

            }
            break;

        }


        // Detaching and then attaching the page destroys its view and runs its onCreateView again,
        // so it is redrawn after grading. The two separate transactions are committed in that
        // order.
        FragmentTransaction ftr = currentFragment.getFragmentManager().beginTransaction();
        ftr.detach(currentFragment).commit();
        ftr = currentFragment.getFragmentManager().beginTransaction();
        ftr.attach(currentFragment).commit();
    }

    /**
     * Shows a short toast with the activity's context.
     */
    void showToastMessage(String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }
}
