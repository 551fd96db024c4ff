/*
 * Shows four text views and makes each one a shortcut that opens the left drawer of the host
 * activity. onCreateView inflates the layout, finds the four views and gives each the same click
 * listener, and the fragment keeps no other state.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BlankFragment extends Fragment {
    View rootView;
    Context ctx;
    TextView txt1, txt2, txt3, txt4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);


        // Each listener looks up drawer_layout in the host activity when the text is clicked, not
        // once here. The host must therefore contain that view whenever a text is tapped;
        // otherwise findViewById returns null and openDrawer throws. Gravity.LEFT opens the drawer
        // attached to the left edge.
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);

                drawer.openDrawer(Gravity.LEFT);
            }
        });
        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);

                drawer.openDrawer(Gravity.LEFT);
            }
        });
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);

                drawer.openDrawer(Gravity.LEFT);
            }
        });
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);

                drawer.openDrawer(Gravity.LEFT);
            }
        });
        // The view was inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        return view;
    }

}
