package com.branolio.oralcommunicationskills;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quizserver.QuizServer;

/**
 * Stand-in for the device that hosts the app: launches the two launcher activities, navgtn and
 * the teacher's UserList, under Robolectric as the device would, and prints what each shows. It
 * starts the quiz server's stand-in first. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        QuizServer.start();
        navgtn main = Robolectric.buildActivity(navgtn.class).setup().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        TextView name = (TextView) nav.getHeaderView(0).findViewById(R.id.txtnv);
        System.out.println(main.getString(R.string.app_name) + " - main screen");
        System.out.println("Student: " + name.getText());
        Menu lessons = nav.getMenu();
        for (int i = 0; i < lessons.size(); i++) {
            System.out.println("  " + lessons.getItem(i).getTitle());
        }

        UserList teacher = Robolectric.buildActivity(UserList.class).setup().get();
        RecyclerView list = (RecyclerView) teacher.findViewById(R.id.recylcerView);
        SqlajsonTest.await(() -> list.getAdapter() != null); // until the server's reply is shown
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> students = list.getAdapter();
        System.out.println(teacher.getTitle() + " - teacher's list");
        if (students.getItemCount() == 0) {
            System.out.println("  (no students)");
        }
        for (int i = 0; i < students.getItemCount(); i++) {
            RecyclerView.ViewHolder row = students.createViewHolder(list, students.getItemViewType(i));
            students.bindViewHolder(row, i);
            System.out.println("  " + text(row.itemView, R.id.Txt) + " " + text(row.itemView, R.id.TxtNm));
        }
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
