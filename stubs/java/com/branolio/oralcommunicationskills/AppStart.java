package com.branolio.oralcommunicationskills;

import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quizserver.QuizServer;

/**
 * Stand-in for the device that hosts the app: launches the launcher activity, navgtn, under
 * Robolectric as the device would, and prints what its main screen shows. It starts the quiz
 * server's stand-in first. Run it with the README's start command.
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
    }
}
