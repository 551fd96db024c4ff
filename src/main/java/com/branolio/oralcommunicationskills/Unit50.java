/*
 * Hosts the four Unit5l0 practice pages in a tabbed ViewPager and scores the spoken answers those
 * pages ask for. onCreate stores "unt" as 10 in shared preferences, builds the pager and asks for
 * the microphone permission if it is missing. When a recognizer returns with request code 100,
 * onActivityResult reads the question number and mode saved under "qsrn" and "pos" before launch
 * (as askSpeechInput in Unit2l3P2 does) and hands the top result to setanse. setanse compares the
 * answer with stored answers or button text, marks the page through Scoring, records the answer in
 * mode 1, and rebuilds the page by detaching and reattaching its fragment.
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

public class Unit50 extends AppCompatActivity {

    Context ctx;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    TextView txt,toolbarTextView;
    private Toolbar toolbar;
    StringSimilarity ssl;
    Fragment currentFragment;
    Integer usrid;
    Scoring scr;
    qstrslt qstr;

    private static final int REQUEST_MICROPHONE = 1;
    /**
     * Must match the code the pages pass to startActivityForResult, because only this code is
     * handled in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecyclerView mRecyclerView;
    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx=this;
        pref =ctx.getSharedPreferences("com.branolio.oralcommunicationskills" , MODE_PRIVATE);
        editor = pref.edit();
        // Written before the pager creates its fragments, so pages that read "unt" while building
        // their views find 10.
        editor.putInt("unt",10);
        editor.apply();
        scr=new Scoring(Unit50.this);
        toolbar = findViewById(R.id.toolbar);
        // Falls back to 0 when no user id has been stored.
        usrid=pref.getInt("usrid",0);
        setSupportActionBar(toolbar);
        ssl=new StringSimilarity(ctx);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Facing Adversity \n The Circuit");
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Asked on each onCreate while RECORD_AUDIO is not granted. The request is tagged with
            // REQUEST_MICROPHONE (1).
            ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MICROPHONE);
        }
    }



    /**
     * Remembers the most recently attached fragment. With four pages in the pager this need not be
     * the one on screen, which is why setanse looks the page up again.
     */
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        currentFragment=fragment;
    }

    /**
     * The order of the calls below fixes the tab order and the positions that getCurrentItem
     * returns: Part 1 is position 0 and Part 4 is position 3.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit5l0P0(), "Part 1");
         adapter.addFragment(new Unit5l0P1(), "Part 2");
        adapter.addFragment(new Unit5l0P2(), "Part 3");
        adapter.addFragment(new Unit5l0P3(), "Part 4");
         viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i of each describes the same tab.
     * addFragment must run before setAdapter for the pager to see the pages.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added in setupViewPager. FragmentPagerAdapter calls this only
            // when it has no fragment for that position yet.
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
        // Only the speech request is handled here. Any other request code just goes through super.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {


                // A cancelled recognition or missing data scores nothing.
                if (resultCode == RESULT_OK && null != data) {
                    // If a key is missing it defaults to 0. A pos of 0 sends setanse down the path
                    // that scores nothing and only rebuilds the page.
                    Integer pos = pref.getInt("pos", 0);
                    Integer qsrn=pref.getInt("qsrn",0);
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer orders its results best first, so index 0 is the most likely
                    // transcription.
                    String usr_ans = result.get(0).toString();
                    setanse(qsrn,usr_ans, pos);
                }
                break;
            }
        }
    }


    /**
     * Scores the spoken answer usr_ans for question ids. Modes 1 and 2 pick the closest of four
     * stored answers, using a threshold of 0.3. Mode 3 compares the answer with a button's
     * text on the current page. Any other pos scores nothing, but the page view is still rebuilt
     * at the end.
     */
    private void setanse(int ids, String usr_ans,int pos) {
        qstr=new qstrslt(Unit50.this,ids);
        QstClass qst=new QstClass(ids) ;
        gnrlCls ah=new gnrlCls();
        sqlajson sja=new sqlajson(ctx);
        // The score is applied to the page on screen now, taken from the pager (which finds the
        // restored page after a recreation) rather than the last attached fragment.
        currentFragment=(Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        // pos picks the scoring mode that the page saved before it launched the recognizer.
        switch (pos) {

            case 1:
                // These are declared inside case 1 but scoped to the whole switch block, so case 2
                // can assign and use them too.
                double usr1;
                double usr2;
                double usr3;
                double usr4;
                try {
                    usr1 = ssl.printSimilarity(usr_ans, qst.getAnsr1());
                    usr2 = ssl.printSimilarity(usr_ans, qst.getAnsr2());
                    usr3 = ssl.printSimilarity(usr_ans, qst.getAnsr3());
                    usr4 = ssl.printSimilarity(usr_ans, qst.getAnsr4());
                    // True when any score exceeds 0.3; with none, the no-match toast shows. For
                    // example, 0.6, 0.4, 0, 0 passes, but 0.2, 0, 0, 0 does not.
                    if(( usr1 > 0.3) ||( usr2 > 0.3) ||( usr3 > 0.3) ||( usr4 > 0.3)) {
                        // The else-if chain picks the highest score, and a tie goes to the earlier
                        // answer: for 0.5, 0.5, 0.1, 0, answer 1 is marked.
                        if (usr1 >= usr2 && usr1 >= usr3 && usr1 >= usr4) {
                            // setclr gets the page's current view and the chosen answer number,
                            // and rcrdAnsr then records that number with its score.
                            scr.setclr(1,ids, 1, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sja, ids, 1, usr1);
                        } else if (usr2 >= usr1 && usr2 >= usr3 && usr2 >= usr4) {
                            scr.setclr(1,ids, 2, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sja, ids, 2, usr2);
                        } else if (usr3 >= usr2 && usr3 >= usr1 && usr3 >= usr4) {
                            scr.setclr(1,ids, 3, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sja, ids, 3, usr3);
                        } else if (usr4 >= usr2 && usr4 >= usr3 && usr4 >= usr1) {
                            scr.setclr(1,ids, 4, currentFragment.getView(), true);
                            ah.rcrdAnsr(ctx, sja, ids, 4, usr4);
                        }
                    }
                    else{
                        Toast.makeText(ctx,"No any answer match!",Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();
                }
                break;
            // Makes the same choice as mode 1 but only marks the page, so no answer is recorded.
            case 2:


                try {
                    usr1 = ssl.printSimilarity(usr_ans,qst.getAnsr1());
                    usr2 = ssl.printSimilarity(usr_ans, qst.getAnsr2());
                    usr3 = ssl.printSimilarity(usr_ans, qst.getAnsr3());
                    usr4 = ssl.printSimilarity(usr_ans, qst.getAnsr4());
                    if(( usr1 > 0.3) ||( usr2 > 0.3) ||( usr3 > 0.3) ||( usr4 > 0.3)) {
                        if (usr1 >= usr2 && usr1 >= usr3 && usr1 >= usr4) {
                            scr.setclr(1,ids, 1, currentFragment.getView(), true);
                        } else if (usr2 >= usr1 && usr2 >= usr3 && usr2 >= usr4) {
                            scr.setclr(1,ids, 2, currentFragment.getView(), true);
                        } else if (usr3 >= usr2 && usr3 >= usr1 && usr3 >= usr4) {
                            scr.setclr(1,ids, 3, currentFragment.getView(), true);
                        } else if (usr4 >= usr2 && usr4 >= usr3 && usr4 >= usr1) {
                            scr.setclr(1,ids, 4, currentFragment.getView(), true);
                        }
                    }
                    else{
                        Toast.makeText(ctx,"No any answer match!",Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();
                }
                break;
            case 3:

                // Every branch below overwrites sim, so this starting value never decides the
                // outcome.
                double sim = 1;
                String corText = "";
                // ids 1 to 10 map to btn1, btn11, btn2, btn22 and so on up to btn55, the same
                // order in which Unit2l3P2 numbers its buttons.
                switch (ids) {
                    case 1:
                        Button btn= currentFragment.getView().findViewById(R.id.btn1);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 2:
                        // btn is declared in case 1 but stays visible in every later case of this
                        // switch.
                        btn= currentFragment.getView().findViewById(R.id.btn11);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 3:
                        btn= currentFragment.getView().findViewById(R.id.btn2);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 4:
                        btn= currentFragment.getView().findViewById(R.id.btn22);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 5:
                        btn= currentFragment.getView().findViewById(R.id.btn3);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 6:
                        btn= currentFragment.getView().findViewById(R.id.btn33);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 7:
                        btn= currentFragment.getView().findViewById(R.id.btn4);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 8:
                        btn= currentFragment.getView().findViewById(R.id.btn44);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 9:
                        btn= currentFragment.getView().findViewById(R.id.btn5);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    case 10:
                        btn= currentFragment.getView().findViewById(R.id.btn55);
                        corText =btn.getText().toString();
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                    // Any other id, such as 11 or 12, reads no button and compares against corText
                    // as it was initialised.
                    default:
                        sim = ssl.printSimilarity(usr_ans, corText);
                        break;
                }

                // Only an exact score of 1.0 counts as correct: a score of 0.99 shows "Wrong".
                if(sim==1.0){
                    Toast.makeText(ctx,"Correct",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(ctx,"Wrong",Toast.LENGTH_LONG).show();
                }

                break;
        }

        // Detaching destroys the fragment's view and attaching builds it again through
        // onCreateView, so the page is redrawn. Each step is committed as its own transaction.
        currentFragment.getFragmentManager().beginTransaction().detach(currentFragment).commit();
        currentFragment.getFragmentManager().beginTransaction().attach(currentFragment).commit();

    }






    /**
     * Shows a short toast on the activity context.
     */
    void showToastMessage(String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }
}
