/*
 * Robolectric tests for the screens reached from the drawer: history, favourites, settings and
 * privacy policy. The open helper selects a drawer item, takes the intent MainActivity started and
 * builds the named activity from it, so each test checks the screen the app actually asks for.
 * History and favourites are read through their ListView adapter, whose items are cursors over
 * saved rows.
 */
package valdedex.english.georgian.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valdedex.english.georgian.translator.MainActivityTest.start;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // Selects the drawer item and starts the activity that it asks for.
    private static Activity open(MainActivity activity, int id) throws Exception {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Resolves the class named in the intent's component and runs it with that same intent, so
        // any extras reach the new screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static String inputAt(Activity screen, int position) {
        // Column 1 of the row holds the input text, as the assertions here rely on.
        return ((Cursor) ((ListView) screen.findViewById(R.id.list)).getAdapter().getItem(position)).getString(1);
    }

    private static int rows(Activity screen) {
        return ((ListView) screen.findViewById(R.id.list)).getAdapter().getCount();
    }

    @Test
    public void historyListsTranslationsNewestFirst() throws Exception {
        // This class has no setUp, so the server is started here by hand. It is stopped before
        // history opens, so the list must come from the database alone.
        TranslationServer server = MainActivityTest.startServer();
        MainActivity activity = start();
        assertEquals(0, rows(open(activity, R.id.nav_hist)));
        MainActivityTest.translate(activity, "good morning");
        ((TextView) activity.findViewById(R.id.tvOutput)).setText("");
        MainActivityTest.translate(activity, "thank you");
        server.stop();
        Activity history = open(activity, R.id.nav_hist);
        assertTrue(history instanceof HistoryActivity);
        assertEquals(2, rows(history));
        // Newest first, so the second search sits at position 0.
        assertEquals("thank you", inputAt(history, 0));
        assertEquals("good morning", inputAt(history, 1));
    }

    @Test
    public void favouritesListsOnlyFavourites() throws Exception {
        MainActivity activity = start();
        assertEquals(0, rows(open(activity, R.id.nav_fav)));
        ((TextView) activity.findViewById(R.id.etInput)).setText("hello");
        ((TextView) activity.findViewById(R.id.tvOutput)).setText("გამარჯობა");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        Activity favourites = open(activity, R.id.nav_fav);
        assertTrue(favourites instanceof Favoritectivity);
        assertEquals(1, rows(favourites));
        assertEquals("hello", inputAt(favourites, 0));
        // Adding a favourite must not add a history row.
        assertEquals(0, rows(open(activity, R.id.nav_hist)));
    }

    @Test
    public void fontSizeChosenInSettingsAppliesOnNextStart() throws Exception {
        SettingsActivity settings = (SettingsActivity) open(start(), R.id.nav_settings);
        ListPreference fontSize = (ListPreference) settings.findPreference(settings.getString(R.string.sp_key_fontsize));
        // The default is 20. The new value is read on the next MainActivity start, not by an
        // activity already running.
        assertEquals("20", fontSize.getValue());
        fontSize.setValue("30");
        MainActivity activity = start();
        // The expected size is 30 sp converted to pixels with the display metrics, compared within
        // 0.01.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, activity.getResources().getDisplayMetrics());
        assertEquals(expected, ((TextView) activity.findViewById(R.id.etInput)).getTextSize(), 0.01);
        assertEquals(expected, ((TextView) activity.findViewById(R.id.tvOutput)).getTextSize(), 0.01);
    }

    @Test
    public void privacyPolicyShowsItsText() throws Exception {
        Activity policy = open(start(), R.id.nav_privacy_policy);
        // The content view's first child is a ScrollView, and its first child must show the
        // privacy_policy string.
        ScrollView content = (ScrollView) ((android.view.ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
