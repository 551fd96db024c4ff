/*
 * Hosts four lesson parts in a tabbed ViewPager and grades the spoken answers they collect. A
 * fragment saves a question number under "qsrn" and a part under "pos" in the shared preferences
 * file, then starts speech recognition on this activity. onActivityResult reads both back with the
 * best transcript and hands them to setanse. setanse picks the fragment on the current page and
 * grades by part: for part 3 it needs a similarity of exactly 1 to a button label, and for parts 1
 * and 2 it picks the most similar of four options. It then detaches and reattaches that fragment
 * so its view is rebuilt.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Unit 5 lesson screen: a tabbed pager of four parts whose questions are answered by voice.
 */
public class Unit5l2 extends AppCompatActivity {
    /**
     * Fragments pass this same code when they start recognition on this activity, so the check in
     * onActivityResult lets their results through.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private Toolbar toolbar;
    ViewPagerAdapter adapter;
    private RecyclerView mRecyclerView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    Context ctx;
    TextView txt;
    Scoring scr;
    StringSimilarity ssl;
    Integer usrid;
    /**
     * Set by onAttachFragment, but setanse replaces it with the current page's fragment before
     * using it.
     */
    Fragment frg;
    qstrslt qstr;
    TextView toolbarTextView;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private static final int REQUEST_MICROPHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx=this;
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills",MODE_PRIVATE);
        editor=pref.edit();
        // Every start of this screen stores unit 10, which fragments such as Unit5l0P1 read back
        // under "unt".
        editor.putInt("unt",10); editor.apply();
        scr= new Scoring(this);
        toolbar = findViewById(R.id.toolbar);
        usrid=pref.getInt("usrid",0);
        setSupportActionBar(toolbar);
        ssl = new StringSimilarity(ctx);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Facing Adversity");
        TextView txtbr = findViewById(R.id.txtbr);
        txtbr.setText("Facing Adversity \n From The Grapes of wrath");
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The permission dialog is shown only when RECORD_AUDIO is not yet granted;
        // REQUEST_MICROPHONE tags the request.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MICROPHONE);
        }
    }
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        this.frg=fragment;
    }
    /**
     * Pages appear in the order they are added, so position 0 is "Part 1" and position 3 is "Part
     * 4".
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit5l2P0(), "Part 1");
        adapter.addFragment(new Unit5l2P1(), "Part 2");
        adapter.addFragment(new Unit5l2P2(), "Part 3");
        adapter.addFragment(new Unit5l2P3(), "Part 4");
        viewPager.setAdapter(adapter);
    }
    /**
     * Keeps fragments and titles in two lists that addFragment keeps aligned, so one position
     * indexes both; a position past the end throws IndexOutOfBoundsException.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // the position yet. After a restore, the page shown can therefore be a different
            // instance from the one in this list.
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

    // receives the result of the speech recognition started by a fragment
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String res = "";
        // Only the speech request is handled; a cancelled recognizer or missing data skips
        // setanse, so nothing is graded and no page refresh happens.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && data != null) {
                // Defaults of 0 when nothing was saved match no case in setanse, so only the page
                // refresh at its end happens.
                final Integer part=pref.getInt("pos",0);
                final Integer qst=pref.getInt("qsrn",0);
                final ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The recognizer returns its candidates ordered by confidence, so index 0 is the
                // most likely transcript.
                res = result.get(0).toString();
                setanse(qst,res, part);
            }
        }
    }
    //method for setting the answer user select from voice comparing
    // it to every answer option for that question pick the most probable answer and assign it to user
    //speech based on a similarity measure that exists in StringSimilarity class
    private void setanse(int qs, String ansstr,int pos){
        qstr = new qstrslt(ctx,qs);
        QstClass q = new QstClass(qs);
        gnrlCls ah = new gnrlCls();
        sqlajson sq = new sqlajson(ctx);

        // instantiateItem returns the fragment the manager already holds for the current position.
        // The lookups below therefore reach the live view, not an instance kept only in the
        // adapter's list.
        frg= (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        switch (pos){
            // Part 3: the expected sentence is the label of the button the question number maps
            // to, odd numbers to btn1 through btn4 and even ones to btn11 through btn44; for
            // example, qs 5 reads btn3. Any other number leaves ans empty.
            case 3:{String ans="";

                switch (qs){
                    case 1:
                        ans = ((Button) frg.getView().findViewById(R.id.btn1)).getText().toString();
                        break;
                    case 2:
                        ans = ((Button) frg.getView().findViewById(R.id.btn11)).getText().toString();
                        break;
                    case 3:
                        ans = ((Button) frg.getView().findViewById(R.id.btn2)).getText().toString();
                        break;
                    case 4:
                        ans = ((Button) frg.getView().findViewById(R.id.btn22)).getText().toString();
                        break;
                    case 5:
                        ans = ((Button) frg.getView().findViewById(R.id.btn3)).getText().toString();
                        break;
                    case 6:
                        ans = ((Button) frg.getView().findViewById(R.id.btn33)).getText().toString();
                        break;
                    case 7:
                        ans = ((Button) frg.getView().findViewById(R.id.btn4)).getText().toString();
                        break;
                    case 8:
                        ans = ((Button) frg.getView().findViewById(R.id.btn44)).getText().toString();
                        break;
                }

                // Only a similarity of exactly 1 counts as Correct; any lower score shows Wrong,
                // and nothing is stored.
                if(ssl.printSimilarity(ansstr,ans)==1){
                    Toast.makeText(ctx,"Correct", Toast.LENGTH_LONG).show();}
                else {
                    Toast.makeText(ctx, "Wrong", Toast.LENGTH_LONG).show();}
                break;}
            // Part 1 scores the transcript against the four answers of question qs. It marks the
            // best one through scr.setclr and records it with its score through rcrdAnsr.
            case 1:{
                try {
                    double a1 = ssl.printSimilarity(ansstr, q.getAnsr1());
                    double a2 = ssl.printSimilarity(ansstr, q.getAnsr2());
                    double a3 = ssl.printSimilarity(ansstr, q.getAnsr3());
                    double a4 = ssl.printSimilarity(ansstr, q.getAnsr4());
                    // 0.3 is the minimum similarity for an option to count. For example, (0.9,
                    // 0.1, 0.2, 0.1) has one option above it, so option 1 is chosen. (0.2, 0.1,
                    // 0.1, 0.1) has none, so the "No any answer match!" toast is shown.
                    double s = 0.3;
                    boolean cond = (a1 > s) || (a2 > s) || (a3 > s) || (a4 > s);
                    // true when any answer is above the threshold
                    if (cond) {
                        // Ties go to the lowest-numbered option because each test uses >=; for
                        // example, (0.5, 0.5, 0.1, 0.1) picks option 1.
                        if (a1 >= a2 && a1 >= a3 && a1 >= a4) {
                            scr.setclr(1, qs, 1, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qs, 1, a1);

                        } else if (a2 >= a1 && a2 >= a3 && a2 >= a4) {
                            scr.setclr(1, qs, 2, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qs, 2, a2);

                        } else if (a3 >= a1 && a3 >= a2 && a3 >= a4) {
                            scr.setclr(1, qs, 3, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qs, 3, a3);

                        } else if (a4 >= a2 && a4 >= a3 && a4 >= a1) {
                            scr.setclr(1, qs, 4, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qs, 4, a4);

                        }
                    } else { Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();}
                }catch (Exception ex3) {
                    // An exception thrown anywhere in the lookups, scoring or marking is reported
                    // only as a toast with its message.
                    Toast.makeText(ctx, ex3.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Part 2 grades the same way as part 1 and marks the chosen option, but stores nothing
            // through rcrdAnsr.
            case 2:{
                try {
                    double a1 = ssl.printSimilarity(ansstr, q.getAnsr1());
                    double a2 = ssl.printSimilarity(ansstr, q.getAnsr2());
                    double a3 = ssl.printSimilarity(ansstr, q.getAnsr3());
                    double a4 = ssl.printSimilarity(ansstr, q.getAnsr4());
                    double s = 0.3;
                    boolean cond = (a1 > s) || (a2 > s) || (a3 > s) || (a4 > s);
                    // true when any answer is above the threshold
                    if (cond) {
                        if (a1 >= a2 && a1 >= a3 && a1 >= a4) {
                            scr.setclr(1, qs, 1, frg.getView(), true);
                        } else if (a2 >= a1 && a2 >= a3 && a2 >= a4) {
                            scr.setclr(1, qs, 2, frg.getView(), true);
                        } else if (a3 >= a1 && a3 >= a2 && a3 >= a4) {
                            scr.setclr(1, qs, 3, frg.getView(), true);
                        } else if (a4 >= a2 && a4 >= a3 && a4 >= a1) {
                            scr.setclr(1, qs, 4, frg.getView(), true);
                        }

                    } else { Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception ex3) {

                    Toast.makeText(ctx, ex3.getMessage(), Toast.LENGTH_LONG).show();
                }
            }


                break;
        }

        // Detaching destroys the fragment's view and attaching builds it again through
        // onCreateView, so the page is redrawn. The two transactions are committed separately and
        // run in this order.
        frg.getFragmentManager().beginTransaction().detach(frg).commit();
        frg.getFragmentManager().beginTransaction().attach(frg).commit();
    }

    void showToastMessage(String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }
}
