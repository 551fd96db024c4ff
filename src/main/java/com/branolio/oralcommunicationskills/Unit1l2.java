/*
 * Hosts a lesson as four fragment pages in a tabbed ViewPager and turns speech recognition results
 * into answers for them. onCreate records unit 10 in shared preferences, builds the pager and asks
 * for microphone permission if it is missing. When the recognizer returns, onActivityResult reads
 * the question number and part stored before launch and passes the top result to setanse.
 * Depending on the part, setanse scores the text, displays it or checks it against the current
 * page's fragment. It then detaches and reattaches that fragment so its view is rebuilt.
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

public class Unit1l2 extends AppCompatActivity {

    private Toolbar toolbar;
    TextView toolbarTextView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    Scoring scoring;
    Context ctx;
    qstrslt qstr;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Integer usrid;
    /**
     * Must equal the code used when launching the recognizer, 100 in Unit10Rclradptr, or results
     * are skipped.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Holds the last attached fragment; setanse replaces it with the current page's fragment
     * before using it.
     */
    Fragment frg;
    StringSimilarity similarity;
   TextView txt;
 private static final int REQUEST_MICROPHONE  = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx = this;
        // The same preferences file the adapter writes qsrn and pos to, so onActivityResult can
        // read them back.
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Stores 10 as the unit for this lesson, overwriting any earlier value.
        editor.putInt("unt", 10);
        editor.apply();
        scoring = new Scoring(this);
        toolbar = findViewById(R.id.toolbar);
        usrid = pref.getInt("usrid", 0);
        setSupportActionBar(toolbar);
        similarity=new StringSimilarity(ctx);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Generations");

       TextView txtbr = findViewById(R.id.txtbr);
         txtbr.setText("Generations" + " \n " + "A Simple Act ");
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);


        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        if ( ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO )!= PackageManager.PERMISSION_GRANTED )
        {
            ActivityCompat.requestPermissions( (Activity) ctx, new String[] {  android.Manifest.permission.RECORD_AUDIO  },
                    REQUEST_MICROPHONE );
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        frg = fragment;
    }

    /**
     * Page order fixes the part titles: index 0 is Part 1 and index 3 is Part 4.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit1l2P0(), "Part 1");
        adapter.addFragment(new Unit1l2P1(), "Part 2");
        adapter.addFragment(new Unit1l2P2(), "Part 3");
        adapter.addFragment(new Unit1l2P3(), "Part 4");
        viewPager.setAdapter(adapter);
    }


    /**
     * Fragments and titles live in two lists kept in step by addFragment, so one position indexes
     * both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            // A cancelled or failed recognition does not meet RESULT_OK and changes nothing.
            if (resultCode == RESULT_OK && null != data) {

                // Both default to 0 when nothing was stored; setanse has no case for pos 0, so
                // only its final detach and attach would run.
                Integer pos = pref.getInt("pos", 0);
                Integer qstno = pref.getInt("qsrn", 0);


                // Only the first entry, the recognizer's best guess, is used.
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                setanse(qstno, result.get(0).toString(), pos);

            }

        }
    }


    /**
     * qno is the question number, ansrt the recognized text and pos the part that was stored
     * before the recognizer started.
     */
    private void setanse(int qno, String ansrt, int pos) {
        qstr = new qstrslt(ctx, qno);
        QstClass qc = new QstClass(Integer.valueOf(qno));
        gnrlCls answers = new gnrlCls();
        sqlajson sql = new sqlajson(ctx);
        // instantiateItem returns the fragment already added for the visible page, so results go
        // to that page whichever fragment attached last.
        frg = (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());

        switch (pos) {

            case 1:
                try {

                    double result1 = similarity.printSimilarity(ansrt, qc.getAnsr1());

                    double result2 = similarity.printSimilarity(ansrt, qc.getAnsr2());
                    double result3 = similarity.printSimilarity(ansrt, qc.getAnsr3());
                    double result4 = similarity.printSimilarity(ansrt, qc.getAnsr4());
                    // c is true when any score passes 0.3. For 0.5, 0.4, 0.1, 0.1 answer 1 is
                    // chosen; for 0.1, 0.1, 0.1, 0.1 no answer is chosen.
                    boolean c= ( result1 > 0.3) || (result2 >  0.3) || (result3 >  0.3) || (result4 >  0.3);

                    if (c) {
                        // The >= tests give ties to the lower answer number: for 0.5, 0.5, 0.2,
                        // 0.2 answer 1 is chosen.
                        if (result1>=result2 && result1>=result3 && result1>=result4) {
                            scoring.setclr(1, qno, 1, frg.getView(), true);
                            answers.rcrdAnsr(ctx, sql, qno, 1, result1);


                        } else if (result2>=result1 && result2>=result3 && result2>=result4) {
                            scoring.setclr(1, qno, 2, frg.getView(), true);
                            answers.rcrdAnsr(ctx, sql, qno, 2, result2);
                        } else if (result3>=result1 && result3>=result2 && result3>=result4) {
                            scoring.setclr(1, qno, 3, frg.getView(), true);
                            answers.rcrdAnsr(ctx, sql, qno, 3, result3);
                        } else if (result4>=result1 && result4>=result2 && result4>=result3) {
                            scoring.setclr(1, qno, 4, frg.getView(), true);
                            answers.rcrdAnsr(ctx, sql, qno, 4, result4);
                        }

                    } else {
                        Toast.makeText(ctx,"No any answer match!",Toast.LENGTH_LONG).show();
                    }
                }catch (Exception mm){
                   Toast.makeText(ctx,mm.getMessage(),Toast.LENGTH_LONG).show();
                }
                break;

            case 2:
                // Part 2 writes the recognized text into the field for questions 1 to 5; other
                // numbers change nothing.
                switch (qno) {
                    case 1:
                        ((TextView) frg.getView().findViewById(R.id.txt11)).setText(ansrt);
                        break;
                    case 2:
                        ((TextView) frg.getView().findViewById(R.id.txt22)).setText(ansrt);
                        break;
                    case 3:
                        ((TextView) frg.getView().findViewById(R.id.txt33)).setText(ansrt);
                        break;
                    case 4:
                        ((TextView) frg.getView().findViewById(R.id.txt44)).setText(ansrt);
                        break;
                    case 5:
                        ((TextView) frg.getView().findViewById(R.id.txt55)).setText(ansrt);
                        break;

                }
                break;
            case 3:
                String ansr="";
                // Part 3 maps questions 1 to 8 onto two button labels per pair: btn1, btn11, btn2,
                // btn22 and so on.
                switch (qno) {
                    case 1:
                        ansr=((Button) frg.getView().findViewById(R.id.btn1)).getText().toString();
                        break;
                    case 2:
                        ansr=((Button) frg.getView().findViewById(R.id.btn11)).getText().toString();
                        break;
                    case 3:
                        ansr=((Button) frg.getView().findViewById(R.id.btn2)).getText().toString();
                        break;
                    case 4:
                        ansr=((Button) frg.getView().findViewById(R.id.btn22)).getText().toString();
                        break;
                    case 5:
                        ansr=((Button) frg.getView().findViewById(R.id.btn3)).getText().toString();
                        break;
                    case 6:
                        ansr=((Button) frg.getView().findViewById(R.id.btn33)).getText().toString();
                        break;
                    case 7:
                        ansr=((Button) frg.getView().findViewById(R.id.btn4)).getText().toString();
                        break;
                    case 8:
                        ansr=((Button) frg.getView().findViewById(R.id.btn44)).getText().toString();
                        break;

                }
                // Only a similarity of exactly 1.00 counts as correct; any near match is reported
                // as wrong.
                if(similarity.printSimilarity(ansrt,ansr)==1.00){
                    Toast.makeText(ctx,"Correct",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(ctx,"Wrong",Toast.LENGTH_LONG).show();
                }
                break;

        }
        // Detaching and then attaching destroys and recreates the fragment's view, so the page
        // redraws with the new state.
        frg.getFragmentManager().beginTransaction().detach(frg).commit();
        frg.getFragmentManager().beginTransaction().attach(frg).commit();
    }

    void showToastMessage(String message) {
        Toast.makeText(ctx,
                message, Toast.LENGTH_SHORT).show();
    }

}
