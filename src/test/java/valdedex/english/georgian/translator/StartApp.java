/*
 * Prints a text report of the launched app instead of asserting anything, so it is meant to be run
 * by hand with system properties. It reuses MainActivityTest's server setup, text helper and
 * output wait, and reads history through dbHelper after any translations.
 */
package valdedex.english.georgian.translator;

import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translation.TranslationServer;

// The app's start in its host: Robolectric launches the manifest's launcher activity with every
// translation service pointed at the stand-in server, and prints what the main screen shows.
// With -Dtext="…;…" it types each text, presses search (swap with -Dswap=true) and prints the
// translation, then the history; -DgoogleTranslateUrl=… points the first service elsewhere.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TranslationServer server = MainActivityTest.startServer();
        // The property overrides the first service URL after startServer has set it; without the
        // property the server URL stays.
        FavoriteData.googleTranslateUrl = System.getProperty("googleTranslateUrl", FavoriteData.googleTranslateUrl);
        // The package manager returns the launcher activity from the manifest, so the run follows
        // the manifest rather than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("valdedex.english.georgian.translator");
        MainActivity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer item: " + menu.getItem(i).getTitle());
        }
        boolean progressShown = navigationView.getHeaderView(0).findViewById(R.id.hideheader).getVisibility() == View.VISIBLE;
        System.out.println("Drawer header: " + (progressShown ? "progress shown, promotion hidden" : "promotion shown"));
        System.out.println("Languages: " + MainActivityTest.text(activity, R.id.tvlang1) + " -> " + MainActivityTest.text(activity, R.id.tvlang2));
        // Each banner container holds an AdView whose first child is a TextView carrying the ad
        // text.
        System.out.println("Top banner: " + ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ad_top_view_container)).getChildAt(0)).getChildAt(0)).getText());
        System.out.println("Bottom banner: " + ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0)).getChildAt(0)).getText());
        String texts = System.getProperty("text");
        // Texts are split on semicolons. With no property the loop runs zero times and only the
        // history is printed.
        for (String text : texts == null ? new String[0] : texts.split(";")) {
            ((TextView) activity.findViewById(R.id.etInput)).setText(text);
            ((TextView) activity.findViewById(R.id.tvOutput)).setText("");
            // Boolean.getBoolean reads the swap system property and is true only when it equals
            // "true", ignoring case.
            activity.findViewById(Boolean.getBoolean("swap") ? R.id.btnSwap : R.id.btnSearch).performClick();
            String translation = MainActivityTest.waitForOutput(activity);
            System.out.println(MainActivityTest.text(activity, R.id.tvlang1) + " \"" + text + "\" -> " + MainActivityTest.text(activity, R.id.tvlang2) + " \"" + translation + "\"");
        }
        // Prints each flag "0" row as column 1 -> column 2.
        try (Cursor history = activity.dbHelper.getTranslations("0")) {
            while (history.moveToNext()) {
                System.out.println("History: " + history.getString(1) + " -> " + history.getString(2));
            }
        }
        server.stop();
    }
}
