/*
 * Fills the vocabulary page. It reads the stored unit, which defaults to 10, and builds a vocab
 * for it. It then appends one TextView per filled word slot to the LinearLayout lst. The eleven
 * slots are read in fixed order, so the screen shows them in slot order. addWrd needs lst to be
 * found first, which is why the lookup comes before the calls.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Part 4 lists the stored unit's vocabulary, one word and its translation per line.
 */
public class Unit10P3 extends Fragment {
    View rootView;
    Context ctx;
    SharedPreferences pref;
    LinearLayout lst;
    private int unt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_unit10_p3, container, false);
        ctx=getActivity();

        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        unt=pref.getInt("unt",10);

        // vocab takes only the unit. Unlike the question page, the stored part plays no role here.
        vocab vcb = new vocab(unt);
        lst= rootView.findViewById(R.id.lst);

        // Slot N of the words matches slot N of the translations.
        addWrd(vcb.getWrd1(),vcb.getTwrd1());
        addWrd(vcb.getWrd2(),vcb.getTwrd2());
        addWrd(vcb.getWrd3(),vcb.getTwrd3());
        addWrd(vcb.getWrd4(),vcb.getTwrd4());
        addWrd(vcb.getWrd5(),vcb.getTwrd5());
        addWrd(vcb.getWrd6(),vcb.getTwrd6());
        addWrd(vcb.getWrd7(),vcb.getTwrd7());
        addWrd(vcb.getWrd8(),vcb.getTwrd8());
        addWrd(vcb.getWrd9(),vcb.getTwrd9());
        addWrd(vcb.getWrd10(),vcb.getTwrd10());
        addWrd(vcb.getWrd11(),vcb.getTwrd11());

        return rootView;
    }

    /**
     * Adds one line "word - translation". Slots the unit leaves empty are skipped.
     */
    private void addWrd(String wrd,String twrd)
    {
        // Only the word decides whether a line shows. A filled word whose translation is null
        // still prints, because Java string concatenation turns null into "null".
        if(wrd==null||"".equals(wrd))
        {
            return;
        }
        TextView txt = new TextView(ctx);
        txt.setText(wrd + " - " + twrd);
        // Each call appends to the end, so a slot skipped here leaves no gap in the list.
        lst.addView(txt);
    }
}
