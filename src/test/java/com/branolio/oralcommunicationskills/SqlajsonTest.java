/*
 * Tests each sqlajson call against QuizServer, which is started in-process and reset before every
 * test. Calls made the way the app makes them go through Volley, whose replies run on the main
 * looper, and they show a "Loading..." dialog, so replied waits for that dialog to close and await
 * idles the looper. The serve helper skips Volley by calling the AsyncTask body directly, to seed
 * the server or read its state synchronously. The outcomes are read back from the preferences
 * file, from the started intents, or from the server.
 */
package com.branolio.oralcommunicationskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Each sqlajson job, run as the app calls it, against the quiz server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SqlajsonTest {
    /**
     * The port comes from the http.proxyPort property. SERVER is fixed when the class loads, so a
     * later change to that property does not move serve.
     */
    static final String SERVER = "http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/imprvspk/";
    AppCompatActivity host;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        QuizServer.start();
        QuizServer.reset();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        prefs = host.getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE);
    }

    /** Reads a page of the stand-in directly, through sqlajson's AsyncTask body. */
    static String serve(String page) {
        // Spaces become %20 because names such as "Bo Li" go into query strings. doInBackground
        // returns the reply's first line, or a string beginning "Exception:" rather than throwing.
        return (String) new sqlajson(RuntimeEnvironment.getApplication()).doInBackground(new Object[] {SERVER + page.replace(" ", "%20")});
    }

    static int register(String device, String name, String school) {
        // The server's reply is the new user's id.
        return Integer.parseInt(serve("insrtUser.php?device=" + device + "&flnm=" + name + "&schl=" + school + "&cls=5A"));
    }

    static JSONObject user(int id) throws Exception {
        // Users are read by position id - 1, which relies on the server listing users in
        // registration order with ids counting from 1 after reset.
        return new JSONArray(serve("getUserdtl.php")).getJSONObject(id - 1);
    }

    /** Idles the main looper, where Volley delivers its replies, until done holds (at most 5 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // This runs at most 250 rounds of 20 ms, about 5 s. The sleep lets Volley's network
        // threads make progress in real time, and idleFor runs the reply handlers posted to the
        // main looper.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checking once more makes a timeout fail the test instead of falling through.
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the reply of a call that shows "Loading..." until its reply comes. */
    static void replied() throws InterruptedException {
        // This needs the call to have shown a dialog. A call that shows none cannot be awaited
        // this way.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registersStudentAndFindsDeviceUser() throws Exception {
        // Bo registers first, so Ana gets id 2; this proves usrid comes from the reply rather than
        // being a fixed 1.
        register("tab-1", "Bo Li", "South");
        new sqlajson(host).insrtUser("tab-7", "Ana Lee", "North School", "5A");
        replied();
        assertEquals(2, prefs.getInt("usrid", 0));
        assertEquals("Ana Lee North School", user(2).getString("flnm") + " " + user(2).getString("schl"));

        // After clearing the preferences, getUsrid must recover id 2 from the device name alone,
        // then open navgtn carrying that id.
        prefs.edit().clear().apply();
        new sqlajson(host).getUsrid("tab-7");
        replied();
        assertEquals(2, prefs.getInt("usrid", 0));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(navgtn.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("usrid", 0));
    }

    @Test
    public void recordsAndUpdatesAnswers() throws Exception {
        int ana = register("tab-7", "Ana", "North");
        prefs.edit().putInt("usrid", ana).apply();
        sqlajson sql = new sqlajson(host);
        // The arguments are the user, the question number, the chosen answer numbers and the
        // speaking score.
        sql.insrtansrset(ana, "3", "1", 60);
        replied();
        sql.insrtansrset(ana, "4", "2", 40);
        replied();
        // Updtansrsetansrno is given no user id; the usrid stored above is the only user in play.
        sql.Updtansrsetansrno("3", "1,3", 80);
        replied();

        JSONArray rows = new JSONArray(serve("getusransrnolst.php?UserID=" + ana));
        assertEquals(2, rows.length());
        // Rows read as qstno, ansrno, spkng, crct1. Question 3 now holds answers 1,3 and a score
        // of 80, and crct1 is still 0.
        assertEquals("3 1,3 80 0", row(rows.getJSONObject(0)));
        assertEquals("4 2 40 0", row(rows.getJSONObject(1)));
    }

    private static String row(JSONObject a) throws Exception {
        return a.get("qstno") + " " + a.get("ansrno") + " " + a.get("spkng") + " " + a.get("crct1");
    }

    @Test
    public void setsResultRequestsEvaluationAndReadsCountSpeakingLockAndResult() throws Exception {
        int ana = register("tab-7", "Ana", "North");
        serve("insrtansrset.php?UserID=" + ana + "&qstno=3&ansrno=1&spkng=60");
        serve("insrtansrset.php?UserID=" + ana + "&qstno=4&ansrno=2&spkng=40");
        // The stored user is another student: each call acts on the user it is given.
        prefs.edit().putInt("usrid", register("tab-8", "Bo", "North")).apply();
        sqlajson sql = new sqlajson(host);
        sql.UpdtUserResult(ana, 75.5);
        replied();
        sql.UpdtUserrqstcrct1(ana, 1);
        replied();
        sql.Updtansrsetcrct1(ana, "4", 1);
        replied();

        sql.getUsrAnsrCnt(ana);
        replied();
        sql.getNtspkng(ana);
        replied();
        sql.JAsts(ana);
        replied();
        sql.getResult(ana);
        replied();
        assertEquals("4 2 40 1", row(new JSONArray(serve("getusransrnolst.php?UserID=" + ana)).getJSONObject(1)));
        // There are two answer rows. Ntspkng reads 100, which equals the 60 plus 40 of the two
        // rows. JAsts reads 1 after the evaluation request.
        assertEquals(2, prefs.getInt("AnsrCnt", -1));
        assertEquals(100, prefs.getInt("Ntspkng", -1));
        assertEquals(1, prefs.getInt("JAsts", -1));
        // The 75.5 sent as the result is read back as the whole number 75.
        assertEquals(75, prefs.getInt("Result", -1));
    }

    @Test
    public void deletingAnswersResetsStoredScoresWhenServerSaysOne() throws Exception {
        int ana = register("tab-7", "Ana", "North");
        serve("insrtansrset.php?UserID=" + ana + "&qstno=3&ansrno=1&spkng=60");
        // Nonzero values are set first, so the reset to 0 can be seen.
        prefs.edit().putInt("Ntspkng", 60).putInt("JAsts", 1).putInt("Result", 75).apply();
        new sqlajson(host).Dltansrset(ana);
        replied();
        assertEquals("0 0 0", prefs.getInt("Ntspkng", -1) + " " + prefs.getInt("JAsts", -1) + " " + prefs.getInt("Result", -1));
        // A count of 0 confirms that the server really deleted the rows.
        assertEquals("0", serve("getUsrAnsrCnt.php?UserID=" + ana));
    }

    @Test
    public void checksTeacherEmailAndPassword() throws Exception {
        new sqlajson(host).getChkteacher("teacher@school.example", "chalk41");
        replied();
        // A wrong password stores 0; the right one stores 1.
        assertEquals(0, prefs.getInt("teacher", -1));
        new sqlajson(host).getChkteacher("teacher@school.example", "chalk42");
        replied();
        assertEquals(1, prefs.getInt("teacher", -1));
        // The preferences are cleared, so the 1 must come from this call. The & and + in the
        // password would break a raw query string, so the check passing shows they reach the
        // server intact.
        prefs.edit().clear().apply();
        new sqlajson(host).getChkteacher("art@school.example", "ink&quill+3");
        replied();
        assertEquals(1, prefs.getInt("teacher", -1));
    }

    private static long dispatchers() {
        // This counts live Volley NetworkDispatcher threads; a new RequestQueue would start more
        // of them.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void callsShareOneRequestQueue() throws Exception {
        new sqlajson(host).getResult(1);
        replied();
        long running = dispatchers();
        new sqlajson(host).getResult(1);
        replied();
        new sqlajson(host).getNtspkng(1);
        replied();
        // An unchanged count shows the later calls reused the first call's queue.
        assertEquals(running, dispatchers());
    }

    @Test
    public void fillsSpinnerWithMatchingSchools() throws Exception {
        register("a", "Ana", "North School");
        register("b", "Bo", "South Park");
        register("c", "Cy", "Northgate");
        register("d", "Di", "North School");
        Spinner spinner = new Spinner(host);
        // The prefix "North" matches North School and Northgate, but not South Park. North School
        // is registered twice yet listed once, which gives 2 items.
        new sqlajson(host).getschlLst("North", spinner);
        replied();
        assertEquals(2, spinner.getCount());
        assertEquals("North School Northgate", spinner.getItemAtPosition(0) + " " + spinner.getItemAtPosition(1));
    }

    @Test
    public void listsUsersByTheirEvaluationFlags() throws Exception {
        register("a", "Ana", "North");
        int bo = register("b", "Bo", "North");
        int cy = register("c", "Cy", "North");
        // Bo has asked for evaluation, Cy has asked and been marked corrected, and Ana has done
        // neither.
        serve("UpdtUserrqstcrct1.php?UserID=" + bo + "&rqstcrct1=1");
        serve("UpdtUserrqstcrct1.php?UserID=" + cy + "&rqstcrct1=1");
        serve("UpdtUsercrctd1.php?UserID=" + cy + "&crctd1=1");
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);

        // The flag pair (0, 1) picks Bo alone.
        new sqlajson(host, list).getUserdtlRqstEv(0, 1);
        // This call is awaited on its rows rather than by replied.
        await(() -> list.getChildCount() == 1);
        assertEquals(String.valueOf(bo), ((TextView) list.getChildAt(0).findViewById(R.id.Txt)).getText().toString());
        assertEquals("Bo", ((TextView) list.getChildAt(0).findViewById(R.id.TxtNm)).getText().toString());
    }

    @Test
    public void withoutNetworkEachCallShowsInternetError() throws Exception {
        // With no active network, each of the 15 calls below shows an "Internet error" dialog
        // instead of sending.
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sqlajson sql = new sqlajson(host);
        sql.getChkteacher("teacher@school.example", "chalk42");
        sql.getschlLst("North", new Spinner(host));
        sql.getUsrAnsrCnt(1);
        sql.getNtspkng(1);
        sql.Dltansrset(1);
        sql.JAsts(1);
        sql.getResult(1);
        sql.UpdtUserResult(1, 5.0);
        sql.UpdtUserrqstcrct1(1, 1);
        sql.UpdtUsercrctd1(1, 1);
        sql.Updtansrsetcrct1(1, "3", 1);
        sql.Updtansrsetansrno("3", "1", 5);
        sql.getUsrid("tab-7");
        sql.insrtUser("tab-7", "Ana", "North", "5A");
        sql.insrtansrset(1, "3", "1", 5);
        assertEquals(15, ShadowDialog.getShownDialogs().size());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertEquals("Internet error", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        }
        // The server still holds no users, so insrtUser sent nothing.
        assertEquals("[]", serve("getUserdtl.php"));
    }

    /** A server that answers every request with two lines of text. */
    static HttpServer odd() throws Exception {
        // Port 0 lets the system choose a free port.
        HttpServer odd = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        odd.createContext("/", exchange -> {
            // This body is neither a number nor JSON.
            byte[] page = "Busy\nTry later".getBytes();
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        odd.start();
        return odd;
    }

    @Test
    public void repliesThatAreNotNumbersOrJsonChangeNothing() throws Exception {
        HttpServer odd = odd();
        String port = System.getProperty("http.proxyPort");
        // The sqlajson calls below go to the odd server. The old port is put back in finally, so
        // later tests reach QuizServer again.
        System.setProperty("http.proxyPort", String.valueOf(odd.getAddress().getPort()));
        try {
            prefs.edit().putInt("teacher", 1).putInt("Ntspkng", 60).apply();
            new sqlajson(host).getChkteacher("teacher@school.example", "chalk42");
            replied();
            // With a reply that is not a number, the teacher flag ends at 0, while Ntspkng keeps
            // its 60.
            assertEquals(0, prefs.getInt("teacher", -1));
            new sqlajson(host).Dltansrset(1);
            replied();
            assertEquals(60, prefs.getInt("Ntspkng", -1));

            RecyclerView list = new RecyclerView(host);
            new sqlajson(host, list).getusransrnolst(1);
            // The JSON parse failure shows up as a toast carrying the JSONException message, and
            // no adapter is set.
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("cannot be converted to JSONArray"));
            assertNull(list.getAdapter());
        } finally {
            System.setProperty("http.proxyPort", port);
            odd.stop(0);
        }
    }

    @Test
    public void asyncTaskReturnsFirstLineOrException() throws Exception {
        HttpServer odd = odd();
        try {
            // Only the first line, Busy, is returned.
            assertEquals("Busy", new sqlajson(host).doInBackground(new Object[] {"http://127.0.0.1:" + odd.getAddress().getPort() + "/"}));
        } finally {
            odd.stop(0);
        }
        // A malformed address returns "Exception: " followed by MalformedURLException's message.
        assertEquals("Exception: no protocol: no address", new sqlajson(host).doInBackground(new Object[] {"no address"}));
    }
}
