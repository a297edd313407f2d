/*
 * Robolectric tests for the main screen's buttons, drawer items, ads and rating and update
 * prompts. Each test builds a fresh MainActivity through MainActivityTest.start and drives it by
 * clicking views or firing drawer menu ids. It then checks toasts, the clipboard, started intents,
 * the text-to-speech shadow, saved rows through MainActivityTest.count, or dialogs. Dialogs,
 * drawer motion and asynchronous answers are posted to the main looper, so several tests idle it
 * by hand. FavoriteData.adCounter is static state shared by every activity, and the interstitial
 * test sets it directly.
 */
package valdedex.english.georgian.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valdedex.english.georgian.translator.MainActivityTest.start;
import static valdedex.english.georgian.translator.MainActivityTest.text;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActionsTest {

    /**
     * Writes straight into the output view, so the buttons have something to act on without
     * running a translation.
     */
    private static void setOutput(MainActivity activity, String output) {
        ((TextView) activity.findViewById(R.id.tvOutput)).setText(output);
    }

    /**
     * Fires the drawer menu item as if it were tapped, so the menu's item handling runs without
     * opening the drawer.
     */
    private static void selectDrawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    // Runs the main looper until an activity is started, as the Play libraries answer on it.
    private static Intent waitForStartedActivity(MainActivity activity) throws InterruptedException {
        Intent started = null;
        // Gives up after 300 rounds of about 10 ms, roughly three seconds, and returns null, which
        // the tests read as nothing having been started.
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            // The sleep lets real time pass, so work running elsewhere can post its result before
            // the next idle.
            Thread.sleep(10);
        }
        return started;
    }

    @Test
    public void copyPutsOutputOnClipboard() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnCopy).performClick();
        // The first click has empty output and must only toast; the second click must copy the
        // output as the clip's first item.
        assertEquals("No text to be copied", ShadowToast.getTextOfLatestToast());
        setOutput(activity, "კარგი დილა");
        activity.findViewById(R.id.btnCopy).performClick();
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("კარგი დილა", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clearEmptiesInputAndOutput() {
        MainActivity activity = start();
        ((TextView) activity.findViewById(R.id.etInput)).setText("hello");
        setOutput(activity, "გამარჯობა");
        // Remove must clear both fields, whatever was typed or shown.
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals("", text(activity, R.id.etInput));
        assertEquals("", text(activity, R.id.tvOutput));
    }

    @Test
    public void speakSaysOutputInSpeakLan2() {
        MainActivity activity = start();
        setOutput(activity, "გამარჯობა");
        activity.findViewById(R.id.btnToSpeach2).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Init is completed by hand through the recorded listener, so the test controls when the
        // activity's speech callback runs. With no languages registered, the activity must toast
        // and speak nothing.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
        assertNull(tts.getLastSpokenText());

        // Once ka is registered as available, the next click must set that locale and speak the
        // output. The last instance is fetched again because the click may create a new engine.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ka"));
        activity.findViewById(R.id.btnToSpeach2).performClick();
        tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("ka", tts.getCurrentLanguage().getLanguage());
        assertEquals("გამარჯობა", tts.getLastSpokenText());
    }

    @Test
    public void voiceInputFillsInput() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnMicrohpone).performClick();
        // The click must start a speech recognition intent that asks for en, the default first
        // language, with the app's prompt.
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals("en", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(activity.getString(R.string.speech_prompt), speech.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good morning")));
        // Feeding back an OK result that holds one recognised phrase checks that the phrase lands
        // in the input field.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, result);
        assertEquals("good morning", text(activity, R.id.etInput));
    }

    @Test
    public void addFavoriteSavesOnlyWithOutput() {
        MainActivity activity = start();
        ((TextView) activity.findViewById(R.id.etInput)).setText("hello");
        // With input but no output, the click saves nothing. Flag "1" counts the favourite rows.
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals(0, MainActivityTest.count(activity, "1"));
        setOutput(activity, "გამარჯობა");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals("Add favorite successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MainActivityTest.count(activity, "1"));
    }

    @Test
    public void shareOffersAppNameAndStoreLink() {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the chooser's wrapped intent and must carry both the app name
        // and the store link for this package.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(activity.getString(R.string.app_name)));
        assertTrue(shared.contains("https://play.google.com/store/apps/details?id=valdedex.english.georgian.translator"));
    }

    @Test
    public void rateOpensStorePage() {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_rate_app);
        // StorePage.open tries the market URI first and uses the https link only when no activity
        // handles it.
        assertEquals("market://details?id=valdedex.english.georgian.translator", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratePromptEveryThirdLaunchFallsBackToStorePage() throws Exception {
        // The launch count carries across activities within the test, so the first two starts open
        // nothing. Only the third start takes the review path, which here ends on the store page.
        assertNull(waitForStartedActivity(start()));
        assertNull(waitForStartedActivity(start()));
        Intent store = waitForStartedActivity(start());
        assertEquals("market://details?id=valdedex.english.georgian.translator", store.getDataString());
    }

    @Test
    public void backClosesDrawerThenAsksToExit() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, then the looper is idled so the drawer settles
        // in its open state.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        // Closing animates by scrolling, so the loop moves time on in 50 ms steps and calls
        // computeScroll until the drawer is closed, giving up after 50 steps.
        for (int i = 0; i < 50 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer, so no dialog may exist yet.
        assertNull(ShadowDialog.getLatestDialog());

        // The second back press must show the exit dialog, hide both banner containers while it is
        // up and put the loaded native ad into fl_adplaceholder.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_top_view_container).getVisibility());
        NativeAdView nativeAd = (NativeAdView) ((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Test ad", ((TextView) nativeAd.getHeadlineView()).getText().toString());
        // The negative button dismisses the dialog, and both banners must then be visible again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_top_view_container).getVisibility());
    }

    @Test
    public void bannersLoadIntoBothContainers() {
        MainActivity activity = start();
        for (int id : new int[]{R.id.ad_top_view_container, R.id.ad_view_container}) {
            // Each container's first child is an AdView, and its loadAd has left exactly one child
            // view inside it.
            AdView banner = (AdView) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
            assertEquals(1, banner.getChildCount());
        }
    }

    @Test
    public void interstitialLoadsAtSevenAndShowsAtEight() {
        MainActivity activity = start();
        // adCounter is static and outlives activities, so it is set here to just below the point
        // where loading happens.
        FavoriteData.adCounter = 6;
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals(7, FavoriteData.adCounter);
        assertNull(activity.interstitialAd);
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals(8, FavoriteData.adCounter);
        assertTrue(activity.interstitialAd != null);
        assertNull(ShadowDialog.getLatestDialog());
        // The counter goes from 6 to 7 with no ad, then from 7 to 8 with an ad loaded. This third
        // click shows the ad as a dialog and leaves the counter at 2.
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals(2, FavoriteData.adCounter);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inAppUpdateOffersNothingWithoutPlayStore() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and resuming runs the resume path a second time. Without a store, neither a
        // plain start nor a start-for-result may follow.
        controller.pause().resume();
        assertNull(waitForStartedActivity(controller.get()));
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }
}
