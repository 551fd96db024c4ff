/*
 * Builds the question page of a lesson. It reads the unit and part last stored in the app's
 * preferences and asks gnrlCls for the matching questions. It then gives them, with the unit, to
 * Unit10Rclradptr in a vertical RecyclerView. The adapter lives only as long as the view.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Part 1 lists the questions of the stored unit and part. The adapter's row buttons do the
 * speaking and the speech input.
 */
public class Unit10P0 extends Fragment {
    View rootView;
    Context ctx;
    SharedPreferences pref;
    RecyclerView rclrvw;
    private int unt,prt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_unit10_p0, container, false);
        // ctx is used both to open the preferences and as the adapter's context, so it must be set
        // before either.
        ctx=getActivity();

        // The defaults 10 and 1 apply only when no earlier screen has stored "unt" or "prt".
        pref = ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        unt=pref.getInt("unt",10);
        prt=pref.getInt("prt",1);

        // getqstlst picks the questions by topic (unit) and lesson (part).
        List<QstClass> qstlst = new gnrlCls(unt,prt).getqstlst(unt, prt);

        rclrvw= rootView.findViewById(R.id.rclrvw);
        rclrvw.setLayoutManager(new LinearLayoutManager(ctx));
        // A new adapter is made for each view, because onDestroyView detaches the old one and a
        // rebuilt view must not reuse it.
        rclrvw.setAdapter(new Unit10Rclradptr(ctx, unt, qstlst));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Lets go of the adapter, which releases its speech engine; the next view makes a new one.
        rclrvw.setAdapter(null);
        // The adapter is cleared before the superclass call, while rclrvw still refers to this
        // view's list.
        super.onDestroyView();
    }
}
