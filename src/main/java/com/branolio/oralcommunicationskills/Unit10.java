/*
 * Hosts a four-page tabbed lesson and grades spoken answers for it. On creation it stores unit 10
 * in shared preferences, builds the pager from four part fragments, and asks for the microphone
 * permission if it has not been granted. Unit10P1 and Unit10P2 save a question number ("qsrn") and
 * a part value ("pos") to the same preferences and start speech recognition on this activity, so
 * the result arrives in onActivityResult. That method reads both values back and passes the top
 * transcript to setanse, which scores or shows it on the visible page according to the part value,
 * then detaches and reattaches that fragment so its view is rebuilt.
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

public class Unit10 extends AppCompatActivity {

    /**
     * Request code for the microphone permission request at startup, kept apart from the speech
     * request code 100.
     */
    private static final int REQUEST_MICROPHONE = 1;
    Context ctx;
    Scoring scr;
    /**
     * Set each time a fragment attaches, then replaced in setanse by the page currently shown.
     */
    Fragment frg;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;
    ViewPagerAdapter adapter;
    TextView txt;
    StringSimilarity ssl;
    TextView toolbarTextView;
    Integer usrid;
    qstrslt qstr;
    /**
     * Must equal the request code the fragments use when they start recognition, or
     * onActivityResult ignores the result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ctx=this;

        // The same preferences file the fragments open; it carries the unit, question and part
        // values between them and this activity.
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Unit10P1 reads this key back and also falls back to 10 when it is absent.
        editor.putInt("unt",10).apply();

        scr=new Scoring(this);

        toolbar = findViewById(R.id.toolbar);
        TextView utxt= findViewById(R.id.txtbr);
        utxt.setText("Generations \n Two Kinds ");
        usrid=pref.getInt("usrid",0);

        setSupportActionBar(toolbar);
        ssl=new StringSimilarity(ctx);
        // Not null here, because the toolbar was installed as the action bar two lines above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        // Tabs take their labels from the adapter's page titles, Part 1 to Part 4.
        tabLayout.setupWithViewPager(viewPager);
        // Asked only when not yet granted; the request runs asynchronously and onCreate carries on
        // without waiting for the answer.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions((Activity)ctx, new String[]{Manifest.permission.RECORD_AUDIO},REQUEST_MICROPHONE);
        }
    }

    @Override
    public void onAttachFragment(Fragment frag)
    {
        super.onAttachFragment(frag);
        frg=frag;
    }

    /**
     * Pages are added in order, so pager positions 0 to 3 hold Unit10P0 to Unit10P3, titled Part 1
     * to Part 4.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Unit10P0(), "Part 1");
        adapter.addFragment(new Unit10P1(), "Part 2");
        adapter.addFragment(new Unit10P2(), "Part 3");
        adapter.addFragment(new Unit10P3(), "Part 4");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so one
     * position indexes the same page in each.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {super(manager);}

        @Override
        public Fragment getItem(int position) {return mFragmentList.get(position);}

        @Override
        public int getCount() {return mFragmentList.size();}

        public void addFragment(Fragment fragment, String title) {mFragmentList.add(fragment);mFragmentTitleList.add(title);}

        @Override
        public CharSequence getPageTitle(int position) {return mFragmentTitleList.get(position);}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, as are cancelled results and results without data.
        switch (requestCode)
        {
            case REQ_CODE_SPEECH_INPUT:
            {
                if (resultCode == RESULT_OK && null != data)
                {
                    // Both values were saved by the fragment just before it launched the
                    // recognizer; each defaults to 0, which matches no case in setanse.
                    Integer pos=pref.getInt("pos",0);
                    Integer qstn_no=pref.getInt("qsrn",0);
                    // The recognizer lists candidate transcripts with the most likely first; only
                    // that first one is used.
                    ArrayList<String> result = data .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String input=result.get(0).toString();
                    setanse(qstn_no,input,pos);
                }
                break;
            }
        }
    }

    /**
     * Part 1 picks the closest of four stored answers, part 2 writes the transcript into a text
     * field, and part 3 checks it against a button's sentence. Any other part value changes
     * nothing but still rebuilds the fragment view at the end.
     */
    private void setanse(final int qstn, final String inp, int pos)
    {
        qstr=new qstrslt(ctx,qstn);
        QstClass qs=new QstClass(qstn);
        gnrlCls ah=new gnrlCls();

        sqlajson sq=new sqlajson(ctx);
        // Looks up the fragment at the current pager position, so the view lookups below act on
        // the visible page and not on whichever fragment attached last.
        frg=(Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());

        double sml,s1,s2,s3,s4;
        switch (pos)
        {
            case 1:
                // Only this part is wrapped; an exception from the answer lookups or the scoring
                // shows as a long toast with its message.
                try
                {
                    s1=ssl.printSimilarity(inp,qs.getAnsr1());
                    s2=ssl.printSimilarity(inp,qs.getAnsr2());
                    s3=ssl.printSimilarity(inp,qs.getAnsr3());
                    s4=ssl.printSimilarity(inp,qs.getAnsr4());

                    // True when any score exceeds 0.3. With none above, the no-match toast shows
                    // instead. For example, scores 0.6, 0.1, 0.2 and 0.0 pass and mark answer 1.
                    if ((s1>0.3)||(s2>0.3)||(s3>0.3)||(s4>0.3))
                    {
                        // Branches are tested in order, so ties go to the earlier answer: scores
                        // 0.5, 0.5, 0.2 and 0.0 mark answer 1. The chosen index goes to setclr
                        // and, with its score, to rcrdAnsr.
                        if (s1>=s2&&s1>=s3&&s1>=s4)
                        {
                            scr.setclr(1,qstn, 1, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qstn, 1, s1);
                        }
                        else if (s2>=s1&&s2>=s3&&s2>=s4)
                        {
                            scr.setclr(1,qstn, 2, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qstn, 2, s2);
                        }
                        else if (s3>=s1&&s3>=s2&&s3>=s4)
                        {
                            scr.setclr(1, qstn, 3, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qstn, 3, s3);
                        }
                        else if (s4>=s1&&s4>=s2&&s4>=s3)
                        {
                            scr.setclr(1,qstn, 4, frg.getView(), true);
                            ah.rcrdAnsr(ctx, sq, qstn, 4, s4);
                        }
                    }
                    else {Toast.makeText(ctx,"No any answer match!",Toast.LENGTH_LONG).show();}

                } catch (Exception e) { Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();}
                break;

            case 2:
                // Questions 1 to 3 map to txt1 to txt3; any other number leaves the page
                // unchanged.
                switch (qstn)
                {
                    case 1: ((TextView)frg.getView().findViewById(R.id.txt1)).setText(inp); break;
                    case 2: ((TextView)frg.getView().findViewById(R.id.txt2)).setText(inp);break;
                    case 3: ((TextView)frg.getView().findViewById(R.id.txt3)).setText(inp);break;
                }
                break;

            case 3:
                String ans="";
                // Questions 1 to 8 follow Unit10P2's button order btn1, btn11, btn2, btn22 and so
                // on; a number outside that range leaves ans empty.
                switch (qstn)
                {
                    case 1: ans=((Button)frg.getView().findViewById(R.id.btn1)).getText().toString(); break;
                    case 2: ans=((Button)frg.getView().findViewById(R.id.btn11)).getText().toString();break;
                    case 3: ans=((Button)frg.getView().findViewById(R.id.btn2)).getText().toString();break;
                    case 4: ans=((Button)frg.getView().findViewById(R.id.btn22)).getText().toString();break;
                    case 5: ans=((Button)frg.getView().findViewById(R.id.btn3)).getText().toString();break;
                    case 6: ans=((Button)frg.getView().findViewById(R.id.btn33)).getText().toString();break;
                    case 7: ans=((Button)frg.getView().findViewById(R.id.btn4)).getText().toString();break;
                    case 8: ans=((Button)frg.getView().findViewById(R.id.btn44)).getText().toString();break;
                }

                sml=ssl.printSimilarity(inp,ans);
                // Only an exact score of 1.0 counts, so a score of 0.95 shows Wrong.
                if (sml==1.0){Toast.makeText(ctx,"Correct",Toast.LENGTH_LONG).show();}
                else{Toast.makeText(ctx,"Wrong",Toast.LENGTH_LONG).show();}
                break;
        }
        // Detaching and then reattaching in two transactions makes the fragment build its view
        // again, so its onCreateView runs once more.
        frg.getFragmentManager().beginTransaction().detach(frg).commit();
        frg.getFragmentManager().beginTransaction().attach(frg).commit();
    }

    void showToastMessage(String message){Toast.makeText(ctx,message,Toast.LENGTH_SHORT).show();}
}
