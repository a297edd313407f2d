/*
 * Robolectric tests for MainActivity's first-run defaults, translation search, history saving,
 * paste, swap and search error paths. The class also holds helpers that MainActionsTest,
 * ScreensTest and StartApp reuse. Before each test a local TranslationServer is started and the
 * four service URL fields of FavoriteData are set to it; after each test the server is stopped.
 * The helpers type text, click search, then idle the main looper until the output view is no
 * longer empty.
 */
package valdedex.english.georgian.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setUp creates this server for each test and stopServer ends it, so no test shares a server
     * with another.
     */
    private TranslationServer server;

    // Starts the stand-in translation server and points the four service settings at it.
    static TranslationServer startServer() throws Exception {
        TranslationServer server = new TranslationServer();
        // These URL fields are static, so any activity created later uses them, including
        // activities in other test classes that call this method.
        FavoriteData.googleTranslateUrl = server.getBaseUrl();
        FavoriteData.dictionaryUrl = server.getBaseUrl();
        FavoriteData.googleApisUrl = server.getBaseUrl();
        FavoriteData.myMemoryUrl = server.getBaseUrl();
        return server;
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the activity through create, start and resume, and returns it ready for clicks.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Runs the main looper until the output shows something, as the translation threads post to it.
    static String waitForOutput(MainActivity activity) throws InterruptedException {
        // Gives up after 1000 rounds of about 10 ms, roughly ten seconds, and then returns
        // whatever is shown, which may still be empty.
        for (int i = 0; i < 1000 && text(activity, R.id.tvOutput).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return text(activity, R.id.tvOutput);
    }

    /**
     * Counts the rows saved under a flag. The tests use "0" for history and "1" for favourites,
     * and try-with-resources closes the cursor.
     */
    static int count(MainActivity activity, String flag) {
        try (Cursor rows = activity.dbHelper.getTranslations(flag)) {
            return rows.getCount();
        }
    }

    /**
     * Returns the first non-empty output after search, or an empty string if nothing shows in
     * time.
     */
    static String translate(MainActivity activity, String input) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.etInput)).setText(input);
        activity.findViewById(R.id.btnSearch).performClick();
        return waitForOutput(activity);
    }

    @Test
    public void startWritesFirstRunDefaults() {
        MainActivity activity = start();
        // The first start must write these defaults to MyApp_Settings. Note that str1 and str2
        // hold the names in the opposite order from tvlang1 and tvlang2.
        SharedPreferences settings = activity.getSharedPreferences("MyApp_Settings", 0);
        assertEquals("en", settings.getString("lan1", null));
        assertEquals("ka", settings.getString("lan2", null));
        assertEquals("en", settings.getString("speaklan1", null));
        assertEquals("ka", settings.getString("speaklan2", null));
        assertEquals("Georgian", settings.getString("str1", null));
        assertEquals("English", settings.getString("str2", null));
        assertEquals("English", text(activity, R.id.tvlang1));
        assertEquals("Georgian", text(activity, R.id.tvlang2));
    }

    @Test
    public void promotionStaysHiddenWhileTagIsTest() {
        MainActivity activity = start();
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header must show hideheader and hide imageView, and the main screen's appicon must
        // be gone.
        assertEquals(View.VISIBLE, header.findViewById(R.id.hideheader).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.appicon).getVisibility());
    }

    @Test
    public void searchTranslatesAndSavesHistory() throws Exception {
        MainActivity activity = start();
        assertEquals("კარგი დილა", translate(activity, "good morning"));
        // One search must save exactly one history row holding the input, the output and both
        // language codes.
        try (Cursor rows = activity.dbHelper.getTranslations("0")) {
            rows.moveToFirst();
            assertEquals(1, rows.getCount());
            assertEquals("good morning", rows.getString(rows.getColumnIndexOrThrow("input")));
            assertEquals("კარგი დილა", rows.getString(rows.getColumnIndexOrThrow("output")));
            assertEquals("en", rows.getString(rows.getColumnIndexOrThrow("lan1")));
            assertEquals("ka", rows.getString(rows.getColumnIndexOrThrow("lan2")));
        }
    }

    @Test
    public void laterServiceAnswersWhenFirstIsUnreachable() throws Exception {
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there.
        // The first service is then refused, and a later service must supply the answer.
        try (ServerSocket socket = new ServerSocket(0)) {
            FavoriteData.googleTranslateUrl = "http://127.0.0.1:" + socket.getLocalPort();
        }
        assertEquals("კარგი დილა", translate(start(), "good morning"));
    }

    @Test
    public void unknownTextEndsInLanguageNot() throws Exception {
        MainActivity activity = start();
        // Text the server cannot translate must end in the language_not string rather than an
        // empty output.
        assertEquals(activity.getString(R.string.language_not), translate(activity, "qwerty"));
    }

    @Test
    public void dictTermsAreAppendedOnceEach() throws Exception {
        // The expected text is the translation, a blank line, then one line for each dictionary
        // term, each term appearing only once.
        assertEquals("გამარჯობა\n\nსალამი\n", translate(start(), "hello"));
    }

    @Test
    public void searchErrorPaths() {
        MainActivity activity = start();
        // With empty input, the click must only toast.
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        // Clearing the active network info makes the connectivity check fail, so the click must
        // toast before any request is made.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((TextView) activity.findViewById(R.id.etInput)).setText("hello");
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteTranslatesTheClipboard() throws Exception {
        MainActivity activity = start();
        // An empty clipboard gives a toast. A plain-text clip is pasted into the input and
        // translated right away.
        activity.findViewById(R.id.btnPaste).performClick();
        assertEquals("PLease Copy Text First", ShadowToast.getTextOfLatestToast());
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", "thank you"));
        activity.findViewById(R.id.btnPaste).performClick();
        assertEquals("thank you", text(activity, R.id.etInput));
        assertEquals("მადლობა შენ", waitForOutput(activity));
    }

    @Test
    public void swapSwapsLanguagesAndTranslatesBack() throws Exception {
        MainActivity activity = start();
        ((TextView) activity.findViewById(R.id.etInput)).setText("კარგი მეგობარი");
        // Swap must exchange the names and codes, store the swapped codes, and translate the input
        // in the new direction, here from ka to en.
        activity.findViewById(R.id.btnSwap).performClick();
        assertEquals("Georgian", text(activity, R.id.tvlang1));
        assertEquals("English", text(activity, R.id.tvlang2));
        SharedPreferences settings = activity.getSharedPreferences("MyApp_Settings", 0);
        assertEquals("ka", settings.getString("lan1", null));
        assertEquals("en", settings.getString("lan2", null));
        assertEquals("ka", settings.getString("speaklan1", null));
        assertEquals("en", settings.getString("speaklan2", null));
        assertEquals("good friend", waitForOutput(activity));
    }
}
