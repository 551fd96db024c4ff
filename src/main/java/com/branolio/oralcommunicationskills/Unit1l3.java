/*
 * Hosts a four-tab speaking exercise and grades the recognized answers sent back to it. onCreate
 * stores unit 10 in shared preferences, sets up the toolbar, fills a ViewPager with four fragments
 * through the inner adapter, and requests microphone permission when it is missing. Fragments
 * launch the recognizer through this activity after saving a question number ("qsrn") and part
 * code ("pos"). onActivityResult reads those back and hands the first recognized string to
 * setanse. setanse takes the visible page's fragment and, by part code, scores the text against
 * stored answers, writes it into a view, or rates it against on-screen text, then reloads that
 * fragment.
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
 * this activity contains 4 tabs for user to complete by speaking
 */

public class Unit1l3 extends AppCompatActivity {

    Context ctx;
    TextView txt;
    /**
     * Must equal the code the fragments pass to startActivityForResult; both Unit1l2P1 and
     * Unit1l3P1 use 100.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    StringSimilarity ssl;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    qstrslt qstr;
    Scoring scr;
    private Toolbar toolbar;
    TextView toolbarTextView;
    Fragment frg;
    Integer usrid;
    private RecyclerView mRecyclerView;
    private static final int REQUEST_MICROPHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx = this;
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Written before the pager builds its fragments, so their onCreateView reads unit 10 from
        // "unt".
        editor.putInt("unt", 10);
        editor.apply();
        // Built with this activity and used in part 1 to call setclr on the current page's view.
        scr = new Scoring(this);

        /**
         * initialisation of toolbar
         */
        toolbar = findViewById(R.id.toolbar);
        usrid = pref.getInt("usrid", 0);
        setSupportActionBar(toolbar);
        ssl = new StringSimilarity(ctx);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Generations");
        TextView textView = findViewById(R.id.txtbr);
        textView.setText("Generations \n from Mom & Me & Mom");

