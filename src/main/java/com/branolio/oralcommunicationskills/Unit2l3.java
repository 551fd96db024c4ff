/*
 * Hosts four tabbed practice pages for one unit and scores the spoken answers those pages collect.
 * On creation it stores 10 under unt in shared preferences, builds the pager from four fragment
 * instances titled Part 1 to Part 4, and requests RECORD_AUDIO if it is not granted. A page
 * launches the recognizer through this activity after saving qsrn and pos in the same preferences.
 * onActivityResult reads those values back and passes the top recognition result to setanse.
 * setanse compares the result with stored answers or with a button label, marks or reports the
 * outcome, and then rebuilds the current page's view.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Unit2l3 extends AppCompatActivity{
    TextView txt;
    private Toolbar toolbar;
    TextView toolbarTextView;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Kept as a field so setanse can look up the page that is on screen.
     */
    ViewPagerAdapter adapter = null;
    /**
     * Holds the last fragment attached to this activity; setanse replaces it with the current page
     * before using it.
     */
    Fragment frg=null;

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;
    Integer usrid;

    Scoring scr;
    qstrslt qstr;
    StringSimilarity ssl;

    /**
     * Must match the request code the pages pass to startActivityForResult, so that their results
     * reach the case below.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private static final int REQUEST_MICROPHONE = 1; //request code for recording audio permission


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx=this;
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Written before the pager is set up, so the pages read 10 when they load unt.
        editor.putInt("unt", 10);
        editor.apply();
        scr=new Scoring(this);
        toolbar = findViewById(R.id.toolbar);
        // Falls back to 0 when no usrid is stored.
        usrid= pref.getInt("usrid",0);
        setSupportActionBar(toolbar);
        ssl=new StringSimilarity(ctx);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Facing Adversity");

        TextView txt= findViewById(R.id.txtbr);
        txt.setText("A Starry Home \n The Last Dog");
        // Get the ViewPager and set it's PagerAdapter so that it can display items
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        //Check permission to record audio
        if (ContextCompat.checkSelfPermission(ctx,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Requested on each creation while the permission is still not granted.
            ActivityCompat.requestPermissions((Activity)ctx, new
                            String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_MICROPHONE);
        }
    }
    /**
     * With several pages attached, frg ends up as whichever page attached last, which is why
     * setanse looks the page up again.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        frg=fragment;
    }
    /**
     * The order of the addFragment calls fixes tab positions 0 to 3 and their titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit2l3P0(), "Part 1");
        adapter.addFragment(new Unit2l3P1(), "Part 2");
        adapter.addFragment(new Unit2l3P2(), "Part 3");
        adapter.addFragment(new Unit2l3P3(), "Part 4");
        viewPager.setAdapter(adapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                // Cancelling the recognizer gives a result code other than RESULT_OK, so nothing
                // is scored and the page is not rebuilt.
                if (resultCode == RESULT_OK && null != data) {
                    // If either value is missing, the default 0 matches no case in setanse, which
                    // then only rebuilds the current page.
                    Integer pos = pref.getInt("pos", 0);
                    Integer qSNum = pref.getInt("qsrn", 0);

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer orders its results by confidence, so index 0 is its best
                    // guess and the other alternatives are ignored.
                    setanse(qSNum, result.get(0).toString(), pos);
                }
                break;
        }
    }

    /**
     * Scores a spoken answer for question qSNum. pos selects the mode: 1 picks the closest of
     * four stored answers, 2 does the same, 3 compares with a button label. Always ends by
     * reattaching the current page.
     */
    private void setanse(int qSNum, String answer,int pos) {
        qstr = new qstrslt(ctx, qSNum);
        QstClass qs = new QstClass(qSNum);
        gnrlCls ah = new gnrlCls();
        sqlajson sq = new sqlajson(ctx);
        // instantiateItem returns the fragment the fragment manager already holds for the visible
        // position, so frg is the page the user answered on.
        frg=(Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());

        switch (pos) {
            case 1:
                try {
                    // Scores the answer against each of this question's four stored options.
                    double sim1 = ssl.printSimilarity(answer, qs.getAnsr1());
                    double sim2 = ssl.printSimilarity(answer, qs.getAnsr2());
                    double sim3 = ssl.printSimilarity(answer, qs.getAnsr3());
                    double sim4 = ssl.printSimilarity(answer, qs.getAnsr4());


                    // True when any score exceeds 0.3. With none above the threshold, no option
                    // is marked and a toast is shown.
                    if (((sim1 > 0.3) || (sim2 > 0.3) || (sim3 > 0.3) || (sim4 > 0.3))) {
                        // Ties go to the lower option: with sim1 = sim2 = 0.6 the first test
                        // passes and option 1 is marked. With sims 0.2, 0.45, 0.45 and 0.1, option
                        // 2 is marked.
                        if (sim1 >= sim2 && sim1 >= sim3 && sim1 >= sim4) {
                            scr.setclr(1, qSNum, 1, frg.getView(), true);
                            // Only this mode passes the chosen option and its score on to
                            // rcrdAnsr.
                            ah.rcrdAnsr(ctx, sq, qSNum, 1, sim1);
                        } else if (sim2 >= sim1 && sim2 >= sim3 && sim2 >= sim4) {
                            scr.setclr(1, qSNum, 2, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qSNum, 2, sim2);
                        } else if (sim3 >= sim1 && sim3 >= sim2 && sim3 >= sim4) {
                            scr.setclr(1, qSNum, 3, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qSNum, 3, sim3);
                        } else if (sim4 >= sim1 && sim4 >= sim2 && sim4 >= sim3) {
                            scr.setclr(1, qSNum, 4, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qSNum, 4, sim4);
                        }
                    } else {
                        Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            // Makes the same choice as mode 1, but only colours the match on the page and never
            // calls rcrdAnsr. Every Unit2l3P1 button sends this mode.
            case 2:
                try {
                    double sim1 = ssl.printSimilarity(answer, qs.getAnsr1());
                    double sim2 = ssl.printSimilarity(answer, qs.getAnsr2());
                    double sim3 = ssl.printSimilarity(answer, qs.getAnsr3());
                    double sim4 = ssl.printSimilarity(answer, qs.getAnsr4());

                    // A best score of exactly 0.3 fails, because the threshold needs a score
                    // strictly greater than 0.3.
                    if (((sim1 > 0.3) || (sim2 > 0.3) || (sim3 > 0.3) || (sim4 > 0.3))) {
                        if (sim1 >= sim2 && sim1 >= sim3 && sim1 >= sim4) {
                            scr.setclr(1, qSNum, 1, frg.getView(), true);
                        } else if (sim2 >= sim1 && sim2 >= sim3 && sim2 >= sim4) {
                            scr.setclr(1, qSNum, 2, frg.getView(), true);
                        } else if (sim3 >= sim1 && sim3 >= sim2 && sim3 >= sim4) {
                            scr.setclr(1, qSNum, 3, frg.getView(), true);
                        } else if (sim4 >= sim1 && sim4 >= sim2 && sim4 >= sim3) {
                            scr.setclr(1, qSNum, 4, frg.getView(), true);
                        }
                    } else {
                        Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                // Question numbers 1 to 12 map to buttons btn1, btn11, btn2, btn22 and so on up to
                // btn6, btn66 of the current page. Any other number leaves atemp as "" for the
                // comparison below.
                String atemp="";
                switch (qSNum) {
                    case 1:
                        atemp=((Button)frg.getView().findViewById(R.id.btn1)).getText().toString();
                        break;
                    case 2:
                        atemp=((Button)frg.getView().findViewById(R.id.btn11)).getText().toString();
                        break;
                    case 3:
                        atemp=((Button)frg.getView().findViewById(R.id.btn2)).getText().toString();
                        break;
                    case 4:
                        atemp=((Button)frg.getView().findViewById(R.id.btn22)).getText().toString();
                        break;
                    case 5:
                        atemp=((Button)frg.getView().findViewById(R.id.btn3)).getText().toString();
                        break;
                    case 6:
                        atemp=((Button)frg.getView().findViewById(R.id.btn33)).getText().toString();
                        break;
                    case 7:
                        atemp=((Button)frg.getView().findViewById(R.id.btn4)).getText().toString();
                        break;
                    case 8:
                        atemp=((Button)frg.getView().findViewById(R.id.btn44)).getText().toString();
                        break;
                    case 9:
                        atemp=((Button)frg.getView().findViewById(R.id.btn5)).getText().toString();
                        break;
                    case 10:
                        atemp=((Button)frg.getView().findViewById(R.id.btn55)).getText().toString();
                        break;
                    case 11:
                        atemp=((Button)frg.getView().findViewById(R.id.btn6)).getText().toString();
                        break;
                    case 12:
                        atemp=((Button)frg.getView().findViewById(R.id.btn66)).getText().toString();
                        break;
                }

                // Only an exact score of 1 counts as correct, so 0.99 is reported as Wrong. This
                // mode neither colours nor records anything.
                if (ssl.printSimilarity(answer,atemp)==1) {
                    Toast.makeText(ctx, "Correct", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ctx, "Wrong", Toast.LENGTH_LONG).show();
                }
                break;
        }
        // detach and re-attach the fragment to refresh its view
        frg.getFragmentManager().beginTransaction().detach(frg).commit();
        // Detaching destroys the page's view and attaching inflates it again, so the page's
        // onCreateView runs anew and builds a fresh speech engine. The two commits are separate
        // transactions, and both run after setanse returns.
        frg.getFragmentManager().beginTransaction().attach(frg).commit();
    }

    /**
     * Short-toast helper; setanse calls makeText directly instead.
     */
    void showToastMessage(String text){
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by tab position. addFragment is the
     * only place either list grows, so the two always stay the same length.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. After the activity is recreated, the pager shows the
            // fragment manager's restored page instead, so setanse asks instantiateItem for it.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Stays at four once setupViewPager has run.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab labels that TabLayout.setupWithViewPager displays.
            return mFragmentTitleList.get(position);
        }
    }


}
