package valdedex.english.georgian.translator;

import android.content.Intent;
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
// With -Dtext="…" it types that text, presses search and prints the translation.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TranslationServer server = new TranslationServer();
        FavoriteData.googleTranslateUrl = server.getBaseUrl();
        FavoriteData.dictionaryUrl = server.getBaseUrl();
        FavoriteData.googleApisUrl = server.getBaseUrl();
        FavoriteData.myMemoryUrl = server.getBaseUrl();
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
        System.out.println("Top banner: " + ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ad_top_view_container)).getChildAt(0)).getChildAt(0)).getText());
        System.out.println("Bottom banner: " + ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0)).getChildAt(0)).getText());
        String text = System.getProperty("text");
        if (text != null) {
            System.out.println("Translation of \"" + text + "\": " + MainActivityTest.translate(activity, text));
        }
        server.stop();
    }
}