        /**
         * initialisation of viewpager
         */
        viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, which creates one tab per page and
        // labels it from getPageTitle.
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        /**
         * checking microphone permission
         */
        if (ContextCompat.checkSelfPermission(ctx,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission is asked for only when RECORD_AUDIO is not yet granted. ctx is this
            // activity, so the cast holds, and REQUEST_MICROPHONE tags the request.
            ActivityCompat.requestPermissions((Activity) ctx,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_MICROPHONE);
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Holds the last fragment attached. setanse replaces it with the current page's fragment
        // before using it, so grading does not rely on this value.
        frg = fragment;
    }
    /**
     * setup viewpager with 4 tabs
     * @param viewPager the pager to fill
     */
    private void setupViewPager(ViewPager viewPager) {
        // Pages and tabs follow the order of these calls: Unit1l3P0 to Unit1l3P3 become Part 1 to
        // Part 4.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit1l3P0(), "Part 1");
        adapter.addFragment(new Unit1l3P1(), "Part 2");
        adapter.addFragment(new Unit1l3P2(), "Part 3");
        adapter.addFragment(new Unit1l3P3(), "Part 4");

        viewPager.setAdapter(adapter);

    }

    /**
     * set answer for each taken question in exercise
     * @param qnum question number
     * @param qte recognised speech text
     * @param part exercise type
     */
    private void setanse(int qnum, String qte,  int part) {
        // qsr supplies the four stored answers for question qnum that part 1 compares against; ah
        // and sq are passed to rcrdAnsr when an answer is chosen.
        qstr = new qstrslt(ctx, qnum);
        QstClass qsr = new QstClass(qnum);
        gnrlCls ah = new gnrlCls();
        sqlajson sq = new sqlajson(ctx);
       // For a page already created, instantiateItem returns the fragment the adapter already
       // holds. Every view lookup below therefore targets the visible tab, whichever tab started
       // the recognition.
       frg = (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        switch (part) {
            case 1:
                try {

                    double simility1 = ssl.printSimilarity(qte, qsr.getAnsr1());
                    double simility2 = ssl.printSimilarity(qte, qsr.getAnsr2());
                    double simility3 = ssl.printSimilarity(qte, qsr.getAnsr3());
                    double simility4 = ssl.printSimilarity(qte, qsr.getAnsr4());
                    // True when any answer scores above 0.3. Example: 0.5, 0.4, 0.1, 0.0 is
                    // scored. 0.2, 0.1, 0.1, 0.0 shows the toast below.
                    if ((simility1 > 0.3) || (simility2 > 0.3) || (simility3 > 0.3) || (simility4 > 0.3)) {
                        // The highest score wins, and ties go to the lower answer number because
                        // each test uses >= and earlier branches run first. Example: scores 0.6,
                        // 0.6, 0.2, 0.1 choose answer 1. The chosen number goes to setclr with the
                        // page view and, together with its score, to rcrdAnsr.
                        if (simility1 >= simility2 && simility1 >= simility3 && simility1 >= simility4) {
                            scr.setclr(1, qnum, 1, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qnum, 1, simility1);
                        } else if (simility2 >= simility1 && simility2 >= simility3 && simility2 >= simility4) {
                            scr.setclr(1, qnum, 2, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qnum, 2, simility2);
                        } else if (simility3 >= simility1 && simility3 >= simility2 && simility3 >= simility4) {
                            scr.setclr(1, qnum, 3, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qnum, 3, simility3);
                        } else if (simility4 >= simility1 && simility4 >= simility2 && simility4 >= simility3) {
                            scr.setclr(1, qnum, 4, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qnum, 4, simility4);
                        }
                    } else {
                        Toast.makeText(ctx, "No any answer match!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception while scoring or recording is shown as a long toast; the break
                    // still follows, so the fragment reload at the end runs anyway.
                    Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            // Part 2 is the code sent by every button of Unit1l3P1 and Unit1l2P1. The spoken text
            // is copied into txt1 to txt7 according to the question number, and any other number
            // changes nothing.
            case 2:
                switch (qnum) {
                    case 1:
                        TextView txt1 = frg.getView().findViewById(R.id.txt1);
                        txt1.setText(qte);
                        break;
                    case 2:
                        TextView txt2 = frg.getView().findViewById(R.id.txt2);
                        txt2.setText(qte);
                        break;
                    case 3:
                        TextView txt3 = frg.getView().findViewById(R.id.txt3);
                        txt3.setText(qte);
                        break;
                    case 4:
                        TextView txt4 = frg.getView().findViewById(R.id.txt4);
                        txt4.setText(qte);
                        break;
                    case 5:
                        TextView txt5 = frg.getView().findViewById(R.id.txt5);
                        txt5.setText(qte);
                        break;
                    case 6:
                        TextView txt6 = frg.getView().findViewById(R.id.txt6);
                        txt6.setText(qte);
                        break;
                    case 7:
                        TextView txt7 = frg.getView().findViewById(R.id.txt7);
                        txt7.setText(qte);
                        break;
                }
                break;
            // Part 3 grades against text already on screen: questions 1 and 2 compare with txt1
            // and txt2, and questions 3 to 7 compare with the labels of btn1 to btn5.
            case 3:
                switch (qnum) {
                    case 1:
                        TextView txt = frg.getView().findViewById(R.id.txt1);
                        // Bands: above 0.3 and below 0.5 shows "not bad", 0.5 up to below 0.7
                        // shows "good", 0.7 or more shows "very good", and 0.3 or less shows
                        // nothing. Example: 0.55 shows "good".
                        if (ssl.printSimilarity(qte, txt.getText().toString()) > 0.3) {
                            if (ssl.printSimilarity(qte, txt.getText().toString()) < 0.5)
                                Toast.makeText(ctx, "not bad", Toast.LENGTH_LONG).show();
                            else if (ssl.printSimilarity(qte, txt.getText().toString()) >= 0.5) {
                                if (ssl.printSimilarity(qte, txt.getText().toString()) < 0.7)
                                    Toast.makeText(ctx, "good", Toast.LENGTH_LONG).show();
                                else if (ssl.printSimilarity(qte, txt.getText().toString()) >= 0.7)
                                    Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                            }

                        }
                        break;
                    case 2:
                        TextView txt2 = frg.getView().findViewById(R.id.txt2);
                        if (ssl.printSimilarity(qte, txt2.getText().toString()) > 0.3) {
                            if (ssl.printSimilarity(qte, txt2.getText().toString()) < 0.5)
                                Toast.makeText(ctx, "not bad", Toast.LENGTH_LONG).show();
                            else if (ssl.printSimilarity(qte, txt2.getText().toString()) >= 0.5) {
                                if (ssl.printSimilarity(qte, txt2.getText().toString()) < 0.7)
                                    Toast.makeText(ctx, "good", Toast.LENGTH_LONG).show();
                                else if (ssl.printSimilarity(qte, txt2.getText().toString()) >= 0.7)
                                    Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                            }

                        }
                        break;
                    case 3:
                        // Button questions use a single stricter test: above 0.8 shows "very good"
                        // and anything else shows nothing. The button number is the question
                        // number minus two.
                        Button btn1 = frg.getView().findViewById(R.id.btn1);
                        if (ssl.printSimilarity(qte, btn1.getText().toString()) > 0.8)
                            Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                        break;
                    case 4:
                        Button btn2 = frg.getView().findViewById(R.id.btn2);
                        if (ssl.printSimilarity(qte, btn2.getText().toString()) > 0.8)
                            Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                        break;
                    case 5:
                        Button btn3 = frg.getView().findViewById(R.id.btn3);
                        if (ssl.printSimilarity(qte, btn3.getText().toString()) > 0.8)
                            Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                        break;
                    case 6:
                        Button btn4 = frg.getView().findViewById(R.id.btn4);
                        if (ssl.printSimilarity(qte, btn4.getText().toString()) > 0.8)
                            Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                        break;
                    case 7:
                        Button btn5 = frg.getView().findViewById(R.id.btn5);
                        if (ssl.printSimilarity(qte, btn5.getText().toString()) > 0.8)
                            Toast.makeText(ctx, "very good", Toast.LENGTH_LONG).show();
                        break;
                }
                break;
        }
        // Detaching and then reattaching the fragment tears down and rebuilds its view, so
        // onDestroyView and onCreateView run again; for Unit1l3P1 this shuts down and recreates
        // its speech engine. Each commit is queued to run later on the main thread, not at once.
        frg.getFragmentManager().beginTransaction().detach(frg).commit();
        frg.getFragmentManager().beginTransaction().attach(frg).commit();


    }


/**
 * adapter for tabbed viewpager
 **/
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments and titles sit in parallel lists that addFragment fills together, so index i
         * of one belongs to index i of the other; getItem and getPageTitle read them by page
         * position.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
         * the instance added in setupViewPager is used the first time the page is created.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of addFragment calls, four here.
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

    void showToastMessage(String usrpt) {
        Toast mToast = Toast.makeText(ctx, usrpt, Toast.LENGTH_SHORT);
        mToast.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for code 100 are handled; a cancelled recognition or a result without data
        // does nothing and shows no message.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && null != data) {
                // These are the part code and question number the fragment saved just before
                // launch. If "pos" is missing, part reads 0, which matches no case in setanse, so
                // only the fragment reload runs.
                Integer part = pref.getInt("pos",0);
                Integer qnum = pref.getInt("qsrn",0);

                // Only the first entry is passed on; the recognizer orders its results by
                // confidence, highest first.
                ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    /**
                     * get intent result
                     * pass result to getting similarity method to compare expecting answers
                     */
                    setanse(qnum, result.get(0).toString(), part);
            }
        }


    }

}
